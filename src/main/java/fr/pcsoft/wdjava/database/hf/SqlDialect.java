package fr.pcsoft.wdjava.database.hf;

/**
 * Dialecte SQL d'une connexion JDBC : ce que chaque dialecte ecrit a sa facon.
 */
public interface SqlDialect {

	/**
	 * Nom SQL entre les delimiteurs du dialecte.
	 */
	String formatName(String nom);

	/**
	 * Definition d'une rubrique dans CREATE TABLE.
	 */
	String getColumnDefinition(TableInfo table, ColumnInfo rubrique);

	/**
	 * Ordres de creation d'un fichier : la table, puis ce qui s'y ajoute.
	 */
	String[] buildCreateStatements(TableInfo table);

	/**
	 * SELECT des rubriques d'une table, avec la condition et le tri donnes, limite a nombre lignes (-1 : sans limite).
	 */
	String buildTableSql(String rubriques, String table, String condition, String tri, int nombre);

	/**
	 * Comme buildTableSql, a partir de la ligne debut.
	 */
	String buildLimitedSql(String rubriques, String table, String condition, String tri, long debut, long nombre, String suite, boolean indicateur);

	/**
	 * Plus grande valeur de la rubrique dans la table, -1 en cas d'erreur.
	 */
	long getMaxValue(TableInfo table, ColumnInfo rubrique);

	boolean isAutoIncrement(TableInfo table, ColumnInfo rubrique);

	/**
	 * Code of the last failed call. BaseSqlAdapter keeps it in errorCode from the driver's vendor
	 * code.
	 */
	int getErrorCode();

	String getDriverName();

	/**
	 * A dialect that answers false here reports that its connection has no transactions.
	 */
	boolean supportsTransactions();
}
