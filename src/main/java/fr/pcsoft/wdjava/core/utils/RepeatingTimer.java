package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;

import fr.pcsoft.wdjava.thread.ThreadHandler;

/**
 * Minuterie : appelle onTick sur le thread de l'interface, a intervalle regulier, jusqu'a son arret.
 */
public abstract class RepeatingTimer {

	private final Handler handler = ThreadHandler.getHandler();
	/**
	 * The callback posts itself again after each tick. The interval therefore runs from the end of
	 * onTick, and a long tick delays the next one.
	 */
	private final Runnable top = new Runnable() {
		@Override
		public void run() {
			// actif is checked again after onTick, so a call to arreter from inside onTick stops
			// the loop.
			if (actif) {
				onTick();
				if (actif) {
					handler.postDelayed(this, delai);
				}
			}
		}
	};
	private int delai;
	private boolean actif;

	/**
	 * @param delai l'intervalle entre deux appels, en millisecondes.
	 */
	public RepeatingTimer(int delai) {
		this.delai = delai;
	}

	public abstract void onTick();

	/**
	 * Demarre la minuterie : le premier appel vient apres le delai donne (ms).
	 */
	public void demarrer(int delaiPremierAppel) {
		// Stopping first removes any pending call, so a restart never leaves two loops posted.
		arreter();
		actif = true;
		handler.postDelayed(top, delaiPremierAppel);
	}

	public void arreter() {
		actif = false;
		handler.removeCallbacks(top);
	}

	public boolean isActif() {
		return actif;
	}

	public int getDelay() {
		return delai;
	}

	public void setDelay(int delai) {
		// A new delay applies from the next re-post. A call already pending keeps the old delay.
		this.delai = delai;
	}
}
