package fr.pcsoft.wdjava.ui.svg;

/**
 * Arret d'un degrade.
 */
final class PathNode extends BaseElement {
}
