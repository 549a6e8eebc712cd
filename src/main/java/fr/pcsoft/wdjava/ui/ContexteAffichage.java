package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Element affiche (champ ou fenetre) qui porte du code.
 */
public abstract class ContexteAffichage extends WDObjet {

	public abstract String _getNom();

	/**
	 * Donne le focus a l'element.
	 */
	public abstract void prendreFocus();

	@Override
	public boolean isObjetAPCode() {
		return true;
	}
}
