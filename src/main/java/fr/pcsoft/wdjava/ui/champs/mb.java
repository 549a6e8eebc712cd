package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.*;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

// SQUELETTE: generated signatures, to be implemented by its owner
public class mb extends WDObjet {
	public void setImageFond(String a0) {}
	public void setCouleurFond(int a0) {}
	public static WDObjet creerPolice(String a0, double a1, int a2) { throw new UnsupportedOperationException("squelette"); }
	public android.view.View creerVue(android.content.Context contexte) { return null; }
	public int getXInitial() { return 0; }
	public int getYInitial() { return 0; }
	public int getLargeurInitiale() { return 0; }
	public int getHauteurInitiale() { return 0; }
	public boolean isVisibleInitial() { return true; }
	public void init() {}
}
