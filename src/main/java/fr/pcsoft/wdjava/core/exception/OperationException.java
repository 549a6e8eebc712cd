package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.exceptions.CodedException;

/**
 * Echec d'une operation demandee au systeme (ouverture d'un fichier ou d'une adresse).
 */
public class OperationException extends CodedException {

	/**
	 * The message goes to CodedException as is.
	 */
	public OperationException(String message) {
		super(message);
	}
}
