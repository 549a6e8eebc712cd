package fr.pcsoft.wdjava.ui.svg;

/**
 * Unite d'une longueur SVG.
 */
enum LengthUnit {
	px, pt, pc, mm, cm, in, em, ex, percent;

	/**
	 * Unite de nom donne (deux lettres) ; null pour un autre nom.
	 */
	static LengthUnit getUnitFromName(String nom) {
		for (LengthUnit unite : values()) {
			// percent is skipped because its name is not a unit suffix; the match is
			// case-sensitive.
			if (unite != percent && unite.name().equals(nom)) {
				return unite;
			}
		}
		return null;
	}
}
