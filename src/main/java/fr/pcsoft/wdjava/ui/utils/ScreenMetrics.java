/*
 * Density is read once, when the class loads; getDpi reads the display metrics again on each call.
 */
package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;

/**
 * Mesures de l'ecran.
 */
public class ScreenMetrics {

	/**
	 * Pixels par dp.
	 */
	public static float density = Resources.getSystem().getDisplayMetrics().density;

	public static int getDpi() {
		return Resources.getSystem().getDisplayMetrics().densityDpi;
	}
}
