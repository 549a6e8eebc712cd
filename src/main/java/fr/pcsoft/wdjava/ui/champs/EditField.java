package fr.pcsoft.wdjava.ui.champs;

/**
 * Champ de saisie de texte, vu par les masques de saisie.
 */
public interface EditField {

	String getTexteAffiche();

	/**
	 * Start and end of the selection in the shown text.
	 */
	int getDebutSelection();

	int getFinSelection();

	/**
	 * Change le texte du champ sans lancer ses traitements.
	 */
	void modifValeurInterne(String valeur);
}
