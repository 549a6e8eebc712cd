package fr.pcsoft.wdjava.database.hf.ref;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.database.hf.ColumnInfo;
import fr.pcsoft.wdjava.database.hf.IColumnInfo;
import fr.pcsoft.wdjava.database.hf.ITableInfo;
import fr.pcsoft.wdjava.database.hf.TableInfo;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * Classe encapsulant une valeur liée.
 */
public class LinkedValueReference
extends ValueReference
{
	/**
	 * Séparateur de la référence.
	 */
	private final static String SEPARATOR = decrypt(toKeyChars(""));
	/**
	 * Nom de la table liée.
	 */
	protected String linkTable = null;
	/**
	 * Nom de la colonne de liaison.
	 */
	protected String linkColumn = null;
	/**
	 * Nom de la colonne contenant la valeur liée.
	 */
	protected String valueColumn = null;

	/**
	 * Constructeur par défaut.
	 */
	public LinkedValueReference()
	{
		super();
	}

	/**
	 * Constructeur de l'objet.
	 * @param p_strTableName nom de la table
	 * @param p_strColumnName nom de la colonne
	 * @param p_strLinkTable nom de la table liée
	 * @param p_strLinkColumn nom de la colonne de liaison
	 * @param p_strValueColumn nom de la colonne contenant la valeur liée
	 */
	public LinkedValueReference(String p_strTableName,
								String p_strColumnName,
								String p_strLinkTable,
								String p_strLinkColumn,
								String p_strValueColumn)
	{
		super();
		tableName = p_strTableName;
		columnName = p_strColumnName;
		linkTable = p_strLinkTable;
		linkColumn = p_strLinkColumn;
		valueColumn = p_strValueColumn;
	}

	/**
	 * Constructeur basé sur la référence et la référence de liaison.
	 */
	public LinkedValueReference(String p_strRef, String p_strLinkRef)
	{
		super();
		if (p_strRef != null)
		{
			String[] a = p_strRef.split(SEPARATOR);
			if (a.length > 1)
			{
				tableName = StringHelper.normalize(a[0].toLowerCase());
				columnName = StringHelper.normalize(a[1].toLowerCase());

				if (p_strLinkRef != null)
				{
					String[] b = p_strLinkRef.split(SEPARATOR);
					if (b.length > 1)
					{
						linkTable = StringHelper.normalize(b[0].toLowerCase());
						linkColumn = StringHelper.normalize(b[1].toLowerCase());
						valueColumn = StringHelper.normalize(b[2].toLowerCase());
					}
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void clear()
	{
		super.clear();
		linkTable = null;
		linkColumn = null;
		valueColumn = null;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setColumn(String p_strColumnName)
	{
		valueColumn = StringHelper.normalize(p_strColumnName.toLowerCase());
		setEnabled(getNode() != null);
		cachedName = null;
	}

	/**
	 * {@inheritDoc}
	 */
	public IColumnInfo getNode()
	{
		TableInfo ti = (TableInfo)findDefaultTable();
		return ti != null ? ti.getColumn(valueColumn) : null;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getColumn()
	{
		return valueColumn;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isComposite()
	{
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public WDObjet getValue()
	{
		WDObjet retVal = null;
		final TableInfo tiRef = (TableInfo)findTable();
		if (tiRef != null)
		{
			final ColumnInfo ciFrom = (ColumnInfo)tiRef.getColumn(columnName);
			if (ciFrom != null)
			{
				final TableInfo tiDefault = (TableInfo)findDefaultTable();
				if (tiDefault != null)
				{
					final ColumnInfo ciJoin = (ColumnInfo)tiDefault.getColumn(linkColumn);
					if (ciJoin != null)
					{
						final ColumnInfo ciResult = (ColumnInfo)tiDefault.getColumn(valueColumn);
						if (ciResult != null)
						{
							// Recherche de l'enregistrement lié puis restauration du contexte de la table liée
							final int nJoinColumnIndex = tiDefault.saveContext(ciJoin);
							if (tiDefault.seek(ciJoin, ciFrom.getValeur(), true, true, 0) && tiDefault.isFound())
							{
								retVal = ciResult.getValeur();
							}
							if (nJoinColumnIndex >= 0)
							{
								WDHF_Manager.restoreContext(nJoinColumnIndex, 0);
							}

							if (retVal == null)
							{
								retVal = EMPTY_VALUE;
							}
						}
					}
				}
			}
		}
		return retVal != null ? retVal : EMPTY_VALUE;
	}

	/**
	 * {@inheritDoc}
	 */
	protected String buildName()
	{
		StringBuffer referenceBuffer = new StringBuffer(tableName);
		referenceBuffer.append("")
				.append(columnName)
				.append("\t");
		referenceBuffer.append(linkTable)
				.append("")
				.append(linkColumn)
				.append("")
				.append(valueColumn);

		return referenceBuffer.toString();
	}

	public ITableInfo findDefaultTable()
	{
		ITableInfo ti = WDHF_Contexte.getInstance()
				.getTable(linkTable);
		if (ti == null)
		{
			ti = WDHF_Contexte.getInstance()
					.lookupTable(linkTable);
			if (ti == null)
			{
				ti = null;
			}
		}
		return ti;
	}

	private final static char[] toKeyChars(String p_str)
	{
		char[] ch = p_str.toCharArray();
		if (ch.length < 2)
		{
			ch[0] = (char)(ch[0] ^ 0x5d);
		}
		return ch;
	}

	private static String decrypt(char[] p_ch)
	{
		final int nLen = p_ch.length;
		for (int i = 0; nLen > i; i++)
		{
			char ch = p_ch[i];
			int nKey;

			switch (i % 5)
			{
				case 0:
					nKey = 0x10;
					break;
				case 1:
					nKey = 0x1a;
					break;
				case 2:
					nKey = 0x37;
					break;
				case 3:
					nKey = 0x76;
					break;
				default:
					nKey = 0x5d;
					break;
			}

			p_ch[i] = (char)(nKey ^ ch);
		}
		return new String(p_ch).intern();
	}
}
