package fr.pcsoft.wdjava.ui.champs.image;

import java.io.File;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.UIException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.couleur.CouleurHelper;
import fr.pcsoft.wdjava.ui.dessin.image.EcritureImage;

/**
 * Champ image. Sa valeur est le chemin de l'image (image associee au projet ou fichier). On peut dessiner
 * sur l'image, a l'echelle des unites de conception ; l'image dessinee est enregistree en PNG dans les
 * fichiers de l'application quand on lit la valeur, et son chemin devient la valeur.
 */
public class WDChampImage extends WDChamp {

	private String chemin = "";
	private Bitmap dessin;
	private boolean dessinModifie;
	private ImageView image;

	@Override
	protected View construireVue(Context contexte) {
		image = new ImageView(contexte);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		afficher();
		return image;
	}

	/**
	 * Does nothing until the view exists; construireVue calls it once the view is built. A drawing
	 * in progress is shown instead of the image at chemin.
	 */
	private void afficher() {
		if (image == null) {
			return;
		}
		if (dessin != null) {
			image.setImageBitmap(dessin);
		}
		else {
			image.setImageDrawable(chargerImage(image.getContext(), chemin));
		}
	}

	@Override
	public WDObjet getValeur() {
		if (dessinModifie && image != null) {
			// The file is named after the field, so each save overwrites the last one. It is
			// written only when the drawing changed since the last read and a view exists, because
			// the files directory comes from its context.
			File fichier = new File(image.getContext().getFilesDir(), getNom() + ".png");
			try {
				new EcritureImage(dessin).enregistrer(fichier.getPath(), 100, 0, "PNG");
			}
			catch (UIException e) {
				// A failed write throws before chemin and dessinModifie change, so the next read
				// tries the save again.
				throw new IllegalStateException(e);
			}
			chemin = fichier.getPath();
			dessinModifie = false;
		}
		return new WDChaineU(chemin);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		chemin = valeur.getString();
		// A new value drops any drawing, even one that was never saved.
		dessin = null;
		dessinModifie = false;
		afficher();
	}

	/**
	 * Commence un dessin sur l'image affichee, ou sur une image vide.
	 */
	public void commencerDessin() {
		int largeur = getLargeurInitiale();
		int hauteur = getHauteurInitiale();
		Drawable fond = image == null ? null : image.getDrawable();
		// The bitmap takes the field's design size, and the displayed image is stretched to fill
		// it, not fitted.
		dessin = Bitmap.createBitmap(largeur, hauteur, Bitmap.Config.ARGB_8888);
		if (fond != null) {
			fond.setBounds(0, 0, largeur, hauteur);
			fond.draw(new Canvas(dessin));
		}
		afficher();
	}

	/**
	 * Trace une ligne d'une couleur du langage et d'une epaisseur donnee.
	 */
	public void dessinerLigne(int x1, int y1, int x2, int y2, int couleur, int epaisseur) {
		if (dessin == null) {
			// The first line starts the drawing from the image on display.
			commencerDessin();
		}
		Paint trait = new Paint(Paint.ANTI_ALIAS_FLAG);
		trait.setColor(CouleurHelper.versAndroid(couleur));
		trait.setStrokeWidth(epaisseur);
		trait.setStrokeCap(Paint.Cap.ROUND);
		new Canvas(dessin).drawLine(x1, y1, x2, y2, trait);
		// The drawing is saved as a file on the next getValeur.
		dessinModifie = true;
		if (image != null) {
			// The view already shows this same bitmap, so a redraw is enough to show the new line.
			image.invalidate();
		}
	}

	// Donnees de conception que rien ne lit

	public void setTransparence(int transparence) {}
	public void setParamImage(int mode, int a1, boolean a2, int a3) {}
	public void setSymetrie(int symetrie) {}
	public void setZoneClicage(boolean zone) {}
	public void setPCodeMultitouch(boolean multitouch) {}
	public void setChargementEnTacheDeFond(boolean tacheDeFond) {}
	public void setOrientationExif(boolean exif) {}
	public void setParamAnimation(boolean active, int duree, boolean a2, boolean a3) {}
	public void setAnimationInitiale(boolean animation) {}
}
