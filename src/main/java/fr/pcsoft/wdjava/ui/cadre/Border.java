package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Cadre dessine sous un champ : un fond de couleur.
 */
public class Border {

	private final Paint fond = new Paint();

	public Border(int couleurFond) {
		setCouleurFond(couleurFond);
	}

	/**
	 * Fills the view from its top-left corner to its current width and height; etat does not
	 * change the drawing.
	 */
	public void dessiner(Canvas canvas, View vue, Object etat) {
		canvas.drawRect(0, 0, vue.getWidth(), vue.getHeight(), fond);
	}

	public void setCouleurFond(int couleur) {
		fond.setColor(couleur);
	}

	public void liberer() {
	}

	/**
	 * Dessine le cadre sur le rectangle donne.
	 */
	public void dessiner(Canvas canvas, int x, int y, int largeur, int hauteur, Object etat) {
		// Right and bottom edges are x + largeur and y + hauteur: x 10 with largeur 50 fills up to
		// 60.
		canvas.drawRect(x, y, x + largeur, y + hauteur, fond);
	}
}
