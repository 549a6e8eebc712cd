package fr.pcsoft.wdjava.ui.mask;

/**
 * Valeur saisie dans un masque de date ou d'heure, et position du curseur apres la derniere saisie.
 */
class ValueBuffer {

	private final StringBuilder valeur = new StringBuilder();
	private int curseur;

	void setValue(String s) {
		valeur.setLength(0);
		valeur.append(s);
		// The cursor goes to the end of the new value.
		curseur = valeur.length();
	}

	String getValue() {
		return valeur.toString();
	}

	/**
	 * Remplace les longueur caracteres a partir de position par le texte.
	 */
	void insert(int position, int longueur, String texte) {
		// A position past the end is clamped, which appends. A negative position still throws.
		position = Math.min(position, valeur.length());
		valeur.replace(position, Math.min(position + longueur, valeur.length()), texte);
		// The cursor ends right after the inserted text: insert(2, 1, "ab") puts it at 4.
		curseur = position + texte.length();
	}

	int getCursorPosition() {
		return curseur;
	}

	/**
	 * La valeur part du modele du masque.
	 */
	void setTemplate(String modele) {
		setValue(modele);
	}

	void release() {
		valeur.setLength(0);
	}
}
