/*
 * Holds a time of day as an eight-digit HHMMSSCC string, or as empty when no digits were given.
 * Getters read fixed two-character slices and setters rewrite one slice at a time. An am/pm marker
 * is kept beside the digits and never enters the string.
 */
package fr.pcsoft.wdjava.core.types;

import java.time.LocalTime;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Heure, gardee en HHMMSSCC (centiemes).
 */
public class WDHeure extends WDObjet {

	private String valeur;

	public WDHeure() {
		this("");
	}

	public WDHeure(String valeur) {
		this.valeur = normaliser(valeur);
	}

	public WDHeure(LocalTime heure) {
		this(String.format("%02d%02d%02d%02d", heure.getHour(), heure.getMinute(), heure.getSecond(), heure.getNano() / 10000000));
	}

	static String normaliser(String s) {
		if (s == null) {
			return "";
		}
		// Non-digits are dropped first, so "09:30" becomes "0930".
		String chiffres = s.replaceAll("[^0-9]", "");
		if (chiffres.isEmpty()) {
			return "";
		}
		// The digits are cut to eight or padded on the right with zeros, so "0930" gives
		// "09300000" and nine or more digits keep only the first eight.
		StringBuilder sb = new StringBuilder(chiffres.length() > 8 ? chiffres.substring(0, 8) : chiffres);
		while (sb.length() < 8) {
			sb.append('0');
		}
		return sb.toString();
	}

	@Override
	public String getString() {
		return valeur;
	}

	public int getHeures() {
		// An empty time reads as zero in each numeric getter.
		return valeur.isEmpty() ? 0 : Integer.parseInt(valeur.substring(0, 2));
	}

	public int getMinutes() {
		return valeur.isEmpty() ? 0 : Integer.parseInt(valeur.substring(2, 4));
	}

	public int getSecondes() {
		return valeur.isEmpty() ? 0 : Integer.parseInt(valeur.substring(4, 6));
	}

	@Override
	public void setValeur(WDObjet valeur) {
		this.valeur = normaliser(valeur.getString());
	}

	private String partie(int debut) {
		// An empty time reads as "00" for every slice.
		return valeur.isEmpty() ? "00" : valeur.substring(debut, debut + 2);
	}

	public String getMinutesString() {
		return partie(2);
	}

	public String getSecondsString() {
		return partie(4);
	}

	public String getHundredthsString() {
		return partie(6);
	}

	/**
	 * Indicateur matin ou apres-midi d'une heure saisie sur 12 heures ; vide sur 24 heures.
	 */
	private String amPm = "";

	public String getHourString() {
		return partie(0);
	}

	/**
	 * Millisecondes sur 3 chiffres ; l'heure garde des centiemes.
	 */
	public String getMillisecondString() {
		// The stored hundredths get a trailing zero, so "25" gives "250" and the last millisecond
		// digit is always 0.
		return partie(6) + "0";
	}

	private void setPartie(int debut, int n) {
		// Setting one part of an empty time starts from "00000000", so the other parts read as
		// zero.
		String v = valeur.isEmpty() ? "00000000" : valeur;
		// n must be 0 to 99 for the slice to stay two characters wide and the string eight long.
		valeur = v.substring(0, debut) + String.format("%02d", n) + v.substring(debut + 2);
	}

	public void setHour(int heures) {
		setPartie(0, heures);
	}

	public void setMinute(int minutes) {
		setPartie(2, minutes);
	}

	public void setSecond(int secondes) {
		setPartie(4, secondes);
	}

	public void setMillisecond(int millisecondes) {
		// Milliseconds are cut to hundredths, e.g. 257 stores 25.
		setPartie(6, millisecondes / 10);
	}

	public String getAmPm() {
		return amPm;
	}

	public void setAmPm(String amPm) {
		this.amPm = amPm;
	}
}
