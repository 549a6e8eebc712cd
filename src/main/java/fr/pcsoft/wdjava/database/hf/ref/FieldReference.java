package fr.pcsoft.wdjava.database.hf.ref;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.IColumnInfo;
import fr.pcsoft.wdjava.database.hf.ITableInfo;

public interface FieldReference
{
	ITableInfo findTable();

	String getColumn();

	String getTableName();

	String getName();

	IColumnInfo resolveNode();

	boolean isComposite();

	void clear();

	boolean isEnabled();

	IColumnInfo getNode();

	WDObjet getValue();

	/**
	 * Permet de fixer la table
	 * @param p_strTableName nom de la table
	 */
	void setTable(String p_strTableName);

	/**
	 * Permet de fixer la colonne
	 * @param p_strColumnName nom de la colonne
	 */
	void setColumn(String p_strColumnName);

	/**
	 * Permet d'activer ou de désactiver la référence
	 * @param p_bEnabled true pour activer la référence
	 */
	void setEnabled(boolean p_bEnabled);

	boolean exists(String p_strTableName);
}
