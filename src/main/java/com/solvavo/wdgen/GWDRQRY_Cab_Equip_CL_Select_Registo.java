/*
 * Describes one fixed query on the Cab_Equip_CL file. It returns five columns from the rows whose
 * ID_CabEquip, NSerie and Cod_CheckList each equal a caller-supplied parameter. The framework
 * receives the logical name, the SQL text, a clause tree from initArbre that mirrors the SQL, and
 * index-to-file lookups. The SQL string and the tree must stay in step, and the parameter names
 * Param_IDCabEquip, Param_NSerie and Param_Cod_CL appear in both.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête QRY_Cab_Equip_CL_Select_Registo.
 */
public class GWDRQRY_Cab_Equip_CL_Select_Registo extends WDDescRequeteWDR
{
	/**
	 * Retourne le nom logique de la requête.
	 */	
	public String getNomLogique()
	{
		return "QRY_Cab_Equip_CL_Select_Registo";
	}

	/**
	 * Retourne le code SQL original de la requête.
	 */
	public String getCodeSQLOriginal()
	{
		// Parameters are numbered #0 to #2 in their order of appearance, and the same names appear
		// unnumbered in the tree.
		return " SELECT  Cab_Equip_CL.Cab_Equip_CLID AS Cab_Equip_CLID,\t" +
			" Cab_Equip_CL.ID_CabEquip AS ID_CabEquip,"	 +
			"\t Cab_Equip_CL.NSerie AS NSerie,"	 +
			"\t Cab_Equip_CL.Estado AS Estado,"	 +
			"\t Cab_Equip_CL.Cod_CheckList AS Cod_CheckList  "	  +
			"FROM  Cab_Equip_CL  WHERE   Cab_Equip_CL.ID_CabEquip = {Param_IDCabEquip#0} AND\tCab_Equip_CL.NSerie = {Param_NSerie#1} AND\tCab_Equip_CL.Cod_CheckList = {Param_Cod_CL#2}";
	}
	
