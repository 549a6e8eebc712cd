package fr.pcsoft.wdjava.database.hf;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

/**
 * Contextes gardes des fichiers et erreurs du moteur de donnees.
 */
public class WDHF_Manager {

	/**
	 * Shared map guarded by the class lock. Numbers start at 1 because dernier is pre-incremented,
	 * so a valid context is never 0 or negative.
	 */
	private static final Map<Integer, Runnable> contextes = new HashMap<>();
	private static int dernier;

	/**
	 * Garde de quoi retablir un contexte ; rend son numero pour restoreContext.
	 */
	static synchronized int garderContexte(Runnable restauration) {
		contextes.put(++dernier, restauration);
		return dernier;
	}

	/**
	 * Retablit le contexte garde sous ce numero, une seule fois.
	 */
	public static void restoreContext(int contexte, int options) {
		Runnable restauration;
		synchronized (WDHF_Manager.class) {
			// Removed under the lock but run outside it. The lock stays short, and a second call
			// with the same number finds nothing. Unknown numbers are ignored.
			restauration = contextes.remove(contexte);
		}
		if (restauration != null) {
			restauration.run();
		}
	}

	public static void handleJNIError(WDExceptionJNI erreur, WDHF_Contexte contexte) {
		WDErreurManager.handleError(erreur);
	}
}
