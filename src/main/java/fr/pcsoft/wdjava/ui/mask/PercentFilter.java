package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

/**
 * Garde les chiffres, les separateurs decimaux et le signe pourcent.
 */
class PercentFilter implements TextFilter {

	PercentFilter(InputMaskFilter filtre) {
	}

	@Override
	public String filter(String s, int i, EditField field) {
		// Both separators are kept, any number of times: "1,5 %" gives "1,5%".
		return s.replaceAll("[^0-9.,%]", "");
	}
}
