package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Date, gardee et comparee en AAAAMMJJ ; vide quand elle n'est pas renseignee.
 */
public class WDDate extends WDObjet {

	private String valeur;

	public WDDate() {
		this("");
	}

	public WDDate(String valeur) {
		this.valeur = normaliser(valeur);
	}

	public WDDate(int annee, int mois, int jour) {
		this(String.format("%04d%02d%02d", annee, mois, jour));
	}

	public WDDate(LocalDate date) {
		this(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
	}

	/**
	 * Garde les chiffres de la date : accepte AAAAMMJJ, AAAA-MM-JJ et une date-heure.
	 */
	static String normaliser(String s) {
		if (s == null) {
			return "";
		}
		String chiffres = s.replaceAll("[^0-9]", "");
		return chiffres.length() >= 8 ? chiffres.substring(0, 8) : chiffres;
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public boolean isNumerique() {
		return false;
	}

	@Override
	public boolean isChaine() {
		return false;
	}

	@Override
	public boolean isDate() {
		return true;
	}

	public boolean isValide() {
		try {
			toLocalDate();
			return true;
		}
		catch (RuntimeException e) {
			return false;
		}
	}

	public int getAnnee() {
		return Integer.parseInt(valeur.substring(0, 4));
	}

	public int getMois() {
		return Integer.parseInt(valeur.substring(4, 6));
	}

	public int getJour() {
		return Integer.parseInt(valeur.substring(6, 8));
	}

	public LocalDate toLocalDate() {
		return LocalDate.of(getAnnee(), getMois(), getJour());
	}

	@Override
	public void setValeur(WDObjet valeur) {
		this.valeur = normaliser(valeur.getString());
	}
}
