package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.core.utils.RepeatingTimer;

/**
 * Classe qui permet de gérer un timer lors du changement de mois
 * 
 */
class TimerChangementMois extends RepeatingTimer  {	
	final BaseCalendrier owner;

	final boolean nextMonth;
	
	int count = 0;
	
	/**
	 * Constructeur par défaut de la classe.
	 * 
	 * @param pDelai dure du timer
	 * @param pSuiv défilement d'un mois supérieur
	 */
	TimerChangementMois(BaseCalendrier pCalendrier, int pDelai, boolean pSuiv) {
		super(pDelai);
		owner=pCalendrier;
		nextMonth=pSuiv;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see RepeatingTimer#onTick()
	 */
	@Override
	public void onTick() {
		if (nextMonth) {
			owner.afficherMoisSuivant(count==0);
		} else {
			owner.afficherMoisPrecedent(count==0);
		}
		int delay = getDelay();
		switch( ++count) {
			case 1: delay = getDelay() / 2; break;
			case 2: delay = getDelay() / 2; break;
			case 6: delay = getDelay() / 2; break;
			case 12: delay = 20;
		}
		if (delay!=getDelay()) {
			setDelay(delay);
		}
		
	}
	
}
