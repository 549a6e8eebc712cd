/*
 * Gives access to the foreground activity, read from WDActivite's shared static field, plus one
 * shared instance.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/**
 * Activite au premier plan.
 */
public class GestionActivites {

	public static Activity getCurrentActivity() {
		return WDActivite.getActiviteCourante();
	}

	private static final GestionActivites instance = new GestionActivites();

	public static GestionActivites getInstance() {
		return instance;
	}
}
