package fr.pcsoft.wdjava.ui.svg;

/**
 * Texte : ses morceaux de texte et ses elements.
 */
final class SvgTextElement extends SvgGroup {
}
