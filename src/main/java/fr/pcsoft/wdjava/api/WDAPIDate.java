package fr.pcsoft.wdjava.api;

import java.time.LocalDate;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;

/**
 * Dates et heures.
 */
public class WDAPIDate {

	public static WDObjet dateSys() {
		return new WDDate(LocalDate.now());
	}

	/**
	 * Date en JJ/MM/AAAA ; chaine vide pour une date vide.
	 */
	public static WDObjet dateVersChaine(WDObjet date) {
		String d = new WDDate(date.getString()).getString();
		// Characters 0 to 3 are the year, 4 to 5 the month and 6 to 7 the day; anything shorter
		// than 8 characters gives an empty string.
		return new WDChaineU(d.length() < 8 ? "" : d.substring(6, 8) + "/" + d.substring(4, 6) + "/" + d.substring(0, 4));
	}

	/**
	 * Heure (ou partie heure d'une date-heure) selon le masque : HH, MM et SS y sont remplaces.
	 */
	public static WDObjet heureVersChaine(WDObjet heure, String masque) {
		String chiffres = heure.getString().replaceAll("[^0-9]", "");
		// Fourteen or more digits are read as a date-time in AAAAMMJJHHMMSS form, and dropping the
		// first 8 keeps the time.
		if (chiffres.length() >= 14) {
			chiffres = chiffres.substring(8);
		}
		WDHeure h = new WDHeure(chiffres);
		// An empty time gives an empty result, not a filled-in mask.
		if (h.getString().isEmpty()) {
			return new WDChaineU("");
		}
		return new WDChaineU(masque.replace("HH", String.format("%02d", h.getHeures()))
				.replace("MM", String.format("%02d", h.getMinutes()))
				.replace("SS", String.format("%02d", h.getSecondes())));
	}
}
