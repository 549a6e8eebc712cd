package fr.pcsoft.wdjava.core.erreur;

/**
 * Declenchement des erreurs du runtime.
 */
public class WDErreurManager {

	/**
	 * Declenche une erreur portant les messages donnes (un par ligne) : le traitement en cours s'arrete.
	 */
	public static void declencherErreur(String... messages) {
		throw new RuntimeException(String.join("\n", messages));
	}
}
