package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

/**
 * Separe par une espace les chiffres des lettres.
 */
class SpaceGroupFilter implements TextFilter {

	SpaceGroupFilter(InputMaskFilter filtre) {
	}

	@Override
	public String filter(String s, int i, EditField field) {
		// A space goes at each digit-letter boundary: "AB12CD" gives "AB 12 CD".
		return s.replaceAll("(?<=[0-9])(?=[A-Za-z])|(?<=[A-Za-z])(?=[0-9])", " ");
	}
}
