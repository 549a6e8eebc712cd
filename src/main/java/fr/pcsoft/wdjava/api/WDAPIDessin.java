package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * Dessin sur un champ image.
 */
public class WDAPIDessin {

	/**
	 * This is shared by all callers and set by dDebutDessin, which must run before any dLigne.
	 */
	private static WDChampImage cible;

	/**
	 * Les dessins suivants se font sur l'image affichee par le champ.
	 */
	public static void dDebutDessin(WDObjet image) {
		// Throws ClassCastException unless the object is a WDChampImage.
		cible = (WDChampImage) image;
		cible.commencerDessin();
	}

	/**
	 * Ligne de (x1, y1) a (x2, y2), couleur du langage (0xBBVVRR), epaisseur en unites de conception.
	 */
	public static void dLigne(int x1, int y1, int x2, int y2, int couleur, int epaisseur) {
		cible.dessinerLigne(x1, y1, x2, y2, couleur, epaisseur);
	}
}
