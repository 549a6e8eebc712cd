/*
 * Button field shown as a platform Button carrying the label, with an optional image at its left.
 * setImage and setImageFond only store paths; the view reads them when the window builds it, and
 * the base class then applies the background and label style.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.FontSpec;

/**
 * Bouton : son libelle, une image a cote et une image de fond.
 */
public class WDBouton extends WDChamp {

	private String image = "";

	@Override
	protected View construireVue(Context contexte) {
		Button bouton = new Button(contexte);
		bouton.setAllCaps(false);
		// The image is read only here, so a setImage call after opening shows at the next opening.
		bouton.setCompoundDrawablesWithIntrinsicBounds(chargerImage(contexte, image), null, null, null);
		// The base creerVue clears vueLibelle before this call, then writes the label text and
		// style onto whatever is set here.
		vueLibelle = bouton;
		return bouton;
	}

	public void setImage(String image, int mode, int etats) {
		this.image = image;
	}

	public void setImageFond(String image, int mode, int a2, int etats, int a4) {
		setImageFond(image);
	}

	public void setStyleLibelleRepos(int couleur, FontSpec police) {
		setStyleLibelle(couleur, police, 0);
	}

	// Donnees de conception que rien ne lit

	public void setStyleLibelleSurvol(int couleur, FontSpec police) {}
	public void setStyleLibelleEnfonce(int couleur, FontSpec police) {}
	public void setStyleCadreRepos(int type, int couleurFond, int couleur, int couleurBord, int rayonX, int rayonY) {}
	public void setStyleCadreSurvol(int type, int couleurFond, int couleur, int couleurBord, int rayonX, int rayonY) {}
	public void setStyleCadreEnfonce(int type, int couleurFond, int couleur, int couleurBord, int rayonX, int rayonY) {}
	public void setImageFond9Images(int[] zones, int gauche, int droite, int haut, int bas) {}
	public void setImageEtat(int etats) {}
	public void setImageFondEtat(int etats) {}
	public void setBoutonOnOff(boolean onOff) {}
	public void setLibelleHAlign(int cadrage) {}
	public void setLibelleVAlign(int cadrage) {}
	public void setTypeBouton(int type) {}
	public void setTypeActionPredefinie(int action) {}
}
