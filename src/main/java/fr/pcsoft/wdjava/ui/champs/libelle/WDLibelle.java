package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.*;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.mb;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

// SQUELETTE: generated signatures, to be implemented by its owner
public class WDLibelle extends mb {
	public WDLibelle() {}
	public void appliquerAgencement(int a0) {}
	public void initialiserObjet() {}
	public void setAltitude(int a0) {}
	public void setAncrageInitial(int a0, int a1, int a2, int a3, int a4) {}
	public void setCadrageHorizontal(int a0) {}
	public void setCadrageVertical(int a0) {}
	public void setCadreExterieur(int a0, int a1, int a2, int a3, int a4, int a5) {}
	public void setChecksum(String a0) {}
	public void setEllipse(int a0) {}
	public void setEtatInitial(int a0) {}
	public void setFenetre(WDObjet a0) {}
	public void setLibelle(String a0) {}
	public void setMasqueSaisie(WDObjet a0) {}
	public void setNom(String a0) {}
	public void setNote(String a0) {}
	public void setPlan(int a0) {}
	public void setPositionInitiale(int a0, int a1) {}
	public void setPresenceLibelle(boolean a0) {}
	public void setQuid(long a0) {}
	public void setStyleLibelle(int a0, int a1, WDObjet a2, int a3) {}
	public void setTailleInitiale(int a0, int a1) {}
	public void setTailleMax(int a0, int a1) {}
	public void setTailleMin(int a0, int a1) {}
	public void setType(int a0) {}
	public void setTypeSaisie(int a0) {}
	public void setVisibleInitial(boolean a0) {}
	public void terminerInitialisation() {}
	public void activerEcoute() {}
}
