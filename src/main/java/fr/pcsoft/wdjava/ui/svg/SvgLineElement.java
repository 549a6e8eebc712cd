package fr.pcsoft.wdjava.ui.svg;

/**
 * Ligne.
 */
final class SvgLineElement extends BaseElement {
}
