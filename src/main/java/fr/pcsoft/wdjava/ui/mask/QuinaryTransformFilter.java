/*
 * Applies StringHelper.replace to the input with a string pair decoded into a static table at
 * class load. prepareChars supplies the char array and decode yields the interned string. The
 * position and field arguments do not affect the result.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.ui.champs.EditField;

class QuinaryTransformFilter implements TextFilter {

	final InputMaskFilter	this$0;

	QuinaryTransformFilter(InputMaskFilter inputmaskfilter) {
		this.this$0 = inputmaskfilter;

	}

	/**
	 * Computed once during static initialization, then only read.
	 */
	private static final String[] decodedStrings = {decode(prepareChars("")), decode(prepareChars(""))};

	// XOR with a rotating five-value key
	private static String decode(char[] ac) {
		int i = 0;
		for (int j = ac.length; j > i; i++) {
			ac[i] = (char) (ac[i] ^ (i % 5 == 0 ? 64 : i % 5 == 1 ? 88 : i % 5 == 2 ? 80 : i % 5 == 3 ? 11 : 'y'));
		}

		return new String(ac).intern();
	}

	private static char[] prepareChars(String s) {
		char ac[] = s.toCharArray();
		if (ac.length < 2)
			ac[0] ^= 'y';
		return ac;
	}

	@Override
	public String filter(String s, int i, EditField field) {
		// Entry 1 is passed ahead of entry 0.
		return StringHelper.replace(s, decodedStrings[1], decodedStrings[0]);
	}

}
