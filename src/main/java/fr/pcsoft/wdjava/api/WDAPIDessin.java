package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.*;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.mb;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

// SQUELETTE: generated signatures, to be implemented by its owner
public class WDAPIDessin {
	public static void dDebutDessin(WDObjet a0) {}
	public static void dLigne(int a0, int a1, int a2, int a3, int a4, int a5) {}
}
