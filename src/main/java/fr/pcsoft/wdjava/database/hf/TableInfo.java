package fr.pcsoft.wdjava.database.hf;

import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Fichier de donnees avec l'enregistrement courant : ses rubriques, sa recherche et son contexte.
 */
public interface TableInfo extends ITableInfo {

	/**
	 * Rubrique de ce nom, ou null.
	 */
	IColumnInfo getColumn(String nom);

	/**
	 * Columns by name. BaseSqlAdapter.columnNames lists them in this map's iteration order, so
	 * that order becomes the column order of the SQL.
	 */
	Map<String, ColumnInfo> getColumns();

	String getName();

	/**
	 * SQL name of the file, written for the given dialect.
	 */
	String getSqlName(boolean delimite, SqlDialect dialecte);

	boolean hasPrimaryKey();

	boolean isFound();

	/**
	 * Garde la position du fichier ; WDHF_Manager.restoreContext la retablit.
	 *
	 * @return le contexte garde, negatif quand il n'y en a pas.
	 */
	int saveContext(ColumnInfo rubrique);

	/**
	 * Lit le premier enregistrement dont la rubrique vaut la valeur.
	 *
	 * @return vrai quand il est trouve.
	 */
	boolean seek(ColumnInfo rubrique, WDObjet valeur, boolean indicateur1, boolean indicateur2, int options);
}
