package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Element affiche (champ ou fenetre) qui porte du code.
 */
public abstract class ContexteAffichage extends WDObjet {

	public abstract String _getNom();

	/**
	 * Donne le focus a l'element ; un element qui n'a pas de vue a lui n'en prend pas.
	 */
	public void prendreFocus() {
	}

	/**
	 * Always true for displayed elements.
	 */
	@Override
	public boolean isObjetAPCode() {
		return true;
	}

	// Proprietes d'affichage de l'element

	public abstract WDObjet getBulle();
	public abstract void setBulle(String bulle);
	public abstract WDObjet getCouleur();
	public abstract void setCouleur(int couleur);
	public abstract WDObjet getCouleurFond();
	public abstract void setCouleurFond(int couleur);
	public abstract WDObjet getPoliceNom();
	public abstract void setPoliceNom(String nom);
	public abstract WDObjet getPoliceTaille();
	public abstract void setPoliceTaille(int taille);
	public abstract WDObjet getPoliceGras();
	public abstract void setPoliceGras(boolean gras);
	public abstract WDObjet getPoliceItalique();
	public abstract void setPoliceItalique(boolean italique);
	public abstract WDObjet getPoliceSoulignee();
	public abstract void setPoliceSoulignee(boolean soulignee);
	public abstract WDObjet getPoliceBarree();
	public abstract void setPoliceBarree(boolean barree);

	/**
	 * Vrai quand l'element a une valeur que l'on peut lire.
	 */
	public abstract boolean isEvaluable();
}
