package fr.pcsoft.wdjava.database.hf.sql;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.database.hf.ColumnInfo;
import fr.pcsoft.wdjava.database.hf.TableInfo;

/**
 * SQL standard, celui des dialectes qui n'ont pas de forme propre.
 */
public class SqlHelper {

	/**
	 * Valeur a passer a JDBC : le pilote la convertit lui-meme.
	 */
	public static Object convertValue(Object valeur, int type) {
		return valeur;
	}

	public static String formatName(String nom) {
		// Wraps the name in double quotes and doubles any quote inside it, so a"b becomes "a""b".
		// A null name throws NullPointerException.
		return "\"" + nom.replace("\"", "\"\"") + "\"";
	}

	/**
	 * Nom SQL d'un type de java.sql.Types, null pour un code inconnu.
	 */
	public static String getTypeName(int type) {
		// Scans the public constants of java.sql.Types and returns the name of the first int field
		// with this value. For example, 12 gives VARCHAR.
		for (Field f : Types.class.getFields()) {
			try {
				if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class && f.getInt(null) == type) {
					return f.getName();
				}
			}
			catch (IllegalAccessException e) {
				// champ public : ne se produit pas
			}
		}
		return null;
	}

	public static String getColumnDefinition(TableInfo table, ColumnInfo rubrique) {
		// Builds the quoted name, then the type name, then the size in parentheses when it is
		// above 0, e.g. "NOM" VARCHAR(50). A size of 0 or less adds nothing.
		StringBuilder sb = new StringBuilder(formatName(rubrique.getName())).append(' ').append(getTypeName(rubrique.getType()));
		if (rubrique.getSize() > 0) {
			sb.append('(').append(rubrique.getSize()).append(')');
		}
		if (rubrique.isPrimaryKey()) {
			sb.append(" PRIMARY KEY");
		}
		return sb.toString();
	}

	public static String[] buildCreateStatements(TableInfo table) {
		List<String> definitions = new ArrayList<>();
		// Columns appear in the iteration order of getColumns().values().
		for (ColumnInfo rubrique : table.getColumns().values()) {
			definitions.add(getColumnDefinition(table, rubrique));
		}
		return new String[] { "CREATE TABLE " + formatName(table.getName()) + " (" + String.join(", ", definitions) + ")" };
	}

	public static String buildTableSql(String rubriques, String table, String condition, String tri, int nombre) {
		// Condition and sort are concatenated as given, so each must bring its own leading space.
		// A count of -1 or less adds no LIMIT; 10 gives " LIMIT 10".
		return "SELECT " + rubriques + " FROM " + table + condition + tri + (nombre > -1 ? " LIMIT " + nombre : "");
	}

	/**
	 * Les lignes de debut a debut + nombre ; la suite et l'indicateur n'y changent rien.
	 */
	public static String buildLimitedSql(String rubriques, String table, String condition, String tri, long debut, long nombre, String suite, boolean indicateur) {
		// For example, debut 20 and nombre 10 give "... LIMIT 10 OFFSET 20", i.e. rows 21 to 30.
		return buildTableSql(rubriques, table, condition, tri, -1) + " LIMIT " + nombre + " OFFSET " + debut;
	}
}
