package fr.pcsoft.wdjava.core.charset;

import java.time.LocalDate;

/**
 * Jours feries mobiles d'une annee, calcules a partir de Paques.
 * Dans l'ordre : Paques, lundi de Paques, Ascension, Pentecote, lundi de Pentecote.
 */
public class DeviceTable {

	/**
	 * Days after Easter: Monday +1, Ascension +39, Pentecost +49, Whit Monday +50.
	 */
	private static final int[] ECARTS_PAQUES = { 0, 1, 39, 49, 50 };

	/**
	 * Only one year is cached; asking for another year rebuilds the table.
	 */
	private static int anneeCalculee = -1;

	private static int[][] feries = null;

	/**
	 * Calcule les jours feries de l'annee (calendrier gregorien, annees 1583 a 9999).
	 */
	static synchronized void computeHolidays(int annee) {
		if (annee == anneeCalculee) {
			return;
		}
		// The year is recorded before the range check, so an out-of-range year is not recomputed
		// on every call.
		anneeCalculee = annee;
		if (annee < 1583 || annee > 9999) {
			feries = null;
			return;
		}
		// Gregorian Easter computation; mois comes out as 3 or 4.
		int a = annee % 19;
		int b = annee / 100;
		int c = annee % 100;
		int f = (b + 8) / 25;
		int g = (b - f + 1) / 3;
		int h = (19 * a + b - b / 4 - g + 15) % 30;
		int l = (32 + 2 * (b % 4) + 2 * (c / 4) - h - c % 4) % 7;
		int m = (a + 11 * h + 22 * l) / 451;
		int mois = (h + l - 7 * m + 114) / 31;
		int jour = (h + l - 7 * m + 114) % 31 + 1;
		LocalDate paques = LocalDate.of(annee, mois, jour);
		int[][] table = new int[ECARTS_PAQUES.length][];
		for (int i = 0; i < table.length; i++) {
			LocalDate d = paques.plusDays(ECARTS_PAQUES[i]);
			table[i] = new int[] { d.getMonthValue(), d.getDayOfMonth() };
		}
		feries = table;
	}

	/**
	 * @return pour chaque jour ferie, { mois, jour } ; null si l'annee est hors du calendrier.
	 */
	static synchronized int[][] getHolidays() {
		// Holds the table of the last year passed to computeHolidays, whichever caller asked for
		// it.
		return feries;
	}

	/**
	 * Vrai quand le jour est un des jours feries de son annee.
	 */
	public static synchronized boolean isHoliday(DeviceProfile jour) {
		// Both calls run under the same lock, so no other thread can switch the cached year before
		// the loop.
		computeHolidays(jour.getYear());
		if (feries != null) {
			for (int[] ferie : feries) {
				if (ferie[0] == jour.getMonth() && ferie[1] == jour.getDay()) {
					return true;
				}
			}
		}
		return false;
	}
}
