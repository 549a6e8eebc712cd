package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

public interface ComboPopup extends ChampBase
{
	Object creerItem(String pToken, String pValeur);
	void	enroule();
	void	deroule();
}
