package fr.pcsoft.wdjava.ui.events;

import android.os.SystemClock;

/**
 * Attente active pendant qu'un autre fil travaille.
 */
public class EventLoop {

	/**
	 * Laisse les autres fils avancer pendant delai ms (un instant pour un delai negatif).
	 */
	public static void processEvents(int delai) {
		// At least 1 ms, so 0 or a negative delay still yields. The calling thread blocks
		// throughout.
		SystemClock.sleep(Math.max(delai, 1));
	}
}
