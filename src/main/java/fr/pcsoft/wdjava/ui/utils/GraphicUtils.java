package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Conversions de mesures graphiques et operations sur les images.
 */
public class GraphicUtils {

	/**
	 * Pixels d'une mesure en dp.
	 */
	public static float dpToPixel(int dp) {
		// Example: 8 dp at density 3.0 gives 24.0 pixels.
		return dp * ScreenMetrics.density;
	}

	/**
	 * Image tournee de l'angle donne (en degres) autour du point donne, Integer.MIN_VALUE pour le centre,
	 * et agrandie de l'echelle ; l'image elle-meme quand il n'y a rien a changer.
	 */
	public static Bitmap rotateBitmap(Bitmap image, int angle, int pivotX, int pivotY, int echelle) {
		// Any multiple of 360, negatives included, counts as no turn: -720 % 360 is 0.
		if (angle % 360 == 0 && echelle == 1) {
			return image;
		}
		Matrix matrice = new Matrix();
		// Scale first, then rotate, so the pivot is read in scaled coordinates.
		matrice.postScale(echelle, echelle);
		if (pivotX == Integer.MIN_VALUE || pivotY == Integer.MIN_VALUE) {
			matrice.postRotate(angle);
		}
		else {
			matrice.postRotate(angle, pivotX, pivotY);
		}
		return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrice, true);
	}
}
