package fr.pcsoft.wdjava.ui.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Execution sur le thread de l'interface.
 */
public class UiThread {

	/**
	 * Bound to the main looper, so tasks run on the UI thread whatever thread calls post.
	 */
	private static final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Execute la tache plus tard sur le thread de l'interface.
	 */
	public static void post(Runnable tache) {
		handler.post(tache);
	}
}
