/*
 * Lays a plain view over a rectangle of the current activity's screen so that an animation can
 * play there. The constructor attaches it to the decor view, demarrer loads and starts the
 * animation, and retirer detaches it from its parent.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.activite.GestionActivites;

/**
 * Vue posee sur une zone de l'ecran le temps d'une transition.
 */
class OverlayEcran extends View {

	OverlayEcran(GestionActivites activites, Rect zone) {
		super(GestionActivites.getCurrentActivity());
		// Width and height come from the rectangle, and the margins put the view at its top-left
		// corner.
		FrameLayout.LayoutParams position = new FrameLayout.LayoutParams(zone.width(), zone.height());
		position.leftMargin = zone.left;
		position.topMargin = zone.top;
		((ViewGroup) GestionActivites.getCurrentActivity().getWindow().getDecorView()).addView(this, position);
	}

	/**
	 * Joue l'animation donnee sur la duree donnee (en millisecondes).
	 */
	void demarrer(int animation, int duree_ms, boolean entree) {
		int id = TransitionActivite.getIdentifiantAnimation(getResources(), animation, entree);
		// An identifier of 0 means no animation resource matched, so nothing is started.
		if (id != 0) {
			Animation a = AnimationUtils.loadAnimation(getContext(), id);
			a.setDuration(duree_ms);
			startAnimation(a);
		}
	}

	void retirer() {
		((ViewGroup) getParent()).removeView(this);
	}
}
