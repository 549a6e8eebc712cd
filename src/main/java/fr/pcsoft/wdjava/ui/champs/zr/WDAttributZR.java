package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.*;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.mb;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

// SQUELETTE: generated signatures, to be implemented by its owner
public class WDAttributZR extends mb {
	public WDAttributZR() {}
	public WDObjet get(WDObjet a0) { throw new UnsupportedOperationException("squelette"); }
	public void initialiserObjet() {}
	public void setChampAssocie(WDObjet a0) {}
	public void setNom(String a0) {}
	public void setProprieteAssocie(EWDPropriete a0) {}
	public void terminerInitialisation() {}
}
