package fr.pcsoft.wdjava.core.charset;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Attentes d'un evenement signale par un autre thread.
 */
class ThreadHelper {

	/**
	 * Ids start at 1, so 0 never names a handle.
	 */
	private static final AtomicInteger prochain = new AtomicInteger(1);

	private static final Map<Integer, CountDownLatch> attentes = new ConcurrentHashMap<Integer, CountDownLatch>();

	/**
	 * @return l'identifiant d'une nouvelle attente.
	 */
	static int createWaitHandle() {
		int id = prochain.getAndIncrement();
		// The handle is registered before its id is returned, so a release cannot come before
		// registration.
		attentes.put(id, new CountDownLatch(1));
		return id;
	}

	/**
	 * Attend que l'attente soit liberee, au plus le delai donne en millisecondes (0 : sans limite).
	 * Le mode et l'objet associe ne changent rien a l'attente.
	 */
	static void waitFor(long delai, int id, int mode, Object objet) {
		CountDownLatch attente = attentes.get(id);
		// An unknown or already used id returns at once.
		if (attente == null) {
			return;
		}
		try {
			if (delai <= 0) {
				attente.await();
			} else {
				// The result of the timed wait is ignored: this returns the same way on release or
				// timeout.
				attente.await(delai, TimeUnit.MILLISECONDS);
			}
		}
		catch (InterruptedException e) {
			// Restores the interrupt flag for the caller.
			Thread.currentThread().interrupt();
		}
		finally {
			// Each id serves one wait; a later release or wait on it does nothing.
			attentes.remove(id);
		}
	}

	static void libererAttente(int id) {
		CountDownLatch attente = attentes.get(id);
		// A release before the wait still counts down, so the later wait returns at once.
		if (attente != null) {
			attente.countDown();
		}
	}
}
