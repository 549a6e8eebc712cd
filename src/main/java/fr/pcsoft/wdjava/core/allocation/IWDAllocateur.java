package fr.pcsoft.wdjava.core.allocation;

/**
 * Allocateur des elements d'un type donne.
 */
public interface IWDAllocateur {

	int getTypeWL();

	/**
	 * The class is created by AllocationHelper.creerObjet, so it must extend WDObjet and have a
	 * no-argument constructor.
	 */
	Class getClasseWD();
}
