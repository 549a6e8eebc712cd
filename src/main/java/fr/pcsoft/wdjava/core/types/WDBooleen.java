/*
 * Boolean value that reads as "1" or "0" as a string, and as BigDecimal one or zero, and that
 * reports itself as numeric.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Booleen : vaut 1 ou 0 dans un calcul ou une chaine.
 */
public class WDBooleen extends WDObjet {

	private boolean valeur;

	public WDBooleen() {
		this(false);
	}

	public WDBooleen(boolean valeur) {
		this.valeur = valeur;
	}

	@Override
	public boolean getBoolean() {
		return valeur;
	}

	@Override
	public String getString() {
		return valeur ? "1" : "0";
	}

	@Override
	public BigDecimal getBigDecimal() {
		return valeur ? BigDecimal.ONE : BigDecimal.ZERO;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		// Takes the boolean of the value returned by the source's getValeur, so any WDObjet can be
		// assigned.
		this.valeur = valeur.getValeur().getBoolean();
	}

	@Override
	public void setValeur(boolean valeur) {
		this.valeur = valeur;
	}
}
