/*
 * Contract for a combo field that builds items from a token and a value, and closes or opens its
 * list.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.ui.champs.IChamp;

public interface ComboPopup extends IChamp
{
	Object creerItem(String pToken, String pValeur);
	void	enroule();
	void	deroule();
}
