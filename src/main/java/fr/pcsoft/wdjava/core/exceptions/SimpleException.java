package fr.pcsoft.wdjava.core.exceptions;

/**
 * Représente une exception applicative.
 */
public class SimpleException extends AppException {

	/**
	 * Constructeur.
	 * 
	 * @param _nomException nom de l'exception.
	 */
	public SimpleException(String _nomException) {
		super(_nomException);
	}
}
