package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.*;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.mb;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

// SQUELETTE: generated signatures, to be implemented by its owner
public class WDChampSaisieMultiLigne extends mb {
	public WDChampSaisieMultiLigne() {}
	public void appliquerAgencement(int a0) {}
	public void initialiserObjet() {}
	public void setAltitude(int a0) {}
	public void setAncrageInitial(int a0, int a1, int a2, int a3, int a4) {}
	public void setCadrageHorizontal(int a0) {}
	public void setCadreExterieur(int a0, int a1, int a2, int a3, int a4, int a5) {}
	public void setCadreInterne9Images(int a0, String a1, int[] a2, int[] a3, int a4, int a5) {}
	public void setChecksum(String a0) {}
	public void setClavierEnSaisie(boolean a0) {}
	public void setEffacementAutomatique(boolean a0) {}
	public void setEllipse(int a0) {}
	public void setEtatInitial(int a0) {}
	public void setFenetre(WDObjet a0) {}
	public void setFinSaisieAutomatique(boolean a0) {}
	public void setIndication(String a0) {}
	public void setLettreAppel(int a0) {}
	public void setLibelle(String a0) {}
	public void setMasqueAffichage(WDObjet a0) {}
	public void setMasqueSaisie(WDObjet a0) {}
	public void setMenuContextuelSysteme() {}
	public void setMiseABlancSiZero(boolean a0) {}
	public void setModeAscenseur(int a0, int a1) {}
	public void setMotDePasse(boolean a0) {}
	public void setNavigable(boolean a0) {}
	public void setNom(String a0) {}
	public void setNote(String a0) {}
	public void setNumTab(int a0) {}
	public void setParamBtnActionClavier(int a0, String a1) {}
	public void setPersistant(boolean a0) {}
	public void setPlan(int a0) {}
	public void setPositionInitiale(int a0, int a1) {}
	public void setPresenceLibelle(boolean a0) {}
	public void setQuid(long a0) {}
	public void setRectCompPrincipal(int a0, int a1, int a2, int a3) {}
	public void setRectLibelle(int a0, int a1, int a2, int a3) {}
	public void setRetraitGauche(int a0) {}
	public void setSelectionEnAffichage(boolean a0) {}
	public void setStyleLibelle(int a0, WDObjet a1, int a2) {}
	public void setStyleSaisie(int a0, WDObjet a1) {}
	public void setTaille(int a0) {}
	public void setTailleInitiale(int a0, int a1) {}
	public void setTailleMax(int a0, int a1) {}
	public void setTailleMin(int a0, int a1) {}
	public void setType(int a0) {}
	public void setTypeSaisie(int a0) {}
	public void setValeurInitiale(String a0) {}
	public void setVisibleInitial(boolean a0) {}
	public void terminerInitialisation() {}
	public void activerEcoute() {}
}
