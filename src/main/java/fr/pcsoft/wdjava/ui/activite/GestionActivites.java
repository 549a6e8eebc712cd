package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/**
 * Activite au premier plan.
 */
public class GestionActivites {

	private static Activity activiteCourante;

	/**
	 * A appeler quand une activite passe au premier plan.
	 */
	public static void setCurrentActivity(Activity activite) {
		activiteCourante = activite;
	}

	public static Activity getCurrentActivity() {
		return activiteCourante;
	}
}
