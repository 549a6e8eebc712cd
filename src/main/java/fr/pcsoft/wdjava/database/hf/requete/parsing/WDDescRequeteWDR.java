/*
 * Holds a stored query and turns its parse tree into executable SQL with bound values. Subclasses
 * supply the logical name, the original SQL text, the tree built from the nested node classes, and
 * the file names. construireSQL first scans the original text for {name} and {name#n} markers to
 * give each parameter name a position in the values array. Ecriture then walks the tree and writes
 * backtick-quoted identifiers and ? placeholders, appending each bound value to the caller's list
 * in the same order as the ? marks. Conditions on parameters that were not passed are dropped.
 * Only the SELECT and DELETE shapes are written.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.FichierHF;
import fr.pcsoft.wdjava.database.hf.TypeRubrique;

/**
 * Description d'une requete : nom logique, texte SQL d'origine et arbre (initArbre).
 * Le SQL execute est construit depuis l'arbre, les valeurs etant liees en parametres JDBC.
 */
public abstract class WDDescRequeteWDR {

	/**
	 * Matches "{name}" or "{name#2}": group 1 is the name, which cannot contain } or #, and group
	 * 2 is the optional index digits.
	 */
	private static final Pattern PARAMETRE = Pattern.compile("\\{([^}#]+)(?:#(\\d+))?\\}");
	/**
	 * Node codes compared with Expression.code and Requete.type.
	 */
	private static final int ENTRE = 23, ET = 24, OU = 25, COMME = 32, SUPPRESSION = 5;

	public WDDescRequeteWDR() {
	}

	public abstract String getNomLogique();

	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomFichier(int i);

	public abstract String getAliasFichier(int i);

	/**
	 * Construit le SQL depuis l'arbre. Les parametres sont pris dans l'ordre #n du texte d'origine ;
	 * une condition sur un parametre qui n'a pas ete passe est retiree.
	 *
	 * @param valeurs valeurs passees, dans l'ordre #n
	 * @param tables nom d'un fichier de la requete vers son nom dans la base
	 * @param parametres recoit les valeurs a lier, dans l'ordre des ?
	 */
	public String construireSQL(WDObjet[] valeurs, UnaryOperator<String> tables, List<Object> parametres) throws WDInvalidSQLException {
		// Only the first occurrence of a name sets its index: an explicit #n is used as given,
		// otherwise the number of names already seen. So "{x} ... {y}" gives x 0 and y 1, and a
		// repeated {x} reuses 0. Keys go through FichierHF.cle, the same key indice uses later.
		Map<String, Integer> indices = new HashMap<>();
		Matcher m = PARAMETRE.matcher(getCodeSQLOriginal());
		while (m.find()) {
			String cle = FichierHF.cle(m.group(1));
			if (!indices.containsKey(cle)) {
				indices.put(cle, m.group(2) != null ? Integer.parseInt(m.group(2)) : indices.size());
			}
		}
		// The tree is rebuilt by initArbre on every call, and Ecriture appends to the caller's
		// list, so that list must start empty for its order to match the ? marks.
		return new Ecriture(valeurs, indices, tables, parametres).requete(initArbre());
	}

	public static interface IElement {
	}

	public static class Select implements IElement {
		private final List<IElement> elements = new ArrayList<>();

		public Select() {
		}

		public Select ajouterElement(IElement e) {
			elements.add(e);
			return this;
		}

		public void setType(int type) {
		}
	}

	public static class From implements IElement {
		private final List<Fichier> fichiers = new ArrayList<>();

		public From() {
		}

		public void ajouterElement(Fichier f) {
			fichiers.add(f);
		}
	}

	public static class Fichier implements IElement {
		private String nom;
		private String alias;

		public Fichier() {
		}

		public void setAlias(String alias) {
			this.alias = alias;
		}

		public void setNom(String nom) {
			this.nom = nom;
		}
	}

	public static class Rubrique implements IElement {
		private String nom;
		private String alias;
		private String nomFichier;
		private String aliasFichier;
		private final Map<EWDOptionRequete, String> options = new EnumMap<>(EWDOptionRequete.class);

		public Rubrique() {
		}

		public void ajouterOption(EWDOptionRequete option, String valeur) {
			options.put(option, valeur);
		}

		public Rubrique setAlias(String alias) {
			this.alias = alias;
			return this;
		}

		public Rubrique setAliasFichier(String aliasFichier) {
			this.aliasFichier = aliasFichier;
			return this;
		}

