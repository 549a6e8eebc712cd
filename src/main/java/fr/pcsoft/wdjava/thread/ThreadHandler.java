package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler du thread de l'interface.
 */
public class ThreadHandler {

	public static Handler getHandler() {
		// Builds a new Handler on each call. Posted tasks run on the main thread.
		return new Handler(Looper.getMainLooper());
	}
}
