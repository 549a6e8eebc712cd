/*
 * Builds DDL and SELECT text for a JDBC source directly from fragments in STRINGS rather than
 * through SqlHelper. getColumnDefinition turns a column's type code, default and nullability into
 * a definition. buildCreateStatements joins these definitions into a single create statement,
 * followed by any per-column statements from wrapColumnConstraint. openConnection delegates to the
 * base class, then requests a lower isolation level. Transactions are reported as unsupported,
 * auto-increment is always false, getErrorCode is always 0, and paging works only for a zero
 * offset.
 */
package fr.pcsoft.wdjava.database.hf.jdbc;

import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.database.hf.ColumnInfo;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableInfo;
import fr.pcsoft.wdjava.database.hf.requete.parsing.DialectQueryParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;

public class SqlSchemaBuilder extends BaseSqlAdapter implements SqlDialect {
   /**
    * Fragments looked up by index: each is decoded and interned once at class initialization, and
    * the methods below concatenate them around names and sizes.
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
           decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")),
           decode(toChars(""))};
   /**
    * Format template whose two arguments, in formatName, are the unquoted name and the name as
    * received.
    */
   private static final String IDENTIFIER_TEMPLATE = decode(toChars(""));

   @Override
   protected Object readDateTime(ColumnInfo column, ResultSet resultSet, int index) throws SQLException {
      // Date-time columns are read as a JDBC Timestamp, which carries both the date and the time
      // parts.
      return resultSet.getTimestamp(index);
   }

   @Override
   public String getTypeName(int type) {
      // Types 50 and 51 map to STRINGS[1], and 54 and 55 to STRINGS[0]; the rest fall back to the
      // base mapping.
      String typeName;
      switch (type) {
         case 50:
         case 51:
            typeName = STRINGS[1];
            break;
         case 54:
         case 55:
            typeName = STRINGS[0];
            break;
         default:
            typeName = super.getTypeName(type);
      }

      return typeName;
   }

   @Override
   public String getColumnDefinition(TableInfo table, ColumnInfo column) {
      // The definition starts with the quoted column name and a space, then the type fragment.
      // Several codes share a fragment (11, 14 and 34 use STRINGS[13]; 25, 27 and 35 use
      // STRINGS[24]; 3 and 9 use STRINGS[21]; 5 and 26 use STRINGS[9]). A code with no case gets
      // no type text. Example: type 2 with size 50 gives name, space, STRINGS[16] and "50".
      StringBuffer definition = new StringBuffer("");
      definition.append(column.getSqlName(true, this)).append(" ");
      switch (column.getType()) {
         case 2:
         case 39:
            // Only codes 2, 39 and 28 append the column size after their fragment.
            definition.append(STRINGS[16]).append(column.getSize()).append("");
            break;
         case 3:
            definition.append(STRINGS[21]);
            break;
         case 4:
            definition.append(STRINGS[10]);
            break;
         case 5:
            definition.append(STRINGS[9]);
            break;
         case 6:
            definition.append(STRINGS[19]);
            break;
         case 7:
         case 41:
            definition.append(STRINGS[8]);
            break;
         case 9:
            definition.append(STRINGS[21]);
            break;
         case 11:
            definition.append(STRINGS[13]);
            break;
         case 12:
            definition.append(STRINGS[22]);
            break;
         case 14:
            definition.append(STRINGS[13]);
            break;
         case 17:
            definition.append(STRINGS[11]);
            break;
         case 24:
            definition.append(STRINGS[15]);
            break;
         case 25:
            definition.append(STRINGS[24]);
            break;
         case 26:
            definition.append(STRINGS[9]);
            break;
         case 27:
            definition.append(STRINGS[24]);
            break;
         case 28:
            definition.append(STRINGS[23]).append(column.getSize()).append("");
            break;
         case 29:
         case 40:
            definition.append(STRINGS[12]);
            break;
         case 30:
            definition.append(STRINGS[20]);
            break;
         case 34:
            definition.append(STRINGS[13]);
            break;
         case 35:
            definition.append(STRINGS[24]);
            break;
         case 36:
            definition.append(STRINGS[18]);
            break;
         case 37:
            definition.append(STRINGS[17]);
            break;
         case 38:
            definition.append(STRINGS[26]);
      }

      // The default is rendered by readDefault with 0 as its third argument, and is skipped when
      // it is absent or marked as ignored.
      if (column.getDefault() != null && !column.isDefaultIgnored()) {
         definition.append(STRINGS[14]).append(this.readDefault(column, column.getDefault(), 0));
      }

      // STRINGS[25] is added only when the column is neither nullable nor optional; either flag
      // alone suppresses it.
      if (!column.isNullable() && !column.isOptional()) {
         definition.append(STRINGS[25]);
      }

      return definition.toString();
   }

