/*
 * A 64-bit integer; strings go through WDObjet.versNombre, and other objects go through their
 * BigDecimal value.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier.
 */
public class WDEntier extends WDObjet {

	private long valeur;

	public WDEntier() {
		this(0);
	}

	public WDEntier(int valeur) {
		this.valeur = valeur;
	}

	public WDEntier(long valeur) {
		this.valeur = valeur;
	}

	public WDEntier(String valeur) {
		this.valeur = WDObjet.versNombre(valeur).longValue();
	}

	@Override
	public String getString() {
		return Long.toString(valeur);
	}

	@Override
	public BigDecimal getBigDecimal() {
		return BigDecimal.valueOf(valeur);
	}

	@Override
	public long getLong() {
		return valeur;
	}

	@Override
	public boolean getBoolean() {
		// Any nonzero value is true, including negatives.
		return valeur != 0;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		// BigDecimal.longValue drops the fraction, e.g. 3.9 gives 3, and keeps only the low 64
		// bits of a value too large for a long.
		this.valeur = valeur.getValeur().getBigDecimal().longValue();
	}

	@Override
	public void setValeur(int valeur) {
		this.valeur = valeur;
	}
}
