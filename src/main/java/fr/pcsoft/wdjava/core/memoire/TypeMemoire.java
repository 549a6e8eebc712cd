package fr.pcsoft.wdjava.core.memoire;

/**
 * Ou une liste garde ses elements.
 */
public enum TypeMemoire {
	/**
	 * Sole constant, so any TypeMemoire value is MEMORY.
	 */
	MEMORY
}
