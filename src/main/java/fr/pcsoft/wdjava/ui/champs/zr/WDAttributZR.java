package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ColonneListe;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Attribut de zone repetee : une valeur par ligne, affichee par le champ associe de la ligne.
 */
public class WDAttributZR extends ColonneListe {

	/**
	 * WDZoneRepetee looks up this field's view in each row. If it is null or not in the zone, no
	 * view gets filled.
	 */
	WDChamp champAssocie;

	public void setChampAssocie(WDObjet champ) {
		champAssocie = (WDChamp) champ;
	}

	/**
	 * Libelle ou valeur : pour les champs texte de l'application, les deux s'affichent comme texte.
	 */
	public void setProprieteAssocie(EWDPropriete propriete) {}
}
