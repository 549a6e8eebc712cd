package fr.pcsoft.wdjava.database.hf;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Fichier de donnees ou resultat de requete, avec le buffer de l'enregistrement courant.
 * Les enregistrements lus sont gardes et parcourus ; les noms se comparent sans casse ni accents.
 */
public class FichierHF extends WDObjet implements TableInfo {

	protected final String nom;
	private final Map<String, Colonne> colonnes = new LinkedHashMap<>();
	/**
	 * Holds the target column for each result column, by the result's 1-based index. Slot 0 and
	 * the id column stay null.
	 */
	private Colonne[] cibles = new Colonne[0];
	/**
	 * Every record of the last read or query is held in memory. Its id sits at the same index in
	 * ids.
	 */
	private final List<WDObjet[]> enregs = new ArrayList<>();
	private final List<Object> ids = new ArrayList<>();
	private int position;
	private boolean trouve;
	/**
	 * The buffer holds no record until a read positions one.
	 */
	private boolean enDehors = true;
	private Object idCourant;

	public FichierHF(String nom) {
		this.nom = nom;
	}

	/**
	 * Cle d'un nom, sans casse ni accents.
	 */
	public static String cle(String nom) {
		// NFD splits accents off as marks, which are removed; the text is then lowercased with the
		// root locale. For example, "Élève" gives "eleve".
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	static RuntimeException erreur(String nom, SQLException e) {
		return new IllegalStateException("Erro de acesso aos dados (" + nom + "): " + e.getMessage(), e);
	}

	/**
	 * Rubrique du buffer : la valeur lue, que setValeur modifie avant hAjoute ou hModifie.
	 */
	public WDObjet getRubriqueSansCasseNiAccent(String rubrique) {
		// The buffer is formed on first use, from the table found through the open connections.
		if (colonnes.isEmpty()) {
			lier();
		}
		Colonne c = colonnes.get(cle(rubrique));
		if (c == null) {
			throw new IllegalStateException("Rubrica desconhecida: " + nom + "." + rubrique);
		}
		return c.valeur;
	}

	/**
	 * Forme le buffer depuis la structure du fichier.
	 */
	protected void lier() {
		for (Map.Entry<String, TypeRubrique> e : ConnexionHF.trouver(nom).colonnes.entrySet()) {
			definir(e.getKey(), e.getValue());
		}
	}

	private Colonne definir(String rubrique, TypeRubrique type) {
		Colonne c = new Colonne(rubrique, type);
		// Rubriques whose keys collide replace each other.
		colonnes.put(cle(rubrique), c);
		return c;
	}

	public boolean isTrouve() {
		return trouve;
	}

	public boolean isEnDehors() {
		return enDehors;
	}

	public int getNbEnr() {
		return enregs.size();
	}

	public void lirePremier() {
		lire(null, null);
	}

	public void lireSuivant() {
		// Past the last record the file stays en dehors, and the position never grows beyond the
		// record count.
		positionner(position + 1);
	}

	/**
	 * Lit le premier enregistrement dont la rubrique vaut la valeur ; les suivants sont ceux de meme valeur.
	 */
	public void lireRecherche(String rubrique, WDObjet valeur) {
		lire(rubrique, valeur);
	}

	private void lire(String rubrique, WDObjet valeur) {
		ConnexionHF.Table t = ConnexionHF.trouver(nom);
		if (colonnes.isEmpty()) {
			lier();
		}
		String id = t.id();
		// Column 1 is the id, under the alias wd_id_, so the table's own columns start at 2.
		// Ordering by id keeps reads in a stable order; without an id, the order is whatever the
		// base returns.
		String sql = "SELECT " + (id == null ? "NULL" : id) + " AS wd_id_, " + ConnexionHF.delimiter(t.nom) + ".* FROM " + ConnexionHF.delimiter(t.nom)
				+ (rubrique == null ? "" : " WHERE " + ConnexionHF.delimiter(t.colonne(rubrique)) + " = ?") + (id == null ? "" : " ORDER BY " + id);
		try (PreparedStatement ps = t.connexion.cnx.prepareStatement(sql)) {
			if (rubrique != null) {
				// The value is bound as a parameter and never put into the SQL text.
				ps.setObject(1, TypeRubrique.versJdbc(valeur));
			}
			try (ResultSet rs = ps.executeQuery()) {
				charger(rs, 2);
			}
		} catch (SQLException e) {
			throw erreur(nom, e);
		}
		// Every read starts on the first record, or en dehors when there is none.
		positionner(0);
	}

	/**
	 * Execute une requete sur une connexion ; son resultat devient les enregistrements parcourus.
	 */
	protected void executer(ConnexionHF connexion, String sql, List<Object> parametres) {
		try (PreparedStatement ps = connexion.cnx.prepareStatement(sql)) {
			affecter(ps, parametres);
			// A statement that returns no result set empties the records, so the file ends up en
			// dehors.
			if (ps.execute()) {
				try (ResultSet rs = ps.getResultSet()) {
					charger(rs, 1);
				}
			} else {
				enregs.clear();
				ids.clear();
			}
		} catch (SQLException e) {
			throw erreur(nom, e);
		}
		positionner(0);
	}

	/**
	 * Garde les enregistrements d'un resultat a partir de la colonne premiere ; la colonne 1 avant elle est l'identifiant.
	 */
	private void charger(ResultSet rs, int premiere) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		int n = md.getColumnCount();
		// There are n + 1 slots so the 1-based column index can be used directly.
		cibles = new Colonne[n + 1];
		for (int i = premiere; i <= n; i++) {
			String label = md.getColumnLabel(i);
			Colonne c = colonnes.get(cle(label));
			// A column that is not in the buffer yet gets one, typed from the result's SQL type.
			// Query labels therefore become rubriques.
			cibles[i] = c != null ? c : definir(label, TypeRubrique.depuisSQL(md.getColumnTypeName(i)));
		}
		enregs.clear();
		ids.clear();
		while (rs.next()) {
			WDObjet[] v = new WDObjet[n + 1];
			for (int i = premiere; i <= n; i++) {
				v[i] = cibles[i].type.lire(rs, i);
			}
			enregs.add(v);
			// Queries have no id column, so their records carry null ids and cannot be rewritten
			// by modifier.
			ids.add(premiere > 1 ? rs.getObject(1) : null);
		}
	}