		public Rubrique setNom(String nom) {
			this.nom = nom;
			return this;
		}

		public Rubrique setNomFichier(String nomFichier) {
			this.nomFichier = nomFichier;
			return this;
		}
	}

	public static class Parametre implements IElement {
		private String nom;

		public Parametre() {
		}

		public Parametre setNom(String nom) {
			this.nom = nom;
			return this;
		}
	}

	public static class Literal implements IElement {
		private String valeur;

		public Literal() {
		}

		public void setTypeWL(int type) {
		}

		public void setValeur(String valeur) {
			this.valeur = valeur;
		}
	}

	public static class Expression implements IElement {
		private final int code;
		private final String operateur;
		private final List<IElement> elements = new ArrayList<>();
		private final Map<EWDOptionRequete, String> options = new EnumMap<>(EWDOptionRequete.class);

		/**
		 * @param code nature du noeud (9 egal, 23 BETWEEN, 24 AND, 25 OR, 32 LIKE...)
		 * @param operateur operateur SQL
		 * @param texte texte d'origine du noeud
		 */
		public Expression(int code, String operateur, String texte) {
			this.code = code;
			this.operateur = operateur;
		}

		public Expression ajouterElement(IElement e) {
			elements.add(e);
			return this;
		}

		public void ajouterOption(EWDOptionRequete option, String valeur) {
			options.put(option, valeur);
		}

		/**
		 * An option counts as set only when its value is exactly "1"; a missing or other value
		 * means off.
		 */
		private boolean oui(EWDOptionRequete option) {
			return "1".equals(options.get(option));
		}
	}

	public static class Where implements IElement {
		private final List<Expression> expressions = new ArrayList<>();

		public Where() {
		}

		public void ajouterElement(Expression e) {
			expressions.add(e);
		}
	}

	public static class OrderBy implements IElement {
		private final List<Rubrique> rubriques = new ArrayList<>();

		public OrderBy() {
		}

		public void ajouterElement(Rubrique r) {
			rubriques.add(r);
		}
	}

	public static class Limit implements IElement {
		/**
		 * A count of 0 or less means no LIMIT clause is written at all.
		 */
		private int nbEnregs;
		private int offset;

		public Limit() {
		}

		public void setNbEnregs(int nbEnregs) {
			this.nbEnregs = nbEnregs;
		}

		public void setOffset(int offset) {
			this.offset = offset;
		}

		public void setType(int type) {
		}
	}

	public static class Requete implements IElement {
		private final int type;
		private final List<IElement> clauses = new ArrayList<>();

		/**
		 * @param type 1 SELECT, 5 DELETE
		 */
		public Requete(int type) {
			this.type = type;
		}

		public Requete ajouterClause(IElement clause) {
			clauses.add(clause);
			return this;
		}
	}

	/**
	 * Ecriture du SQL d'un arbre, les valeurs allant dans la liste des parametres.
	 */
	private static final class Ecriture {
		private final WDObjet[] valeurs;
		private final Map<String, Integer> indices;
		private final UnaryOperator<String> tables;
		private final List<Object> parametres;
		/**
		 * Maps the key of both a file name and its alias to the qualifier that column references
		 * use.
		 */
		private final Map<String, String> qualifiants = new HashMap<>();

		Ecriture(WDObjet[] valeurs, Map<String, Integer> indices, UnaryOperator<String> tables, List<Object> parametres) {
			this.valeurs = valeurs;
			this.indices = indices;
			this.tables = tables;
			this.parametres = parametres;
		}

