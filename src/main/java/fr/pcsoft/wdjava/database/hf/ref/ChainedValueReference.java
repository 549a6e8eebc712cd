/*
 * Resolves a value through two successive seeks. The current value of `columnName` in the
 * reference table is sought in the link table's `linkColumn`. The matching link record's
 * `valueColumn` is then sought in the join table's `joinColumn`, and that record's
 * `joinValueColumn` is returned. The table and column names are fields shared with the
 * superclasses. Each seek is wrapped in a save and restore of its table's context, and any failed
 * step yields `EMPTY_VALUE`.
 */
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
 * Classe encapsulant une valeur chainée qui est accèder depuis une information basée sur une ISAM.
 */
public class ChainedValueReference
extends LinkedValueReference
{
	/**
	 * Séparateur de la référence.
	 */
	private final static String SEPARATOR = decrypt(toKeyChars(""));
	/**
	 * The third stage of the chain: the join table, the column it is sought on, and the result
	 * column that `getColumn`, `setColumn` and `getNode` act on.
	 */
	protected String joinTable = null;
	protected String joinColumn = null;
	protected String joinValueColumn = null;

	/**
	 * Constructeur basé sur la référence, la référence de liaison et la référence de jointure.
	 */
	public ChainedValueReference(String p_strRef, String p_strLinkRef, String p_strJoinRef)
	{
		super();
		if (p_strRef != null)
		{
			// Each later reference is parsed only when the earlier one split into at least two
			// parts, so the fields of later stages stay null otherwise; names are lowercased and
			// normalized.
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

						if (p_strJoinRef != null)
						{
							String[] c = p_strJoinRef.split(SEPARATOR);
							if (c.length > 1)
							{
								joinTable = StringHelper.normalize(c[0].toLowerCase());
								joinColumn = StringHelper.normalize(c[1].toLowerCase());
								joinValueColumn = StringHelper.normalize(c[2].toLowerCase());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Unlike the parsing constructor, names are stored exactly as given, with no lowercasing or
	 * normalizing.
	 */
	public ChainedValueReference(String p_strTableName,
								 String p_strColumnName,
								 String p_strLinkTable,
								 String p_strLinkColumn,
								 String p_strValueColumn,
								 String p_strJoinTable,
								 String p_strJoinColumn,
								 String p_strJoinValueColumn)
	{
		tableName = p_strTableName;
		columnName = p_strColumnName;
		linkTable = p_strLinkTable;
		linkColumn = p_strLinkColumn;
		valueColumn = p_strValueColumn;
		joinTable = p_strJoinTable;
		joinColumn = p_strJoinColumn;
		joinValueColumn = p_strJoinValueColumn;
	}

	/**
	 * {@inheritDoc}
	 */
	public void clear()
	{
		// Resets the inherited table, column, link and cached-name fields as well; the enabled
		// flag is left unchanged.
		super.clear();
		joinTable = null;
		joinColumn = null;
		joinValueColumn = null;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setColumn(String p_strColumnName)
	{
		// Only the final result column changes. The reference is enabled only if the join table
		// has that column, and the cached name is dropped so `getName` rebuilds it.
		joinValueColumn = StringHelper.normalize(p_strColumnName.toLowerCase());
		setEnabled(getNode() != null);
		cachedName = null;
	}

	/**
	 * {@inheritDoc}
	 */
	public IColumnInfo getNode()
	{
		// The node is looked up in the join table, not the reference table.
		TableInfo ti = (TableInfo)findDefaultTable();
		return ti != null ? ti.getColumn(joinValueColumn) : null;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getColumn()
	{
		return joinValueColumn;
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
		// Every table and column of the chain must resolve before any seek is made; if one is
		// missing, the method falls through to return `EMPTY_VALUE`.
		final TableInfo tiRef = (TableInfo)findTable();
		if (tiRef != null)
		{
			final ColumnInfo ciFrom = (ColumnInfo)tiRef.getColumn(columnName);
			if (ciFrom != null)
			{
				final TableInfo tiLink = findLinkTable();
				if (tiLink != null)
				{
					final ColumnInfo ciJoin = (ColumnInfo)tiLink.getColumn(linkColumn);
					if (ciJoin != null)
					{
						final ColumnInfo ciLink = (ColumnInfo)tiLink.getColumn(valueColumn);
						if (ciLink != null)
						{
							final TableInfo tiDefault = (TableInfo)findDefaultTable();
							if (tiDefault != null)
							{
								final ColumnInfo ciDefJoin = (ColumnInfo)tiDefault.getColumn(joinColumn);
								if (ciDefJoin != null)
								{
									final ColumnInfo ciResult = (ColumnInfo)tiDefault.getColumn(joinValueColumn);
									if (ciResult != null)
									{
										// The link table's context is saved before seeking, so
										// moving its current record can be undone. Restoring
										// happens only for a non-negative index.
										final int nLinkColumnIndex = tiLink.saveContext(ciJoin);

										// Recherche en cascade : table liée puis table de jointure
										if (tiLink.seek(ciJoin, ciFrom.getValeur(), true, true, 0)
												&& tiLink.isFound())
										{
											// This inner save is restored before the outer one, so
											// the contexts unwind in reverse order.
											final int nDefJoinColumnIndex = tiDefault.saveContext(ciDefJoin);
											if (tiDefault.seek(ciDefJoin, ciLink.getValeur(), true, true, 0)
													&& tiDefault.isFound())
											{
												retVal = ciResult.getValeur();
											}
											if (nDefJoinColumnIndex >= 0)
											{
												WDHF_Manager.restoreContext(nDefJoinColumnIndex, 0);
											}
										}
										if (nLinkColumnIndex >= 0)
										{
											WDHF_Manager.restoreContext(nLinkColumnIndex, 0);
										}

										// A null result here means a seek found nothing; the final
										// return also covers earlier failed lookups.
										if (retVal == null)
										{
											retVal = EMPTY_VALUE;
										}
									}
								}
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
		// Builds three groups separated by tabs: reference, link and join. `getName` uses this
		// only while no cached name is set.
		StringBuffer referenceBuffer = new StringBuffer(tableName);
		referenceBuffer.append("")
				.append(columnName)
				.append("\t");
		referenceBuffer.append(linkTable)
				.append("")
				.append(linkColumn)
				.append("")
				.append(valueColumn)
				.append("\t");
		referenceBuffer.append(joinTable)
				.append("")
				.append(joinColumn)
				.append("")
				.append(joinValueColumn);

		return referenceBuffer.toString();
	}

	/**
	 * Overrides the inherited lookup so the default table is the join table. It tries `getTable`
	 * first and falls back to `lookupTable`.
	 */
	public ITableInfo findDefaultTable()
	{
		ITableInfo ti = WDHF_Contexte.getInstance()
				.getTable(joinTable);
		if (ti == null)
		{
			ti = WDHF_Contexte.getInstance()
					.lookupTable(joinTable);
			if (ti == null)
			{
				ti = null;
			}
		}
		return ti;
	}

	/**
	 * The link table needs its own resolver because `findDefaultTable` now returns the join table.
	 */
	private TableInfo findLinkTable()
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
		return (TableInfo)ti;
	}

	private final static char[] toKeyChars(String p_str)
	{
		char[] ch = p_str.toCharArray();
		if (ch.length < 2)
		{
			ch[0] = (char)(ch[0] ^ 0x7e);
		}
		return ch;
	}

	/**
	 * Each character is XORed with a key chosen by its index modulo 5, and the resulting string is
	 * interned.
	 */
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
					nKey = 0x77;
					break;
				case 1:
					nKey = 0x41;
					break;
				case 2:
					nKey = 0x3e;
					break;
				case 3:
					nKey = 0x38;
					break;
				default:
					nKey = 0x7e;
					break;
			}

			p_ch[i] = (char)(nKey ^ ch);
		}
		return new String(p_ch).intern();
	}
}
