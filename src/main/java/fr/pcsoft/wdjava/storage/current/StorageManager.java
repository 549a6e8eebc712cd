package fr.pcsoft.wdjava.storage.current;

import fr.pcsoft.wdjava.core.exceptions.ProjectException;

/**
 * Stockage choisi pour les fichiers du projet.
 */
public class StorageManager {

	/**
	 * One shared instance, created when the class loads.
	 */
	private static final StorageManager instance = new StorageManager();

	public static StorageManager getInstance() {
		return instance;
	}

	/**
	 * Chemin du stockage choisi. Ce runtime ne propose pas de choisir un stockage : aucun
	 * n'est choisi et le chemin est null.
	 */
	public String getCurrentPath() throws ProjectException {
		// Callers must handle null. No ProjectException is thrown here.
		return null;
	}
}