	/**
	 * Initialisation de la hiérarchie.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
// Clauses attach to the Requete as SELECT, FROM, WHERE, then a LIMIT whose three settings are all
// zero.
Select E_SELECT = new Select();
E_SELECT.setType(1);
Rubrique E_RUB = new Rubrique();
E_RUB.setNom("Cab_Equip_CLID");
E_RUB.setAlias("Cab_Equip_CLID");
E_RUB.setNomFichier("Cab_Equip_CL");
E_RUB.setAliasFichier("Cab_Equip_CL");
E_SELECT.ajouterElement(E_RUB);
E_RUB = new Rubrique();
E_RUB.setNom("ID_CabEquip");
E_RUB.setAlias("ID_CabEquip");
E_RUB.setNomFichier("Cab_Equip_CL");
E_RUB.setAliasFichier("Cab_Equip_CL");
E_SELECT.ajouterElement(E_RUB);
E_RUB = new Rubrique();
E_RUB.setNom("NSerie");
E_RUB.setAlias("NSerie");
E_RUB.setNomFichier("Cab_Equip_CL");
E_RUB.setAliasFichier("Cab_Equip_CL");
E_SELECT.ajouterElement(E_RUB);
E_RUB = new Rubrique();
E_RUB.setNom("Estado");
E_RUB.setAlias("Estado");
E_RUB.setNomFichier("Cab_Equip_CL");
E_RUB.setAliasFichier("Cab_Equip_CL");
E_SELECT.ajouterElement(E_RUB);
E_RUB = new Rubrique();
E_RUB.setNom("Cod_CheckList");
E_RUB.setAlias("Cod_CheckList");
E_RUB.setNomFichier("Cab_Equip_CL");
E_RUB.setAliasFichier("Cab_Equip_CL");
E_SELECT.ajouterElement(E_RUB);
From E_FROM = new From();
Fichier E_FIC = new Fichier();
E_FIC.setNom("Cab_Equip_CL");
E_FIC.setAlias("Cab_Equip_CL");
E_FROM.ajouterElement(E_FIC);
Requete E_REQ = new Requete(1);
E_REQ.ajouterClause(E_SELECT);
E_REQ.ajouterClause(E_FROM);
Expression E_EXP;
// The three conditions nest as (ID_CabEquip AND NSerie) AND Cod_CheckList. E_EXP_SUP2 groups the
// first two, and E_EXP_SUP holds that group plus the third comparison. As a result, the outer
// node's text covers all three conditions and the inner node's text covers only the first two.
Expression E_EXP_SUP = new Expression(24,"AND","Cab_Equip_CL.ID_CabEquip = {Param_IDCabEquip}\r\n\tAND\tCab_Equip_CL.NSerie = {Param_NSerie}\r\n\tAND\tCab_Equip_CL.Cod_CheckList = {Param_Cod_CL}");
Expression E_EXP_SUP2 = new Expression(24,"AND","Cab_Equip_CL.ID_CabEquip = {Param_IDCabEquip}\r\n\tAND\tCab_Equip_CL.NSerie = {Param_NSerie}");
E_EXP = new Expression(9,"=","Cab_Equip_CL.ID_CabEquip = {Param_IDCabEquip}");
// Each comparison pairs a file-qualified column Rubrique with a Parametre. E_RUB and E_PAR are
// reassigned to new objects each time, so no node is shared between comparisons.
E_RUB = new Rubrique();
E_RUB.setNom("Cab_Equip_CL.ID_CabEquip");
E_RUB.setAlias("ID_CabEquip");
E_RUB.setNomFichier("Cab_Equip_CL");
E_RUB.setAliasFichier("Cab_Equip_CL");
E_EXP.ajouterElement(E_RUB);
Parametre E_PAR = new Parametre();
E_PAR.setNom("Param_IDCabEquip");
E_EXP.ajouterElement(E_PAR);
E_EXP_SUP2.ajouterElement(E_EXP);
E_EXP = new Expression(9,"=","Cab_Equip_CL.NSerie = {Param_NSerie}");
E_RUB = new Rubrique();
E_RUB.setNom("Cab_Equip_CL.NSerie");
E_RUB.setAlias("NSerie");
E_RUB.setNomFichier("Cab_Equip_CL");
E_RUB.setAliasFichier("Cab_Equip_CL");
E_EXP.ajouterElement(E_RUB);
E_PAR = new Parametre();
E_PAR.setNom("Param_NSerie");
E_EXP.ajouterElement(E_PAR);
E_EXP_SUP2.ajouterElement(E_EXP);
// The inner group joins the outer node before the Cod_CheckList comparison, so the outer node's
// children follow the order of the SQL text.
E_EXP_SUP.ajouterElement(E_EXP_SUP2);
E_EXP = new Expression(9,"=","Cab_Equip_CL.Cod_CheckList = {Param_Cod_CL}");
E_RUB = new Rubrique();
E_RUB.setNom("Cab_Equip_CL.Cod_CheckList");
E_RUB.setAlias("Cod_CheckList");
E_RUB.setNomFichier("Cab_Equip_CL");
E_RUB.setAliasFichier("Cab_Equip_CL");
E_EXP.ajouterElement(E_RUB);
E_PAR = new Parametre();
E_PAR.setNom("Param_Cod_CL");
E_EXP.ajouterElement(E_PAR);
E_EXP_SUP.ajouterElement(E_EXP);
Where E_WHERE = new Where();
E_WHERE.ajouterElement(E_EXP_SUP);
E_REQ.ajouterClause(E_WHERE);
Limit E_LIM = new Limit();
E_LIM.setType(0);
E_LIM.setNbEnregs(0);
E_LIM.setOffset(0);
E_REQ.ajouterClause(E_LIM);
		return E_REQ;
	}

	/**
	 * Retourne le nom du fichier principal de la requête utilisant son alias n°i.
	 */
	public String getNomFichier(int indice)
	{
		// Index 0 is the only file, and every other index returns null.
		String nomFichier = null;
		switch(indice)
		{
		case 0:
			nomFichier = "Cab_Equip_CL";
			break;
		}
		return nomFichier;
	}

	/**
	 * Retourne l'alias du fichier n°i de la requête.
	 */
	public String getAliasFichier(int indice)
	{
		String aliasFichier = null;
		switch(indice)
		{
		case 0:
			aliasFichier = "Cab_Equip_CL";
			break;
		}
		return aliasFichier;
	}
}
