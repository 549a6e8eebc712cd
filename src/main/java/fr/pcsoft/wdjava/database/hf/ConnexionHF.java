package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Connexion a une base : connexion nommee au serveur MariaDB, ou base SQLite des fichiers locaux de l'analyse.
 */
public class ConnexionHF extends WDObjet {

	/**
	 * Connections are kept in opening order, which is the order trouver searches them. Keys are
	 * the names without case or accents.
	 */
	private static final Map<String, ConnexionHF> connexions = new LinkedHashMap<>();
	/**
	 * There is one local base at a time: the base of the current analysis.
	 */
	private static ConnexionHF locale;

	private final String nom;
	final Connection cnx;
	private final boolean estLocale;
	private Map<String, String> tables;
	/**
	 * Table descriptions are stored by file key. Each is filled on first use and never refreshed
	 * for the life of the connection.
	 */
	private final Map<String, Table> descriptions = new HashMap<>();

	private ConnexionHF(String nom, Connection cnx, boolean estLocale) {
		this.nom = nom;
		this.cnx = cnx;
		this.estLocale = estLocale;
	}

	@Override
	public String getString() {
		return nom;
	}

	/**
	 * Ouvre la connexion nommee sur jdbc:mariadb://serveur/base ; faux quand le serveur, la base ou l'utilisateur ne convient pas.
	 */
	public static boolean ouvrir(String nom, String utilisateur, String motDePasse, String serveur, String base) {
		// Any connection already open under this name is closed first, even when the new one
		// fails.
		fermer(nom);
		Properties p = new Properties();
		p.setProperty("user", utilisateur);
		p.setProperty("password", motDePasse);
		// The timeout is in milliseconds, for the MariaDB driver.
		p.setProperty("connectTimeout", "5000");
		try {
			Connection c = new org.mariadb.jdbc.Driver().connect("jdbc:mariadb://" + serveur + "/" + base, p);
			// A JDBC driver returns null for a URL it does not accept.
			if (c == null) {
				return false;
			}
			connexions.put(FichierHF.cle(nom), new ConnexionHF(nom, c, false));
			return true;
		} catch (SQLException e) {
			// The cause is dropped, and callers see only false.
			return false;
		}
	}

	public static ConnexionHF get(String nom) {
		return connexions.get(FichierHF.cle(nom));
	}

	public static void fermer(String nom) {
		ConnexionHF c = connexions.remove(FichierHF.cle(nom));
		if (c != null) {
			c.fermer();
		}
	}

	private void fermer() {
		try {
			cnx.close();
		} catch (SQLException e) {
			// deja fermee
		}
	}

	/**
	 * Connexion qui porte un fichier : la base locale pour un fichier de l'analyse, sinon la premiere
	 * connexion ouverte dont la base contient la table.
	 */
	public static ConnexionHF pour(String fichier) {
		return trouver(fichier).connexion;
	}

	static Table trouver(String fichier) {
		try {
			// A file of the analysis always goes to the local base, even when a server holds a
			// table of the same name.
			if (Analyse.getFichier(fichier) != null) {
				return locale().table(fichier);
			}
			for (ConnexionHF c : connexions.values()) {
				Table t = c.table(fichier);
				if (t != null) {
					return t;
				}
			}
		} catch (SQLException e) {
			throw FichierHF.erreur(fichier, e);
		}
		// This is reached when no open connection has the table.
		throw new IllegalStateException("Ficheiro desconhecido ou sem ligação aberta: " + fichier);
	}

	/**
	 * Nom dans la base d'un fichier de cette connexion.
	 */
	public String nomReel(String fichier) {
		try {
			Table t = table(fichier);
			// A file that is not found keeps the name it was given.
			return t == null ? fichier : t.nom;
		} catch (SQLException e) {
			throw FichierHF.erreur(fichier, e);
		}
	}

	/**
	 * Base SQLite des fichiers locaux, dans le repertoire des fichiers de l'application.
	 */
	private static ConnexionHF locale() throws SQLException {
		String chemin = new File(WDAppManager.getContexte().getFilesDir(), Analyse.getNom() + ".db").getPath();
		// The path follows the analysis name. Loading another analysis therefore closes the old
		// base and opens a new connection with an empty description cache.
		if (locale == null || !locale.nom.equals(chemin)) {
			if (locale != null) {
				locale.fermer();
			}
			locale = new ConnexionHF(chemin, new org.sqlite.JDBC().connect("jdbc:sqlite:" + chemin, new Properties()), true);
		}
		return locale;
	}

