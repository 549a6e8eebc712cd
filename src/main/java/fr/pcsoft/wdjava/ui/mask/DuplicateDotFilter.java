/*
 * Discards a typed dot when the displayed text already ends in a dot and the caret sits at its end
 * with no selection. Digits and any other text pass through unchanged.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

class DuplicateDotFilter implements TextFilter {
	final InputMaskFilter	this$0;

	DuplicateDotFilter(InputMaskFilter inputmaskfilter) {
		this.this$0 = inputmaskfilter;

	}

	@Override
	public String filter(String s, int i, EditField field) {
		if (s.length() == 1) {
			char c = s.charAt(0);
			if (Character.isDigit(c) || c == '.') {
				String displayed = field.getTexteAffiche();
				int j = displayed.length();
				// Example: displayed "12." with the selection at 3..3 and "." typed returns the
				// empty string.
				if (c == '.' && j > 0 && displayed.charAt(j - 1) == '.' && field.getDebutSelection() == field.getFinSelection() && field.getFinSelection() == j)
					s = "";
			}
		}
		return s;
	}

}
