package fr.pcsoft.wdjava.ui.svg;

/**
 * Noeud de l'arbre d'un document SVG.
 */
abstract class SvgElement {

	/**
	 * Null for a root; set by SvgDocument.addElement and SvgGroup.addChild.
	 */
	SvgElement parent;

	SvgElement getParent() {
		return parent;
	}
}
