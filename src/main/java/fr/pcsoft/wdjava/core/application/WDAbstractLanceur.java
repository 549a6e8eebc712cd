/*
 * Shows a splash view built from the generated splash description, then posts init and run to the
 * main looper, once. When this activity is resumed after that launch, it finishes itself. The
 * launched flag is kept in the saved state, so recreation neither relaunches the project nor
 * misses the finish. The activity also registers itself as the context source and as the current
 * activity, and on destroy it clears the current activity only while that is still this one.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.couleur.CouleurHelper;

/**
 * Activite de lancement : affiche l'ecran de demarrage (WDSplashScreenGen du paquet du lanceur),
 * puis appelle init et run. Revenir sur le lanceur termine l'application.
 */
public abstract class WDAbstractLanceur extends Activity {

	private boolean lance;

	public abstract void init();

	public abstract void run();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WDAppManager.setContexte(this);
		WDActivite.setActiviteCourante(this);
		setContentView(creerVueDemarrage());
		// Read back from the bundle key "lance". A fresh start yields false and triggers the
		// launch.
		lance = savedInstanceState != null && savedInstanceState.getBoolean("lance");
		if (!lance) {
			// Posting makes init and run execute after onCreate returns rather than inside it.
			new Handler(Looper.getMainLooper()).post(this::lancer);
		}
	}

	private void lancer() {
		init();
		run();
		// Set only after run returns. The next onResume on this activity then finishes it.
		lance = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		WDActivite.setActiviteCourante(this);
		if (lance) {
			// Coming back to the launcher after the project has started closes it instead of
			// showing the splash again.
			finish();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("lance", lance);
	}

	@Override
	protected void onDestroy() {
		// Another activity may already be current, so only the reference this one holds is
		// cleared.
		if (WDActivite.getActiviteCourante() == this) {
			WDActivite.setActiviteCourante(null);
		}
		super.onDestroy();
	}

	private IWDSplashScreen chargerEcranDemarrage() {
		try {
			// Looks up WDSplashScreenGen in this subclass's package. A missing or unconstructible
			// class yields null, and the view stays an empty frame.
			return (IWDSplashScreen) Class.forName(getClass().getPackage().getName() + ".WDSplashScreenGen").getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e) {
			return null;
		}
	}

	private View creerVueDemarrage() {
		FrameLayout vue = new FrameLayout(this);
		IWDSplashScreen ecran = chargerEcranDemarrage();
		if (ecran == null) {
			return vue;
		}
		// Splash colours are in BVR order and are converted before Android uses them.
		vue.setBackgroundColor(CouleurHelper.versAndroid(ecran.getCouleurFond()));
		if (ecran.getIdImageFond() != 0) {
			ImageView fond = new ImageView(this);
			fond.setImageResource(ecran.getIdImageFond());
			fond.setScaleType(ImageView.ScaleType.CENTER_CROP);
			vue.addView(fond, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		LinearLayout contenu = new LinearLayout(this);
		contenu.setOrientation(LinearLayout.VERTICAL);
		contenu.setGravity(Gravity.CENTER);
		if (ecran.getIdLogo() != 0) {
			ImageView logo = new ImageView(this);
			logo.setImageResource(ecran.getIdLogo());
			contenu.addView(logo);
		}
		int couleur = CouleurHelper.versAndroid(ecran.getCouleurLibelle());
		ajouterTexte(contenu, ecran.getIdNomApplication(), couleur, 24);
		ajouterTexte(contenu, ecran.getIdInfoVersion(), couleur, 14);
		if (ecran.isAvecAnimationChargement()) {
			contenu.addView(new ProgressBar(this));
		}
		ajouterTexte(contenu, ecran.getIdMessageChargement(), couleur, 14);
		vue.addView(contenu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return vue;
	}

	private void ajouterTexte(LinearLayout contenu, int idTexte, int couleur, float taille) {
		// Identifier 0 means no text resource, so that line is skipped.
		if (idTexte == 0) {
			return;
		}
		TextView texte = new TextView(this);
		texte.setText(idTexte);
		texte.setTextColor(couleur);
		texte.setTextSize(TypedValue.COMPLEX_UNIT_SP, taille);
		texte.setGravity(Gravity.CENTER);
		contenu.addView(texte);
	}
}
