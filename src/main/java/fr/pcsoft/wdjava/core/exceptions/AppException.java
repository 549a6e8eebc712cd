package fr.pcsoft.wdjava.core.exceptions;

/**
 * Represente une exception applicative.
 */
public abstract class AppException extends Exception {

	/**
	 * Message d'erreur détaillé.
	 */
	private String detail = null;

	/**
	 * Constructeur.
	 * 
	 * @param _nomException
	 *            nom de l'exception
	 */
	public AppException(String _nomException) {
		super(_nomException);
	}

	/**
	 * Définit le message d'erreur détaillé et celui de la classe Exception.<br>
	 * 
	 * @param _nomException
	 *            le nom de l'exception (de la classe Exception).
	 * @param _detail
	 *            message d'erreur détaillé.
	 */
	public AppException(String _nomException, String _detail) {
		super(_nomException);
		this.detail = _detail;
	}

	/**
	 * Retourne le message d'erreur détaillé.
	 * 
	 * @return le message d'erreur détaillé, sinon une chaîne vide.
	 */
	public String getDetail() {
		return detail != null ? detail : "";
	}

}
