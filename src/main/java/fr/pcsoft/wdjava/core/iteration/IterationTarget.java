package fr.pcsoft.wdjava.core.iteration;

/**
 * Variable qui recoit les valeurs d'un parcours.
 */
public interface IterationTarget {

	/**
	 * @return le type de la variable.
	 */
	int getTypeVar();
}
