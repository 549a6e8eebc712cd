package fr.pcsoft.wdjava.core.poo;

import java.lang.reflect.Field;

/**
 * Acces par reflexion aux membres des classes.
 */
public class ReflectionHelper {

	/**
	 * Champ de la classe ou d'une classe parente nomme prefixe + nom, sans tenir compte de la casse.
	 *
	 * @return le champ, ou null s'il n'existe pas.
	 */
	public static Field getChamp(Class classe, String nom, String prefixe) {
		// A null prefix counts as empty.
		String recherche = (prefixe == null ? "" : prefixe) + nom;
		// Subclass fields are searched before parent ones, so a subclass member shadows a parent
		// field of the same name.
		for (Class c = classe; c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equalsIgnoreCase(recherche)) {
					return f;
				}
			}
		}
		return null;
	}

	public static String getNomClasse(Class classe) {
		return classe.getName();
	}
}
