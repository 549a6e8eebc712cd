/*
 * Lower-cases the input with String.toLowerCase, which uses the default locale, and returns null
 * unchanged.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

class LowerCaseFilter implements TextFilter {

	final InputMaskFilter	this$0;

	LowerCaseFilter(InputMaskFilter inputmaskfilter) {
		this.this$0 = inputmaskfilter;

	}

	@Override
	public String filter(String s, int i, EditField field) {
		if (s != null)
			s = s.toLowerCase();
		return s;
	}

}
