/*
 * String value held as a Java String, never null: a null constructor argument becomes empty.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Chaine Unicode.
 */
public class WDChaineU extends WDObjet {

	private String valeur;

	public WDChaineU() {
		this("");
	}

	public WDChaineU(String valeur) {
		this.valeur = valeur == null ? "" : valeur;
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public boolean isChaine() {
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		// Copies the source's string form, whatever its type.
		this.valeur = valeur.getString();
	}
}
