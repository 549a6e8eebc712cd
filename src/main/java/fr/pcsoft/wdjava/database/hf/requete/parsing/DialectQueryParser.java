package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.hf.SqlDialect;

/**
 * Analyseur du SQL ecrit pour un dialecte.
 */
public class DialectQueryParser extends QueryParser {

	private final SqlDialect dialecte;

	/**
	 * The dialect is fixed at construction.
	 */
	public DialectQueryParser(SqlDialect dialecte) {
		this.dialecte = dialecte;
	}
}
