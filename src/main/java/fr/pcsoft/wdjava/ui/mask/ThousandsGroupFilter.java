/*
 * Groups the input in threes counted from the right, putting a space before each group except the
 * first.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

class ThousandsGroupFilter implements TextFilter {

	final InputMaskFilter	this$0;

	ThousandsGroupFilter(InputMaskFilter inputmaskfilter) {
		this.this$0 = inputmaskfilter;

	}

	@Override
	public String filter(String s, int i, EditField field) {
		int j = s.length();
		StringBuffer stringbuffer = new StringBuffer(j + 2);
		int count = 0;
		for (int k = 0; k < j; k++) {
			char c = s.charAt(k);
			// Example: "1234567" has j = 7, and (7 - 1) and (7 - 4) are multiples of 3, so the
			// result is "1 234 567".
			if (count > 0 && (j - count) % 3 == 0)
				stringbuffer.append(' ');
			stringbuffer.append(c);
			count++;
		}

		return stringbuffer.toString();
	}

}
