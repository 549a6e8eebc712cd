package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/**
 * Fonctions des tables.
 */
public class WDAPITable {

	/**
	 * Ajoute une ligne vide et rend son numero (a partir de 1).
	 */
	public static WDObjet tableAjouteLigne(WDObjet table) {
		// The value must be a WDTable. The number returned by ajouterLigne is passed on unchanged.
		return new WDEntier(((WDTable) table).ajouterLigne());
	}

	public static void tableSupprimeTout(WDObjet table) {
		((WDTable) table).supprimerTout();
	}
}
