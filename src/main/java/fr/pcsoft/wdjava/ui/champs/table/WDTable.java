package fr.pcsoft.wdjava.ui.champs.table;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.*;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.mb;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

// SQUELETTE: generated signatures, to be implemented by its owner
public class WDTable extends mb {
	public WDTable() {}
	public void activerEcouteurSelection() {}
	public void ajouterColonne(String a0, WDObjet a1) {}
	public void initialiserObjet() {}
	public void initialiserSousObjets() {}
	public void selectionLigne() {}
	public void setAltitude(int a0) {}
	public void setAncrageInitial(int a0, int a1, int a2, int a3, int a4) {}
	public void setBtnEnrouleDeroule(boolean a0) {}
	public void setCadreExterieur(int a0, int a1, int a2, int a3, int a4, int a5) {}
	public void setCadreInterne(int a0, int a1, int a2, int a3, int a4, int a5) {}
	public void setChecksum(String a0) {}
	public void setCouleursLigne(int a0, int a1, int a2, int a3) {}
	public void setDessinerLigneVide(boolean a0) {}
	public void setEnregistrementSortieLigne(boolean a0) {}
	public void setEtatInitial(int a0) {}
	public void setFenetre(WDObjet a0) {}
	public void setHauteurLigne(int a0) {}
	public void setLettreAppel(int a0) {}
	public void setLibelle(String a0) {}
	public void setMenuContextuelSysteme() {}
	public void setModeAscenseur(int a0, int a1) {}
	public void setModeSelection(int a0) {}
	public void setNavigable(boolean a0) {}
	public void setNbMaxLignes(int a0) {}
	public void setNom(String a0) {}
	public void setNote(String a0) {}
	public void setNumColonneAncree(int a0) {}
	public void setNumTab(int a0) {}
	public void setPersistant(boolean a0) {}
	public void setPlan(int a0) {}
	public void setPositionInitiale(int a0, int a1) {}
	public void setPresenceLibelle(boolean a0) {}
	public void setQuid(long a0) {}
	public void setSaisieEnCascade(boolean a0) {}
	public void setScrollRapideTable(boolean a0, Object  a1) {}
	public void setStyleEnteteColonne(int a0, int a1, WDObjet a2, WDObjet a3, int a4, boolean a5, String a6) {}
	public void setStyleLibelle(int a0, WDObjet a1, int a2) {}
	public void setStyleSelection(int a0, int a1, WDObjet a2) {}
	public void setStyleSeparateurHorizontaux(int a0, int a1) {}
	public void setStyleSeparateurVerticaux(boolean a0, int a1) {}
	public void setSwipe(int a0) {}
	public void setTailleInitiale(int a0, int a1) {}
	public void setTailleMax(int a0, int a1) {}
	public void setTailleMin(int a0, int a1) {}
	public void setType(int a0) {}
	public void setValeurInitiale(String a0) {}
	public void setVisibleInitial(boolean a0) {}
	public void terminerInitialisation() {}
	protected int getIdEnteteAt(int a0, int a1) { throw new UnsupportedOperationException("squelette"); }
	protected String getLibelleEnteteFromId(int a0) { throw new UnsupportedOperationException("squelette"); }
	public void activerEcoute() {}
}
