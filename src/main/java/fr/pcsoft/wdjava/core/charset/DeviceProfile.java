package fr.pcsoft.wdjava.core.charset;

import java.util.Calendar;

/**
 * Un jour du calendrier.
 */
public class DeviceProfile {

	private final int annee;
	private final int mois;
	private final int jour;
	private final int jourSemaine;

	public DeviceProfile(Calendar calendrier) {
		annee = calendrier.get(Calendar.YEAR);
		mois = calendrier.get(Calendar.MONTH) + 1;
		jour = calendrier.get(Calendar.DAY_OF_MONTH);
		jourSemaine = (calendrier.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
	}

	public int getYear() {
		return annee;
	}

	/**
	 * @return le mois, de 1 a 12.
	 */
	public int getMonth() {
		return mois;
	}

	public int getDay() {
		return jour;
	}

	/**
	 * @return le jour de la semaine, de 1 (lundi) a 7 (dimanche).
	 */
	public int getDayOfWeek() {
		return jourSemaine;
	}

	/**
	 * @return le rang de ce jour de la semaine dans le mois (1 pour le premier lundi...).
	 */
	public int getWeekOfMonth() {
		return (jour - 1) / 7 + 1;
	}
}
