package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

/**
 * Ecrit la virgule decimale en point.
 */
class CurrencyFilter implements TextFilter {

	CurrencyFilter(InputMaskFilter filtre) {
	}

	@Override
	public String filter(String s, int i, EditField field) {
		// Every comma is replaced: "1,000,5" gives "1.000.5".
		return s.replace(",", ".");
	}
}
