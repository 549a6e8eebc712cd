package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.ui.couleur.CouleurHelper;

/**
 * Fabrique des cadres.
 */
public class WDCadreFactory {

	/**
	 * Cadre fait d'une image en 9 zones : on en garde la couleur de fond.
	 */
	public static Border creerCadre9Images_GEN(String image, int[] zones, int[] marges, int couleurFond, int a4, int a5) {
		// Only the background colour, passed through CouleurHelper.versAndroid, is kept; the
		// image, zones, margins, a4 and a5 are not read.
		return new Border(CouleurHelper.versAndroid(couleurFond));
	}
}
