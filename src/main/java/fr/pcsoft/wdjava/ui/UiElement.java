package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Element de l'interface (fenetre, champ ou colonne) dans l'arbre de ses peres, tel que le voit la persistance.
 */
public interface UiElement {

	String _getNom();

	/**
	 * The parent may be null or not a UiElement at the top of the tree; Persistence tests it with
	 * instanceof.
	 */
	Object getPere();

	WDFenetre getFenetreMere();

	boolean isChamp();

	boolean isColonne();

	boolean isFenetre();

	/**
	 * Garde le chemin de l'element dans le support de persistance de ce type.
	 */
	void setNomNoeudPersistance(String chemin, int typeSupport);
}
