/*
 * A signed duration in milliseconds, exposed as a number and split into days, hours, minutes,
 * seconds and sub-seconds by integer division and remainder.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Duree en millisecondes.
 */
public class WDDuree extends WDObjet {

	private long millis;

	public WDDuree() {
		this(0L);
	}

	public WDDuree(long millis) {
		this.millis = millis;
	}

	public long getDuree() {
		return millis;
	}

	public boolean isNegative() {
		return millis < 0;
	}

	@Override
	public BigDecimal getBigDecimal() {
		return BigDecimal.valueOf(millis);
	}

	@Override
	public String getString() {
		return Long.toString(millis);
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		// The new duration is the source value's getLong, read as milliseconds.
		this.millis = valeur.getValeur().getLong();
	}

	public int getDays() {
		// Each component is truncated, e.g. 90,061,500 ms gives 1 day, 1 hour, 1 minute, 1 second,
		// 500 ms, 50 hundredths and 5 tenths; a negative duration gives components of zero or
		// less.
		return (int) (millis / 86400000L);
	}

	public int getHours() {
		return (int) (millis / 3600000L % 24);
	}

	public int getMinutes() {
		return (int) (millis / 60000L % 60);
	}

	public int getSeconds() {
		return (int) (millis / 1000L % 60);
	}

	public int getMilliseconds() {
		return (int) (millis % 1000);
	}

	public int getHundredths() {
		return getMilliseconds() / 10;
	}

	public int getTenths() {
		return getMilliseconds() / 100;
	}
}
