package fr.pcsoft.wdjava.core;

/**
 * Variable declaree mais pas encore allouee.
 */
public class WDVarNonAllouee extends WDObjet {

	/**
	 * The private constructor keeps this the only instance, so an identity test against ref
	 * detects an unallocated variable.
	 */
	public static final WDObjet ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {
	}
}
