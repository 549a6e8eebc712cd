package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.exceptions.CodedException;

/**
 * Erreur du runtime que l'appelant doit traiter.
 */
public class WDException extends CodedException {

	/**
	 * The message goes to CodedException as is.
	 */
	public WDException(String message) {
		super(message);
	}
}
