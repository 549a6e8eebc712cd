/*
 * Adapts a JDBC connection to the SqlDialect contract. openConnection rewrites the source into a
 * connection URL before handing it to the base adapter, and most SQL-building and conversion calls
 * are forwarded to SqlHelper. getMaxValue and isAutoIncrement run statements on the connection the
 * base class opened, so that connection has to be open first. When they fail, they record the
 * driver's code and message in the inherited errorCode and errorMessage fields, and getErrorCode
 * exposes that code. Every literal fragment comes from STRINGS, which is built once at class
 * initialization through toChars and decode.
 */
package fr.pcsoft.wdjava.database.hf.jdbc;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.ColumnInfo;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableInfo;
import fr.pcsoft.wdjava.database.hf.sql.SqlHelper;

import java.sql.SQLException;
import java.sql.Statement;

public class SqlDialectAdapter extends BaseSqlAdapter implements SqlDialect {
   /**
    * Fragments looked up by index: each entry goes through toChars and then decode when the class
    * initializes, and decode interns the result.
    */
   private static final String[] STRINGS = new String[]{
           decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")),
   };

   @Override
   public boolean openConnection(String source, String user, String password, String database, String options) {
      // There are three cases: an empty source builds a URL from the database name; a source
      // already starting with STRINGS[9] (compared in lower case) passes through unchanged; any
      // other source gets STRINGS[10] prefixed. Example: source "" with database "orders" has no
      // '.', so database becomes "orders" plus STRINGS[11], and source becomes STRINGS[10] plus
      // that value.
      String url;
      if (source.equals("")) {
         if (database.equals("")) {
            database = WDProjet.getInstance().getNomApplication() + STRINGS[11];
         }

         // no extension yet ('.')
         if (database.indexOf(46) == -1) {
            database = database + STRINGS[11];
         }

         url = STRINGS[10] + database;
         // The built URL replaces source so the base class connects with it, while database is
         // still passed along with its added suffix.
         source = url;
      } else if (!source.toLowerCase().startsWith(STRINGS[9])) {
         url = STRINGS[10] + source;
         source = url;
      }

      return super.openConnection(source, user, password, database, options);
   }

   @Override
   protected int mapSqlException(SQLException exception) {
      // The message is lower-cased before matching. A prefix of STRINGS[1] maps to 70018,
      // otherwise containing STRINGS[0] maps to 1, and anything else maps to 99, so the prefix
      // test wins when both match.
      if (exception.getMessage().toLowerCase().startsWith(STRINGS[1])) {
         return 70018;
      } else if (exception.getMessage().toLowerCase().indexOf(STRINGS[0]) >= 0) {
         return 1;
      } else {
         return 99;
      }
   }

   @Override
   public Object convertValue(Object value, int type) {
      return SqlHelper.convertValue(value, type);
   }

   @Override
   public String getTypeName(int type) {
      // Types 42 and 44 share STRINGS[6]; every other type uses the base class mapping.
      String typeName;
      switch (type) {
         case 42:
         case 44:
            typeName = STRINGS[6];
            break;
         default:
            typeName = super.getTypeName(type);
      }

      return typeName;
   }

   @Override
   public String getColumnDefinition(TableInfo table, ColumnInfo column) {
      return SqlHelper.getColumnDefinition(table, column);
   }

   @Override
   public String buildTableSql(String part1, String part2, String part3, String part4, int count) {
      return SqlHelper.buildTableSql(part1, part2, part3, part4, count);
   }

   @Override
   public String buildLimitedSql(String part1, String part2, String part3, String part4, long offset, long count,
         String extra, boolean flag) {
      return SqlHelper.buildLimitedSql(part1, part2, part3, part4, offset, count, extra, flag);
   }

