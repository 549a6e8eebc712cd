/*
 * Describes one fixed query on the Cab_Equip_CL file. The query returns five columns, each aliased
 * to its own name, from the rows whose ID_CabEquip and NSerie both equal caller-supplied
 * parameters. The framework receives the query's logical name, its SQL text, a clause tree built
 * by initArbre that mirrors that text, and lookups from a file index to the file's name and alias.
 * The SQL string and the tree describe the same query, so a change to one must be made in the
 * other.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête QRY_Cab_Equip_CL_Select.
 */
public class GWDRQRY_Cab_Equip_CL_Select extends WDDescRequeteWDR
{
	/**
	 * Retourne le nom logique de la requête.
	 */	
	public String getNomLogique()
	{
		return "QRY_Cab_Equip_CL_Select";
	}

	/**
	 * Retourne le code SQL original de la requête.
	 */
	public String getCodeSQLOriginal()
	{
		// The #0 and #1 suffixes number the two parameters in the order they appear, while the
		// tree in initArbre names the same parameters without them.
		return " SELECT  Cab_Equip_CL.Cab_Equip_CLID AS Cab_Equip_CLID,\t" +
			" Cab_Equip_CL.ID_CabEquip AS ID_CabEquip,"	 +
			"\t Cab_Equip_CL.NSerie AS NSerie,"	 +
			"\t Cab_Equip_CL.Estado AS Estado,"	 +
			"\t Cab_Equip_CL.Cod_CheckList AS Cod_CheckList  "	  +
			"FROM  Cab_Equip_CL  WHERE   Cab_Equip_CL.ID_CabEquip = {Param_IDCab#0} AND\tCab_Equip_CL.NSerie = {Param_NSerie#1}";
	}
	
	/**
	 * Initialisation de la hiérarchie.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
// Clauses attach to the Requete in the order SELECT, FROM, WHERE, matching the SQL text, and a
// LIMIT clause follows them.
Select E_SELECT = new Select();
E_SELECT.setType(1);
// Each selected column gets a fresh Rubrique with identical name and alias, tied to the one file,
// and the five columns are added in the same order as the SQL column list.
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
// The outer AND node holds both comparisons as children, so its text spans both conditions while
// each child carries only its own.
Expression E_EXP_SUP = new Expression(24,"AND","Cab_Equip_CL.ID_CabEquip = {Param_IDCab}\r\n\tAND\tCab_Equip_CL.NSerie = {Param_NSerie}");
E_EXP = new Expression(9,"=","Cab_Equip_CL.ID_CabEquip = {Param_IDCab}");
// Inside a condition the column name carries its file prefix, unlike the bare names in the select
// list.
E_RUB = new Rubrique();
E_RUB.setNom("Cab_Equip_CL.ID_CabEquip");
E_RUB.setAlias("ID_CabEquip");
E_RUB.setNomFichier("Cab_Equip_CL");
E_RUB.setAliasFichier("Cab_Equip_CL");
E_EXP.ajouterElement(E_RUB);
Parametre E_PAR = new Parametre();
E_PAR.setNom("Param_IDCab");
E_EXP.ajouterElement(E_PAR);
E_EXP_SUP.ajouterElement(E_EXP);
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
		// Only index 0 maps to a file; any other index, negative or larger, falls through the
		// switch and returns null.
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
