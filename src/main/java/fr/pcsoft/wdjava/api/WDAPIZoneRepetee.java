package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Fonctions des zones repetees.
 */
public class WDAPIZoneRepetee {

	/**
	 * Ajoute une ligne vide et rend son numero (a partir de 1).
	 */
	public static WDObjet zoneRepeteeAjouteLigne(WDObjet zone) {
		// The value must be a WDZoneRepetee. The number returned by ajouterLigne is passed on
		// unchanged.
		return new WDEntier(((WDZoneRepetee) zone).ajouterLigne());
	}

	public static void zoneRepeteeSupprimeTout(WDObjet zone) {
		((WDZoneRepetee) zone).supprimerTout();
	}
}
