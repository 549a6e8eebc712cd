package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Options des noeuds d'une requete : tri et position d'une rubrique, variantes de LIKE et de BETWEEN.
 */
public enum EWDOptionRequete {
	/**
	 * Option values are strings. Only "1" counts as set, and TRI set to "1" means DESC.
	 */
	INDEX_RUB, LIKE_CARACT_ECHAP, LIKE_CASE_SENSITIVE, LIKE_COMMENCE_PAR, LIKE_CONTIENT, LIKE_FINI_PAR, NOT_BETWEEN, NOT_LIKE, TRI;
}
