package fr.pcsoft.wdjava.core.binding;

import fr.pcsoft.wdjava.database.hf.FichierHF;

/**
 * Cette interface définit la liaison d'un objet à un fichier.
 * 
 */
public interface FileBinder {

	/**
	 * Méthode permettant de lier un fichier à un objet.
	 * 
	 * @param fichier
	 *            le fichier à lier.
	 * @param bLectureSeule
	 *            indicateur passé avec le fichier.
	 */
	public void binderFichier(FichierHF fichier, boolean bLectureSeule);
}
