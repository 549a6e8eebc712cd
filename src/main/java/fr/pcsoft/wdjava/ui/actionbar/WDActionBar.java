package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.*;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.mb;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

// SQUELETTE: generated signatures, to be implemented by its owner
public class WDActionBar extends mb {
	public WDActionBar() {}
	public void initialiserObjet() {}
	public void setFenetre(WDObjet a0) {}
	public void setNom(String a0) {}
	public void setNote(String a0) {}
	public void setParamBoutonDroit(boolean a0, int a1, String a2, String a3) {}
	public void setParamBoutonGauche(boolean a0, int a1, String a2, String a3) {}
	public void setStyleActionBar(int a0, int a1, boolean a2) {}
	public void terminerInitialisation() {}
}
