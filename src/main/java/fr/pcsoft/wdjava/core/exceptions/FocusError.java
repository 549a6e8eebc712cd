package fr.pcsoft.wdjava.core.exceptions;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.utils.UiThread;
import fr.pcsoft.wdjava.ui.ContexteAffichage;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Erreur portant l'élément qui doit recevoir le focus.
 */
public class FocusError extends Error {

	/**
	 * Message.
	 */
	private final static String[] messages = { decrypt(toCharKey("")),
			decrypt(toCharKey("")) };

	private ContexteAffichage target = null;

	public FocusError(final ContexteAffichage c) {
		target = c;
	}

	/**
	 * Protection des chaines.
	 */
	private static String decrypt(char[] chars) {
		int keys[] = { '~', 0x01, 'h', ':', '|' };
		int len = chars.length;
		for (int i = 0; i < len; i++) {
			chars[i] = (char) (chars[i] ^ keys[i % keys.length]);
		}
		return (new String(chars)).intern();
	}

	private static char[] toCharKey(String chaine) {
		char[] cle = chaine.toCharArray();
		if (cle.length < 2) {
			cle[0] = (char) (cle[0] ^ '|');
		}
		return cle;
	}

	// Donne le focus à l'élément, en différant l'appel selon l'état du contexte.
	public void requestFocus() {
		if (target != null) {
			if (WDAppelContexte.getContexte().isInLifecycle(16, target)
					|| WDAppelContexte.getContexte().isInLifecycle(16, target)) {

				UiThread.post(new FocusTask(this, target));

			} else {
				target.prendreFocus();
			}
		}
	}

	public void clearTarget() {
		target = null;
	}

	@Override
	public void printStackTrace() {
		// Pour ne pas afficher l'erreur.
	}

	@Override
	public void printStackTrace(PrintStream s) {
		s.println(messages[0]);
	}

	@Override
	public void printStackTrace(PrintWriter s) {
		// Pour ne pas afficher l'erreur.
	}

	@Override
	public String getMessage() {
		return messages[1];
	}

}
