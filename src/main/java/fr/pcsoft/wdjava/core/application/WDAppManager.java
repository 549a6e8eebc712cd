package fr.pcsoft.wdjava.core.application;

import android.content.Context;

/**
 * Acces au contexte de l'application.
 */
public class WDAppManager {

	private static Context contexte;

	public static void setContexte(Context c) {
		contexte = c.getApplicationContext() != null ? c.getApplicationContext() : c;
	}

	public static Context getContexte() {
		return contexte;
	}
}
