package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Declenchement des erreurs du runtime.
 */
public class WDErreurManager {

	/**
	 * Declenche une erreur portant les messages donnes (un par ligne) : le traitement en cours s'arrete.
	 */
	public static void declencherErreur(String... messages) {
		// Unchecked, so callers need no throws clause; messages are joined one per line.
		throw new RuntimeException(String.join("\n", messages));
	}

	/**
	 * Signale une erreur sans arreter le traitement : elle va au journal.
	 */
	public static void reportError(String message) {
		// No throwable is passed, so only the message is logged.
		DebugLog.logError(message, null);
	}

	public static void handleError(Exception erreur) {
		DebugLog.logError(erreur.getMessage(), erreur);
	}
}
