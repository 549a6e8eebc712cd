/*
 * Works on one typed digit at a time. When the displayed text is 7 or 12 characters long, it
 * appends the result of StringHelper.computeCheckDigit over the text plus that digit. It then
 * writes fixed selection bounds into the shared InputMaskFilter.BOUNDS array.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.ui.champs.EditField;

class CheckDigitFilter implements TextFilter {
	final InputMaskFilter	this$0;

	CheckDigitFilter(InputMaskFilter inputmaskfilter) {
		this.this$0 = inputmaskfilter;

	}

	// Appends the computed check digit once the 8th or 13th digit is typed
	@Override
	public String filter(String s, int i, EditField field) {
		if (s.length() == 1) {
			char c = s.charAt(0);
			if (Character.isDigit(c)) {
				String displayed = field.getTexteAffiche();
				// The range 47 < c < 58 allows only ASCII '0'..'9', which is narrower than
				// Character.isDigit; that method also accepts other Unicode digits.
				if (displayed.length() == 7 && c > 47 && c < 58) {
					String combined = displayed + s;
					// The check digit is computed over 8 characters: the 7 already shown plus the
					// one just typed.
					String checkDigit = StringHelper.computeCheckDigit(combined);
					s += checkDigit;
					// Bounds 8..9 span the appended check digit; the 12-character branch below
					// uses 13..14 in the same way.
					InputMaskFilter.BOUNDS[0] = 8;
					InputMaskFilter.BOUNDS[1] = 9;
				} else if (displayed.length() == 12 && c > 47 && c < 58) {
					String combined = displayed + s;
					String checkDigit = StringHelper.computeCheckDigit(combined);
					s += checkDigit;
					InputMaskFilter.BOUNDS[0] = 13;
					InputMaskFilter.BOUNDS[1] = 14;
				}
			}
		}
		return s;
	}

}
