/*
 * Describes one fixed query over the TabDoc file in two forms: a logical name with its SQL text,
 * and a hand-built WDDescRequeteWDR tree of the same query. initArbre builds that tree from
 * scratch on each call. It selects sixteen TabDoc columns under their own names, keeps rows whose
 * Tipo equals 6, and ends with a Limit clause whose settings are all zero. getNomFichier and
 * getAliasFichier report the single file the tree reads, at index 0. The SQL string and the tree
 * are separate copies of one query, so a column or filter changed in one must be changed the same
 * way in the other.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_TabDoc_Select_Enc extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		// Returns a constant that reads no state, so every call gives the same name.
		return "QRY_TabDoc_Select_Enc";
	} 

	@Override
	public String getCodeSQLOriginal()
	{
		// The filter value 6 is written into the text as a literal, not as a placeholder, so this
		// query takes no parameters; each column is aliased to its own name.
		return " SELECT  TabDoc.TabDocID AS TabDocID,\t TabDoc.Doc AS Doc,\t TabDoc.Descricao AS Descricao,\t TabDoc.Tipo AS Tipo,\t TabDoc.Report AS Report,\t TabDoc.NVias AS NVias,\t TabDoc.Credito AS Credito,\t TabDoc.CTB AS CTB,\t TabDoc.Sinal AS Sinal,\t TabDoc.Diario AS Diario,\t TabDoc.Doc_ctb AS Doc_ctb,\t TabDoc.Erp_DocFT AS Erp_DocFT,\t TabDoc.Erp_SerieFT AS Erp_SerieFT,\t TabDoc.Erp_DocInt AS Erp_DocInt,\t TabDoc.Erp_SerieInt AS Erp_SerieInt,\t TabDoc.TPDoc_Saft AS TPDoc_Saft  FROM  TabDoc  WHERE   TabDoc.Tipo = 6";
	} 

	/**
	 * Uses only local variables and shares no field with the other methods, so each call returns a
	 * new, independent tree.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select selectRubrique;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From from;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fichier;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression whereWhereExp;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit limit;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal literal;
		
		selectRubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		selectRubrique.setType(1);
		// Each column gets a fresh Rubrique before its setters run, because reusing the previous
		// object would change a node already added to the Select. Name, alias, file and file alias
		// are all set, and the alias always equals the name.
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("TabDocID");
		rubrique.setAlias("TabDocID");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Doc");
		rubrique.setAlias("Doc");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Descricao");
		rubrique.setAlias("Descricao");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Tipo");
		rubrique.setAlias("Tipo");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Report");
		rubrique.setAlias("Report");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("NVias");
		rubrique.setAlias("NVias");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Credito");
		rubrique.setAlias("Credito");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("CTB");
		rubrique.setAlias("CTB");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Sinal");
		rubrique.setAlias("Sinal");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Diario");
		rubrique.setAlias("Diario");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Doc_ctb");
		rubrique.setAlias("Doc_ctb");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Erp_DocFT");
		rubrique.setAlias("Erp_DocFT");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Erp_SerieFT");
		rubrique.setAlias("Erp_SerieFT");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Erp_DocInt");
		rubrique.setAlias("Erp_DocInt");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Erp_SerieInt");
		rubrique.setAlias("Erp_SerieInt");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("TPDoc_Saft");
		rubrique.setAlias("TPDoc_Saft");
		rubrique.setNomFichier("TabDoc");
		rubrique.setAliasFichier("TabDoc");
		selectRubrique.ajouterElement(rubrique);
		// The single Fichier, TabDoc aliased as itself, is the name that getNomFichier and
		// getAliasFichier return for index 0.
		from = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		fichier = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fichier.setNom("TabDoc");
		fichier.setAlias("TabDoc");
		from.ajouterElement(fichier);
		// Clauses are attached as Select, From, Where, then Limit, the same order they have in the
		// SQL text.
		WDDescRequeteWDR.Requete requHF = new WDDescRequeteWDR.Requete(1);
		requHF.ajouterClause(selectRubrique);
		requHF.ajouterClause(from);
		// The expression holds its operator and its source text, and its operands are added after
		// it as child elements, left operand first.
		whereWhereExp = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","TabDoc.Tipo = 6");
		 // Unlike the selected columns, this operand's name is qualified as TabDoc.Tipo, while its
		 // alias stays the bare Tipo.
		 rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		 rubrique.setNom("TabDoc.Tipo");
		 rubrique.setAlias("Tipo");
		 rubrique.setNomFichier("TabDoc");
		 rubrique.setAliasFichier("TabDoc");
		 whereWhereExp.ajouterElement(rubrique);
		 // The compared value 6 is stored as the string "6", with its type code set as a separate
		 // step.
		 literal = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal();
		 literal.setValeur("6");
		 literal.setTypeWL(8);
		 whereWhereExp.ajouterElement(literal);
		WDDescRequeteWDR.Where whereWhere= new WDDescRequeteWDR.Where();
		whereWhere.ajouterElement(whereWhereExp);
		requHF.ajouterClause(whereWhere);
		// The SQL text has no LIMIT part; this clause is still appended last, with type, record
		// count and offset all set to zero.
		limit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requHF.ajouterClause(limit);
		return requHF;
	}
	

	/**
	 * Only index 0 is mapped, to "TabDoc". Case 0 falls through into an empty default, so the
	 * value it set is kept, while any other index, for example 1 or -1, returns null.
	 */
	@Override
	public String getNomFichier(int indice)
	{
		String nomFichier=null;
		switch (indice)
		{
			case 0 : // Pour index = 0
				nomFichier = "TabDoc";
			default :
		}
		return nomFichier;
	}

	/**
	 * Gives the same mapping for the alias, which equals the file name, so this method and
	 * getNomFichier return the same result for every index.
	 */
	@Override
	public String getAliasFichier(int indice)
	{
		String nomFichier=null;
		switch (indice)
		{
			case 0 : // Pour index = 0
				nomFichier = "TabDoc";
			default :
		}
		return nomFichier;
	}

}
