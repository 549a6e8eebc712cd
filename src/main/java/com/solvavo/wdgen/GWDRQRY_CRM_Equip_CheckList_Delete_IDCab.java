/*
 * Describes a delete on CRM_Equip_Checklist that removes every row whose ID_CabEquip equals the
 * parameter Param_IDCab. getCodeSQLOriginal gives it as SQL text, initArbre builds the matching
 * clause tree, and the two getters report the single target file.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_CRM_Equip_CheckList_Delete_IDCab  extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "QRY_CRM_Equip_CheckList_Delete_IDCab";
	}

	public String getCodeSQLOriginal()
	{
		return
			" DELETE FROM  CRM_Equip_Checklist  "+
			"WHERE   CRM_Equip_Checklist.ID_CabEquip = {Param_IDCab#0}";
	}

	/**
	 * Unlike the select queries, no Select, From, OrderBy or Limit is built here. The target
	 * Fichier is added directly as a clause, and the only other clause is the WHERE.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		final Fichier fichier_0 = new Fichier();
		fichier_0.setNom("CRM_Equip_Checklist");
		fichier_0.setAlias("CRM_Equip_Checklist");
		final Requete requete_0 = new Requete(5);
		requete_0.ajouterClause(fichier_0);
		// This equality is the only filter, so each call deletes all rows sharing that ID_CabEquip
		// value, not just one row.
		final Expression expression_0 = new Expression(9,"=","CRM_Equip_Checklist.ID_CabEquip = {Param_IDCab}");
		final Rubrique rubrique_0 = new Rubrique();
		rubrique_0.setNom("CRM_Equip_Checklist.ID_CabEquip");
		rubrique_0.setAlias("ID_CabEquip");
		rubrique_0.setNomFichier("CRM_Equip_Checklist");
		rubrique_0.setAliasFichier("CRM_Equip_Checklist");
		expression_0.ajouterElement(rubrique_0);
		final Parametre parametre_0 = new Parametre();
		parametre_0.setNom("Param_IDCab");
		expression_0.ajouterElement(parametre_0);
		final Where where_0 = new Where();
		where_0.ajouterElement(expression_0);
		requete_0.ajouterClause(where_0);
		return requete_0;
	}

	/**
	 * Index 0 is the one target file, and any other index returns null.
	 */
	public String getNomFichier(int nIndice)
	{
		switch(nIndice)
		{
			case 0: return "CRM_Equip_Checklist";
		}
		return null;
	}

	public String getAliasFichier(int nIndice)
	{
		switch(nIndice)
		{
			case 0: return "CRM_Equip_Checklist";
		}
		return null;
	}


}
