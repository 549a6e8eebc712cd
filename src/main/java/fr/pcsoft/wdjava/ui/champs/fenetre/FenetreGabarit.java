package fr.pcsoft.wdjava.ui.champs.fenetre;

/**
 * Fenetre qui porte un gabarit.
 */
public interface FenetreGabarit {

	/**
	 * Name of the template the window carries.
	 */
	String getNomGabarit();
}
