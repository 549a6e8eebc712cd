/*
 * Checks the texts that the date and time helpers produce and the case option of the contains
 * search. A date comes out as day/month/year whether it is given as a date or as a date-time
 * string, a time keeps only the part that its mask asks for, and an empty input gives an empty
 * text.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.junit.Test;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;

/**
 * The date and time texts of the task and job lists, and the address filter.
 */
public class WDAPIDateChaineTest {

	@Test
	public void datesAndTimesAsTheListsShowThem() {
		assertEquals("05/01/2024", WDAPIDate.dateVersChaine(new WDDate("20240105")).getString());
		assertEquals("05/01/2024", WDAPIDate.dateVersChaine(new WDChaineU("2024-01-05 10:11:12")).getString());
		assertEquals("", WDAPIDate.dateVersChaine(new WDChaineU("")).getString());
		// "14:30:59" gives "14:30", so the seconds are dropped and not rounded up to the next
		// minute.
		assertEquals("14:30", WDAPIDate.heureVersChaine(new WDChaineU("14:30:59"), "HH:MM").getString());
		assertEquals("09:05", WDAPIDate.heureVersChaine(new WDChaineU("2024-01-05 09:05:00"), "HH:MM").getString());
		assertEquals("", WDAPIDate.heureVersChaine(new WDChaineU(""), "HH:MM").getString());
		assertEquals(new WDDate(LocalDate.now()).getString(), WDAPIDate.dateSys().getString());
	}

	@Test
	public void containsIgnoresCaseWithOption4() {
		WDChaineU morada = new WDChaineU("Rua Direita 5\r\nLisboa");
		// The same search text matches with option 4 and not with 0, so 4 turns off case. The CRLF
		// in the address does not stop a match on its second line.
		assertTrue(WDAPIChaine.contient(morada, new WDChaineU("LISBOA"), 4).getBoolean());
		assertFalse(WDAPIChaine.contient(morada, new WDChaineU("LISBOA"), 0).getBoolean());
		assertFalse(WDAPIChaine.contient(morada, new WDChaineU("Porto"), 4).getBoolean());
	}
}
