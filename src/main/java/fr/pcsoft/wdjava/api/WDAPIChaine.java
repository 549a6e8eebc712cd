/*
 * Tests whether one language value's string contains another's, optionally ignoring case, and
 * wraps the result as a WDBooleen.
 */
package fr.pcsoft.wdjava.api;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Chaines.
 */
public class WDAPIChaine {

	/**
	 * Option de recherche sans tenir compte de la casse.
	 */
	private static final int SANS_CASSE = 4;

	public static WDObjet contient(WDObjet chaine, WDObjet recherche, int options) {
		String s = chaine.getString();
		String r = recherche.getString();
		// Only bit 4 is tested, so options 5 also ignores case. Locale.ROOT keeps lowercasing
		// independent of the device locale.
		if ((options & SANS_CASSE) != 0) {
			s = s.toLowerCase(Locale.ROOT);
			r = r.toLowerCase(Locale.ROOT);
		}
		return new WDBooleen(s.contains(r));
	}
}
