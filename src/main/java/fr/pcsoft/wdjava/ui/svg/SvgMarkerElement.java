package fr.pcsoft.wdjava.ui.svg;

/**
 * Marqueur : forme posee aux sommets d'un trace.
 */
final class SvgMarkerElement extends SvgGroup {
}
