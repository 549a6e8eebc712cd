package fr.pcsoft.wdjava.ui.animation;

/**
 * Durees des animations.
 */
class Duree {

	/**
	 * Duree d'une animation en millisecondes : une duree negative n'anime pas.
	 */
	static int convertir(int duree_ms) {
		// Negative durations become 0; for example -5 gives 0 and 300 stays 300.
		return Math.max(0, duree_ms);
	}
}
