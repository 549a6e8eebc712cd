/*
 * Holds an integer value between two bounds and shows it as a bar in a JaugeView built from this
 * object. The value and the bounds live in package-visible fields so that the view can read them.
 * setValeur, setBorneMin and setBorneMax store the new number and then invalidate the view once it
 * exists. The fill is the project image when it loads, and otherwise the gauge colour.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.couleur.CouleurHelper;

/**
 * Jauge : une valeur entre deux bornes, dessinee en barre par JaugeView.
 */
public class WDJauge extends WDChamp {

	int progressValue;
	int minProgress;
	/**
	 * The bounds start at 0 and 100.
	 */
	int maxProgress = 100;
	JaugeAnimation animation;
	JaugeView jaugeView;
	/**
	 * -1 is a language colour with no value, so CouleurHelper.versAndroid turns it into
	 * transparent.
	 */
	private int couleurJauge = -1;
	private String image = "";

	@Override
	protected View construireVue(Context contexte) {
		jaugeView = new JaugeView(this, contexte);
		// The image takes priority, and the colour is used only when chargerImage returns null.
		Drawable remplissage = chargerImage(contexte, image);
		if (remplissage != null) {
			jaugeView.setFillDrawable(remplissage);
		}
		else {
			jaugeView.setFillColor(CouleurHelper.versAndroid(couleurJauge));
		}
		return jaugeView;
	}

	int getProgressValue() {
		return progressValue;
	}

	/**
	 * Les jauges de l'application sont horizontales.
	 */
	boolean isVertical() {
		return false;
	}

	/**
	 * jaugeView stays null until construireVue runs, so setters called before that only store
	 * their value.
	 */
	private void redessiner() {
		if (jaugeView != null) {
			jaugeView.invalidate();
		}
	}

	@Override
	public WDObjet getValeur() {
		return new WDEntier(progressValue);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		progressValue = valeur.getInt();
		redessiner();
	}

	public void setBorneMin(WDObjet borne) {
		minProgress = borne.getInt();
		redessiner();
	}

	public void setBorneMax(WDObjet borne) {
		maxProgress = borne.getInt();
		redessiner();
	}

	/**
	 * Stores all three values at once without invalidating the view, unlike the single setters.
	 */
	public void setParamJauge(int min, int max, int valeur, boolean a3, boolean a4) {
		minProgress = min;
		maxProgress = max;
		progressValue = valeur;
	}

	public void setStyleJauge(int a0, int a1, int couleurJauge, int a3, boolean a4) {
		this.couleurJauge = couleurJauge;
	}

	public void setImage(String image, int mode, int a2, int a3) {
		this.image = image;
	}

	public void setImageFond(String image, int mode, int a2, int a3) {
		setImageFond(image);
	}

	// Donnees de conception que rien ne lit

	public void setParamAnimationChamp(int type, int a1, int duree) {}
}
