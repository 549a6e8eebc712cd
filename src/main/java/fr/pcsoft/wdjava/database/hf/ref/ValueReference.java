package fr.pcsoft.wdjava.database.hf.ref;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.IColumnInfo;
import fr.pcsoft.wdjava.database.hf.ITableInfo;
import fr.pcsoft.wdjava.database.hf.TableInfo;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

/**
 * Classe encapsulant une valeur qui est accèder depuis une information basée sur une ISAM.
 */
public class ValueReference
implements FieldReference
{
	/**
	 * Séparateur de la référence.
	 */
	private final static String SEPARATOR = decrypt(toKeyChars(""));
	protected final static WDChaine EMPTY_VALUE = new WDChaine(decrypt(toKeyChars("")));
	protected String tableName = null;
	protected String columnName = null;
	private boolean enabled = true;
    protected String cachedName;
	/**
	 * Constructeur par défaut.
	 */
	public ValueReference()
	{
		super();
	}

	/**
	 * Constructeur de la matrice.
	 * @param p_strTableName nom de la table
	 * @param p_strColumnName nom de la colonne
	 */
	public ValueReference(String p_strTableName, String p_strColumnName)
	{
		super();
		tableName = p_strTableName;
		columnName = p_strColumnName;
	}

	/**
	 * Constructeur de la matrice basé sur le nom complet de la rubrique.
	 * @param p_strName nom complet (table et colonne)
	 */
	public ValueReference(String p_strName)
	{
		super();
		if (p_strName != null)
		{
			String[] a = p_strName.split(SEPARATOR);
			if (a.length > 1)
			{
				tableName = StringHelper.normalize(a[0].toLowerCase());
				columnName = StringHelper.normalize(a[1].toLowerCase());
			}
		}
	}

	/**
	 * Permet de savoir si la table indiquée est la table de la référence.
	 * @param p_strTableName nom de la table
	 */
	public boolean exists(String p_strTableName)
	{
		boolean bOk = false;
		if (p_strTableName != null && !p_strTableName.equals(""))
		{
			final TableInfo ti = WDHF_Contexte.getInstance()
					.findTable(p_strTableName, false);
			if (ti != null)
			{
				bOk = StringHelper.compare(ti.getName(), getTableName(), 20) == 0;
			}
		}
		return bOk;
	}

	/**
	 * Permet de fixer la table
	 * @param p_strTableName nom de la table
	 */
	public void setTable(String p_strTableName)
	{
		tableName = StringHelper.normalize(p_strTableName.toLowerCase());
		setEnabled(findTable() != null);
		cachedName = null;
	}

	/**
	 * Permet d'activer ou de désactiver la référence
	 * @param p_bEnabled true pour activer la référence
	 */
	public void setEnabled(boolean p_bEnabled)
	{
		enabled = p_bEnabled;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public void clear()
	{
		tableName = null;
		columnName = null;
		cachedName = null;
	}

	/**
	 * Permet de fixer la colonne
	 * @param p_strColumnName nom de la colonne
	 */
	public void setColumn(String p_strColumnName)
	{
		columnName = StringHelper.normalize(p_strColumnName.toLowerCase());
		setEnabled(getNode() != null);
		cachedName = null;
	}

	/**
	 * Permet d'accèder à la rubrique référencée.
	 */
	public IColumnInfo getNode()
	{
		return resolveNode();
	}

	public void setCachedName(String p_cachedName)
	{
		cachedName = p_cachedName;
	}

	public String getColumn()
	{
		return columnName;
	}

	public String getName()
	{
		return cachedName != null ? cachedName : buildName();
	}

	public final String getTableName()
	{
		return tableName;
	}

	public IColumnInfo resolveNode()
	{
		TableInfo ti = (TableInfo)findTable();
		return ti != null ? ti.getColumn(columnName) : null;
	}

	public boolean isComposite()
	{
		return false;
	}

	public WDObjet getValue()
	{
		IColumnInfo n = resolveNode();
		return n == null ? EMPTY_VALUE : ((WDObjet)n).getValeur();
	}

	protected String buildName()
	{
		return new StringBuffer(tableName).append("")
				.append(columnName)
				.toString();
	}

	public final ITableInfo findTable()
	{
		ITableInfo ti = WDHF_Contexte.getInstance()
				.getTable(tableName);
		if (ti == null)
		{
			ti = WDHF_Contexte.getInstance()
					.lookupTable(tableName);
			if (ti == null)
			{
				ti = null;
			}
		}
		return ti;
	}

	public ITableInfo findDefaultTable()
	{
		return findTable();
	}

	private final static char[] toKeyChars(String p_str)
	{
		char[] ch = p_str.toCharArray();
		if (ch.length < 2)
		{
			ch[0] = (char)(ch[0] ^ 0x36);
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
					nKey = 0x38;
					break;
				case 1:
					nKey = 0x4b;
					break;
				case 2:
					nKey = 0x3c;
					break;
				case 3:
					nKey = 0x21;
					break;
				default:
					nKey = 0x36;
					break;
			}

			p_ch[i] = (char)(nKey ^ ch);
		}
		return new String(p_ch).intern();
	}
}
