package fr.pcsoft.wdjava.core.application;

/**
 * Mesures de la plateforme que le projet donne.
 */
public enum EWDInfoPlateforme {
	/**
	 * WDProjet.getInfoPlateforme returns 0 for every entry unless a subclass overrides it.
	 */
	DPI_ECRAN, HAUTEUR_ACTION_BAR, HAUTEUR_BARRE_BAS, HAUTEUR_BARRE_SYSTEME, HAUTEUR_BARRE_TITRE, HAUTEUR_ECRAN, LARGEUR_ECRAN;
}
