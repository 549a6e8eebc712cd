package fr.pcsoft.wdjava.core.charset;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Operations sur les chaines.
 */
public class StringHelper {

	/**
	 * Option de remplacement : sans tenir compte de la casse.
	 */
	public static final int SANS_CASSE = 16;

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * Forme d'un nom qui sert de cle sans tenir compte de la casse.
	 */
	public static String normalize(String s) {
		// Locale.ROOT keeps the key the same whatever the device language; null gives an empty
		// key.
		return s == null ? "" : s.toLowerCase(Locale.ROOT);
	}

	public static String replace(String s, String recherche, String remplacement) {
		return s.replace(recherche, remplacement);
	}

	/**
	 * Remplace toutes les occurrences, sans tenir compte de la casse avec l'option SANS_CASSE.
	 */
	public static String replaceWithOptions(String s, String recherche, String remplacement, int options) {
		// Without SANS_CASSE, or with an empty search, plain String.replace is used.
		if ((options & SANS_CASSE) == 0 || recherche.isEmpty()) {
			return replace(s, recherche, remplacement);
		}
		// quote makes the search literal; quoteReplacement keeps $ and \ in the replacement from
		// being read as group references.
		return Pattern.compile(Pattern.quote(recherche), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
				.matcher(s).replaceAll(Matcher.quoteReplacement(remplacement));
	}

	/**
	 * Remplace %1, %2... par les parametres.
	 */
	public static String format(String s, String[] parametres) {
		String res = s;
		// Counting down replaces %10 before %1, so %1 never consumes the start of %10.
		for (int i = parametres.length; i > 0; i--) {
			// A null parameter becomes the text "null".
			res = res.replace("%" + i, String.valueOf(parametres[i - 1]));
		}
		return res;
	}

	/**
	 * Decoupe une liste dont les elements sont separes par des virgules.
	 */
	public static String[] splitList(String s) {
		// Empty parts are kept, so "a,,b" gives three items, the middle one empty.
		String[] parties = decouper(s, ",");
		for (int i = 0; i < parties.length; i++) {
			parties[i] = parties[i].trim();
		}
		return parties;
	}

	/**
	 * Decoupe la chaine a chaque separateur ; les parties vides sont gardees.
	 */
	public static String[] decouper(String s, String separateur) {
		List<String> parties = new ArrayList<String>();
		// A null or empty separator returns the whole string as a single part.
		if (isEmpty(separateur)) {
			parties.add(s);
		} else {
			int debut = 0;
			int pos;
			while ((pos = s.indexOf(separateur, debut)) >= 0) {
				parties.add(s.substring(debut, pos));
				debut = pos + separateur.length();
			}
			// The text after the last separator is always added, even when empty: "a," gives "a"
			// and "".
			parties.add(s.substring(debut));
		}
		return parties.toArray(new String[parties.size()]);
	}

	/**
	 * Expression reguliere d'un masque ou * vaut une suite de caracteres et ? un caractere.
	 *
	 * @param complet vrai pour que l'expression couvre toute la chaine.
	 */
	public static String wildcardToRegex(String masque, boolean complet) {
		// Anchors are added only when complet; otherwise the pattern can match inside a longer
		// string.
		StringBuilder sb = new StringBuilder(complet ? "^" : "");
		StringBuilder litteral = new StringBuilder();
		for (char c : masque.toCharArray()) {
			if (c == '*' || c == '?') {
				if (litteral.length() > 0) {
					// Literal runs are quoted so characters such as . or ( match themselves:
					// "a.b*" gives \Qa.b\E.*
					sb.append(Pattern.quote(litteral.toString()));
					litteral.setLength(0);
				}
				sb.append(c == '*' ? ".*" : ".");
			} else {
				litteral.append(c);
			}
		}
		if (litteral.length() > 0) {
			sb.append(Pattern.quote(litteral.toString()));
		}
		return sb.append(complet ? "$" : "").toString();
	}

	/**
	 * Encode des octets en texte Base64 (octets ASCII).
	 */
	public static byte[] encode(byte[] donnees) {
		return Base64.getEncoder().encode(donnees);
	}

	public static byte[] decode(byte[] donnees) {
		// trim removes surrounding whitespace, such as a trailing newline, that the strict decoder
		// rejects.
		return Base64.getDecoder().decode(new String(donnees, StandardCharsets.US_ASCII).trim());
	}

	public static boolean isWhitespace(int c) {
		return Character.isWhitespace(c);
	}

	/**
	 * Complete la chaine a droite par le remplissage jusqu'a la longueur donnee.
	 */
	public static String padToLength(String s, int longueur, String remplissage) {
		StringBuilder sb = new StringBuilder(s);
		// An empty fill stops the loop; the last append can overshoot: "ab", 5, "xy" gives
		// "abxyxy".
		while (sb.length() < longueur && !isEmpty(remplissage)) {
			sb.append(remplissage);
		}
		return sb.toString();
	}

	/**
	 * Met la premiere lettre en majuscule.
	 */
	public static String convertCase(String s) {
		// Only the first character changes case, following the default locale.
		return isEmpty(s) ? s : s.substring(0, 1).toUpperCase(Locale.getDefault()) + s.substring(1);
	}

	/**
	 * Chiffre de controle modulo 10 d'une suite de chiffres (poids 3 et 1 en partant de la droite).
	 */
	public static String computeCheckDigit(String chiffres) {
		int somme = 0;
		// The rightmost digit weighs 3, then weights alternate 1, 3: "123" sums 3×3 + 2×1 + 1×3 =
		// 14.
		for (int i = chiffres.length() - 1, poids = 3; i >= 0; i--, poids = 4 - poids) {
			somme += Character.digit(chiffres.charAt(i), 10) * poids;
		}
		// The outer % 10 turns a sum already divisible by 10 into 0 rather than 10; a sum of 14
		// gives 6.
		return Integer.toString((10 - somme % 10) % 10);
	}

	/**
	 * Compare deux chaines, sans tenir compte de la casse avec l'option SANS_CASSE.
	 */
	public static int compare(String s1, String s2, int options) {
		return (options & SANS_CASSE) != 0 ? s1.compareToIgnoreCase(s2) : s1.compareTo(s2);
	}
}
