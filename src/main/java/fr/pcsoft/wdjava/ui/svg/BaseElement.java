package fr.pcsoft.wdjava.ui.svg;

/**
 * Element SVG sans enfants.
 */
abstract class BaseElement extends SvgStyledElement {
}
