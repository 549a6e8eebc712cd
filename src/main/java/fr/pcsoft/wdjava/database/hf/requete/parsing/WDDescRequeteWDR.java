package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.mb;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

// SQUELETTE: generated signatures, to be implemented by its owner
public class WDDescRequeteWDR {
	public WDDescRequeteWDR() {}
	public String getNomLogique() { throw new UnsupportedOperationException("squelette"); }
	public String getCodeSQLOriginal() { throw new UnsupportedOperationException("squelette"); }
	public Requete initArbre() throws WDInvalidSQLException { throw new UnsupportedOperationException("squelette"); }
	public String getNomFichier(int a0) { throw new UnsupportedOperationException("squelette"); }
	public String getAliasFichier(int a0) { throw new UnsupportedOperationException("squelette"); }

	public static interface IElement {
	}

	public static class Select implements WDDescRequeteWDR.IElement {
		public Select() {}
		public Select ajouterElement(IElement e) { throw new UnsupportedOperationException("squelette"); }
		public void setType(int a0) {}
	}

	public static class From implements WDDescRequeteWDR.IElement {
		public From() {}
		public void ajouterElement(WDDescRequeteWDR.Fichier a0) {}
	}

	public static class Fichier implements WDDescRequeteWDR.IElement {
		public Fichier() {}
		public void setAlias(String a0) {}
		public void setNom(String a0) {}
	}

	public static class Rubrique implements WDDescRequeteWDR.IElement {
		public Rubrique() {}
		public void ajouterOption(EWDOptionRequete a0, String a1) {}
		public WDDescRequeteWDR.Rubrique setAlias(String a0) { throw new UnsupportedOperationException("squelette"); }
		public WDDescRequeteWDR.Rubrique setAliasFichier(String a0) { throw new UnsupportedOperationException("squelette"); }
		public WDDescRequeteWDR.Rubrique setNom(String a0) { throw new UnsupportedOperationException("squelette"); }
		public WDDescRequeteWDR.Rubrique setNomFichier(String a0) { throw new UnsupportedOperationException("squelette"); }
	}

	public static class Parametre implements WDDescRequeteWDR.IElement {
		public Parametre() {}
		public WDDescRequeteWDR.Parametre setNom(String a0) { throw new UnsupportedOperationException("squelette"); }
	}

	public static class Literal implements WDDescRequeteWDR.IElement {
		public Literal() {}
		public void setTypeWL(int a0) {}
		public void setValeur(String a0) {}
	}

	public static class Expression implements WDDescRequeteWDR.IElement {
		public Expression(int a0, String a1, String a2) {}
		public Expression ajouterElement(IElement e) { throw new UnsupportedOperationException("squelette"); }
		public void ajouterOption(EWDOptionRequete a0, String a1) {}
	}

	public static class Where implements WDDescRequeteWDR.IElement {
		public Where() {}
		public void ajouterElement(WDDescRequeteWDR.Expression a0) {}
	}

	public static class OrderBy implements WDDescRequeteWDR.IElement {
		public OrderBy() {}
		public void ajouterElement(WDDescRequeteWDR.Rubrique a0) {}
	}

	public static class Limit implements WDDescRequeteWDR.IElement {
		public Limit() {}
		public void setNbEnregs(int a0) {}
		public void setOffset(int a0) {}
		public void setType(int a0) {}
	}

	public static class Requete implements WDDescRequeteWDR.IElement {
		public Requete(int a0) {}
		public Requete ajouterClause(IElement clause) { throw new UnsupportedOperationException("squelette"); }
	}
}