	/**
	 * Place l'enregistrement i dans le buffer ; au-dela du dernier, le fichier est en dehors.
	 */
	protected void positionner(int i) {
		// i must not be negative. Past the end, the buffer keeps the values of the last record
		// placed; only trouve and enDehors change.
		position = Math.min(i, enregs.size());
		trouve = position < enregs.size();
		enDehors = !trouve;
		// The id is cleared first, so an out-of-range position leaves no id for modifier.
		idCourant = null;
		if (trouve) {
			WDObjet[] v = enregs.get(position);
			for (int k = 0; k < cibles.length; k++) {
				if (cibles[k] != null) {
					// The buffer's value objects are reused, so a rubrique obtained earlier shows
					// each new record.
					cibles[k].valeur.setValeur(v[k]);
				}
			}
			idCourant = ids.get(position);
		}
	}

	/**
	 * Ajoute le buffer comme nouvel enregistrement, qui devient l'enregistrement courant.
	 */
	public void ajouter() {
		ConnexionHF.Table t = ConnexionHF.trouver(nom);
		List<Object> valeurs = new ArrayList<>();
		List<String> noms = rubriques(t, valeurs);
		String sql = "INSERT INTO " + ConnexionHF.delimiter(t.nom) + " (" + String.join(", ", noms) + ") VALUES ("
				+ String.join(", ", Collections.nCopies(noms.size(), "?")) + ")";
		// The generated keys give the id of the new record. When there are none, the id stays
		// null.
		try (PreparedStatement ps = t.connexion.cnx.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
			affecter(ps, valeurs);
			ps.executeUpdate();
			try (ResultSet rs = ps.getGeneratedKeys()) {
				idCourant = rs.next() ? rs.getObject(1) : null;
			}
		} catch (SQLException e) {
			throw erreur(nom, e);
		}
		// The new id is written back into the buffer's auto id rubrique. The record list and
		// position are not changed.
		if (t.auto != null && idCourant != null) {
			colonnes.get(cle(t.auto)).valeur.setValeur(new WDEntier(((Number) idCourant).longValue()));
		}
	}

