/*
 * Runs a frame loop on a handler, calling traiterFrame about every 16 ms with a progress value
 * below 1 until the subclass returns false or the duration is reached. A non-zero debut marks the
 * loop as running; intervalle only delays the first frame. arreter also drops the handler, so
 * demarrer cannot follow it.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.os.Handler;
import android.os.SystemClock;

import fr.pcsoft.wdjava.thread.ThreadHandler;

public abstract class FrameAnimator extends android.view.animation.LinearInterpolator implements Runnable {

	private long debut = 0;

	private int duree = 0;

	private int intervalle = 0;

	private Handler handler = ThreadHandler.getHandler();

	public FrameAnimator() {
		this(300);
	}

	public FrameAnimator(int _duree_ms) {
		this.setDuree(_duree_ms);
	}

	public void arreter() {
		annuler();
		handler = null;
	}

	protected abstract boolean traiterFrame(float tempsEcoule_ms);

	public final void demarrer(int _intervalle_ms) {
		this.intervalle = _intervalle_ms;
		// While running, only intervalle changes; a positive value makes the next run reset debut
		// and restart the timing.
		if (!estEnCours()) {
			surDemarrage();
			debut = SystemClock.uptimeMillis();
			handler.postDelayed(this, intervalle);
		}
	}

	protected void surDemarrage() {
	}

	public final void setDuree(int _duree_ms) {
		if (estEnCours()) {
			annuler();
		}
		duree = Duree.convertir(_duree_ms);
	}

	public final void annuler() {
		if (estEnCours()) {
			handler.removeCallbacks(this);
			reinitialiserEtat();
		}
	}

	public final boolean estEnCours() {
		return (debut > 0);
	}

	public final boolean isDureeDefinie() {
		return duree > 0;
	}

	protected void reinitialiserEtat() {
		debut = 0;
		intervalle = 0;
	}

	public final int getDuree() {
		return duree;
	}

	@Override
	public void run() {
		if (intervalle > 0) {
			// The first frame after the delay sets the start to 16 ms ago, so the delay is not
			// counted and the progress is already above zero.
			debut = SystemClock.uptimeMillis() - 16;
			intervalle = 0;
		}
		long now = SystemClock.uptimeMillis();
		// With duree 300 and 150 ms elapsed the progress is 0.5; a duree of 0 gives Infinity or
		// NaN, both of which fail the < 1 test and end the loop.
		float temps = (float) (now - debut) / (float) duree;

		float interpolation = getInterpolation(temps);
		if (interpolation < 1f) {
			boolean isOnGoing = traiterFrame(interpolation);
			if (isOnGoing) {
				handler.postDelayed(this, 16);
			} else {
				reinitialiserEtat();
			}
		} else {
			reinitialiserEtat();
		}
	}
}
