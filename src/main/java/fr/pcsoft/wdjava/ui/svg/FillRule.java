package fr.pcsoft.wdjava.ui.svg;

/**
 * Regle de remplissage d'une forme.
 */
enum FillRule {
	/**
	 * Constant names are the SVG fill-rule keywords, so valueOf and name() map them directly.
	 */
	nonzero, evenodd
}
