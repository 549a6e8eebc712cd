package fr.pcsoft.wdjava.ui.svg;

/**
 * Noeud enfant d'un document SVG : element ou texte.
 */
abstract class AbstractElement extends SvgElement {
}
