/*
 * An exact decimal kept at six decimal places. Every assignment rounds half up, and the string
 * form drops trailing zeros.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Monetaire : nombre decimal exact, six decimales.
 */
public class WDMonetaire extends WDObjet {

	public static final int ECHELLE = 6;

	private BigDecimal valeur;

	public WDMonetaire() {
		this(BigDecimal.ZERO);
	}

	public WDMonetaire(BigDecimal valeur) {
		this.valeur = arrondir(valeur);
	}

	private static BigDecimal arrondir(BigDecimal valeur) {
		// E.g. 1.2345675 becomes 1.234568.
		return valeur.setScale(ECHELLE, RoundingMode.HALF_UP);
	}

	@Override
	public BigDecimal getBigDecimal() {
		return valeur;
	}

	@Override
	public boolean getBoolean() {
		return valeur.signum() != 0;
	}

	@Override
	public String getString() {
		// Trailing zeros are stripped, so 2.500000 gives "2.5" and 100.000000 gives "100" once the
		// negative scale is reset to 0.
		BigDecimal v = valeur.stripTrailingZeros();
		return (v.scale() < 0 ? v.setScale(0) : v).toPlainString();
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		this.valeur = arrondir(valeur.getValeur().getBigDecimal());
	}
}
