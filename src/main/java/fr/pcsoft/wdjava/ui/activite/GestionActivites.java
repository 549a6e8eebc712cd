package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/**
 * Activite au premier plan.
 */
public class GestionActivites {

	public static Activity getCurrentActivity() {
		return WDActivite.getActiviteCourante();
	}
}
