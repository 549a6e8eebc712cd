/*
 * Checks the arithmetic and conversions of the value types. The money type keeps decimal results
 * through multiplication, division and rounding, strings and numbers compare and convert in both
 * directions, and dates compare by their year-month-day value whatever text they were set from.
 */
package fr.pcsoft.wdjava.core.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * The value rules that the totals, the filters and the licence check rest on.
 */
public class ValeursTest {

	private static WDObjet monetaire(String valeur) {
		// Builds a money value from its text, so inputs such as "2.675" are exact decimals from
		// the start.
		WDObjet m = new WDMonetaire();
		m.setValeur(valeur);
		return m;
	}

	@Test
	public void cascadedDiscountsAndVatStayDecimal() {
		// 100.00 at 10% then 10%, client discount 2%, VAT 23: the steps of Calcula_Totais
		WDObjet linha = new WDMonetaire();
		// 4 × 25 = 100. Each discount is rounded to 2 places before it is taken off: 100 − 10 =
		// 90, then 90 − 9 = 81.
		linha.setValeur(monetaire("4").opMult(monetaire("25")));
		WDObjet desc1 = new WDMonetaire();
		desc1.setValeur(WDAPIMath.arrondi(linha.opMult(monetaire("10")).opDiv(100), 2));
		linha.setValeur(linha.opMoins(desc1));
		WDObjet desc2 = new WDMonetaire();
		desc2.setValeur(WDAPIMath.arrondi(linha.opMult(monetaire("10")).opDiv(100), 2));
		linha.setValeur(linha.opMoins(desc2));
		assertEquals("81", linha.getString());
		WDObjet descC = new WDMonetaire();
		// 81 × 2 / 100 = 1.62, which leaves a net line of 79.38.
		descC.setValeur(WDAPIMath.arrondi(linha.opMult(monetaire("2")).opDiv(100), 2));
		assertEquals("1.62", descC.getString());
		linha.setValeur(linha.opMoins(descC));
		WDObjet iva = new WDMonetaire();
		// The VAT is not rounded: 79.38 × 23 / 100 = 18.2574.
		iva.setValeur(linha.opMult(monetaire("23")).opDiv(100));
		assertEquals("18.2574", iva.getString());
		// 100 − 19 − 1.62 + 18.2574 = 97.6374, which rounds to 97.64.
		WDObjet total = WDAPIMath.arrondi(monetaire("100").opMoins(monetaire("19")).opMoins(descC).opPlus(iva), 2);
		assertEquals("97.64", total.getString());
	}

	@Test
	public void roundingIsHalfUpAndNotBinary() {
		// Rounding is half up and away from zero: 2.675 gives 2.68 and −2.675 gives −2.68, where
		// binary doubles would give 2.67.
		assertEquals("2.68", WDAPIMath.arrondi(monetaire("2.675"), 2).getString());
		assertEquals("-2.68", WDAPIMath.arrondi(monetaire("-2.675"), 2).getString());
		assertEquals("0.3", monetaire("0.1").opPlus(monetaire("0.2")).getString());
		// Division keeps six decimal places, so 1 / 3 gives 0.333333.
		assertEquals("0.333333", monetaire("1").opDiv(3).getString());
	}

	@Test
	public void stringsAndNumbersConvertBothWays() {
		WDObjet item = new WDChaineU("10");
		assertTrue(item.opEgal(10));
		assertTrue(item.opSup(9));
		assertFalse(new WDChaineU("abc").opEgal(1));
		// An empty string equals 0, while "abc" equals no number.
		assertTrue(new WDChaineU("").opEgal(0));
		WDObjet entier = new WDEntier();
		entier.setValeur("42");
		assertEquals(42, entier.getInt());
		// In these two cases the left operand's type decides: a string plus an integer appends
		// text, and an integer plus a numeric string sums to 5.
		assertEquals("Linha 3", new WDChaineU("Linha ").opPlus(new WDEntier(3)).getString());
		assertEquals("5", new WDEntier(2).opPlus(new WDChaineU("3")).getString());
		WDObjet b = new WDBooleen();
		b.setValeur(true);
		// True reads as "1" and equals 1, and the strings "1" and "0" read as true and false.
		assertEquals("1", b.getString());
		assertTrue(b.opEgal(1));
		assertTrue(new WDChaineU("1").getBoolean());
		assertFalse(new WDChaineU("0").getBoolean());
	}

	@Test
	public void datesCompareAsYearMonthDay() {
		WDObjet hoje = new WDDate(LocalDate.of(2026, 12, 14));
		WDObjet validade = new WDDate();
		// ISO text is stored in the eight-digit form "20261213", and the comparisons work on that
		// date.
		validade.setValeur("2026-12-13");
		assertEquals("20261213", validade.getString());
		assertTrue(validade.opInf(hoje));
		validade.setValeur(new WDChaineU("20270101"));
		assertFalse(validade.opInf(hoje));
		// A date-time string equals the date of its day, because the time part is dropped.
		assertTrue(new WDDate("2026-12-14 10:30:00").opEgal(hoje));
	}
}
