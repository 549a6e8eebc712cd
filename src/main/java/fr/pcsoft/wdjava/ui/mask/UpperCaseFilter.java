/*
 * Upper-cases the input with String.toUpperCase in the default locale, and returns null unchanged.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

class UpperCaseFilter implements TextFilter {
	final InputMaskFilter	this$0;

	UpperCaseFilter(InputMaskFilter inputmaskfilter) {
		this.this$0 = inputmaskfilter;

	}

	@Override
	public String filter(String s, int i, EditField field) {
		if (s != null)
			s = s.toUpperCase();
		return s;
	}

}
