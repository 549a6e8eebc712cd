/*
 * Turns a view half a turn in 3D and swaps its picture at the halfway point, so the new drawable
 * appears once the view faces forward again. The flag bits, target view and drawable are read each
 * frame from the FlipInterpolator passed in, so that object must be filled before the view starts
 * the animation. initialize must run before applyTransformation because it creates the Camera and
 * the pivot.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;

public class FlipAnimation extends Animation {
    private Camera camera;

    private float centreX;
    private float centreY;

    /**
     * Set on the first frame at or past the midpoint, so the drawable is swapped only once per
     * run; initialize clears it.
     */
    private boolean demarre;
    final FlipInterpolator interpolateur;

    public FlipAnimation(FlipInterpolator _gestionnaire) {
        super();
        interpolateur = _gestionnaire;
        this.setFillAfter(true);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        double rotation = Math.PI * interpolatedTime;

        // rotation runs from 0 to π and this angle from 0 to 180 degrees: at interpolatedTime 0.25
        // it is 45.
        float rotationPourCam = (float) (180.0 * rotation / Math.PI);
        // drapeau 8 : sens de rotation inversé
        boolean inverse = (interpolateur.drapeaux & 8) == 8;

        if (inverse) {
            rotationPourCam = -rotationPourCam;
        }

        // In the second half the angle is shifted by 180 so the new face is not shown mirrored: at
        // 0.75 the angle 135 becomes -45, which then returns to 0 at the end.
        if (interpolatedTime >= 0.5f) {
            if (inverse) {
                rotationPourCam += 180;
            } else {
                rotationPourCam -= 180;
            }
            if (!demarre) {
                demarre = true;
                if (interpolateur.vue instanceof ImageView) {
                    ((ImageView) interpolateur.vue)
                            .setImageDrawable(interpolateur.drawable);
                } else if (interpolateur.vue instanceof CompoundButton) {
                    ((CompoundButton) interpolateur.vue)
                            .setButtonDrawable(interpolateur.drawable);
                } else if (interpolateur.vue instanceof ImageButton) {
                    ((ImageButton) interpolateur.vue)
                            .setImageDrawable(interpolateur.drawable);
                } else {
                    interpolateur.vue
                            .setBackgroundDrawable(interpolateur.drawable);
                }
            }
        }

        Matrix matrice = t.getMatrix();

        camera.save();


        // The z offset is 150·sin(rotation): 0 at both ends and 150 at the midpoint, so the view
        // recedes while it is edge-on.
        camera.translate(0, 0, (float) (150.0 * Math.sin(rotation)));


        // drapeaux 1, 2 et 4 : rotation autour de X, Y et Z
        if ((interpolateur.drapeaux & 1) == 1) {
            camera.rotateX(rotationPourCam);
        }

        if ((interpolateur.drapeaux & 2) == 2) {
            camera.rotateY(rotationPourCam);
        }

        if ((interpolateur.drapeaux & 4) == 4) {
            camera.rotateZ(rotationPourCam);
        }


        camera.getMatrix(matrice);
        camera.restore();

        // Moving the origin to the view's centre before the camera transform and back after it
        // makes the rotation pivot on the centre instead of the top-left corner.
        matrice.preTranslate(-centreX, -centreY);
        matrice.postTranslate(centreX, centreY);
    }

    @Override
    public void initialize(int largeur, int hauteur, int largeurParent,
                           int hauteurParent) {
        super.initialize(largeur, hauteur, largeurParent, hauteurParent);

        demarre = false;
        camera = new Camera();
        centreX = largeur / 2;
        centreY = hauteur / 2;
    }
}
