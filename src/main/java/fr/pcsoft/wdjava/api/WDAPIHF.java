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
public class WDAPIHF {
	public static void ajouterRequete(WDDescRequeteWDR requete) { throw new UnsupportedOperationException("squelette"); }
	public static void setAnalyse(String nom) { throw new UnsupportedOperationException("squelette"); }
	public static void setCreationAutomatique(boolean creation) { throw new UnsupportedOperationException("squelette"); }
	public static WDObjet getConnexion(String a0) { throw new UnsupportedOperationException("squelette"); }
	public static fr.pcsoft.wdjava.database.hf.FichierHF getFichierSansCasseNiAccent(String a0) { throw new UnsupportedOperationException("squelette"); }
	public static b getRequeteSansCasseNiAccent(String a0) { throw new UnsupportedOperationException("squelette"); }
	public static WDObjet getRubriqueSansCasseNiAccent(String a0) { throw new UnsupportedOperationException("squelette"); }
	public static void hAjoute(WDObjet a0) {}
	public static WDObjet hEnDehors(WDObjet a0) { throw new UnsupportedOperationException("squelette"); }
	public static void hExecuteRequete(WDObjet a0, WDObjet a1) {}
	public static void hExecuteRequete(WDObjet a0, WDObjet a1, WDObjet[] a2) {}
	public static void hFermeConnexion(WDObjet a0) {}
	public static void hLitPremier(WDObjet a0) {}
	public static void hLitRecherche(WDObjet a0, WDObjet a1, WDObjet a2, long a3) {}
	public static void hLitSuivant(WDObjet a0) {}
	public static void hModifie(WDObjet a0) {}
	public static void hModifieStructure(WDObjet a0, int a1) {}
	public static WDObjet hNbEnr(WDObjet a0) { throw new UnsupportedOperationException("squelette"); }
	public static WDObjet hOuvreConnexion(WDObjet a0, String a1, String a2, String a3, String a4, String a5, int a6) { throw new UnsupportedOperationException("squelette"); }
	public static WDObjet hTrouve(WDObjet a0) { throw new UnsupportedOperationException("squelette"); }
}
