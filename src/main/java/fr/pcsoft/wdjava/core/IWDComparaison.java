package fr.pcsoft.wdjava.core;

/**
 * Comparaison de deux valeurs fournie par le code pour trier un tableau.
 */
public interface IWDComparaison {

	/**
	 * @return negatif, 0 ou positif selon que a est avant, egal ou apres b.
	 */
	int compare(WDObjet a, WDObjet b);
}
