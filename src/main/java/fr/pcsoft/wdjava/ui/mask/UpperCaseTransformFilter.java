/*
 * Runs the text through StringHelper.normalize and then upper-cases it in the default locale; null
 * input comes back untouched.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.ui.champs.EditField;

class UpperCaseTransformFilter implements TextFilter {
	final InputMaskFilter	this$0;

	UpperCaseTransformFilter(InputMaskFilter inputmaskfilter) {
		this.this$0 = inputmaskfilter;

	}

	@Override
	public String filter(String s, int i, EditField field) {
		if (s != null)
			s = StringHelper.normalize(s).toUpperCase();
		return s;
	}

}
