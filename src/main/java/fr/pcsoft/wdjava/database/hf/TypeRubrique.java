/*
 * Converts column values between SQL type names, runtime value objects and JDBC. depuisSQL picks a
 * type from an SQL type name; creer and lire build the runtime value for that type, empty or read
 * from a ResultSet column. versJdbc goes the other way, choosing the conversion from the runtime
 * class of the value rather than from an enum constant. getTypeJdbc gives the matching
 * java.sql.Types code.
 */
package fr.pcsoft.wdjava.database.hf;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Type d'une rubrique : la valeur qui la porte dans le buffer et sa conversion depuis et vers JDBC.
 */
public enum TypeRubrique {
	TEXTE, ENTIER, MONETAIRE, BOOLEEN, DATE, HEURE, DATEHEURE;

	/**
	 * Type d'une colonne d'apres le nom de son type SQL.
	 */
	public static TypeRubrique depuisSQL(String type) {
		// A null type name is treated as empty and ends as TEXTE; Locale.ROOT keeps the
		// upper-casing independent of the default locale.
		String t = type == null ? "" : type.toUpperCase(Locale.ROOT);
		if (t.contains("BOOL") || t.equals("BIT")) {
			return BOOLEEN;
		}
		if (t.contains("INT")) {
			return ENTIER;
		}
		// DEC also catches DECIMAL, and floating types such as DOUBLE or REAL land on MONETAIRE as
		// well.
		if (t.contains("DEC") || t.contains("NUM") || t.contains("DOUBLE") || t.contains("FLOAT") || t.contains("REAL")) {
			return MONETAIRE;
		}
		// DATETIME and TIMESTAMP must be tested before DATE and TIME, since each contains one of
		// those words and would otherwise give DATE or HEURE.
		if (t.contains("DATETIME") || t.contains("TIMESTAMP")) {
			return DATEHEURE;
		}
		if (t.contains("DATE")) {
			return DATE;
		}
		if (t.contains("TIME")) {
			return HEURE;
		}
		return TEXTE;
	}

	public WDObjet creer() {
		switch (this) {
		case ENTIER:
			return new WDEntier();
		case MONETAIRE:
			return new WDMonetaire();
		case BOOLEEN:
			return new WDBooleen();
		case DATE:
			return new WDDate();
		case HEURE:
			return new WDHeure();
		case DATEHEURE:
			return new WDDateHeure();
		default:
			return new WDChaineU();
		}
	}

	/**
	 * Valeur de la colonne i de l'enregistrement courant ; une valeur vide pour NULL.
	 */
	public WDObjet lire(ResultSet rs, int i) throws SQLException {
		// NULL is tested with getObject first because getLong and getBoolean return 0 and false
		// for SQL NULL, which would be indistinguishable from real zeros.
		if (rs.getObject(i) == null) {
			return creer();
		}
		switch (this) {
		case ENTIER:
			return new WDEntier(rs.getLong(i));
		case MONETAIRE:
			return new WDMonetaire(rs.getBigDecimal(i));
		case BOOLEEN:
			return new WDBooleen(rs.getBoolean(i));
		case DATE:
			return new WDDate(rs.getString(i));
		case HEURE:
			return new WDHeure(rs.getString(i));
		case DATEHEURE:
			return new WDDateHeure(rs.getString(i));
		default:
			return new WDChaineU(rs.getString(i));
		}
	}

	/**
	 * Valeur JDBC d'une valeur : nombre, booleen en 0/1, date AAAAMMJJ, heure HH:MM:SS, texte ; null pour une date vide.
	 */
	public static Object versJdbc(WDObjet objet) {
		// getValeur unwraps the object first, so the instanceof tests see the underlying value.
		WDObjet v = objet.getValeur();
		if (v instanceof WDEntier) {
			return v.getLong();
		}
		if (v instanceof WDMonetaire) {
			return v.getBigDecimal();
		}
		if (v instanceof WDBooleen) {
			// Booleans are bound as the integers 1 and 0, not as Boolean.
			return v.getBoolean() ? 1 : 0;
		}
		String s = v.getString();
		if (v instanceof WDDate) {
			return s.isEmpty() ? null : s;
		}
		if (v instanceof WDHeure) {
			// The first six characters are split in pairs, so "143005" becomes "14:30:05".
			return s.isEmpty() ? null : s.substring(0, 2) + ":" + s.substring(2, 4) + ":" + s.substring(4, 6);
		}
		if (v instanceof WDDateHeure) {
			// The string needs at least 14 characters, so an empty one gives null; the layout
			// AAAAMMJJHHMMSS becomes AAAA-MM-JJ HH:MM:SS.
			return s.length() < 14 ? null : s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8) + " " + s.substring(8, 10) + ":" + s.substring(10, 12) + ":" + s.substring(12, 14);
		}
		return s;
	}

	/**
	 * Code java.sql.Types du type.
	 */
	public int getTypeJdbc() {
		switch (this) {
		case ENTIER:
			return Types.BIGINT;
		case MONETAIRE:
			return Types.DECIMAL;
		case BOOLEEN:
			return Types.BOOLEAN;
		case DATE:
			return Types.DATE;
		case HEURE:
			return Types.TIME;
		case DATEHEURE:
			return Types.TIMESTAMP;
		default:
			return Types.VARCHAR;
		}
	}
}
