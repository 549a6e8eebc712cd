package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

/**
 * Garde les chiffres, le plus et les espaces d'un numero de telephone.
 */
class PhoneFilter implements TextFilter {

	PhoneFilter(InputMaskFilter filtre) {
	}

	@Override
	public String filter(String s, int i, EditField field) {
		// Example: "+33 (1) 23-45" gives "+33 1 2345".
		return s.replaceAll("[^0-9+ ]", "");
	}
}
