/*
 * Strips non-digits, then adds a space after every four digits that are followed by more, e.g.
 * "1234-56789" becomes "1234 5678 9".
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

/**
 * Groupe les chiffres par quatre.
 */
class GroupedDigitFilter implements TextFilter {

	GroupedDigitFilter(InputMaskFilter filtre) {
	}

	@Override
	public String filter(String s, int i, EditField field) {
		return s.replaceAll("[^0-9]", "").replaceAll("(\\d{4})(?=\\d)", "$1 ");
	}
}
