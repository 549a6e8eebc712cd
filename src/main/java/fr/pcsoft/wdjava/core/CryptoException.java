package fr.pcsoft.wdjava.core;

/**
 * Operations sur les bits d'un entier.
 */
public class CryptoException {

	/**
	 * @return vrai quand tous les bits du drapeau sont mis dans la valeur.
	 */
	public static boolean hasFlag(int valeur, int drapeau) {
		// A zero flag always gives true.
		return (valeur & drapeau) == drapeau;
	}

	/**
	 * @return vrai quand le bit de rang index est mis.
	 */
	public static boolean isBitSet(int valeur, int index) {
		// Java keeps only the low 5 bits of the shift count, so index 32 tests bit 0.
		return (valeur & (1 << index)) != 0;
	}

	/**
	 * @return la valeur avec le bit de rang index mis ou enleve.
	 */
	public static int setBit(int valeur, int index, boolean mis) {
		// The same shift rule applies here: index 33 sets or clears bit 1.
		return mis ? valeur | (1 << index) : valeur & ~(1 << index);
	}
}
