package fr.pcsoft.wdjava.thread;

/**
 * Attente du fil courant.
 */
public class OutilsThread {

	/**
	 * Attend un instant ; interrompue, l'attente leve InterruptedException.
	 */
	public static void attendre() throws InterruptedException {
		// Sleeps 10 ms. Thread.sleep clears the interrupt flag when it throws.
		Thread.sleep(10);
	}
}
