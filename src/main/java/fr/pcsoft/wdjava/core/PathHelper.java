package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import fr.pcsoft.wdjava.core.allocation.AllocationHelper;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDDate;

/**
 * Conversions courantes du runtime.
 */
public class PathHelper {

	/**
	 * Entier ecrit en tete de la chaine, 0 s'il n'y en a pas.
	 */
	public static int parseInteger(String s) {
		// Only the leading number is read: "12abc" gives 12 and "abc" gives 0. intValue drops
		// decimals and keeps only the low 32 bits of larger values.
		return s == null ? 0 : WDObjet.versNombre(s).intValue();
	}

	public static String intToString(int n) {
		return Integer.toString(n);
	}

	/**
	 * Entier ecrit sur au moins la longueur donnee, complete par des zeros a gauche.
	 */
	public static String zeroPad(int n, int longueur) {
		String s = Integer.toString(Math.abs(n));
		// The sign is not counted in the length: zeroPad(-5, 3) gives "-005".
		StringBuilder sb = new StringBuilder(n < 0 ? "-" : "");
		for (int i = s.length(); i < longueur; i++) {
			sb.append('0');
		}
		return sb.append(s).toString();
	}

	/**
	 * Date dans le format court de la langue de l'appareil.
	 */
	public static String dateToText(Date date) {
		// The output depends on the device's locale, so it must not be parsed back as a fixed
		// format.
		return DateFormat.getDateInstance(DateFormat.SHORT).format(date);
	}

	/**
	 * Date en AAAAMMJJ.
	 */
	public static String dateToDateString(Date date) {
		// Locale.ROOT keeps ASCII digits whatever the device language. A new formatter is made per
		// call because SimpleDateFormat is not thread-safe.
		return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(date);
	}

	/**
	 * Date et heure en AAAAMMJJHHMMSSmmm.
	 */
	public static String dateToFullString(Date date) {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(date);
	}

	/**
	 * Indice interne (a partir de 0) d'une position du langage (a partir de 1).
	 */
	public static int versIndiceInterne(int indice) {
		// No range check: 0 gives -1.
		return indice - 1;
	}

	public static String getNomType(int type) {
		Class classe = AllocationHelper.getClasse(type);
		// Types without a class are named by their number as text.
		return classe != null ? classe.getSimpleName() : Integer.toString(type);
	}

	/**
	 * Nom de ressource Android d'un nom de fichier : minuscules, lettres, chiffres et '_'.
	 */
	public static String toResourceName(String nom) {
		// The extension's dot and any accented letter also become '_': "Mon Image.PNG" gives
		// "mon_image_png".
		return nom.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
	}

	public static byte[] getBytes(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	public static GregorianCalendar creerCalendrier() {
		return new GregorianCalendar();
	}

	/**
	 * Date d'une valeur : la date qu'elle est ou qu'elle porte, sinon la date qu'elle ecrit. Avec declencherErreur,
	 * une valeur qui n'est pas une date valide declenche une erreur (une valeur vide aussi, sauf avec accepterVide).
	 */
	public static WDDate convertirEnDate(WDObjet valeur, boolean declencherErreur, boolean accepterVide) {
		// checkType follows a control's value, so a control holding a date gives that date
		// directly; anything else is parsed from its text.
		WDDate date = valeur.checkType(WDDate.class);
		if (date == null) {
			date = new WDDate(valeur.getString());
		}
		// Without declencherErreur, an invalid date is returned as is.
		if (declencherErreur && !date.isValide() && !(accepterVide && date.getString().isEmpty())) {
			WDErreurManager.declencherErreur("Data inválida: " + valeur.getString());
		}
		return date;
	}

	/**
	 * Date ecrite dans le format donne (A ou Y l'annee, M le mois, J ou D le jour, les autres caracteres a leur
	 * place), en AAAAMMJJ.
	 */
	public static String convertirFormatDate(String date, String format) {
		StringBuilder annee = new StringBuilder(), mois = new StringBuilder(), jour = new StringBuilder();
		String f = format.toUpperCase(Locale.ROOT);
		// Characters are matched by position, so date and format must line up. With "JJ/MM/AAAA",
		// characters 7-10 form the year, 4-5 the month and 1-2 the day. The loop stops at the
		// shorter string, and short parts are neither padded nor checked.
		for (int i = 0; i < f.length() && i < date.length(); i++) {
			switch (f.charAt(i)) {
				case 'A':
				case 'Y':
					annee.append(date.charAt(i));
					break;
				case 'M':
					mois.append(date.charAt(i));
					break;
				case 'J':
				case 'D':
					jour.append(date.charAt(i));
					break;
			}
		}
		return annee.append(mois).append(jour).toString();
	}

	/**
	 * Nombre ecrit en tete de la chaine, 0 s'il n'y en a pas.
	 */
	public static double parseDouble(String s) {
		// Only the leading number is read, as in parseInteger; "abc" gives 0.
		return s == null ? 0 : WDObjet.versNombre(s).doubleValue();
	}

	/**
	 * Indice du langage (a partir de 1) d'un indice interne, en texte.
	 */
	public static String formaterIndex(int indice) {
		// Internal index 0 gives "1".
		return Integer.toString(indice + 1);
	}
}
