/*
 * Forwards list calls to a combo. Each call casts its argument to WDCombo, so any other object
 * makes the cast throw.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/**
 * Fonctions des listes et combos.
 */
public class WDAPIListe {

	public static void listeAjoute(WDObjet liste, String element) {
		((WDCombo) liste).ajouterElement(element);
	}

	public static void listeSupprimeTout(WDObjet liste) {
		((WDCombo) liste).supprimerTout();
	}
}
