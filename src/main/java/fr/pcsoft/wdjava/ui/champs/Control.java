package fr.pcsoft.wdjava.ui.champs;

/**
 * Champ dont la valeur persiste d'une execution a l'autre.
 */
public interface Control {

	/**
	 * Somme de controle de la description du champ : une valeur gardee pour une autre description est ignoree.
	 */
	String getChecksum();

	long getQUID();

	String getNomNoeudPersistance();

	void setNomNoeudPersistance(String chemin, int typeSupport);

	int getTypeSupportPersistance();
}
