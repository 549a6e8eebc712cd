package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Color;

/**
 * Couleur nommee (red, blue...), telle qu'Android la connait.
 */
final class SystemColor {

	private final int color;

	private SystemColor(int color) {
		this.color = color;
	}

	/**
	 * Couleur du nom donne ; null pour un nom inconnu.
	 */
	static SystemColor getSystemColorByName(String nom) {
		try {
			// The mask drops the alpha byte, leaving 0xRRGGBB; a name Color.parseColor rejects
			// gives null.
			return new SystemColor(Color.parseColor(nom) & 0xFFFFFF);
		}
		catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * Couleur en 0xRRVVBB.
	 */
	int getColor() {
		return color;
	}
}
