/*
 * Replaces each dash, dot or space with a slash, e.g. "1-2.3 4" becomes "1/2/3/4".
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

/**
 * Ecrit les separateurs en barre oblique.
 */
class SlashSeparatorFilter implements TextFilter {

	SlashSeparatorFilter(InputMaskFilter filtre) {
	}

	@Override
	public String filter(String s, int i, EditField field) {
		return s.replaceAll("[-. ]", "/");
	}
}
