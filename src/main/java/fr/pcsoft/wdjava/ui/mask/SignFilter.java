/*
 * When i is 0, keeps the first character and removes later signs, so "-1-2" becomes "-12";
 * otherwise every sign is removed.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

/**
 * Garde un signe en tete seulement.
 */
class SignFilter implements TextFilter {

	SignFilter(InputMaskFilter filtre) {
	}

	@Override
	public String filter(String s, int i, EditField field) {
		return i == 0 && s.length() > 0 ? s.charAt(0) + s.substring(1).replaceAll("[-+]", "") : s.replaceAll("[-+]", "");
	}
}
