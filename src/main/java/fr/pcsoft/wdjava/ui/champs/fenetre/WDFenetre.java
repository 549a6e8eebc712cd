package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.*;
import fr.pcsoft.wdjava.ui.champs.mb;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

// SQUELETTE: generated signatures, to be implemented by its owner
public class WDFenetre extends WDObjet {
	public void setCouleurFond(int a0) {}
	public WDFenetre() {}
	public void ajouter(String a0, WDObjet a1) {}
	public void ajouterActionBar(WDObjet a0) {}
	public void ajouterAgencement(int a0, int a1, int a2, int a3, int a4, int a5, int a6) {}
	public void ajouterVariableGlobale(String a0, WDObjet a1) {}
	public void appliquerAgencement(int a0) {}
	public void declarerGlobale(WDObjet[] a0) {}
	public void erreurPassageParametreFenetre(int a0, int a1) {}
	public void fermetureFenetre() {}
	public void finExecProcLocale() {}
	public int getIndexAgencement() { throw new UnsupportedOperationException("squelette"); }
	public WDFenetre getWDFenetreThis() { throw new UnsupportedOperationException("squelette"); }
	public void init() {}
	public void initExecProcLocale(String a0) {}
	public void setAgencementEnEdition(int a0) {}
	public void setAnimationFenetre(int a0) {}
	public void setChecksum(String a0) {}
	public void setCouleur(int a0) {}
	public void setGFI(boolean a0) {}
	public void setImageFond(String a0, int a1, int a2, int a3) {}
	public void setMenuContextuelSysteme() {}
	public void setNom(String a0) {}
	public void setNote(String a0) {}
	public void setPersistant(boolean a0) {}
	public void setPositionInitiale(int a0, int a1) {}
	public void setQuid(long a0) {}
	public void setTailleInitiale(int a0, int a1) {}
	public void setTailleMax(int a0, int a1) {}
	public void setTailleMin(int a0, int a1) {}
	public void setTitre(String a0) {}
	public void setType(int a0) {}
	public void setVisibleInitial(boolean a0) {}
	public void terminerInitialisation() {}
	public void verifierOuverte() {}
	public void activerEcoute() {}
	protected void creerChamps() {}
	public void initialiserObjet() {}
	public int getModeActionBar() { throw new UnsupportedOperationException("squelette"); }
	public boolean isMaximisee() { throw new UnsupportedOperationException("squelette"); }
	public boolean isAvecBarreDeTitre() { throw new UnsupportedOperationException("squelette"); }
	public int getModeBarreSysteme() { throw new UnsupportedOperationException("squelette"); }
	public boolean isAvecAscenseurAuto() { throw new UnsupportedOperationException("squelette"); }
	public boolean isThemeDark() { throw new UnsupportedOperationException("squelette"); }
	public String getNomGabarit() { throw new UnsupportedOperationException("squelette"); }
}
