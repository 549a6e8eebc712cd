package fr.pcsoft.wdjava.database.hf.requete;

/**
 * Requete source d'une liste.
 */
public interface Query {

	/**
	 * Execute la requete ; faux en cas d'erreur.
	 */
	boolean execute(String nom, int mode, Object parametres, boolean indicateur);

	/**
	 * Vrai tant que la requete n'a pas ete executee.
	 */
	boolean needsExecution();
}
