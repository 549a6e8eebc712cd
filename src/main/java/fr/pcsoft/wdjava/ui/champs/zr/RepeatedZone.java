package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ListeChamp;

/**
 * Zone repetee remplie par une liste liee.
 */
public interface RepeatedZone extends ListeChamp {

	/**
	 * Valeurs des cellules liees aux rubriques du fichier.
	 */
	WDObjet[] getValeurCelluleLiaisonFichier();
}
