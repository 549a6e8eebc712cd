package fr.pcsoft.wdjava.ui.utils;

/**
 * Conversions de mesures graphiques.
 */
public class GraphicUtils {

	/**
	 * Pixels d'une mesure en dp.
	 */
	public static float dpToPixel(int dp) {
		return dp * ScreenMetrics.density;
	}
}
