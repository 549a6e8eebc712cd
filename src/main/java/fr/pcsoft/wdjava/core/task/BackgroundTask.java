package fr.pcsoft.wdjava.core.task;

/**
 * Traitement execute sur un fil a part, tout de suite ou apres un delai.
 */
public abstract class BackgroundTask {

	private Thread fil;
	private volatile boolean enCours;

	/**
	 * @param priorite la priorite du traitement ; les fils n'en tiennent pas compte.
	 */
	public BackgroundTask(int priorite) {
	}

	public abstract void execute();

	/**
	 * Appelee quand le traitement est annule.
	 */
	protected void onCancel() {
	}

	public void start() {
		startDelayed(0);
	}

	public synchronized void startDelayed(int delai) {
		enCours = true;
		fil = new Thread(() -> {
			try {
				// sleep(0) returns at once, so start runs without delay; an interrupt during the
				// delay skips execute.
				Thread.sleep(delai);
				execute();
			}
			catch (InterruptedException e) {
				// annule pendant le delai
			}
			finally {
				// In finally so the flag also clears when execute throws.
				enCours = false;
			}
		});
		fil.start();
	}

	public synchronized void cancel() {
		if (fil != null) {
			// The interrupt only skips execute when it lands during the sleep; a running execute
			// continues unless it checks interruption.
			fil.interrupt();
		}
		enCours = false;
		onCancel();
	}

	public boolean isRunning() {
		return enCours;
	}
}