	/**
	 * Description de la table d'un fichier, ou null quand la base ne la contient pas.
	 * Un fichier local absent est cree depuis l'analyse quand la creation automatique est active.
	 */
	private Table table(String fichier) throws SQLException {
		String cle = FichierHF.cle(fichier);
		Table t = descriptions.get(cle);
		if (t != null) {
			return t;
		}
		// For the local base, the structure comes from the analysis, not from the table, so the
		// file must be in the analysis.
		if (estLocale) {
			Analyse.Fichier a = Analyse.getFichier(fichier);
			if (!existe(a.nom)) {
				if (!Analyse.isCreationAutomatique()) {
					throw new IllegalStateException("Ficheiro local inexistente: " + a.nom);
				}
				executer(a.creation());
			}
			t = new Table(this, a.nom, a.getId());
			for (Map.Entry<String, String> r : a.rubriques.entrySet()) {
				t.colonnes.put(r.getKey(), TypeRubrique.depuisSQL(Analyse.Fichier.typeSQL(r.getValue())));
			}
		} else {
			// The table list is read once per connection, so tables created later on the server
			// are not seen through it.
			if (tables == null) {
				tables = new HashMap<>();
				try (Statement st = cnx.createStatement(); ResultSet rs = st.executeQuery("SHOW TABLES")) {
					while (rs.next()) {
						tables.put(FichierHF.cle(rs.getString(1)), rs.getString(1));
					}
				}
			}
			String reel = tables.get(cle);
			if (reel == null) {
				return null;
			}
			// LIMIT 0 returns no rows, only the column metadata.
			try (Statement st = cnx.createStatement(); ResultSet rs = st.executeQuery("SELECT * FROM " + delimiter(reel) + " LIMIT 0")) {
				ResultSetMetaData md = rs.getMetaData();
				String auto = null;
				for (int i = 1; i <= md.getColumnCount(); i++) {
					// When several columns are auto-increment, the last one wins.
					if (md.isAutoIncrement(i)) {
						auto = md.getColumnName(i);
					}
				}
				t = new Table(this, reel, auto);
				for (int i = 1; i <= md.getColumnCount(); i++) {
					t.colonnes.put(md.getColumnName(i), TypeRubrique.depuisSQL(md.getColumnTypeName(i)));
				}
			}
		}
		descriptions.put(cle, t);
		return t;
	}

	/**
	 * Amene un fichier local a la structure de l'analyse : le cree s'il manque, lui ajoute les rubriques qui lui manquent.
	 */
	static void modifierStructure(String fichier) {
		Analyse.Fichier a = Analyse.getFichier(fichier);
		if (a == null) {
			throw new IllegalStateException("Ficheiro fora da análise: " + fichier);
		}
		try {
			ConnexionHF c = locale();
			// A missing table is created whole, with the current structure, so there is nothing
			// more to add.
			if (!c.existe(a.nom)) {
				c.executer(a.creation());
				return;
			}
			Set<String> presentes = new HashSet<>();
			// Only missing columns are added, matched without case or accents. Columns are never
			// dropped, and types are never changed.
			try (Statement st = c.cnx.createStatement(); ResultSet rs = st.executeQuery("PRAGMA table_info(" + delimiter(a.nom) + ")")) {
				while (rs.next()) {
					presentes.add(FichierHF.cle(rs.getString("name")));
				}
			}
			for (Map.Entry<String, String> r : a.rubriques.entrySet()) {
				if (!presentes.contains(FichierHF.cle(r.getKey()))) {
					c.executer("ALTER TABLE " + delimiter(a.nom) + " ADD COLUMN " + delimiter(r.getKey()) + " " + Analyse.Fichier.typeSQL(r.getValue()));
				}
			}
		} catch (SQLException e) {
			throw FichierHF.erreur(fichier, e);
		}
	}

	private boolean existe(String table) throws SQLException {
		// sqlite_master exists only in SQLite, so this works only on the local base. NOCASE folds
		// ASCII letters only.
		try (java.sql.PreparedStatement ps = cnx.prepareStatement("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE")) {
			ps.setString(1, table);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next();
			}
		}
	}

	private void executer(String sql) throws SQLException {
		try (Statement st = cnx.createStatement()) {
			st.execute(sql);
		}
	}

	static String delimiter(String nom) {
		// Backticks inside the name are doubled, so a`b becomes `a``b`. Both SQLite and MariaDB
		// accept this quoting.
		return "`" + nom.replace("`", "``") + "`";
	}

	/**
	 * Table d'un fichier dans une base : son nom, ses colonnes et son identifiant automatique.
	 */
	static final class Table {
		final ConnexionHF connexion;
		final String nom;
		final String auto;
		final LinkedHashMap<String, TypeRubrique> colonnes = new LinkedHashMap<>();

		Table(ConnexionHF connexion, String nom, String auto) {
			this.connexion = connexion;
			this.nom = nom;
			this.auto = auto;
		}

		/**
		 * Expression de l'identifiant d'un enregistrement : rowid en local, l'identifiant automatique sur le serveur.
		 */
		String id() {
			// rowid always exists locally. On the server, a table with no auto-increment column
			// has no id, so its records cannot be rewritten.
			return connexion.estLocale ? "rowid" : auto == null ? null : delimiter(auto);
		}

		String colonne(String rubrique) {
			for (String c : colonnes.keySet()) {
				// Names are matched without case or accents, and the base's own spelling is
				// returned.
				if (FichierHF.cle(c).equals(FichierHF.cle(rubrique))) {
					return c;
				}
			}
			throw new IllegalStateException("Rubrica desconhecida: " + nom + "." + rubrique);
		}
	}
}
