package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.core.utils.RepeatingTimer;

/**
 * Classe qui permet d'arrêter un timer plus tard 
 * 
 */
class TacheArretTimer implements Runnable {

	final BaseCalendrier owner;

	final RepeatingTimer timer;
	
	/**
	 * Constructeur par défaut de la classe
	 * @param pTimer le timer en cours 
	 */
	TacheArretTimer(BaseCalendrier pCalendrier, RepeatingTimer pTimer) {
		owner=pCalendrier;
		timer=pTimer;
	}
	/**
	 * {@inheritDoc}
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		if (timer!=null) {
			timer.arreter();
		}
	}
}
