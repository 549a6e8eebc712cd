/*
 * Builds SQL text for one dialect (column definitions, table creation with index clauses after the
 * column list, limited selects) and runs two probe queries over the inherited connection. Every
 * keyword piece comes from the static fragments table, which the static initializer fills once at
 * class load, so each method depends on it. Query methods catch SQLException, store its code and
 * message in the inherited errorCode and errorMessage fields, and return a fallback value;
 * getErrorCode later maps that stored code to an internal one. buildCreateStatements calls
 * getColumnDefinition for each non-composite column.
 */
package fr.pcsoft.wdjava.database.hf.jdbc;

import fr.pcsoft.wdjava.database.hf.ColumnInfo;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableInfo;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

/**
 * Dialecte SQL pour MySql.
 */
public class MysqlDialect extends BaseSqlAdapter implements SqlDialect {

	/**
	 * Shared table of SQL text pieces; methods reference slots by fixed index, so moving an entry
	 * changes every statement that uses that index.
	 */
	private static final String[] fragments;

	/**
	 * XORs each char in place with a key that cycles every five positions, then returns an
	 * interned String; the passed array is overwritten. Example: index 7 gives 7 % 5 = 2, so key
	 * 111.
	 */
	private static String decode( char[] encoded ) {
		int length = encoded.length;

		for( int index = 0; length > index; index++ ) {
			char ch = encoded[index];
			int key;
			switch( index % 5 ) {
				case 0 :
					key = 112;
					break;
				case 1 :
					key = 19;
					break;
				case 2 :
					key = 111;
					break;
				case 3 :
					key = 45;
					break;
				default :
					key = 2;
			}

			encoded[index] = ( char )( key ^ ch );
		}

		return new String( encoded ) .intern();
	}

	/**
	 * For a single-character value the char gets an extra XOR with 2 before decode applies its own
	 * key.
	 */
	private static char[] prepareChars( String value ) {
		char[] chars = value.toCharArray();
		if( chars.length < 2 ) {
			chars[0] ^= 2;
		}
		return chars;
	}

