package fr.pcsoft.wdjava.ui.svg;

/**
 * Contexte du dessin d'un document SVG.
 */
interface RenderContext {
}
