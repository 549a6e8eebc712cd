package fr.pcsoft.wdjava.ui.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Dessins simples.
 */
public class DrawingUtils {

	/**
	 * Dessine une fleche pleine dans le carre (x, y, taille) : direction 4 vers la droite, sinon vers la gauche.
	 */
	public static void drawArrow(Canvas canvas, int x, int y, int taille, int direction, int couleur, Paint peinture) {
		Path fleche = new Path();
		// Example: x 10, taille 8, direction 4. The base edge runs at x 10 and the point is at
		// (18, y + 4).
		int pointe = direction == 4 ? x + taille : x;
		int base = direction == 4 ? x : x + taille;
		fleche.moveTo(base, y);
		fleche.lineTo(pointe, y + taille / 2f);
		fleche.lineTo(base, y + taille);
		fleche.close();
		// The colour and the FILL style stay set on the caller's Paint after return.
		peinture.setColor(couleur);
		peinture.setStyle(Paint.Style.FILL);
		canvas.drawPath(fleche, peinture);
	}
}
