package fr.pcsoft.wdjava.ui.champs.action;

import fr.pcsoft.wdjava.ui.champs.IChamp;

/**
 * Champ d'action
 *
 *
 */
public interface ChampAction extends IChamp {

	/**
	 * Permet de déclencher l'action du champ.
	 */
	void execute();

}
