package fr.pcsoft.wdjava.ui.svg;

/**
 * Longueur SVG : une valeur et son unite, null pour une valeur sans unite.
 */
final class Length {

	private final float value;
	private final LengthUnit unit;

	/**
	 * A null unit marks a number written without a unit.
	 */
	Length(float value) {
		this(value, null);
	}

	Length(float value, LengthUnit unit) {
		this.value = value;
		this.unit = unit;
	}

	float getValue() {
		return value;
	}

	/**
	 * Une longueur ne tient aucune ressource : rien a liberer.
	 */
	void release() {
	}
}
