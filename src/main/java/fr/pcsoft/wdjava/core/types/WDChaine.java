/*
 * String subtype that adds a boolean constructor storing "1" or "0".
 */
package fr.pcsoft.wdjava.core.types;

/**
 * Chaine Ansi.
 */
public class WDChaine extends WDChaineU {

	public WDChaine() {
		super();
	}

	public WDChaine(String valeur) {
		super(valeur);
	}

	public WDChaine(boolean valeur) {
		super(valeur ? "1" : "0");
	}
}
