package fr.pcsoft.wdjava.ui.dessin.style;

/**
 * Forme des jonctions d'un trait.
 */
public enum LineJoin {
	MITER,
	/**
	 * MITER gives a sharp corner and BEVEL cuts it flat.
	 */
	ROUND,
	BEVEL
}
