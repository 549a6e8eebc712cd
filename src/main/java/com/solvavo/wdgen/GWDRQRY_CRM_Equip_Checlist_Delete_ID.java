/*
 * Describes a delete of checklist rows in CRM_Equip_Checklist that match a header identifier, a
 * row code and a serial number at once. The SQL text and the tree built in initArbre express the
 * same three-way AND. The tree has no select list, FROM clause or LIMIT; instead, the target table
 * itself is added as the query's first clause. Index 0 of the two lookups gives the table's name
 * and alias.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_CRM_Equip_Checlist_Delete_ID extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "QRY_CRM_Equip_Checlist_Delete_ID";
	}
	
	public String getCodeSQLOriginal()
	{
		// The # suffixes do not follow the written order: Param_codCL, written second, carries #2,
		// and Param_NSerie, written third, carries #1.
		return " DELETE FROM  CRM_Equip_Checklist  WHERE   CRM_Equip_Checklist.ID_CabEquip = {Param_IDCab#0} AND\tCRM_Equip_Checklist.Codigo = {Param_codCL#2} AND\tCRM_Equip_Checklist.NSerie = {Param_NSerie#1}";
	}

	
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		//Fichier
		WDDescRequeteWDR.Fichier fichier=new WDDescRequeteWDR.Fichier();
		fichier.setNom("CRM_Equip_Checklist");
		fichier.setAlias("CRM_Equip_Checklist");
		//Requete
		WDDescRequeteWDR.Requete requete=new WDDescRequeteWDR.Requete(5);
		requete.ajouterClause(fichier);
		//WHERE
		WDDescRequeteWDR.Where where=new WDDescRequeteWDR.Where();
		//Expression
		WDDescRequeteWDR.Expression expression=new WDDescRequeteWDR.Expression(24,"AND","CRM_Equip_Checklist.ID_CabEquip = {Param_IDCab}\r\n\tAND\tCRM_Equip_Checklist.Codigo = {Param_codCL}\r\n\tAND\tCRM_Equip_Checklist.NSerie = {Param_NSerie}");
		//Expression
		WDDescRequeteWDR.Expression subExpression=new WDDescRequeteWDR.Expression(24,"AND","CRM_Equip_Checklist.ID_CabEquip = {Param_IDCab}\r\n\tAND\tCRM_Equip_Checklist.Codigo = {Param_codCL}");
		//Expression
		WDDescRequeteWDR.Expression idCabExpression=new WDDescRequeteWDR.Expression(9,"=","CRM_Equip_Checklist.ID_CabEquip = {Param_IDCab}");
		//Expression
		WDDescRequeteWDR.Rubrique rubrique=new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("CRM_Equip_Checklist.ID_CabEquip");
		rubrique.setAlias("ID_CabEquip");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		idCabExpression.ajouterElement(rubrique);
		//Expression
		WDDescRequeteWDR.Parametre idCabParametre=new WDDescRequeteWDR.Parametre();
		// The spelling Param_IDCab differs in case from the select queries' Param_IDCAB, and
		// matches the {Param_IDCab} placeholder of this class's own text.
		idCabParametre.setNom("Param_IDCab");
		idCabExpression.ajouterElement(idCabParametre);
		subExpression.ajouterElement(idCabExpression);
		//Expression
		WDDescRequeteWDR.Expression codigoExpression=new WDDescRequeteWDR.Expression(9,"=","CRM_Equip_Checklist.Codigo = {Param_codCL}");
		//Expression
		rubrique=new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("CRM_Equip_Checklist.Codigo");
		rubrique.setAlias("Codigo");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		codigoExpression.ajouterElement(rubrique);
		//Expression
		WDDescRequeteWDR.Parametre codigoParametre=new WDDescRequeteWDR.Parametre();
		codigoParametre.setNom("Param_codCL");
		codigoExpression.ajouterElement(codigoParametre);
		subExpression.ajouterElement(codigoExpression);
		// The inner node is attached before the NSerie test, so the outer node's children follow
		// the text order.
		expression.ajouterElement(subExpression);
		//Expression
		WDDescRequeteWDR.Expression nSerieExpression=new WDDescRequeteWDR.Expression(9,"=","CRM_Equip_Checklist.NSerie = {Param_NSerie}");
		//Expression
		rubrique=new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("CRM_Equip_Checklist.NSerie");
		rubrique.setAlias("NSerie");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		nSerieExpression.ajouterElement(rubrique);
		//Expression
		WDDescRequeteWDR.Parametre nSerieParametre=new WDDescRequeteWDR.Parametre();
		nSerieParametre.setNom("Param_NSerie");
		nSerieExpression.ajouterElement(nSerieParametre);
		expression.ajouterElement(nSerieExpression);
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		// No LIMIT clause is appended, so the query ends after WHERE.
		return requete;
	}
	
	
	// Table 'CRM_Equip_Checklist'
	public String getNomFichier(int noFichier)
	{
		// Only index 0 maps to the target table; any other index returns null.
		switch (noFichier)
		{
			case 0 :
				return "CRM_Equip_Checklist";
			default :
				return null;
		}
	}
	
	public String getAliasFichier(int noFichier)
	{
		switch (noFichier)
		{
			case 0 :
				return "CRM_Equip_Checklist";
			default :
				return null;
		}
	}
	

}