   @Override
   public String buildAlterSql(String first, String second) {
      // The second argument appears twice and the first once, in the order STRINGS[29], second,
      // STRINGS[27], first, STRINGS[28], second, STRINGS[30].
      return (new StringBuffer(STRINGS[29])).append(second).append(STRINGS[27]).append(first).append(STRINGS[28]).append(second).append(STRINGS[30]).toString();
   }

   @Override
   public String buildTableSql(String part1, String part2, String part3, String part4, int count) {
      // Any count of 0 or more takes the STRINGS[41] branch with the count appended, so 0 is also
      // emitted; -1 or lower uses STRINGS[40]. Example: count 10 gives STRINGS[41], "10", part1,
      // STRINGS[39], then part2 through part4 with no separators.
      StringBuffer sql = new StringBuffer("");
      if (count > -1) {
         sql.append(STRINGS[41]).append(count);
      } else {
         sql.append(STRINGS[40]);
      }

      sql.append(part1).append(STRINGS[39]).append(part2).append(part3).append(part4);
      return sql.toString();
   }

   @Override
   public String buildLimitedSql(String part1, String part2, String part3, String part4, long offset, long count,
         String extra, boolean flag) {
      // Only a zero offset yields SQL, and then count becomes buildTableSql's count. Any other
      // offset returns "", and extra and flag are not used. The cast to int keeps only the low 32
      // bits of count.
      return offset == 0L ? this.buildTableSql(part1, part2, part3, part4, (int)count) : "";
   }

   @Override
   public boolean openConnection(String source, String user, String password, String database, String options) {
      // The isolation level requested is 1, which is Connection.TRANSACTION_READ_UNCOMMITTED, and
      // it is set only when the metadata says it is supported. A failure here is reported with two
      // formatted messages but does not change the returned result.
      boolean opened = super.openConnection(source, user, password, database, options);
      if (opened) {
         try {
            Connection current = this.connection;
            if (current != null && this.connection.getMetaData().supportsTransactionIsolationLevel(1)) {
               this.connection.setTransactionIsolation(1);
            }
         } catch (SQLException e) {
            WDErreurManager.reportError(Messages.formatMessage(STRINGS[5], source, database) + "\n"
                    + Messages.formatMessage(STRINGS[4], database, String.valueOf(e.getErrorCode()), e.getMessage()));
         }
      }

      return opened;
   }

   @Override
   public boolean executeStatement(String sql, Object[] parameters) {
      return super.executeStatement(sql, parameters);
   }

   @Override
   public boolean isAutoIncrement(TableInfo table, ColumnInfo column) {
      // Answers without querying, unlike getMaxValue.
      return false;
   }

