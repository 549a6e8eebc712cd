package fr.pcsoft.wdjava.ui.svg;

/**
 * Element SVG : ceux que nomme ce paquet, et unknown pour les autres.
 */
enum ElementType {
	text(true),
	unknown(false);

	private final boolean container;

	ElementType(boolean container) {
		this.container = container;
	}

	static ElementType getElementByName(String nom) {
		for (ElementType e : values()) {
			// Case-sensitive match on the constant name; any other name, null included, gives
			// unknown.
			if (e != unknown && e.name().equals(nom)) {
				return e;
			}
		}
		return unknown;
	}

	/**
	 * Vrai pour un element qui contient d'autres noeuds.
	 */
	boolean isContainer() {
		return container;
	}
}