		String requete(Requete r) throws WDInvalidSQLException {
			boolean suppression = r.type == SUPPRESSION;
			List<Fichier> fichiers = new ArrayList<>();
			Select select = null;
			List<Expression> conditions = new ArrayList<>();
			List<Rubrique> tri = new ArrayList<>();
			Limit limite = null;
			// Clauses are gathered in any order; Fichier and From both add files, while a later
			// Select or Limit replaces an earlier one.
			for (IElement c : r.clauses) {
				if (c instanceof Fichier) {
					fichiers.add((Fichier) c);
				} else if (c instanceof From) {
					fichiers.addAll(((From) c).fichiers);
				} else if (c instanceof Select) {
					select = (Select) c;
				} else if (c instanceof Where) {
					conditions.addAll(((Where) c).expressions);
				} else if (c instanceof OrderBy) {
					tri.addAll(((OrderBy) c).rubriques);
				} else if (c instanceof Limit) {
					limite = (Limit) c;
				}
			}
			// DELETE needs only a file; SELECT also needs a Select clause.
			if (fichiers.isEmpty() || (!suppression && select == null)) {
				throw new WDInvalidSQLException("Consulta sem ficheiro ou sem rubricas");
			}
			List<String> from = new ArrayList<>();
			for (Fichier f : fichiers) {
				String alias = f.alias != null ? f.alias : f.nom;
				// DELETE writes no alias, so its columns are qualified by the real table name;
				// SELECT qualifies by the alias, or by the name when there is no alias.
				String qualifiant = suppression ? tables.apply(f.nom) : alias;
				qualifiants.put(FichierHF.cle(f.nom), qualifiant);
				qualifiants.put(FichierHF.cle(alias), qualifiant);
				// With file Client, alias C and tables mapping Client to client_t, SELECT writes
				// `client_t` AS `C` and DELETE writes `client_t`.
				from.add(nom(tables.apply(f.nom)) + (suppression ? "" : " AS " + nom(alias)));
			}
			StringBuilder sql = new StringBuilder();
			if (suppression) {
				// DELETE uses only the first file.
				sql.append("DELETE FROM ").append(from.get(0));
			} else {
				List<String> colonnes = new ArrayList<>();
				for (IElement e : select.elements) {
					if (!(e instanceof Rubrique)) {
						throw new WDInvalidSQLException("Elemento de SELECT não suportado");
					}
					Rubrique rub = (Rubrique) e;
					// Each column is labelled with its alias or its bare column name, so result
					// labels carry no file prefix; anything other than a Rubrique is rejected.
					colonnes.add(rubrique(rub) + " AS " + nom(rub.alias != null ? rub.alias : colonne(rub)));
				}
				sql.append("SELECT ").append(String.join(", ", colonnes)).append(" FROM ").append(String.join(", ", from));
			}
			List<String> where = new ArrayList<>();
			for (Expression x : conditions) {
				// Top-level conditions are joined with AND; a null result means the condition was
				// dropped.
				String w = expression(x);
				if (w != null) {
					where.add(w);
				}
			}
			if (!where.isEmpty()) {
				sql.append(" WHERE ").append(String.join(" AND ", where));
			}
			if (!tri.isEmpty()) {
				List<String> ordre = new ArrayList<>();
				for (Rubrique rub : tri) {
					// TRI set to "1" sorts descending, any other value ascending.
					ordre.add(rubrique(rub) + ("1".equals(rub.options.get(EWDOptionRequete.TRI)) ? " DESC" : " ASC"));
				}
				sql.append(" ORDER BY ").append(String.join(", ", ordre));
			}
			// OFFSET is always written together with LIMIT, 0 when no offset was set.
			if (limite != null && limite.nbEnregs > 0) {
				sql.append(" LIMIT ").append(limite.nbEnregs).append(" OFFSET ").append(limite.offset);
			}
			return sql.toString();
		}

		/**
		 * SQL d'une condition, ou null quand elle porte sur un parametre qui n'a pas ete passe.
		 */
		private String expression(Expression x) throws WDInvalidSQLException {
			// Children of AND and OR are written recursively and dropped ones skipped; none left
			// gives null so the parent drops this node too, and one left is returned without
			// parentheses. With a = {p1} AND b = {p2} and only p1 passed, the result is just the
			// first comparison.
			if (x.code == ET || x.code == OU) {
				List<String> parties = new ArrayList<>();
				for (IElement e : x.elements) {
					String p = expression((Expression) e);
					if (p != null) {
						parties.add(p);
					}
				}
				if (parties.size() <= 1) {
					return parties.isEmpty() ? null : parties.get(0);
				}
				return "(" + String.join(x.code == ET ? " AND " : " OR ", parties) + ")";
			}
			// Checked before any operand is written, so a dropped condition never adds a value to
			// parametres and the list stays aligned with the ? marks.
			if (!passe(x)) {
				return null;
			}
			if (x.code == ENTRE) {
				// BETWEEN takes its three elements in order: tested value, low bound, high bound.
				return operande(x.elements.get(0)) + (x.oui(EWDOptionRequete.NOT_BETWEEN) ? " NOT BETWEEN " : " BETWEEN ")
						+ operande(x.elements.get(1)) + " AND " + operande(x.elements.get(2));
			}
			if (x.code == COMME) {
				return comme(x);
			}
			// Every other code is written as a binary operation with the operator text between the
			// two operands.
			return operande(x.elements.get(0)) + " " + x.operateur + " " + operande(x.elements.get(1));
		}

