/*
 * Describes one fixed query that lists the Cab_Equip_Equip rows with a given ID_CabEquip,
 * returning four columns sorted by NSerie in ascending order. The framework receives the logical
 * name, the SQL text, a clause tree from initArbre that mirrors that SQL, and index-to-file
 * lookups for the single file read. The SQL string and the tree must be edited together.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête QRY_Cab_Equip_Equip_Select_IDCab.
 */
public class GWDRQRY_Cab_Equip_Equip_Select_IDCab extends WDDescRequeteWDR
{
	/**
	 * Retourne le nom logique de la requête.
	 */	
	public String getNomLogique()
	{
		return "QRY_Cab_Equip_Equip_Select_IDCab";
	}

	/**
	 * Retourne le code SQL original de la requête.
	 */
	public String getCodeSQLOriginal()
	{
		// ORDER BY names the alias NSerie rather than the qualified column, and Param_IDCab
		// carries the suffix #0 as the only parameter.
		return " SELECT  Cab_Equip_Equip.Cab_Equip_EquipID AS Cab_Equip_EquipID,\t" +
			" Cab_Equip_Equip.ID_CabEquip AS ID_CabEquip,"	 +
			"\t Cab_Equip_Equip.NSerie AS NSerie,"	 +
			"\t Cab_Equip_Equip.Estado AS Estado  "	  +
			"FROM  Cab_Equip_Equip  WHERE   Cab_Equip_Equip.ID_CabEquip = {Param_IDCab#0}  ORDER BY "	 +
			" NSerie ASC";
	}
	
	/**
	 * Initialisation de la hiérarchie.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
Select E_SELECT = new Select();
E_SELECT.setType(1);
Rubrique E_RUB = new Rubrique();
E_RUB.setNom("Cab_Equip_EquipID");
E_RUB.setAlias("Cab_Equip_EquipID");
E_RUB.setNomFichier("Cab_Equip_Equip");
E_RUB.setAliasFichier("Cab_Equip_Equip");
E_SELECT.ajouterElement(E_RUB);
E_RUB = new Rubrique();
E_RUB.setNom("ID_CabEquip");
E_RUB.setAlias("ID_CabEquip");
E_RUB.setNomFichier("Cab_Equip_Equip");
E_RUB.setAliasFichier("Cab_Equip_Equip");
E_SELECT.ajouterElement(E_RUB);
E_RUB = new Rubrique();
E_RUB.setNom("NSerie");
E_RUB.setAlias("NSerie");
E_RUB.setNomFichier("Cab_Equip_Equip");
E_RUB.setAliasFichier("Cab_Equip_Equip");
E_SELECT.ajouterElement(E_RUB);
E_RUB = new Rubrique();
E_RUB.setNom("Estado");
E_RUB.setAlias("Estado");
E_RUB.setNomFichier("Cab_Equip_Equip");
E_RUB.setAliasFichier("Cab_Equip_Equip");
E_SELECT.ajouterElement(E_RUB);
From E_FROM = new From();
Fichier E_FIC = new Fichier();
E_FIC.setNom("Cab_Equip_Equip");
E_FIC.setAlias("Cab_Equip_Equip");
E_FROM.ajouterElement(E_FIC);
Requete E_REQ = new Requete(1);
E_REQ.ajouterClause(E_SELECT);
E_REQ.ajouterClause(E_FROM);
Expression E_EXP;
// With a single condition no AND node is needed, so the comparison goes straight into the Where
// clause.
E_EXP = new Expression(9,"=","Cab_Equip_Equip.ID_CabEquip = {Param_IDCab}");
E_RUB = new Rubrique();
E_RUB.setNom("Cab_Equip_Equip.ID_CabEquip");
E_RUB.setAlias("ID_CabEquip");
E_RUB.setNomFichier("Cab_Equip_Equip");
E_RUB.setAliasFichier("Cab_Equip_Equip");
E_EXP.ajouterElement(E_RUB);
Parametre E_PAR = new Parametre();
E_PAR.setNom("Param_IDCab");
E_EXP.ajouterElement(E_PAR);
Where E_WHERE = new Where();
E_WHERE.ajouterElement(E_EXP);
E_REQ.ajouterClause(E_WHERE);
// The sort key is its own Rubrique, separate from the one in the select list. Its INDEX_RUB value
// 2 matches NSerie's zero-based position among the selected columns (Cab_Equip_EquipID 0,
// ID_CabEquip 1, NSerie 2).
OrderBy E_OB = new OrderBy();
E_RUB = new Rubrique();
E_RUB.setNom("NSerie");
E_RUB.setAlias("NSerie");
E_RUB.setNomFichier("Cab_Equip_Equip");
E_RUB.setAliasFichier("Cab_Equip_Equip");
E_RUB.ajouterOption(EWDOptionRequete.TRI,"0");
E_RUB.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
E_OB.ajouterElement(E_RUB);
// ORDER BY is attached after WHERE and before LIMIT, following the clause order of the SQL.
E_REQ.ajouterClause(E_OB);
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
		// Only index 0 resolves to Cab_Equip_Equip; any other index returns null.
		String nomFichier = null;
		switch(indice)
		{
		case 0:
			nomFichier = "Cab_Equip_Equip";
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
			aliasFichier = "Cab_Equip_Equip";
			break;
		}
		return aliasFichier;
	}
}
