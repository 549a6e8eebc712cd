package fr.pcsoft.wdjava.ui.svg;

/**
 * Attribut SVG : ceux que lisent les elements de ce paquet, et unknown pour les autres.
 */
enum SvgProperty {
	d("d"),
	display_none("display"),
	fill("fill"),
	fill_rule("fill-rule"),
	flood_color("flood-color"),
	fontSize("font-size"),
	height("height"),
	opacity("opacity"),
	pathLength("pathLength"),
	points("points"),
	r("r"),
	rx("rx"),
	ry("ry"),
	stop_color("stop-color"),
	stroke("stroke"),
	stroke_width("stroke-width"),
	version("version"),
	viewBox("viewBox"),
	width("width"),
	unknown("");

	private final String nom;

	SvgProperty(String nom) {
		this.nom = nom;
	}

	/**
	 * Matches the SVG attribute name, not the constant name: font-size gives fontSize.
	 * Case-sensitive; any other name, null included, gives unknown.
	 */
	static SvgProperty getAttributeByName(String nom) {
		for (SvgProperty p : values()) {
			if (p.nom.equals(nom)) {
				return p;
			}
		}
		return unknown;
	}
}
