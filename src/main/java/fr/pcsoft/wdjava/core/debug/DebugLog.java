package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Journal de mise au point du runtime, ecrit dans le journal Android.
 */
public class DebugLog {

	private static final String TAG = "WDJava";

	public static void log(String message) {
		// valueOf turns a null message into the text "null".
		Log.d(TAG, String.valueOf(message));
	}

	public static void logError(String message, Throwable erreur) {
		Log.e(TAG, String.valueOf(message), erreur);
	}

	/**
	 * Journalise le message quand la condition est fausse.
	 */
	public static void assertTrue(boolean condition, String message) {
		if (!condition) {
			// Only logs: a failed assertion never throws and execution goes on.
			assertFail(message);
		}
	}

	public static void assertFail(String message) {
		Log.e(TAG, String.valueOf(message));
	}
}