	/**
	 * Ecrit le buffer sur l'enregistrement courant.
	 */
	public void modifier() {
		ConnexionHF.Table t = ConnexionHF.trouver(nom);
		// This needs an id expression and a current id, set by a read or by ajouter.
		if (t.id() == null || idCourant == null) {
			throw new IllegalStateException("Nenhum registo corrente em " + nom);
		}
		List<Object> valeurs = new ArrayList<>();
		List<String> noms = rubriques(t, valeurs);
		// The id is bound last, after the SET values, to match the final ? of the WHERE clause.
		valeurs.add(idCourant);
		// With columns a and b this gives SET `a` = ?, `b` = ? WHERE id = ?.
		String sql = "UPDATE " + ConnexionHF.delimiter(t.nom) + " SET " + String.join(" = ?, ", noms) + " = ? WHERE " + t.id() + " = ?";
		try (PreparedStatement ps = t.connexion.cnx.prepareStatement(sql)) {
			affecter(ps, valeurs);
			ps.executeUpdate();
		} catch (SQLException e) {
			throw erreur(nom, e);
		}
	}

	/**
	 * Colonnes ecrites depuis le buffer (toutes sauf l'identifiant automatique) ; leurs valeurs vont dans valeurs.
	 */
	private List<String> rubriques(ConnexionHF.Table t, List<Object> valeurs) {
		if (colonnes.isEmpty()) {
			lier();
		}
		List<String> noms = new ArrayList<>();
		for (String c : t.colonnes.keySet()) {
			// The auto id is never written: the base assigns it on insert, and it is the WHERE key
			// on update. Locally it is the INTEGER PRIMARY KEY, so SQLite fills it from the rowid.
			if (!c.equalsIgnoreCase(t.auto)) {
				noms.add(ConnexionHF.delimiter(c));
				valeurs.add(TypeRubrique.versJdbc(colonnes.get(cle(c)).valeur));
			}
		}
		return noms;
	}

	public void modifierStructure() {
		ConnexionHF.modifierStructure(nom);
	}

	private static void affecter(PreparedStatement ps, List<Object> valeurs) throws SQLException {
		for (int i = 0; i < valeurs.size(); i++) {
			// JDBC parameters are 1-based.
			ps.setObject(i + 1, valeurs.get(i));
		}
	}

	private static final class Colonne {
		final TypeRubrique type;
		final WDObjet valeur;
		final String rubrique;

		Colonne(String rubrique, TypeRubrique type) {
			this.rubrique = rubrique;
			this.type = type;
			// Each rubrique owns one value object for the life of the file.
			this.valeur = type.creer();
		}
	}

	// Le fichier vu comme TableInfo, par les references de valeurs et les dialectes SQL

	/**
	 * Rubrique identifiant automatique du fichier, null s'il n'en a pas.
	 */
	protected String getIdAuto() {
		// This looks the table up through the connections on every call.
		return ConnexionHF.trouver(nom).auto;
	}

	@Override
	public IColumnInfo getColumn(String rubrique) {
		if (colonnes.isEmpty()) {
			lier();
		}
		Colonne c = colonnes.get(cle(rubrique));
		// The wrapper carries the name as it was asked for, not the stored spelling.
		return c == null ? null : new Rubrique(rubrique, c);
	}

