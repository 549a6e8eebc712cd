package fr.pcsoft.wdjava.database.hf.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.database.hf.ColumnInfo;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableInfo;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;
import fr.pcsoft.wdjava.database.hf.sql.SqlHelper;

/**
 * Acces JDBC commun aux dialectes SQL : la connexion, l'execution et la derniere erreur.
 */
public abstract class BaseSqlAdapter implements SqlDialect {

	protected Connection connection;
	protected int errorCode;
	protected String errorMessage;

	/**
	 * Ouvre la connexion sur l'URL JDBC source ; faux en cas d'erreur, gardee dans errorCode et errorMessage.
	 */
	public boolean openConnection(String source, String utilisateur, String motDePasse, String base, String options) {
		try {
			// On failure the connection field is not reassigned, so it keeps its previous value.
			connection = DriverManager.getConnection(source, utilisateur, motDePasse);
			return true;
		}
		catch (SQLException e) {
			garderErreur(e);
			return false;
		}
	}

	/**
	 * Execute un ordre avec ses parametres JDBC ; faux en cas d'erreur.
	 */
	public boolean executeStatement(String sql, Object[] parametres) {
		// Try-with-resources closes the statement even when execution fails. Any result set is not
		// read here.
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			// A null array binds nothing. JDBC parameter indices start at 1, hence i + 1.
			for (int i = 0; parametres != null && i < parametres.length; i++) {
				ps.setObject(i + 1, parametres[i]);
			}
			// errorCode and errorMessage are not cleared on success, so they still describe the
			// last failure.
			ps.execute();
			return true;
		}
		catch (SQLException e) {
			garderErreur(e);
			return false;
		}
	}

	/**
	 * Execute une requete que le dialecte a limitee a taille lignes.
	 */
	public boolean quoteNameWithSize(String requete, int taille) {
		return executeStatement(requete, null);
	}

	private void garderErreur(SQLException e) {
		errorCode = mapSqlException(e);
		errorMessage = e.getLocalizedMessage();
	}

	/**
	 * Code d'erreur d'une exception SQL.
	 */
	protected int mapSqlException(SQLException e) {
		// The driver's vendor code, which is 0 when the driver sets none.
		return e.getErrorCode();
	}

	protected Object readDateTime(ColumnInfo rubrique, ResultSet resultat, int indice) throws SQLException {
		return resultat.getObject(indice);
	}

	/**
	 * Nom SQL d'un type de java.sql.Types.
	 */
	public String getTypeName(int type) {
		return SqlHelper.getTypeName(type);
	}

	public Object convertValue(Object valeur, int type) {
		return SqlHelper.convertValue(valeur, type);
	}

	/**
	 * Valeur ecrite en SQL : NULL, nombre et booleen tels quels, texte entre apostrophes.
	 */
	public String readDefault(ColumnInfo rubrique, Object valeur, int options) {
		if (valeur == null) {
			return "NULL";
		}
		// Number.toString and Boolean.toString are written bare, so a Boolean is written as true
		// or false.
		if (valeur instanceof Number || valeur instanceof Boolean) {
			return valeur.toString();
		}
		// Inner apostrophes are doubled: l'arbre becomes 'l''arbre'.
		return "'" + valeur.toString().replace("'", "''") + "'";
	}

	/**
	 * Ordre a ajouter pour une rubrique apres CREATE TABLE ; aucun ici.
	 */
	public String wrapColumnConstraint(TableInfo table, ColumnInfo rubrique) {
		return null;
	}

	/**
	 * Double quote, the standard SQL identifier delimiter. A dialect can override it.
	 */
	public String getQuoteCharacter() {
		return "\"";
	}

	public String columnNames(TableInfo table) {
		List<String> noms = new ArrayList<>();
		for (ColumnInfo rubrique : table.getColumns().values()) {
			noms.add(rubrique.getSqlName(true, this));
		}
		return String.join(", ", noms);
	}

	public String buildAlterSql(String table, String modification) {
		// The table and the modification are joined as given, with no quoting added.
		return "ALTER TABLE " + table + " " + modification;
	}

	public Object getDefaultValue() {
		return null;
	}

	public QueryParser createParser() {
		return new QueryParser();
	}

	public boolean supportsSchemas() {
		return false;
	}

	public boolean supportsCatalogs() {
		return false;
	}
}
