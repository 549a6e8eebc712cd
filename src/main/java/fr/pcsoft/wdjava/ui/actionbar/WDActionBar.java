/*
 * Takes an action bar's setup calls but keeps only whether the left button is visible; every other
 * setter and both lifecycle calls do nothing.
 */
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Barre d'action d'une fenetre : le bouton gauche ferme la fenetre.
 */
public class WDActionBar extends WDObjet {

	/**
	 * False until setParamBoutonGauche runs, then equal to its visible argument; isBoutonGauche
	 * reads it back.
	 */
	private boolean boutonGauche;

	public void initialiserObjet() {
	}

	public void setFenetre(WDObjet fenetre) {
	}

	public void setNom(String nom) {
	}

	public void setNote(String note) {
	}

	public void setParamBoutonGauche(boolean visible, int action, String image, String libelle) {
		boutonGauche = visible;
	}

	public void setParamBoutonDroit(boolean visible, int action, String image, String libelle) {
	}

	public void setStyleActionBar(int couleurFond, int couleur, boolean ombre) {
	}

	public void setImageFond(String image) {
	}

	public void terminerInitialisation() {
	}

	public boolean isBoutonGauche() {
		return boutonGauche;
	}
}
