package fr.pcsoft.wdjava.database.hf;

import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Rubrique d'un fichier : sa description et sa valeur dans le buffer du fichier.
 */
public interface ColumnInfo extends IColumnInfo {

	String getName();

	/**
	 * Nom de la rubrique dans le SQL du dialecte, entre les delimiteurs du dialecte si demande.
	 */
	String getSqlName(boolean delimite, SqlDialect dialecte);

	/**
	 * Type de la rubrique (code de java.sql.Types).
	 */
	int getType();

	int getSize();

	Object getDefault();

	boolean isDefaultIgnored();

	boolean isNullable();

	boolean isOptional();

	boolean isVirtual();

	boolean isKey();

	boolean isPrimaryKey();

	boolean isCompositeKey();

	boolean isAutoId();

	int getKeyType();

	/**
	 * Rubriques d'une cle composee, par nom.
	 */
	Map getKeyComponents();

	/**
	 * Valeur de la rubrique dans l'enregistrement courant.
	 */
	WDObjet getValeur();
}
