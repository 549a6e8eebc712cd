package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activite d'une fenetre : la face de la fenetre que la classe generee donne.
 */
public abstract class WDActivite extends Activity {

	private static Activity activiteCourante;

	private WDFenetre fenetre;

	/**
	 * Activite au premier plan (ou en cours de creation), sur laquelle s'affichent les dialogues.
	 */
	public static Activity getActiviteCourante() {
		return activiteCourante;
	}

	public static void setActiviteCourante(Activity activite) {
		activiteCourante = activite;
	}

	/**
	 * Fenetre dont le code s'execute : celle de l'activite courante, null si ce n'est pas une fenetre.
	 */
	public static WDFenetre getFenetreCourante() {
		return activiteCourante instanceof WDActivite ? ((WDActivite) activiteCourante).fenetre : null;
	}

	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity becomes current before the window is built, so code run by getFenetre and
		// ouvrir shows dialogs on it.
		WDAppManager.setContexte(this);
		activiteCourante = this;
		// fenetre is assigned before ouvrir, so getFenetreCourante returns it while the opening
		// code runs.
		fenetre = getFenetre();
		fenetre.ouvrir(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Coming back to this activity makes it current again.
		activiteCourante = this;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home (up) item closes the window, just as the back key does.
		if (item.getItemId() == android.R.id.home) {
			fenetre.fermer();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * La touche retour ferme la fenetre.
	 */
	@Override
	public void onBackPressed() {
		// super is not called, so the default back handling does not run.
		fenetre.fermer();
	}

	@Override
	protected void onDestroy() {
		// fenetre is still null if onCreate stopped before assigning it.
		if (fenetre != null) {
			fenetre.fermetureActivite(this);
		}
		// Clears the current activity only if it is still this one, so an activity resumed in the
		// meantime stays current.
		if (activiteCourante == this) {
			activiteCourante = null;
		}
		super.onDestroy();
	}
}
