/*
 * Lists the properties of fields and values, and finds one by name.
 */
package fr.pcsoft.wdjava.core;

/**
 * Proprietes des champs et des valeurs.
 */
public enum EWDPropriete {
	PROP_LIBELLE,
	PROP_VALEUR,
	PROP_JOUR;

	public static EWDPropriete getPropByName(String nom) {
		for (EWDPropriete p : values()) {
			// The match ignores case and the prefix is optional: "valeur" gives PROP_VALEUR, and
			// an unknown name reaches null.
			if (p.name().equalsIgnoreCase(nom) || p.name().equalsIgnoreCase("PROP_" + nom)) {
				return p;
			}
		}
		return null;
	}
}
