package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activite et fenetre qu'elle affiche.
 */
public interface ActiviteContexte {

	/**
	 * The activity showing the window.
	 */
	Activity getActivity();

	WDFenetre getFenetre();
}
