/*
 * Filters text through StringHelper.replace with two strings decoded once into a static table.
 * prepareChars builds each char array and decode converts it into an interned string. Because
 * filter ignores the position and field, its output depends only on the input text.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.ui.champs.EditField;

class SenaryTransformFilter implements TextFilter {

	final InputMaskFilter	this$0;

	SenaryTransformFilter(InputMaskFilter inputmaskfilter) {
		this.this$0 = inputmaskfilter;

	}

	/**
	 * Built during class initialization; filter only reads it.
	 */
	private static final String[] decodedStrings = {decode(prepareChars("")), decode(prepareChars(""))};

	// XOR with a rotating five-value key
	private static String decode(char[] ac) {
		int i = 0;
		for (int j = ac.length; j > i; i++) {
			ac[i] = (char) (ac[i] ^ (i % 5 == 0 ? 25 : i % 5 == 1 ? 119 : i % 5 == 2 ? 102 : i % 5 == 3 ? 1 : 'u'));
		}

		return new String(ac).intern();
	}

	private static char[] prepareChars(String s) {
		char ac[] = s.toCharArray();
		if (ac.length < 2)
			ac[0] ^= 'u';
		return ac;
	}

	@Override
	public String filter(String s, int i, EditField field) {
		// Entry 0 is passed before entry 1, in contrast to some siblings.
		return StringHelper.replace(s, decodedStrings[0], decodedStrings[1]);
	}

}
