package fr.pcsoft.wdjava.core.charset;

import java.util.Calendar;
import java.util.GregorianCalendar;

import fr.pcsoft.wdjava.core.PathHelper;
import fr.pcsoft.wdjava.core.types.WDDate;

/**
 * Un jour du calendrier.
 */
public class DeviceProfile implements Comparable<DeviceProfile> {

	private final int annee;
	private final int mois;
	private final int jour;
	private final int jourSemaine;

	public DeviceProfile(Calendar calendrier) {
		annee = calendrier.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
		mois = calendrier.get(Calendar.MONTH) + 1;
		jour = calendrier.get(Calendar.DAY_OF_MONTH);
		// DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday); (d + 5) % 7 + 1 maps Sunday 1 to 7, Monday
		// 2 to 1 and Saturday 7 to 6.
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
		// Days 1 to 7 give 1, days 8 to 14 give 2, and days 29 to 31 give 5.
		return (jour - 1) / 7 + 1;
	}

	public DeviceProfile(WDDate date) {
		// WDDate months run 1 to 12 but GregorianCalendar counts from 0.
		this(new GregorianCalendar(date.getAnnee(), date.getMois() - 1, date.getJour()));
	}

	/**
	 * @return le jour en AAAAMMJJ, qui classe les jours dans l'ordre.
	 */
	private int cle() {
		// Month and day each take two digits, so year 1583, month 3, day 5 gives 15830305 and
		// integer order is day order.
		return annee * 10000 + mois * 100 + jour;
	}

	@Override
	public int compareTo(DeviceProfile autre) {
		return Integer.compare(cle(), autre.cle());
	}

	@Override
	public boolean equals(Object autre) {
		// Same key as hashCode, so equal days always hash alike.
		return autre instanceof DeviceProfile && ((DeviceProfile) autre).cle() == cle();
	}

	@Override
	public int hashCode() {
		return cle();
	}

	public boolean isAfter(DeviceProfile autre) {
		return compareTo(autre) > 0;
	}

	public boolean isSameDay(DeviceProfile autre) {
		return compareTo(autre) == 0;
	}

	/**
	 * @return le jour en AAAAMMJJ.
	 */
	public String toChaineDate() {
		return PathHelper.zeroPad(cle(), 8);
	}

	// Les memes, sous leurs noms francais

	public int getAnnee() {
		return getYear();
	}

	public int getMois() {
		return getMonth();
	}

	public int getJour() {
		return getDay();
	}

	public boolean estApres(DeviceProfile autre) {
		return isAfter(autre);
	}

	public boolean estMemeJour(DeviceProfile autre) {
		return isSameDay(autre);
	}
}
