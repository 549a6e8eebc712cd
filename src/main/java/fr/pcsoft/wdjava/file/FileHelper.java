package fr.pcsoft.wdjava.file;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Chemins et fichiers.
 */
public class FileHelper {

	/**
	 * Parties d'un chemin pour extractPart : repertoire, nom sans extension, extension (avec le point).
	 */
	private static final int PARTIE_REPERTOIRE = 2;
	/**
	 * Each part is a distinct bit, so parts can be added. PARTIE_NOM + PARTIE_EXTENSION (12) gives
	 * "f.gz" from "d/f.gz".
	 */
	private static final int PARTIE_NOM = 4;
	private static final int PARTIE_EXTENSION = 8;

	/**
	 * Fichier du chemin donne ; un chemin relatif part du repertoire du projet.
	 */
	public static File getFile(String chemin) {
		File f = new File(normalizePath(chemin));
		// A relative path is resolved against the project directory; an absolute one is returned
		// as is.
		return f.isAbsolute() ? f : new File(WDAppManager.getProjectDirectory(), f.getPath());
	}

	/**
	 * Type MIME d'apres l'extension du fichier, chaine vide s'il n'est pas connu.
	 */
	public static String getMimeType(File fichier) {
		String extension = extractPart(fichier.getName(), PARTIE_EXTENSION);
		// Drops the leading dot and lowercases with Locale.ROOT, so the lookup does not depend on
		// the device locale. No extension means no lookup and an empty result.
		String type = extension.isEmpty() ? null
				: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1).toLowerCase(Locale.ROOT));
		return type != null ? type : "";
	}

	/**
	 * Chemin avec '/' pour separateur, sans separateur final.
	 */
	public static String normalizePath(String chemin) {
		String s = chemin.replace('\\', '/');
		// A lone "/" is kept, so the root stays "/". "a/b//" becomes "a/b".
		while (s.length() > 1 && s.endsWith("/")) {
			s = s.substring(0, s.length() - 1);
		}
		return s;
	}

	/**
	 * Parties demandees du chemin (somme de PARTIE_*), dans l'ordre du chemin.
	 */
	public static String extractPart(String chemin, int parties) {
		String s = chemin.replace('\\', '/');
		// With no separator, lastIndexOf gives -1, so the directory is empty and the whole string
		// is the file name.
		int finRepertoire = s.lastIndexOf('/') + 1;
		String nomComplet = s.substring(finRepertoire);
		// Only the last dot splits. "c:\d\f.tar.gz" gives directory "c:/d/", name "f.tar" and
		// extension ".gz"; ".profile" gives an empty name.
		int point = nomComplet.lastIndexOf('.');
		String nom = point >= 0 ? nomComplet.substring(0, point) : nomComplet;
		String extension = point >= 0 ? nomComplet.substring(point) : "";
		StringBuilder sb = new StringBuilder();
		if ((parties & PARTIE_REPERTOIRE) != 0) {
			sb.append(s, 0, finRepertoire);
		}
		if ((parties & PARTIE_NOM) != 0) {
			sb.append(nom);
		}
		if ((parties & PARTIE_EXTENSION) != 0) {
			sb.append(extension);
		}
		return sb.toString();
	}
}