   @Override
   public long getMaxValue(TableInfo table, ColumnInfo column) {
      // Same flow as the other adapter's getMaxValue: -1 on an exception, 0 with no row, otherwise
      // the first column. Only the fragments between the names differ (STRINGS[7] and STRINGS[6]).
      long maxValue = -1L;
      Statement statement = null;

      try {
         StringBuffer query = new StringBuffer();
         query.append(STRINGS[7]).append(column.getSqlName(true, this)).append(STRINGS[6]).append(table.getSqlName(true, this));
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
   public int getErrorCode() {
      // Always 0, even after getMaxValue has stored a code in errorCode.
      return 0;
   }

   public String getVersionQuery() {
      // Not an override; it returns the fixed fragment STRINGS[38].
      return STRINGS[38];
   }

   @Override
   public String getDriverName() {
      return STRINGS[31];
   }

   @Override
   public QueryParser createParser() {
      // The parser is bound to this dialect, so it uses this class's naming and type rules.
      return new DialectQueryParser(this);
   }

   @Override
   public boolean supportsTransactions() {
      return false;
   }

   @Override
   public Object getDefaultValue() {
      return null;
   }

   @Override
   public String formatName(String name) {
      // Surrounding quote characters are stripped only when a non-empty quote is both the first
      // and last character of a name longer than one character. The length check keeps a name that
      // is just one quote from being cut with substring(1, 0). Example: with quote q, the name
      // q+"abc"+q is formatted with {"abc", original}.
      String unquoted = name;
      String quote = this.getQuoteCharacter();
      // strip surrounding quote characters before formatting
      if (quote != null && !quote.equals("") && name.startsWith(quote) && name.endsWith(quote) && name.length() > 1) {
         unquoted = name.substring(1, name.length() - 1);
      }

      return StringHelper.format(IDENTIFIER_TEMPLATE, new String[]{unquoted, name});
   }

   @Override
   public boolean supportsSchemas() {
      return false;
   }

   public static String wrapClause(String clause, int type) {
      // Only types 11, 14 and 34 wrap the clause between a fixed prefix and suffix; any other type
      // returns "", not the clause itself.
      StringBuffer wrapped = new StringBuffer();
      switch (type) {
         case 11:
            wrapped.append(STRINGS[37]).append(clause).append(STRINGS[36]);
            break;
         case 14:
            wrapped.append(STRINGS[34]).append(clause).append(STRINGS[35]);
            break;
         case 34:
            wrapped.append(STRINGS[33]).append(clause).append(STRINGS[32]);
      }

      return wrapped.toString();
   }

   @Override
   public String[] buildCreateStatements(TableInfo table) {
      // Element 0 of the result is the create statement, and the non-empty constraints follow in
      // column iteration order. Virtual columns are left out of the create text but are still
      // passed to wrapColumnConstraint.
      ArrayList statements = new ArrayList();
      int index = 0;
      StringBuffer createTable = new StringBuffer(STRINGS[3]);
      createTable.append(table.getSqlName(true, this)).append("");
      Iterator columns = table.getColumns().values().iterator();

      while(columns.hasNext()) {
         ColumnInfo column = (ColumnInfo)columns.next();
         if (!column.isVirtual()) {
            createTable.append(this.getColumnDefinition(table, column));
            createTable.append(STRINGS[2]);
         }

         String constraint = this.wrapColumnConstraint(table, column);
         if (constraint != null && !constraint.equals("")) {
            statements.add(constraint.toString());
         }
      }

      // The text is trimmed before checking for a trailing ',', so a comma followed only by
      // whitespace is still found; a table with no non-virtual columns keeps its text as built.
      String createSql = createTable.toString().trim();
      // drop a trailing ','
      statements.add(0, (createSql.lastIndexOf(44) == createSql.length() - 1 ? createSql.substring(0, createSql.length() - 1) : createSql) + "");
      statements.trimToSize();
      // The list is copied into an array in order, with index giving each element's position.
      String[] result = new String[statements.size()];
      Iterator iterator = statements.iterator();

      while(iterator.hasNext()) {
         String statement = (String)iterator.next();
         result[index] = statement;
         ++index;
      }

      return result;
   }

   // XOR-decodes a string constant with a repeating five-value key.
   private static String decode(char[] chars) {
      // The key cycles with i % 5 through 95, 76, 102, 93 and 46, and the array is changed in
      // place before being interned.
      int length = chars.length;

      for(int i = 0; length > i; ++i) {
         char current = chars[i];
         int key;
         switch (i % 5) {
            case 0:
               key = 95;
               break;
            case 1:
               key = 76;
               break;
            case 2:
               key = 102;
               break;
            case 3:
               key = 93;
               break;
            default:
               key = 46;
         }

         chars[i] = (char)(key ^ current);
      }

      return (new String(chars)).intern();
   }

   private static char[] toChars(String text) {
      // A one-character input is XORed with 46 here and with 95 at position 0 in decode. Because
      // these keys differ, such a character changes, unlike in the other adapter.
      char[] chars = text.toCharArray();
      if (chars.length < 2) {
         chars[0] = (char)(chars[0] ^ 46);
      }

      return chars;
   }
}