	@Override
	public Map<String, ColumnInfo> getColumns() {
		if (colonnes.isEmpty()) {
			lier();
		}
		Map<String, ColumnInfo> rubriques = new LinkedHashMap<>();
		for (Map.Entry<String, Colonne> e : colonnes.entrySet()) {
			// The keys are the case- and accent-free forms, not the rubrique names.
			rubriques.put(e.getKey(), new Rubrique(e.getValue().rubrique, e.getValue()));
		}
		return rubriques;
	}

	@Override
	public String getName() {
		return nom;
	}

	@Override
	public String getSqlName(boolean delimite, SqlDialect dialecte) {
		String table = ConnexionHF.trouver(nom).nom;
		return delimite ? dialecte.formatName(table) : table;
	}

	@Override
	public boolean hasPrimaryKey() {
		return getIdAuto() != null;
	}

	@Override
	public boolean isFound() {
		return trouve;
	}

	/**
	 * Garde les enregistrements lus et la position, qu'une recherche remplace.
	 */
	@Override
	public int saveContext(ColumnInfo rubrique) {
		// These are copies of the lists that share the record arrays. The restore action puts them
		// back and repositions, which rewrites the buffer.
		List<WDObjet[]> enregsGardes = new ArrayList<>(enregs);
		List<Object> idsGardes = new ArrayList<>(ids);
		int positionGardee = position;
		return WDHF_Manager.garderContexte(() -> {
			enregs.clear();
			enregs.addAll(enregsGardes);
			ids.clear();
			ids.addAll(idsGardes);
			positionner(positionGardee);
		});
	}

	/**
	 * Lit le premier enregistrement dont la rubrique vaut la valeur ; les indicateurs et options n'y changent rien.
	 */
	@Override
	public boolean seek(ColumnInfo rubrique, WDObjet valeur, boolean indicateur1, boolean indicateur2, int options) {
		// This reads from the base again, replacing the records and the position. saveContext is
		// how a caller keeps them.
		lireRecherche(rubrique.getName(), valeur);
		return trouve;
	}

	/**
	 * Rubrique du buffer vue comme ColumnInfo : la base ne donne que son nom, son type et l'identifiant automatique.
	 */
	private final class Rubrique extends WDObjet implements ColumnInfo {
		private final String nomRubrique;
		private final Colonne colonne;

		Rubrique(String nomRubrique, Colonne colonne) {
			this.nomRubrique = nomRubrique;
			this.colonne = colonne;
		}

		public String getName() {
			return nomRubrique;
		}

		public String getSqlName(boolean delimite, SqlDialect dialecte) {
			return delimite ? dialecte.formatName(nomRubrique) : nomRubrique;
		}

		public int getType() {
			return colonne.type.getTypeJdbc();
		}

		/**
		 * The base gives no size, default or key details here, so these values are fixed.
		 */
		public int getSize() {
			return 0;
		}

		public Object getDefault() {
			return null;
		}

		public boolean isDefaultIgnored() {
			return false;
		}

		public boolean isNullable() {
			return true;
		}

		public boolean isOptional() {
			return false;
		}

		public boolean isVirtual() {
			return false;
		}

		public boolean isKey() {
			return isAutoId();
		}

		public boolean isPrimaryKey() {
			return isAutoId();
		}

		public boolean isCompositeKey() {
			return false;
		}

		public boolean isAutoId() {
			// Only the auto id counts as a key, compared without case or accents.
			String id = getIdAuto();
			return id != null && cle(id).equals(cle(nomRubrique));
		}

		public int getKeyType() {
			return 0;
		}

		public Map getKeyComponents() {
			return Collections.emptyMap();
		}

		@Override
		public WDObjet getValeur() {
			return colonne.valeur;
		}
	}
}
