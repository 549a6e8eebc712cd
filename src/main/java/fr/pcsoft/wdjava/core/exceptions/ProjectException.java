package fr.pcsoft.wdjava.core.exceptions;

import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.version.AndroidVersion;

/**
 * Exception associée à une version Android.
 * 
 */
public class ProjectException extends AppException {

	/**
	 * Message par défaut.
	 */
	private final static String defaultMessage = decrypt(toCharKey(""));

	/**
	 * Version Android associée à l'exception.
	 */
	private AndroidVersion context;

	public ProjectException(AndroidVersion context) {
		this("", context);
	}

	public ProjectException(String message, AndroidVersion _context) {
		super(StringHelper.isEmpty(message)
				? Messages.getMessage(defaultMessage) : message);
		context = _context;
	}

	private static String decrypt(char[] chars) {
		int len = chars.length;
		int keys[] = { 'c', 'J', 0x16, 'I', '#' };
		for (int i = 0; i < len; i++) {
			chars[i] = (char) (chars[i] ^ keys[i % keys.length]);
		}
		return (new String(chars)).intern();
	}

	private static char[] toCharKey(String chaine) {
		char[] cle = chaine.toCharArray();
		if (cle.length < 2) {
			cle[0] = (char) (cle[0] ^ '#');
		}
		return cle;
	}

	/**
	 * Retourne la version Android associée à l'exception.
	 * 
	 * @return la version Android associée.
	 */
	public final AndroidVersion getContext() {
		return context;
	}

}
