/*
 * Linear interpolator that also owns a FlipAnimation for one view and holds what that animation
 * reads on each frame: the drawable to show and the flag bits. Set the listener and direction
 * first, then call demarrerAvecImage; liberer clears the drawable, animation and view references.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

public class FlipInterpolator extends android.view.animation.LinearInterpolator {
	/**
	 * FlipAnimation tests these bits as the literals 1, 2, 4 and 8, so both places must change
	 * together.
	 */
	private static final int ROTATION_Z = 4;
	private static final int INVERSE = 8;
	private static final int ROTATION_Y = 2;
	private static final int ROTATION_X = 1;
	Drawable drawable;
  View vue = null;
   
  private Animation animation;
   
  int drapeaux = 0;
   
  public FlipInterpolator(int _duree_ms,View viewFlip)
  {
      vue = viewFlip;
      animation = new FlipAnimation(this);
      // The duration is floored at 10 ms here, so 0 gives 10; setDuree passes its value on without
      // a floor.
      animation.setDuration(Math.max(10,_duree_ms));
      animation.setInterpolator(this);
      
      drapeaux = ROTATION_Y;
  }
   
  public final void setDuree(int _duree_ms)
  {
      animation.setDuration(_duree_ms);
  }


  public final void demarrerAvecImage(Drawable image)
  {
      this.drawable=image;
      if (vue != null) {
          vue.startAnimation(animation);
      }
  }

	public final void setEcouteur(Animation.AnimationListener _listener) {
		if (animation != null) {
			animation.setAnimationListener(_listener);
		}
	}


	public final void setInverse(boolean _ajout) {
		if (_ajout) {
			drapeaux |= INVERSE;
		} else {
			drapeaux &= ~INVERSE;
		}
	}

	public final boolean estEnCours() {
		// True whenever the duration is above zero, whether or not the animation is playing.
		return animation.getDuration()>0;
	}
	
	public void liberer()
	{
		drawable=null;
		animation=null;
		vue=null;
	}
	
}
