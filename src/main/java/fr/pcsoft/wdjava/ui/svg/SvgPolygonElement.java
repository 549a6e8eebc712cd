package fr.pcsoft.wdjava.ui.svg;

/**
 * Polygone.
 */
final class SvgPolygonElement extends BaseElement {
}
