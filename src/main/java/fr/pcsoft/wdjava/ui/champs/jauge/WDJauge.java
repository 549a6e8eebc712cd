package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.*;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.mb;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

// SQUELETTE: generated signatures, to be implemented by its owner
public class WDJauge extends mb {
	public WDJauge() {}
	public void initialiserObjet() {}
	public void setAltitude(int a0) {}
	public void setAncrageInitial(int a0, int a1, int a2, int a3, int a4) {}
	public void setBorneMax(WDObjet a0) {}
	public void setBorneMin(WDObjet a0) {}
	public void setCadreExterieur(int a0, int a1, int a2, int a3, int a4, int a5) {}
	public void setCadreInterne(int a0, int a1, int a2, int a3, int a4, int a5) {}
	public void setChecksum(String a0) {}
	public void setEtatInitial(int a0) {}
	public void setFenetre(WDObjet a0) {}
	public void setImage(String a0, int a1, int a2, int a3) {}
	public void setImageFond(String a0, int a1, int a2, int a3) {}
	public void setLibelle(String a0) {}
	public void setNavigable(boolean a0) {}
	public void setNom(String a0) {}
	public void setNote(String a0) {}
	public void setNumTab(int a0) {}
	public void setParamAnimationChamp(int a0, int a1, int a2) {}
	public void setParamJauge(int a0, int a1, int a2, boolean a3, boolean a4) {}
	public void setPlan(int a0) {}
	public void setPositionInitiale(int a0, int a1) {}
	public void setPresenceLibelle(boolean a0) {}
	public void setQuid(long a0) {}
	public void setRectCompPrincipal(int a0, int a1, int a2, int a3) {}
	public void setStyleJauge(int a0, int a1, int a2, int a3, boolean a4) {}
	public void setStyleLibelle(int a0, WDObjet a1, int a2) {}
	public void setTailleInitiale(int a0, int a1) {}
	public void setTailleMax(int a0, int a1) {}
	public void setTailleMin(int a0, int a1) {}
	public void setType(int a0) {}
	public void setVisible(boolean a0) {}
	public void setVisibleInitial(boolean a0) {}
	public void terminerInitialisation() {}
	public void activerEcoute() {}
}
