package fr.pcsoft.wdjava.ui.dessin.style;

/**
 * Forme des extremites d'un trait.
 */
public enum LineCap {
	BUTT,
	/**
	 * The rounded end is ROUNDED here, while LineJoin names it ROUND.
	 */
	ROUNDED,
	SQUARE
}
