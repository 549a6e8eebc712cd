package fr.pcsoft.wdjava.gestion.vue;

import android.view.View;

/**
 * Traitement commun des vues que les champs construisent eux-memes.
 */
public class GestionnaireVues {

	/**
	 * One shared instance, created when the class loads.
	 */
	private static final GestionnaireVues instance = new GestionnaireVues();

	public static GestionnaireVues getInstance() {
		return instance;
	}

	/**
	 * Prepare une vue construite par un champ : ce runtime ne lui applique aucun traitement commun.
	 */
	public void traiterVue(View vue) {
	}
}
