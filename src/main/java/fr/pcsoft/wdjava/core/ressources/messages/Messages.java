package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.charset.StringHelper;

/**
 * Textes des messages du runtime. Aucun catalogue de messages ne peut etre charge ici :
 * le texte d'un message est sa cle.
 */
public class Messages {

	public static String getMessage(String cle) {
		// A null key gives empty text; any other key is its own text.
		return cle == null ? "" : cle;
	}

	/**
	 * Texte du message, dont %1, %2... sont remplaces par les parametres.
	 */
	public static String formatMessage(String cle, String... parametres) {
		return StringHelper.format(getMessage(cle), parametres);
	}

	/**
	 * Message d'indice hors bornes : %1 borne inferieure, %2 borne superieure, %3 indice.
	 */
	public static String getMessageBornes(String cle, String min, String max, String indice) {
		// Argument order matches %1, %2, %3: "Index %3 outside %1..%2" with 1, 10, 12 gives "Index
		// 12 outside 1..10".
		return formatMessage(cle, min, max, indice);
	}

	public static String getLibelle(String cle) {
		return getMessage(cle);
	}

	public static String getTexte(String cle) {
		return getMessage(cle);
	}
}
