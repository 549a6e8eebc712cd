package fr.pcsoft.wdjava.core.exceptions;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Erreur dont la trace n'est pas affichée.
 */
public class SilentError extends Error {

	private static final String[] messages = { decrypt(toCharKey("")),
			decrypt(toCharKey("")) };

	/**
	 * Protection des chaines.
	 */
	private static String decrypt(char[] chars) {
		int len = chars.length;
		int keys[] = { 'W', 'p', '!', '}', 'X' };
		for (int i = 0; i < len; i++) {
			chars[i] = (char) (chars[i] ^ keys[i % keys.length]);
		}
		return (new String(chars)).intern();
	}

	private static char[] toCharKey(String chaine) {
		char[] cle = chaine.toCharArray();

		if (cle.length < 2) {
			cle[0] = (char) (cle[0] ^ 'X');
		}

		return cle;
	}

	@Override
	public String getMessage() {
		return messages[0];
	}

	@Override
	public void printStackTrace() {
		// Pour ne pas afficher l'erreur.
	}

	@Override
	public void printStackTrace(PrintStream s) {
		s.println(messages[1]);
	}

	@Override
	public void printStackTrace(PrintWriter s) {
		// Pour ne pas afficher l'erreur.
	}
}
