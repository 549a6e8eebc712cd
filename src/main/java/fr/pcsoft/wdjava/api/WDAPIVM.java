package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Fonctions de la machine d'execution.
 */
public class WDAPIVM {

	/**
	 * Execute le traitement numero numero d'un champ (33 : selection d'une ligne).
	 */
	public static void executeTraitement(WDObjet champ, int numero) {
		((WDChamp) champ).appelPCode(numero);
	}
}
