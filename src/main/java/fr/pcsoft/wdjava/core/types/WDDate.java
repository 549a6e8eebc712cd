package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.Month;
import java.time.Year;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Locale;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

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
		// No range check here: year 5, month 3, day 7 gives 00050307.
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
		// Only digits are kept and at most the first 8, so the time of a date-time is dropped;
		// fewer than 8 digits are kept as is, and getAnnee, getMois and getJour then throw.
		String chiffres = s.replaceAll("[^0-9]", "");
		return chiffres.length() >= 8 ? chiffres.substring(0, 8) : chiffres;
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public boolean isDate() {
		return true;
	}

	public boolean isValide() {
		try {
			// Any failure, such as a short value, month 13 or day 31 in month 4, counts as not
			// valid.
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

	private int partie(int debut, int fin) {
		// A missing part reads as 0 instead of throwing, so the setters work on an empty or short
		// date.
		return valeur.length() >= fin ? Integer.parseInt(valeur.substring(debut, fin)) : 0;
	}

	/**
	 * Change les parties de la date ; un jour au-dela de la fin du mois devient le dernier jour du mois.
	 */
	private void setParties(int annee, int mois, int jour) {
		// Clamping happens only for months 1 to 12: day 31 in month 4 becomes 30; any other month
		// is stored as given.
		if (mois >= 1 && mois <= 12) {
			jour = Math.min(jour, YearMonth.of(annee, mois).lengthOfMonth());
		}
		valeur = String.format("%04d%02d%02d", annee, mois, jour);
	}

	public void setAnnee(int annee) {
		// A new year is clamped too: day 29 of month 2 becomes 28 in a non-leap year.
		setParties(annee, partie(4, 6), partie(6, 8));
	}

	public void setMois(int mois) {
		setParties(partie(0, 4), mois, partie(6, 8));
	}

	public void setJour(int jour) {
		setParties(partie(0, 4), partie(4, 6), jour);
	}

	/**
	 * Ramene le jour dans le mois quand on le demande.
	 */
	public void normalize(boolean ramenerJour) {
		// Only a full 8-digit value is reworked; shorter values are left as they are.
		if (ramenerJour && valeur.length() == 8) {
			setParties(getAnnee(), getMois(), getJour());
		}
	}

	/**
	 * Vrai pour une valeur temporaire du runtime, que l'on peut modifier sans copie ; ce runtime n'en cree pas.
	 */
	public boolean isVariableInterne() {
		return false;
	}

	public WDDate getClone() {
		// Copies the text, so changes to the clone never reach this date.
		return new WDDate(valeur);
	}

	/**
	 * @return le jour de la semaine, de 1 (lundi) a 7 (dimanche).
	 */
	public int getDayOfWeek() {
		// Monday is 1 and Sunday 7, the same as DeviceProfile.
		return toLocalDate().getDayOfWeek().getValue();
	}

	/**
	 * Ajoute a la propriete (PROP_JOUR : des jours) la valeur donnee.
	 */
	public void opIncProp(EWDPropriete propriete, WDObjet nombre) {
		if (propriete != EWDPropriete.PROP_JOUR) {
			// declencherErreur throws, so any property other than PROP_JOUR never reaches the
			// addition.
			WDErreurManager.declencherErreur("Propriedade " + propriete + " não disponível para uma data.");
		}
		// Going through LocalDate carries over months and years: day 31 of month 1 plus 1 gives
		// day 1 of month 2.
		setValeur(new WDDate(toLocalDate().plusDays(nombre.getLong())));
	}

	public void opDecProp(EWDPropriete propriete, WDObjet nombre) {
		// The count is negated and the increment reused.
		opIncProp(propriete, new WDEntier(-nombre.getLong()));
	}

	public String getYearString() {
		// Missing parts read as 0, giving "0000" or "00".
		return String.format("%04d", partie(0, 4));
	}

	public String getMonthString() {
		return String.format("%02d", partie(4, 6));
	}

	public String getDayString() {
		return String.format("%02d", partie(6, 8));
	}

	public String getLongMonthName() {
		// Names follow the device default locale; a month outside 1 to 12 throws.
		return Month.of(getMois()).getDisplayName(TextStyle.FULL, Locale.getDefault());
	}

	public String getShortMonthName() {
		return Month.of(getMois()).getDisplayName(TextStyle.SHORT, Locale.getDefault());
	}

	public String getLongDayName() {
		return toLocalDate().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
	}

	public String getShortDayName() {
		return toLocalDate().getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
	}

	public boolean isLeapYear() {
		return Year.isLeap(getAnnee());
	}

	/**
	 * Date ecrite en entier AAAAMMJJ.
	 */
	public WDDate(int valeur) {
		// No leading zeros survive: a year below 1000 gives fewer than 8 digits, so the value is
		// not a full date.
		this(Integer.toString(valeur));
	}

	public WDDate(WDObjet valeur) {
		this(valeur.getString());
	}
}
