/*
 * Strips leading zeros only when i is 0, e.g. "007" becomes "7", and otherwise returns the text
 * unchanged.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

/**
 * Refuse les zeros saisis en tete.
 */
class LeadingZeroFilter implements TextFilter {

	LeadingZeroFilter(InputMaskFilter filtre) {
	}

	@Override
	public String filter(String s, int i, EditField field) {
		return i == 0 ? s.replaceFirst("^0+", "") : s;
	}
}
