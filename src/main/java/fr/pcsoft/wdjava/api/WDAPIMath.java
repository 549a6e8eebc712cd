package fr.pcsoft.wdjava.api;

import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Fonctions mathematiques.
 */
public class WDAPIMath {

	/**
	 * Arrondi(valeur, decimales) : a la demi-unite superieure en valeur absolue.
	 */
	public static WDObjet arrondi(WDObjet valeur, int decimales) {
		// A tie rounds away from zero: 2.345 gives 2.35 and -2.345 gives -2.35. The result is a
		// WDMonetaire even with 0 decimals.
		return new WDMonetaire(valeur.getBigDecimal().setScale(decimales, RoundingMode.HALF_UP));
	}
}
