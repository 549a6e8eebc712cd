/*
 * Adds a dot after a digit when that digit is typed at the end of text that already ends in a
 * digit. It then sets the shared InputMaskFilter.BOUNDS array to an empty selection past both
 * characters.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

class AutoDecimalFilter implements TextFilter {

	final InputMaskFilter	this$0;

	AutoDecimalFilter(InputMaskFilter inputmaskfilter) {
		this.this$0 = inputmaskfilter;

	}

	@Override
	public String filter(String s, int i, EditField field) {
		if (s.length() == 1) {
			String displayed = field.getTexteAffiche();
			// This applies only when there is no selection and i equals the displayed length; i >=
			// 1 keeps charAt(i - 1) in range.
			if (field.getDebutSelection() == field.getFinSelection() && i >= 1 && i == displayed.length()) {
				char c = displayed.charAt(i - 1);
				// Example: displayed "12" with "3" typed at 2 gives 2 + 1 = 3 < 14, so "3." is
				// returned.
				if (Character.isDigit(c) && Character.isDigit(s.charAt(0)) && displayed.length() + 1 < 14) {
					s += ".";
					// Both bounds are start + 2, so a selection starting at 2 becomes 4..4, just
					// after the digit and the dot.
					InputMaskFilter.BOUNDS[0] = field.getDebutSelection() + 2;
					InputMaskFilter.BOUNDS[1] = field.getDebutSelection() + 2;
				}
			}
		}
		return s;
	}

}
