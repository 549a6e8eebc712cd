package fr.pcsoft.wdjava.ui.svg;

/**
 * Ligne brisee.
 */
final class SvgPolylineElement extends BaseElement {
}
