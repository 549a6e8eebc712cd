/*
 * Creates a value of the given type code without an allocator, then assigns the text to it.
 */
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Creation d'une valeur initialisee.
 */
public class Allocator {

	public static WDObjet allocateWithValue(int type, String valeur) {
		WDObjet objet = AllocationHelper.creerObjet(type, null);
		objet.setValeur(valeur);
		return objet;
	}
}
