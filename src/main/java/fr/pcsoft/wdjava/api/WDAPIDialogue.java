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
public class WDAPIDialogue {
	public static WDObjet dialogue(String a0, String[] a1, int[] a2, int a3, int a4, int a5, String a6, int a7, String[] a8) { throw new UnsupportedOperationException("squelette"); }
	public static void info(String a0) {}
	public static WDObjet saisie(String a0, String[] a1, int[] a2, int a3, int a4, int a5, String a6, int a7, WDObjet a8, String[] a9) { throw new UnsupportedOperationException("squelette"); }
}
