package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.*;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.mb;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

// SQUELETTE: generated signatures, to be implemented by its owner
public class WDProjet {
	public static WDProjet getInstance() { throw new UnsupportedOperationException("squelette"); }
	public WDProjet() {}
	public WDObjet afficherDialogue(int a0, String... a1) { throw new UnsupportedOperationException("squelette"); }
	public WDObjet afficherSaisie(int a0, WDObjet a1, String... a2) { throw new UnsupportedOperationException("squelette"); }
	public void ajouterFenetre(String a0, WDObjet a1) {}
	public void ajouterFichierAssocie(String a0, int a1, String a2) {}
	public void ajouterRequeteWDR(WDDescRequeteWDR a0) {}
	public void ajouterVariableGlobale(String a0, WDObjet a1) {}
	public void initialiserProjet(String a0, String a1, String[] a2) {}
	public void lancerProjet(String a0) {}
	public void setCreationAutomatiqueFichierDonnees(boolean a0) {}
	public void setLangueProjet(int[] a0, int[] a1, int a2) {}
	public void setModeGestionFichier(boolean a0) {}
	public void setNomAnalyseProjet(String a0) {}
	public void setNomCollectionProcedure(String[] a0) {}
	public void initProjet() {}
	public String getVersionApplication() { throw new UnsupportedOperationException("squelette"); }
	public String getNomAPK() { throw new UnsupportedOperationException("squelette"); }
	public int getIdNomApplication() { throw new UnsupportedOperationException("squelette"); }
	public boolean isModeAnsi() { throw new UnsupportedOperationException("squelette"); }
	public boolean isAffectationTableauParCopie() { throw new UnsupportedOperationException("squelette"); }
	public boolean isAssistanceAutoHFActive() { throw new UnsupportedOperationException("squelette"); }
	public String getPackageRacine() { throw new UnsupportedOperationException("squelette"); }
	public int getIdIconeApplication() { throw new UnsupportedOperationException("squelette"); }
	public int getInfoPlateforme(EWDInfoPlateforme a0) { throw new UnsupportedOperationException("squelette"); }
	public boolean isActiveThemeMaterialDesign() { throw new UnsupportedOperationException("squelette"); }
	protected void declarerRessources() {}
	public static int getIdRessource(String chemin) { return 0; }
}
