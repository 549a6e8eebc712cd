package fr.pcsoft.wdjava.core.application;

/**
 * Base des collections de procedures globales.
 */
public class WDCollProcAndroid {

	/**
	 * Debut d'une procedure globale.
	 */
	public static void initExecProcGlobale(String nom) {
	}

	/**
	 * Fin d'une procedure globale.
	 */
	public static void finExecProcGlobale() {
	}
}
