package fr.pcsoft.wdjava.ui.champs.table.colonne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.*;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.mb;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

// SQUELETTE: generated signatures, to be implemented by its owner
public class WDColonneTexteSimple extends mb {
	public WDColonneTexteSimple() {}
	public WDObjet get(WDObjet a0) { throw new UnsupportedOperationException("squelette"); }
	public void initialiserObjet() {}
	public void setAjustable(boolean a0) {}
	public void setAvecRecherche(boolean a0) {}
	public void setCadrageHorizontal(int a0) {}
	public void setCadrageVertical(int a0) {}
	public void setDeplacable(boolean a0) {}
	public void setDessinBandeauSelection(boolean a0) {}
	public void setEffacementAutomatique(boolean a0) {}
	public void setEllipse(int a0) {}
	public void setEtatInitial(int a0) {}
	public void setFenetre(WDObjet a0) {}
	public void setFinSaisieAutomatique(boolean a0) {}
	public void setLargeurInitiale(int a0) {}
	public void setLargeurMin(int a0) {}
	public void setMasqueAffichage(WDObjet a0) {}
	public void setMasqueSaisie(WDObjet a0) {}
	public void setMenuContextuelSysteme() {}
	public void setMiseABlancSiZero(boolean a0) {}
	public void setMotDePasse(boolean a0) {}
	public void setNom(String a0) {}
	public void setNote(String a0) {}
	public void setPoliceColonne(WDObjet a0) {}
	public void setQuid(long a0) {}
	public void setTaille(int a0) {}
	public void setTauxAncrageLargeur(int a0) {}
	public void setTitre(String a0) {}
	public void setTriable(boolean a0) {}
	public void setType(int a0) {}
	public void setTypeSaisie(int a0) {}
	public void setVisibleInitial(boolean a0) {}
	public void terminerInitialisation() {}
	protected void initChampAssocie() {}
}
