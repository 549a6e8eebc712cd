/*
 * Returns null input unchanged; otherwise the text goes through StringHelper.replace with "&" and
 * "1" as its arguments.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.ui.champs.EditField;

class AmpersandReplaceFilter implements TextFilter {

	final InputMaskFilter	this$0;

	AmpersandReplaceFilter(InputMaskFilter inputmaskfilter) {
		this.this$0 = inputmaskfilter;

	}

	@Override
	public String filter(String s, int i, EditField field) {
		if (s != null)
			s = StringHelper.replace(s, "&", "1");
		return s;
	}

}