   @Override
   public long getMaxValue(TableInfo table, ColumnInfo column) {
      // The result is -1 when the query throws, 0 when it returns no row, and otherwise the first
      // column of the first row; per JDBC, getLong also gives 0 for an SQL NULL. The return inside
      // try still runs the finally block before the method exits.
      long maxValue = -1L;
      Statement statement = null;

      try {
         StringBuffer query = new StringBuffer();
         // Both names are requested in their quoted SQL form (true) for this dialect.
         query.append(STRINGS[7]).append(column.getSqlName(true, this)).append(STRINGS[8]).append(table.getSqlName(true, this));
         statement = this.connection.createStatement();
         statement.executeQuery(query.toString());
         if (statement.getResultSet().next()) {
            return statement.getResultSet().getLong(1);
         } else {
            return 0L;
         }
      } catch (SQLException e) {
         this.errorCode = e.getErrorCode();
         this.errorMessage = e.getLocalizedMessage();
      } finally {
         if (statement != null) {
            try {
               statement.close();
            } catch (SQLException e) {
               this.errorCode = e.getErrorCode();
               this.errorMessage = e.getLocalizedMessage();
               // a failed close discards the result
               return maxValue;
            }
         }

      }

      return maxValue;
   }

   @Override
   public String formatName(String name) {
      return SqlHelper.formatName(name);
   }

   @Override
   public String[] buildCreateStatements(TableInfo table) {
      return SqlHelper.buildCreateStatements(table);
   }

   @Override
   public boolean isAutoIncrement(TableInfo table, ColumnInfo column) {
      // Only the result set metadata for column 1 is read and no row is fetched, so the answer
      // depends on the column's declared properties, not on table contents; it stays false if
      // anything throws.
      boolean autoIncrement = false;
      Statement statement = null;

      try {
         StringBuffer query = new StringBuffer();
         query.append(STRINGS[4]).append(column.getSqlName(true, this)).append(STRINGS[2]).append(table.getSqlName(true, this)).append(STRINGS[3]);
         statement = this.connection.createStatement();
         statement.executeQuery(query.toString());
         autoIncrement = statement.getResultSet().getMetaData().isAutoIncrement(1);
      } catch (SQLException e) {
         this.errorCode = e.getErrorCode();
         this.errorMessage = e.getLocalizedMessage();
      } finally {
         if (statement != null) {
            try {
               statement.close();
            } catch (SQLException e) {
               this.errorCode = e.getErrorCode();
               this.errorMessage = e.getLocalizedMessage();
            }
         }

      }

      return autoIncrement;
   }

   @Override
   public int getErrorCode() {
      // In this class errorCode is assigned only in the catch blocks of the two query methods, so
      // the value can come from an earlier call.
      return this.errorCode;
   }

   @Override
   public String getDriverName() {
      return STRINGS[5];
   }

   @Override
   public boolean supportsTransactions() {
      return true;
   }

   @Override
   public boolean supportsSchemas() {
      return false;
   }

   @Override
   public boolean supportsCatalogs() {
      return false;
   }

   // XOR-decodes a string constant with a repeating five-value key.
   private static String decode(char[] chars) {
      // The key cycles with i % 5: positions 0 and 4 use 116, 1 uses 117, 2 uses 19 and 3 uses 51.
      // Example: index 7 gives 7 % 5 = 2, so key 19. The array is changed in place.
      int length = chars.length;

      for(int i = 0; length > i; ++i) {
         char current = chars[i];
         int key;
         switch (i % 5) {
            case 0:
               key = 116;
               break;
            case 1:
               key = 117;
               break;
            case 2:
               key = 19;
               break;
            case 3:
               key = 51;
               break;
            default:
               key = 116;
         }

         chars[i] = (char)(key ^ current);
      }

      return (new String(chars)).intern();
   }

   private static char[] toChars(String text) {
      // A one-character input gets an extra XOR with 116 here, and decode XORs position 0 with 116
      // again, so such a character comes out unchanged.
      char[] chars = text.toCharArray();
      if (chars.length < 2) {
         chars[0] = (char)(chars[0] ^ 116);
      }

      return chars;
   }
}
