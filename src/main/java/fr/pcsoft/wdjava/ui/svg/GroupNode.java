package fr.pcsoft.wdjava.ui.svg;

/**
 * Groupe d'elements.
 */
final class GroupNode extends SvgGroup {
}
