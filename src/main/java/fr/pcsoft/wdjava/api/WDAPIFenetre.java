package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Ouverture et fermeture des fenetres.
 */
public class WDAPIFenetre {

	/**
	 * Demarre l'activite de la fenetre (classe imbriquee WDActiviteFenetre de la fenetre generee).
	 * Une fenetre fermee n'ouvre plus rien. Les parametres vont a la declaration globale de la fenetre.
	 */
	public static void ouvreFille(WDObjet fenetre, WDObjet... parametres) {
		WDFenetre appelante = WDActivite.getFenetreCourante();
		// A closed calling window opens nothing, so its parameters are not set either.
		if (appelante != null && appelante.isFermee()) {
			return;
		}
		Activity courante = WDActivite.getActiviteCourante();
		Context contexte = courante != null ? courante : WDAppManager.getContexte();
		Intent intent = new Intent(contexte, getClasseActivite(fenetre));
		// Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, or
		// Android throws.
		if (courante == null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		((WDFenetre) fenetre).setParametres(parametres);
		contexte.startActivity(intent);
	}

	/**
	 * Ferme la fenetre courante.
	 */
	public static void ferme() {
		WDFenetre fenetre = WDActivite.getFenetreCourante();
		if (fenetre != null) {
			fenetre.fermer();
		}
	}

	public static void ferme(WDObjet fenetre) {
		((WDFenetre) fenetre).fermer();
	}

	private static Class<?> getClasseActivite(WDObjet fenetre) {
		try {
			// Looks up the nested class by its binary name without initialising it; a window class
			// without one fails with an IllegalStateException.
			return Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre", false, fenetre.getClass().getClassLoader());
		}
		catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
