/*
 * Minimal dialect that builds only a column-name list, table SQL, a driver name and a keyword from
 * its own fragment table, decoded like the MySQL one but with a different key cycle. The other
 * SqlDialect methods return null, false or 0, so callers get no create, limit or column-definition
 * SQL from it. It reports no transaction support and always gives error code 0.
 */
package fr.pcsoft.wdjava.database.hf.jdbc;

import fr.pcsoft.wdjava.database.hf.ColumnInfo;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableInfo;

import java.util.Iterator;

/**
 * Dialecte SQL minimal.
 */
public class SqlDialectBase extends BaseSqlAdapter implements SqlDialect {

	private static final String[] fragments;

	/**
	 * Same in-place XOR as the other dialect, with keys 120, 74, 117, 76, 73 cycling by index % 5.
	 * Example: index 3 uses key 76.
	 */
	private static String decode( char[] encoded ) {
		int length = encoded.length;

		for( int index = 0; length > index; index++ ) {
			char ch = encoded[index];
			int key;
			switch( index % 5 ) {
				case 0 :
					key = 120;
					break;
				case 1 :
					key = 74;
					break;
				case 2 :
					key = 117;
					break;
				case 3 :
					key = 76;
					break;
				default :
					key = 73;
			}

			encoded[index] = ( char )( key ^ ch );
		}

		return new String( encoded ) .intern();
	}

	/**
	 * For a single-character value the char gets an extra XOR with 0x49 before decode runs.
	 */
	private static char[] prepareChars( String value ) {
		char[] chars = value.toCharArray();
		if( chars.length < 2 ) {
			chars[0] ^= 0x49;
		}
		return chars;
	}

	static {
		// Six slots, filled from index 5 down to 0.
		fragments = new String[6];
		fragments[5] = decode( prepareChars( "" ) );
		fragments[4] = decode( prepareChars( "" ) );
		fragments[3] = decode( prepareChars( "" ) );
		fragments[2] = decode( prepareChars( "" ) );
		fragments[1] = decode( prepareChars( "" ) );
		fragments[0] = decode( prepareChars( "" ) );
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String columnNames( TableInfo tableDef ) {
		// Output starts with a single space; an empty column map returns just that space. Keys are
		// appended in key-set iteration order, and counter marks those after the first.
		StringBuffer result = new StringBuffer( " " );
		int counter = 0;

		for( Iterator it = tableDef.getColumns().keySet().iterator(); it.hasNext(); ++counter ) {
			if( counter > 0 ) {
				result.append( "" );
			}

			result.append( "" ).append( it.next() ).append( "" );
		}

		return result.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String buildTableSql( String name, String tableName, String keyName, String columnName, int length ) {
		// Unlike the MySQL version, the length is always written between fragments 1 and 0, even
		// when it is negative.
		StringBuffer result = new StringBuffer( "" );
		result.append( fragments[2] )
				.append( name )
				.append( fragments[3] )
				.append( tableName )
				.append( keyName )
				.append( columnName )
				.append( fragments[1] )
				.append( length )
				.append( fragments[0] );
		return result.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDriverName() {
		// Fixed fragment 5.
		return fragments[5];
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String[] buildCreateStatements( TableInfo handle ) {
		// NI
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String formatName( String name ) {
		// NI
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isAutoIncrement( TableInfo tableDef, ColumnInfo col ) {
		// NI
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String buildLimitedSql(
			String primaryKey,
			String indexName,
			String columnName,
			String tableName,
			long limitStart,
			long limitEnd,
			String sourceColumnName,
			boolean isDescending ) {
		// NI
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public long getMaxValue( TableInfo handle, ColumnInfo col ) {
		// NI
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getColumnDefinition( TableInfo tableDef, ColumnInfo colDef ) {
		// NI
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean supportsTransactions() {
		// Reports no transaction support.
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getErrorCode() {
		// Always 0, whatever error the base class may have recorded.
		return 0;
	}

	public String getKeyword() {
		// Fixed fragment 4.
		return fragments[4];
	}

}
