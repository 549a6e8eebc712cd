package fr.pcsoft.wdjava.ui.animation;

import fr.pcsoft.wdjava.ui.activite.ActiviteContexte;

/**
 * Ecouteur d'une activite qui jouerait la transition du type donne a sa fermeture ; ce runtime ne joue pas
 * les transitions de fenetre.
 */
public class EcouteurTransition {

	/**
	 * The parameters are ignored and building the object has no effect.
	 */
	EcouteurTransition(int type, ActiviteContexte activite) {
	}
}