	static {
		// Thirty-nine slots, filled from the highest index down to 0.
		fragments = new String[39];
		fragments[38] = decode( prepareChars( "" ) );
		fragments[37] = decode( prepareChars( "" ) );
		fragments[36] = decode( prepareChars( "" ) );
		fragments[35] = decode( prepareChars( "" ) );
		fragments[34] = decode( prepareChars( "" ) );
		fragments[33] = decode( prepareChars( "" ) );
		fragments[32] = decode( prepareChars( "" ) );
		fragments[31] = decode( prepareChars( "" ) );
		fragments[30] = decode( prepareChars( "" ) );
		fragments[29] = decode( prepareChars( "" ) );
		fragments[28] = decode( prepareChars( "" ) );
		fragments[27] = decode( prepareChars( "" ) );
		fragments[26] = decode( prepareChars( "" ) );
		fragments[25] = decode( prepareChars( "" ) );
		fragments[24] = decode( prepareChars( "" ) );
		fragments[23] = decode( prepareChars( "" ) );
		fragments[22] = decode( prepareChars( "" ) );
		fragments[21] = decode( prepareChars( "" ) );
		fragments[20] = decode( prepareChars( "" ) );
		fragments[19] = decode( prepareChars( "" ) );
		fragments[18] = decode( prepareChars( "" ) );
		fragments[17] = decode( prepareChars( "" ) );
		fragments[16] = decode( prepareChars( "" ) );
		fragments[15] = decode( prepareChars( "" ) );
		fragments[14] = decode( prepareChars( "" ) );
		fragments[13] = decode( prepareChars( "" ) );
		fragments[12] = decode( prepareChars( "" ) );
		fragments[11] = decode( prepareChars( "" ) );
		fragments[10] = decode( prepareChars( "" ) );
		fragments[9] = decode( prepareChars( "" ) );
		fragments[8] = decode( prepareChars( "" ) );
		fragments[7] = decode( prepareChars( "" ) );
		fragments[6] = decode( prepareChars( "" ) );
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
	public String getColumnDefinition( TableInfo tableDef, ColumnInfo col ) {
		// Cleared for types 24 and 38 and for types 2 and 39 above size 256; while false, no
		// default clause is written even when the column has a default.
		boolean flag = true;
		StringBuffer result = new StringBuffer( "" );
		result.append( col.getSqlName( true, this ) )
				.append( " " );

		// Codes not listed append no type text, leaving only the name and a space. Some codes
		// share a fragment: 4 and 37 use slot 23, 5 and 35 use slot 29.
		switch( col.getType() ) {
			case 2 :
			case 39 :
				int size = col.getSize();
				// Example: size 300 takes fragment 24 with no length and no default clause; size
				// 50 takes fragment 13 followed by 50.
				if( size > 256 ) {
					result.append( fragments[24] );
					flag = false;
				}
				else {
					result.append( fragments[13] )
							.append( size )
							.append( "" );
				}
				break;
			case 3 :
				result.append( fragments[17] );
				break;
			case 4 :
				result.append( fragments[23] );
				break;
			case 5 :
				result.append( fragments[29] );
				break;
			case 6 :
				result.append( fragments[27] );
				break;
			case 7 :
			case 41 :
				result.append( fragments[32] );
				break;
			case 9 :
				result.append( fragments[18] );
				break;
			case 11 :
				result.append( fragments[28] );
				break;
			case 12 :
				result.append( fragments[11] );
				break;
			case 14 :
				result.append( fragments[14] );
				break;
			case 17 :
				result.append( fragments[21] );
				break;
			case 24 :
				result.append( fragments[19] );
				flag = false;
				break;
			case 25 :
				result.append( fragments[26] );
				break;
			case 26 :
				result.append( fragments[12] );
				break;
			case 27 :
				result.append( fragments[10] );
				break;
			case 28 : {
				// Unlike types 2 and 39, the size is appended here with no upper threshold.
				result.append( fragments[13] )
						.append( col.getSize() )
						.append( "" );
				break;
			}
			case 29 :
			case 40 :
				result.append( fragments[25] );
				break;
			case 30 :
				result.append( fragments[30] );
				break;
			case 34 :
				result.append( fragments[16] );
				break;
			case 35 :
				result.append( fragments[29] );
				break;
			case 36 :
				result.append( fragments[31] );
				break;
			case 37 :
				result.append( fragments[23] );
				break;
			case 38 :
				result.append( fragments[15] );
				flag = false;
				break;
		}

		// A default wins over the nullable fragment. With a default but flag false, this test
		// fails and the nullable branch can still append fragment 22.
		if( col.getDefault() != null && flag ) {
			result.append( fragments[20] )
					.append( readDefault( col, col.getDefault(), 0 ) );
		}
		else if( col.isNullable() ) {
			result.append( fragments[22] );
		}

		return result.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String buildTableSql( String tableName, String indexName, String columnName, String suffix, int length ) {
		// Index name, column name and suffix are joined with no separator. The length part is
		// added for any value of 0 or more, so -1 leaves it out and 0 keeps it.
		StringBuffer result = new StringBuffer( "" );
		result.append( fragments[34] )
				.append( tableName )
				.append( fragments[33] )
				.append( indexName )
				.append( columnName )
				.append( suffix );

		if( length > -1 ) {
			result.append( fragments[3] )
					.append( length );
		}

		return result.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String buildLimitedSql( String primaryKey, String indexName, String columnName, String suffix, long limit1, long limit2, String order, boolean flag ) {
		// Same prefix as buildTableSql, then both limits are always appended, limit1 first, with
		// fragment 6 between them.
		StringBuffer result = new StringBuffer( "" );
		result.append( fragments[34] )
				.append( primaryKey )
				.append( fragments[33] )
				.append( indexName )
				.append( columnName )
				.append( suffix )
				.append( fragments[3] )
				.append( limit1 )
				.append( fragments[6] )
				.append( limit2 );
		return result.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public long getMaxValue( TableInfo defHandle, ColumnInfo colDef ) {
		// Ends as -1 if the query throws, 0 if the result set has no row, otherwise the first
		// column read as a long.
		long result = -1;
		Statement stmt = null;

		try {
			StringBuffer sql = new StringBuffer();
			sql.append( fragments[2] )
					.append( colDef.getSqlName( true, this ) )
					.append( fragments[1] )
					.append( defHandle.getSqlName( true, this ) );
			// The statement is kept outside the try so the finally block can close it whether the
			// query succeeded or failed.
			stmt = connection.createStatement();
			stmt.executeQuery( sql.toString() );

			if( stmt.getResultSet().next() ) {
				result = stmt.getResultSet().getLong( 1 );
			}
			else {
				result = 0;
			}

		}
		catch( SQLException ex ) {
			errorCode = ex.getErrorCode();
			errorMessage = ex.getLocalizedMessage();
		}
		finally {
			try {
				if( stmt != null ) {
					stmt.close();
				}
			}
			catch( SQLException ex ) {
				errorCode = ex.getErrorCode();
				errorMessage = ex.getLocalizedMessage();
				// Un échec de fermeture rend la valeur d'erreur
				return -1;
			}
		}

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String formatName( String name ) {
		// Prefixes fragment 36; string concatenation turns a null name into the text "null".
		return fragments[36] + name;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean quoteNameWithSize( String name, int size ) {
		// Only a positive size is appended to the name; the superclass then gets the changed name
		// and the original size.
		if( size > 0 ) {
			name = name + fragments[3] + size;
		}
		return super.quoteNameWithSize( name, size );
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String[] buildCreateStatements( TableInfo defHandle ) {

		// Column definitions are built here; key clauses go into indexSql and are appended only
		// after the trailing comma is removed.
		StringBuffer tableSql = new StringBuffer( fragments[7] );
		tableSql.append( defHandle.getSqlName( true, this ) )
				.append( "" );

		StringBuffer indexSql = new StringBuffer();
		// Set after the first fragment 9 is written; later primary-key or auto-id columns get
		// fragment 5, so at most one fragment 9 appears.
		boolean skipIndex = false;

		for( Iterator it = defHandle.getColumns().values().iterator(); it.hasNext(); ) {
			ColumnInfo colDef = (ColumnInfo)it.next();

			// Composite-key columns get no column definition, only a key clause listing their
			// components.
			if( !colDef.isCompositeKey() ) {
				tableSql.append( getColumnDefinition( defHandle, colDef ) );
				tableSql.append( fragments[6] );
			}

			if( colDef.isPrimaryKey() ) {
				if( !skipIndex ) {
					indexSql.append( fragments[9] );
					skipIndex = true;
				}
				else {
					indexSql.append( fragments[5] );
				}
			}
			else if( colDef.isAutoId() ) {
				// Example: in a table with a primary key, an auto-id column gets fragment 5 even
				// if it comes before the primary-key column.
				if( !skipIndex && !defHandle.hasPrimaryKey() ) {
					indexSql.append( fragments[9] );
					skipIndex = true;
				}
				else {
					indexSql.append( fragments[5] );
				}
			}
			else if( colDef.getKeyType() == 1 ) {
				indexSql.append( fragments[5] );
			}
			else if( colDef.getKeyType() == 2 ) {
				indexSql.append( fragments[4] );
			}

			if( colDef.isCompositeKey() ) {
				indexSql.append( colDef.getSqlName( true, this ) )
						.append( "" );

				int idx = 0;
				// Components are joined by fragment 6 in the key-set iteration order of the
				// component map.
				for( Iterator it2 = colDef.getKeyComponents().keySet().iterator(); it2.hasNext(); ) {

					if( idx > 0 ) {
						indexSql.append( fragments[6] );
					}

					indexSql.append( ( String )it2.next() );
					idx++;
				}

				indexSql.append( "" );
			}
			else if( colDef.isKey() || colDef.isPrimaryKey() ) {
				indexSql.append( "" )
						.append( colDef.getSqlName( true, this ) );

				int colType = colDef.getType();

				// Example: a type-2 key column of size 1000 gets 1000 and fragment 8 after its
				// name; size 200 gets neither.
				if( ( colType == 2 || colType == 39 ) && colDef.getSize() > 256 ) {
					indexSql.append( "" )
							.append( colDef.getSize() )
							.append( fragments[8] );
				}
				else {
					indexSql.append( "" );
				}
			}
		}

		// Trimming first lets a comma followed by whitespace still count as trailing; only that
		// single character is removed.
		String sql = tableSql.toString().trim();
		if( sql.lastIndexOf( ',' ) == ( sql.length() - 1 ) ) {
			sql = sql.substring( 0, sql.length() - 1 );
		}

		sql = sql + indexSql.toString().trim();
		// Always returns a single statement in a one-element array.
		return new String[] { sql + "" };
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isAutoIncrement( TableInfo tableDef, ColumnInfo col ) {

		// Stays false when the query or the metadata read throws; a failure to close only records
		// the error and leaves the result unchanged.
		boolean result = false;

		Statement stmt = null;

		try {
			StringBuffer sourceSql = new StringBuffer();
			sourceSql.append( fragments[38] )
					.append( col.getSqlName( true, this ) )
					.append( fragments[33] )
					.append( tableDef.getSqlName( true, this ) )
					.append( fragments[37] );

			stmt = connection.createStatement();
			stmt.executeQuery( sourceSql.toString() );

			// Reads the auto-increment flag of the first result column from the result metadata,
			// not from row data.
			result = stmt.getResultSet().getMetaData().isAutoIncrement( 1 );
		}
		catch( SQLException ex ) {
			errorCode = ex.getErrorCode();
			errorMessage = ex.getLocalizedMessage();
			result = false;
		}
		finally {
			try {
				if( stmt != null ) {
					stmt.close();
				}
			}
			catch( SQLException ex ) {
				errorCode = ex.getErrorCode();
				errorMessage = ex.getLocalizedMessage();
			}
		}

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDriverName() {
		// Fixed fragment, same for every instance.
		return fragments[0];
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean supportsTransactions() {
		// Unconditionally true here, whereas the minimal dialect returns false.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getErrorCode() {

		// Maps the code last stored by a catch block; any other value, including 0, yields 99.
		int result = 99;

		switch( errorCode ) {
			case 1054 :
				result = 3;
				break;
			case 1062 :
				result = 1;
				break;
			case 1146 :
				result = 70018;
				break;
			default :
				result = 99;
		}

		return result;
	}

	public String getKeyword() {
		// Fixed fragment 35.
		return fragments[35];
	}

}
