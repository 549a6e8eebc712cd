package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.*;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.mb;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

// SQUELETTE: generated signatures, to be implemented by its owner
public class WDBouton extends mb {
	public WDBouton() {}
	public void activerEcouteurClic() {}
	public void appliquerAgencement(int a0) {}
	public void clicSurBoutonGauche() {}
	public void init() {}
	public void initialiserObjet() {}
	public void setAltitude(int a0) {}
	public void setAncrageInitial(int a0, int a1, int a2, int a3, int a4) {}
	public void setBoutonOnOff(boolean a0) {}
	public void setChecksum(String a0) {}
	public void setEtatInitial(int a0) {}
	public void setFenetre(WDObjet a0) {}
	public void setImage(String a0, int a1, int a2) {}
	public void setImageEtat(int a0) {}
	public void setImageFond(String a0, int a1, int a2, int a3, int a4) {}
	public void setImageFond9Images(int[] a0, int a1, int a2, int a3, int a4) {}
	public void setImageFondEtat(int a0) {}
	public void setLettreAppel(int a0) {}
	public void setLibelle(String a0) {}
	public void setLibelleHAlign(int a0) {}
	public void setLibelleVAlign(int a0) {}
	public void setMenuContextuelSysteme() {}
	public void setNavigable(boolean a0) {}
	public void setNom(String a0) {}
	public void setNote(String a0) {}
	public void setNumTab(int a0) {}
	public void setPlan(int a0) {}
	public void setPositionInitiale(int a0, int a1) {}
	public void setPresenceLibelle(boolean a0) {}
	public void setQuid(long a0) {}
	public void setStyleCadreEnfonce(int a0, int a1, int a2, int a3, int a4, int a5) {}
	public void setStyleCadreRepos(int a0, int a1, int a2, int a3, int a4, int a5) {}
	public void setStyleCadreSurvol(int a0, int a1, int a2, int a3, int a4, int a5) {}
	public void setStyleLibelleEnfonce(int a0, WDObjet a1) {}
	public void setStyleLibelleRepos(int a0, WDObjet a1) {}
	public void setStyleLibelleSurvol(int a0, WDObjet a1) {}
	public void setTailleInitiale(int a0, int a1) {}
	public void setTailleMax(int a0, int a1) {}
	public void setTailleMin(int a0, int a1) {}
	public void setType(int a0) {}
	public void setTypeActionPredefinie(int a0) {}
	public void setTypeBouton(int a0) {}
	public void setVisible(boolean a0) {}
	public void setVisibleInitial(boolean a0) {}
	public void terminerInitialisation() {}
	public void activerEcoute() {}
}
