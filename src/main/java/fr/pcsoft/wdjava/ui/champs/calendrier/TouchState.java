package fr.pcsoft.wdjava.ui.champs.calendrier;

/**
 * Etat d'un geste sur la grille des jours.
 */
enum TouchState {
	NONE, DOWN, SCROLL
}
