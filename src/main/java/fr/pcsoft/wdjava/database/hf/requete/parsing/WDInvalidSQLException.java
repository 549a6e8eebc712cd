package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Arbre de requete qui ne donne pas de SQL.
 */
public class WDInvalidSQLException extends Exception {

	/**
	 * The message goes to Exception unchanged; no cause is kept.
	 */
	public WDInvalidSQLException(String message) {
		super(message);
	}
}
