package fr.pcsoft.wdjava.ui.couleur;

import android.graphics.Color;

/**
 * Couleurs : celles du langage s'ecrivent 0xBBVVRR, une valeur negative n'en donne aucune.
 */
public class CouleurHelper {

	public static final int AUCUNE = Color.TRANSPARENT;

	public static int getAlpha(int couleur) {
		// The unsigned shift gives 0 to 255: 0x80FF0000 gives 128, where >> would give -128.
		return couleur >>> 24;
	}

	/**
	 * Couleur Android d'une couleur du langage, AUCUNE quand la valeur n'en donne pas.
	 */
	public static int versAndroid(int couleur) {
		if (couleur < 0) {
			return AUCUNE;
		}
		// The byte order is reversed and the result is opaque: 0x0000FF gives 0xFFFF0000. Bits
		// above the low 24 are dropped.
		return Color.rgb(couleur & 0xFF, (couleur >> 8) & 0xFF, (couleur >> 16) & 0xFF);
	}

	/**
	 * Couleur d'une couleur du langage.
	 */
	public static Couleur getCouleur(int couleur) {
		return new Couleur(versAndroid(couleur));
	}

	/**
	 * Couleur du langage d'une couleur Android.
	 */
	public static int toWLColor(int couleur) {
		// Alpha is dropped, so only opaque colours survive the round trip through versAndroid.
		return Color.red(couleur) | (Color.green(couleur) << 8) | (Color.blue(couleur) << 16);
	}
}