		private String comme(Expression x) throws WDInvalidSQLException {
			// The pattern is always bound as one parameter; a parameter's string is used directly
			// here, without versJdbc.
			String sql = operande(x.elements.get(0)) + (x.oui(EWDOptionRequete.NOT_LIKE) ? " NOT LIKE ?" : " LIKE ?");
			IElement e = x.elements.get(1);
			String v = e instanceof Literal ? ((Literal) e).valeur : valeurs[indice((Parametre) e)].getString();
			String echap = x.options.get(EWDOptionRequete.LIKE_CARACT_ECHAP);
			if (echap != null) {
				// The option holds the escape character as a decimal character code. The escape
				// character is doubled before % and _ are prefixed, otherwise the added escapes
				// would be doubled too; with ! as escape, "5%_x" becomes "5!%!_x".
				String c = String.valueOf((char) Integer.parseInt(echap));
				v = v.replace(c, c + c).replace("%", c + "%").replace("_", c + "_");
				sql += " ESCAPE ?";
			}
			boolean contient = x.oui(EWDOptionRequete.LIKE_CONTIENT);
			// Wildcards are added after escaping so they stay wildcards: CONTIENT puts % on both
			// sides, FINI_PAR before, COMMENCE_PAR after, so "ab" with COMMENCE_PAR becomes "ab%".
			v = (contient || x.oui(EWDOptionRequete.LIKE_FINI_PAR) ? "%" : "") + v + (contient || x.oui(EWDOptionRequete.LIKE_COMMENCE_PAR) ? "%" : "");
			parametres.add(v);
			// The escape character is bound after the pattern, matching the order of the two ?
			// marks.
			if (echap != null) {
				parametres.add(String.valueOf((char) Integer.parseInt(echap)));
			}
			return sql;
		}

		/**
		 * Vrai quand tous les parametres de la condition ont ete passes.
		 */
		private boolean passe(Expression x) {
			for (IElement e : x.elements) {
				// A parameter counts as missing when its index is at or past the number of values
				// passed, which includes unknown names; nested expressions are checked
				// recursively.
				if (e instanceof Parametre && indice((Parametre) e) >= valeurs.length) {
					return false;
				}
				if (e instanceof Expression && !passe((Expression) e)) {
					return false;
				}
			}
			return true;
		}

		private int indice(Parametre p) {
			Integer i = indices.get(FichierHF.cle(p.nom));
			// Integer.MAX_VALUE for an unknown name makes passe treat it as not passed.
			return i == null ? Integer.MAX_VALUE : i;
		}

		private String operande(IElement e) throws WDInvalidSQLException {
			if (e instanceof Rubrique) {
				return rubrique((Rubrique) e);
			}
			if (e instanceof Parametre) {
				parametres.add(TypeRubrique.versJdbc(valeurs[indice((Parametre) e)]));
				return "?";
			}
			if (e instanceof Literal) {
				String v = ((Literal) e).valeur;
				// An integer literal of at most 18 digits, with an optional minus, always fits in
				// a long and is bound as Long; anything else is bound as the text.
				parametres.add(v.matches("-?\\d{1,18}") ? (Object) Long.valueOf(v) : v);
				return "?";
			}
			if (e instanceof Expression) {
				return "(" + expression((Expression) e) + ")";
			}
			throw new WDInvalidSQLException("Elemento de condição não suportado");
		}

		private String rubrique(Rubrique r) {
			// The file alias is preferred over the file name; it resolves through qualifiants and
			// falls back to the text as written.
			String fichier = r.aliasFichier != null ? r.aliasFichier : r.nomFichier;
			if (fichier == null) {
				return nom(colonne(r));
			}
			return nom(qualifiants.getOrDefault(FichierHF.cle(fichier), fichier)) + "." + nom(colonne(r));
		}

		private static String colonne(Rubrique r) {
			// Keeps the text after the last dot, so "Client.Nom" gives "Nom"; without a dot the
			// whole name is kept.
			return r.nom.substring(r.nom.lastIndexOf('.') + 1);
		}

		private static String nom(String s) {
			// Embedded backticks are doubled, so a`b is written `a``b`.
			return "`" + s.replace("`", "``") + "`";
		}
	}
}
