package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Champ liste (table, zone repetee) rempli par une liste liee.
 */
public interface ListeChamp {

	int getFirstVisibleElement();

	void setFirstVisibleElement(int indice);

	int getMaxVisibleRowCount();

	SelectionModel getSelectionModel();

	void execCodeInit();

	/**
	 * Adds one element built from its column values and its linked value.
	 */
	void addElement(WDObjet[] valeurs, WDObjet valeurLiee, int position, int indice);

	Object createElement(int indice);

	int getPosition(int indice);

	void listeAffiche(int indice);

	/**
	 * Rubrique liee au champ, ou null.
	 */
	WDObjet getLiaison();
}
