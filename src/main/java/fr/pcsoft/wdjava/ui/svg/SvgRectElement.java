package fr.pcsoft.wdjava.ui.svg;

/**
 * Rectangle.
 */
final class SvgRectElement extends BaseElement {
}
