/*
 * Loads the structure of local data files from a text resource into a static map keyed by
 * FichierHF.cle, so lookups ignore case and accents. A successful load replaces the previous
 * analysis. A Fichier keeps its fields in file order, turns them into a CREATE TABLE statement and
 * names the field typed ID. The auto-creation flag is only stored here.
 */
package fr.pcsoft.wdjava.database.hf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Analyse du projet : la structure des fichiers de donnees locaux, lue dans la ressource analyses/NOM.txt.
 * Une ligne par fichier, suivie d'une ligne indentee par rubrique (nom, type SQL) ; le type ID est l'identifiant automatique.
 */
public class Analyse {

	private static final String ID = "ID";

	/**
	 * Name of the last analysis loaded, read by getNom.
	 */
	private static String nom;
	private static final Map<String, Fichier> fichiers = new HashMap<>();
	private static boolean creationAutomatique;

	public static void charger(String nomAnalyse) {
		// The resource is looked up from the classpath root, as /analyses/NAME.txt.
		InputStream in = Analyse.class.getResourceAsStream("/analyses/" + nomAnalyse + ".txt");
		if (in == null) {
			// The throw comes before the map is cleared, so a missing resource leaves the previous
			// analysis in place.
			throw new IllegalStateException("Análise não encontrada: " + nomAnalyse);
		}
		fichiers.clear();
		nom = nomAnalyse;
		try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			Fichier f = null;
			String ligne;
			while ((ligne = r.readLine()) != null) {
				// Blank lines and lines starting with # are skipped; the test uses the untrimmed
				// line, so an indented # is not a comment.
				if (ligne.trim().isEmpty() || ligne.startsWith("#")) {
					continue;
				}
				// An indented line is a field of the last file line read, so it must follow a file
				// line and carry both a name and a type.
				if (Character.isWhitespace(ligne.charAt(0))) {
					// Splitting at most once keeps spaces inside the type: "Montant DECIMAL(10,
					// 2)" gives field Montant, type "DECIMAL(10, 2)".
					String[] p = ligne.trim().split("\\s+", 2);
					f.rubriques.put(p[0], p[1]);
				} else {
					f = new Fichier(ligne.trim());
					// A file name equal to an earlier one, ignoring case and accents, replaces it.
					fichiers.put(FichierHF.cle(f.nom), f);
				}
			}
		} catch (IOException e) {
			// The map may already hold part of the analysis when this is thrown.
			throw new UncheckedIOException(e);
		}
	}

	static String getNom() {
		return nom;
	}

	static Fichier getFichier(String nomFichier) {
		return fichiers.get(FichierHF.cle(nomFichier));
	}

	public static void setCreationAutomatique(boolean creation) {
		creationAutomatique = creation;
	}

	static boolean isCreationAutomatique() {
		return creationAutomatique;
	}

	/**
	 * Description d'un fichier local.
	 */
	static final class Fichier {
		final String nom;
		/**
		 * Insertion order sets the column order of CREATE TABLE; a repeated field name keeps its
		 * first place and takes the last type.
		 */
		final LinkedHashMap<String, String> rubriques = new LinkedHashMap<>();

		Fichier(String nom) {
			this.nom = nom;
		}

		/**
		 * Gives the first field, in file order, whose type is exactly ID, or null when none is.
		 */
		String getId() {
			for (Map.Entry<String, String> r : rubriques.entrySet()) {
				if (r.getValue().equals(ID)) {
					return r.getKey();
				}
			}
			return null;
		}

		/**
		 * Type SQL d'une rubrique ; l'identifiant est un entier.
		 */
		static String typeSQL(String type) {
			return type.equals(ID) ? "INTEGER" : type;
		}

		String creation() {
			List<String> colonnes = new ArrayList<>();
			for (Map.Entry<String, String> r : rubriques.entrySet()) {
				// Fields Id typed ID and Nom typed TEXT in file Client give CREATE TABLE `Client`
				// (`Id` INTEGER PRIMARY KEY, `Nom` TEXT).
				colonnes.add(ConnexionHF.delimiter(r.getKey()) + " " + (r.getValue().equals(ID) ? "INTEGER PRIMARY KEY" : r.getValue()));
			}
			return "CREATE TABLE " + ConnexionHF.delimiter(nom) + " (" + String.join(", ", colonnes) + ")";
		}
	}
}
