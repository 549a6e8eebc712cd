/*
 * Holds a date and time as one digit string: the date part from WDDate.normaliser, then an
 * eight-digit HHMMSSCC time from WDHeure.normaliser. The date and time parts are rebuilt from that
 * string when asked for, and toMillis joins them into an instant in the device's time zone.
 */
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDateTime;
import java.time.ZoneId;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Date et heure, gardees en AAAAMMJJHHMMSSCC.
 */
public class WDDateHeure extends WDObjet {

	private String valeur;

	public WDDateHeure() {
		this("");
	}

	public WDDateHeure(String valeur) {
		this.valeur = normaliser(valeur);
	}

	public WDDateHeure(LocalDateTime dh) {
		// Dividing nanoseconds by 10,000,000 gives hundredths, e.g. 250,000,000 ns gives 25, so
		// 14:05:09.25 adds "14050925".
		this(String.format("%04d%02d%02d%02d%02d%02d%02d", dh.getYear(), dh.getMonthValue(), dh.getDayOfMonth(), dh.getHour(), dh.getMinute(), dh.getSecond(), dh.getNano() / 10000000));
	}

	private static String normaliser(String s) {
		String date = WDDate.normaliser(s);
		// A date part shorter than eight characters, such as an empty one, is returned with no
		// time appended.
		if (date.length() < 8) {
			return date;
		}
		// The time digits are the input's digits after its first eight; with twelve digits, the
		// last four become HHMM and are padded to HHMM0000, and with none "00" pads to "00000000".
		String chiffres = s.replaceAll("[^0-9]", "");
		return date + WDHeure.normaliser(chiffres.length() > 8 ? chiffres.substring(8) : "00");
	}

	@Override
	public String getString() {
		return valeur;
	}

	public WDDate getPartieDate() {
		return new WDDate(valeur);
	}

	public WDHeure getPartieHeure() {
		return new WDHeure(valeur.length() > 8 ? valeur.substring(8) : "");
	}

	@Override
	public void setValeur(WDObjet valeur) {
		this.valeur = normaliser(valeur.getString());
	}

	/**
	 * Instant de la date et heure dans le fuseau de l'appareil, en millisecondes depuis 1970.
	 */
	public long toMillis() {
		WDHeure heure = getPartieHeure();
		// Hundredths times 10,000,000 give nanoseconds, e.g. "25" gives 250,000,000.
		LocalDateTime dh = getPartieDate().toLocalDate().atTime(heure.getHeures(), heure.getMinutes(), heure.getSecondes(),
				Integer.parseInt(heure.getHundredthsString()) * 10000000);
		return dh.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}
}
