package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

/**
 * Garde les lettres et les chiffres, en majuscules.
 */
class AlphaCodeFilter implements TextFilter {

	AlphaCodeFilter(InputMaskFilter filtre) {
	}

	@Override
	public String filter(String s, int i, EditField field) {
		// Example: "ab-12 c" gives "AB12C". Accented letters are dropped.
		return s.replaceAll("[^0-9A-Za-z]", "").toUpperCase();
	}
}
