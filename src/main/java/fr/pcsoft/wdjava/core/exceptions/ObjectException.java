/*
 * Turns an error code into a readable message about the WDObjet given at construction. The message
 * templates sit in a static array filled at class load through decrypt. getErrorMessage picks a
 * template by code range and by code, then fills it through Messages with the object's name, type
 * name or string value.
 */
package fr.pcsoft.wdjava.core.exceptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.PathHelper;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.ContexteAffichage;

/**
 * Exception liée à un objet, dont le message dépend du code d'erreur.
 */
public class ObjectException extends AppException {

	/**
	 * Messages.
	 */
	private final static String[] messages = { decrypt(toCharKey("")),
			decrypt(toCharKey("")), decrypt(toCharKey("")),
			decrypt(toCharKey("")), decrypt(toCharKey("")), decrypt(toCharKey("")),
			decrypt(toCharKey("")), decrypt(toCharKey("")), decrypt(toCharKey("")),
			decrypt(toCharKey("")), decrypt(toCharKey("")), decrypt(toCharKey("")),
			decrypt(toCharKey("")), decrypt(toCharKey("")), decrypt(toCharKey("")),
			decrypt(toCharKey("")), decrypt(toCharKey("")),
			decrypt(toCharKey("")), decrypt(toCharKey("")), decrypt(toCharKey("")) };

	/**
	 * May be null; getErrorMessage then returns an empty string instead of failing.
	 */
	private WDObjet object = null;

	public ObjectException(WDObjet object) {
		super("");
		this.object = object;
	}

	/**
	 * Each character is XORed in place with the key at index i modulo 5, and the result is
	 * interned so equal templates share one instance.
	 */
	private static String decrypt(char[] chars) {
		int len = chars.length;
		int keys[] = { '=', 0x7F, '}', 0x0B, '(' };
		for (int i = 0; i < len; i++) {
			chars[i] = (char) (chars[i] ^ keys[i % keys.length]);
		}
		return (new String(chars)).intern();
	}

	private static char[] toCharKey(String chaine) {
		char[] cle = chaine.toCharArray();
		if (cle.length < 2) {
			cle[0] = (char) (cle[0] ^ '(');
		}
		return cle;
	}

	/**
	 * Construit le message correspondant au code d'erreur.
	 * 
	 * @param nCodeErreur le code d'erreur.
	 * @return le message, ou une chaîne vide si aucun objet n'est associé.
	 */
	public String getErrorMessage(final int nCodeErreur) {

		String sMessage;

		// The assertion only reports a null object; the null case is still handled just below.
		DebugLog.assertTrue(object != null, messages[0]);

		if (object == null) {
			sMessage = "";
		} else if (nCodeErreur >= 1000 && nCodeErreur < 2000) {

			// Objects that are not code-bearing get one generic template with their type name,
			// whatever the code between 1000 and 1999. Codes outside that range also use this
			// template, but with the code as text.
			if (!object.isObjetAPCode()) {
				sMessage = Messages.formatMessage(messages[15], object.getNomType(),
						Messages.getMessage(messages[5]));
			} else {

				// Every case except 1000 casts the object to ContexteAffichage to get its name, so
				// an object of another type throws ClassCastException here.
				switch (nCodeErreur) {

				case 1000:
					sMessage = Messages.formatMessage(messages[17], object.getString());
					break;

				case 1001:
					sMessage = Messages.formatMessage(messages[11],
							((ContexteAffichage) object)._getNom(),
							Messages.getMessage(messages[19]));
					break;

				case 1004:
					// Joins two formatted templates with a newline.
					sMessage = Messages.formatMessage(messages[9],
							((ContexteAffichage) object)._getNom())
							+ '\n'
							+ Messages.formatMessage(messages[18], object.getNomType());
					break;

				case 1005:
					sMessage = Messages.formatMessage(messages[1],
							((ContexteAffichage) object)._getNom());
					break;

				case 1007:
					sMessage = Messages.formatMessage(messages[11],
							((ContexteAffichage) object)._getNom(),
							Messages.getMessage(messages[14]));
					break;

				case 1008:
					sMessage = Messages.formatMessage(messages[12],
							((ContexteAffichage) object)._getNom());
					break;

				case 1010:
					sMessage = Messages.formatMessage(messages[11],
							((ContexteAffichage) object)._getNom(),
							Messages.getMessage(messages[10]));

					break;

				// These three codes share one template filled with the object's name and type
				// name.
				case 1011:
				case 1019:
				case 1020:
					sMessage = Messages.formatMessage(messages[13],
							((ContexteAffichage) object)._getNom(),
							object.getNomType());
					break;

				case 1012:
					sMessage = Messages.formatMessage(messages[11],
							((ContexteAffichage) object)._getNom(),
							Messages.getMessage(messages[8]));
					break;

				case 1014:

					sMessage = Messages.formatMessage(messages[7],
							((ContexteAffichage) object)._getNom(),
							object.getNomType());
					break;

				case 1015:
					sMessage = Messages.formatMessage(messages[3],
							((ContexteAffichage) object)._getNom(),
							object.getNomType());
					break;

				case 1016:
					sMessage = Messages.formatMessage(messages[6],
							((ContexteAffichage) object)._getNom(),
							object.getNomType());
					break;

				case 1017:
					sMessage = Messages.formatMessage(messages[4],
							((ContexteAffichage) object)._getNom(),
							Messages.getMessage(messages[2]));
					break;
				case 1018:

					sMessage = Messages.formatMessage(messages[16],
							((ContexteAffichage) object)._getNom(),
							object.getNomType());
					break;
				

				// Any other code in range, for example 1003, reuses the template of 1001 with the
				// code itself as text, so "1003" becomes the second argument.
				default:
					sMessage = Messages.formatMessage(messages[11],
							((ContexteAffichage) object)._getNom(),
							PathHelper.intToString(nCodeErreur));
					break;
				}

			}

		} else // code d'erreur hors de la plage 1000-1999
			sMessage = Messages.formatMessage(messages[15], object.getNomType(),
					PathHelper.intToString(nCodeErreur));

		return sMessage;

	}

}
