package fr.pcsoft.wdjava.ini;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Fichiers INI : des sections [nom] suivies de lignes cle=valeur.
 */
public class IniHelper {

	/**
	 * Valeur de la cle dans la section, ou defaut quand le fichier, la section ou la cle manque.
	 */
	public static String readValue(String section, String cle, String defaut, String fichier) {
		// A read error gives null here, and then the default value is returned.
		List<String> lignes = lire(fichier);
		int i = lignes == null ? -1 : chercherCle(lignes, section, cle);
		// The value is everything after the first '=', not trimmed, so "k = v" gives " v".
		return i < 0 ? defaut : lignes.get(i).substring(lignes.get(i).indexOf('=') + 1);
	}

	/**
	 * Ecrit la valeur de la cle dans la section. WDObjet.NULL pour valeur supprime la cle, et pour cle toute la section.
	 *
	 * @return vrai quand le fichier est ecrit, faux quand il n'y avait rien a supprimer ou en cas d'erreur.
	 */
	public static boolean writeValue(String section, WDObjet cle, WDObjet valeur, String fichier) {
		List<String> lignes = lire(fichier);
		// A read error stops before any write. A missing file reads as empty and is created by the
		// write below.
		if (lignes == null) {
			return false;
		}
		int debut = chercherSection(lignes, section);
		if (cle == WDObjet.NULL) {
			if (debut < 0) {
				return false;
			}
			// Removes the header line and every line up to the next header or the end of the file.
			lignes.subList(debut, finSection(lignes, debut)).clear();
		}
		else {
			int i = chercherCle(lignes, section, cle.getString());
			if (valeur == WDObjet.NULL) {
				if (i < 0) {
					return false;
				}
				lignes.remove(i);
			}
			else if (i >= 0) {
				lignes.set(i, cle.getString() + "=" + valeur.getString());
			}
			else {
				if (debut < 0) {
					// A new section goes at the end of the file.
					lignes.add("[" + section + "]");
					debut = lignes.size() - 1;
				}
				// The new key becomes the last line of its section, just before the next header.
				lignes.add(finSection(lignes, debut), cle.getString() + "=" + valeur.getString());
			}
		}
		try {
			// Rewrites the whole file in UTF-8.
			Files.write(new File(fichier).toPath(), lignes, StandardCharsets.UTF_8);
			return true;
		}
		catch (IOException e) {
			return false;
		}
	}

	private static List<String> lire(String fichier) {
		File f = new File(fichier);
		try {
			return f.exists() ? new ArrayList<>(Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) : new ArrayList<>();
		}
		catch (IOException e) {
			return null;
		}
	}

	private static int chercherSection(List<String> lignes, String section) {
		for (int i = 0; i < lignes.size(); i++) {
			// Section names match ignoring case and spaces around the line. Only the first
			// matching section is ever used.
			if (lignes.get(i).trim().equalsIgnoreCase("[" + section + "]")) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Indice de la ligne qui suit la section commencant a debut.
	 */
	private static int finSection(List<String> lignes, int debut) {
		int fin = debut + 1;
		// A section ends at the next line starting with '[' after trimming, or at the end of the
		// file.
		while (fin < lignes.size() && !lignes.get(fin).trim().startsWith("[")) {
			fin++;
		}
		return fin;
	}

	private static int chercherCle(List<String> lignes, String section, String cle) {
		int debut = chercherSection(lignes, section);
		// With no section, debut is -1 and the loop does not run. Keys placed before any header
		// are never found.
		for (int i = debut + 1; debut >= 0 && i < finSection(lignes, debut); i++) {
			int egal = lignes.get(i).indexOf('=');
			// A line with no '=' or starting with '=' is not a key. Keys match after trimming,
			// ignoring case.
			if (egal > 0 && lignes.get(i).substring(0, egal).trim().equalsIgnoreCase(cle)) {
				return i;
			}
		}
		return -1;
	}
}
