/*
 * Describes a read of checklist rows in CRM_Equip_Checklist narrowed by three parameters: the
 * header identifier, the serial number and the row code. Like the single-filter query class, it
 * supplies a logical name, SQL text and a tree built in initArbre. Its select list, FROM clause
 * and LIMIT clause are identical to that class's, and only the WHERE tree differs. The three
 * equality tests are joined by nested AND nodes, which initArbre assembles bottom-up before
 * attaching the outer node to the WHERE clause.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_CRM_Equip_CheckList_Select_IDCab_NSerie_CL extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "QRY_CRM_Equip_CheckList_Select_IDCab_NSerie_CL";
	}
	
	public String getCodeSQLOriginal()
	{
		// The placeholders carry suffixes #0, #1 and #2 in the order they are written:
		// Param_IDCAB, Param_NSerie, Param_CL.
		return " SELECT  CRM_Equip_Checklist.Codigo AS Codigo,\t CRM_Equip_Checklist.CRM_Equip_Checklist_LinID AS CRM_Equip_Checklist_LinID,\t CRM_Equip_Checklist.Ordem AS Ordem,\t CRM_Equip_Checklist.Tarefa AS Tarefa,\t CRM_Equip_Checklist.ID_CabEquip AS ID_CabEquip,\t CRM_Equip_Checklist.Data AS Data,\t CRM_Equip_Checklist.Validada AS Validada,\t CRM_Equip_Checklist.ID_Utilizador AS ID_Utilizador,\t CRM_Equip_Checklist.Observacoes AS Observacoes,\t CRM_Equip_Checklist.NSerie AS NSerie  FROM  CRM_Equip_Checklist  WHERE   CRM_Equip_Checklist.ID_CabEquip = {Param_IDCAB#0} AND\tCRM_Equip_Checklist.NSerie = {Param_NSerie#1} AND\tCRM_Equip_Checklist.Codigo = {Param_CL#2}";
	}

	
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		//Requete
		WDDescRequeteWDR.Select select=new WDDescRequeteWDR.Select();
		// From here down to the FROM clause, the tree repeats the single-filter query field by
		// field, including the DATA spelling of the Data column.
		select.setType(1);
		//Select
		WDDescRequeteWDR.Rubrique rubrique=new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Codigo");
		rubrique.setAlias("Codigo");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		select.ajouterElement(rubrique);
		//Select
		rubrique=new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("CRM_Equip_Checklist_LinID");
		rubrique.setAlias("CRM_Equip_Checklist_LinID");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		select.ajouterElement(rubrique);
		//Select
		rubrique=new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Ordem");
		rubrique.setAlias("Ordem");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		select.ajouterElement(rubrique);
		//Select
		rubrique=new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Tarefa");
		rubrique.setAlias("Tarefa");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		select.ajouterElement(rubrique);
		//Select
		rubrique=new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("ID_CabEquip");
		rubrique.setAlias("ID_CabEquip");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		select.ajouterElement(rubrique);
		//Select
		rubrique=new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("DATA");
		rubrique.setAlias("DATA");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		select.ajouterElement(rubrique);
		//Select
		rubrique=new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Validada");
		rubrique.setAlias("Validada");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		select.ajouterElement(rubrique);
		//Select
		rubrique=new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("ID_Utilizador");
		rubrique.setAlias("ID_Utilizador");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		select.ajouterElement(rubrique);
		//Select
		rubrique=new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Observacoes");
		rubrique.setAlias("Observacoes");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		select.ajouterElement(rubrique);
		//Select
		rubrique=new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("NSerie");
		rubrique.setAlias("NSerie");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		select.ajouterElement(rubrique);
		//Requete
		WDDescRequeteWDR.From from=new WDDescRequeteWDR.From();
		//From
		WDDescRequeteWDR.Fichier fichier=new WDDescRequeteWDR.Fichier();
		fichier.setNom("CRM_Equip_Checklist");
		fichier.setAlias("CRM_Equip_Checklist");
		from.ajouterElement(fichier);
		//Requete
		WDDescRequeteWDR.Requete requete=new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		//WHERE
		WDDescRequeteWDR.Where where=new WDDescRequeteWDR.Where();
		//Expression
		WDDescRequeteWDR.Expression expression=new WDDescRequeteWDR.Expression(24,"AND","CRM_Equip_Checklist.ID_CabEquip = {Param_IDCAB}\r\n\tAND\tCRM_Equip_Checklist.NSerie = {Param_NSerie}\r\n\tAND\tCRM_Equip_Checklist.Codigo = {Param_CL}");
		//Expression
		WDDescRequeteWDR.Expression subExpression=new WDDescRequeteWDR.Expression(24,"AND","CRM_Equip_Checklist.ID_CabEquip = {Param_IDCAB}\r\n\tAND\tCRM_Equip_Checklist.NSerie = {Param_NSerie}");
		//Expression
		WDDescRequeteWDR.Expression idCabExpression=new WDDescRequeteWDR.Expression(9,"=","CRM_Equip_Checklist.ID_CabEquip = {Param_IDCAB}");
		//Expression
		rubrique=new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("CRM_Equip_Checklist.ID_CabEquip");
		rubrique.setAlias("ID_CabEquip");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		idCabExpression.ajouterElement(rubrique);
		//Expression
		WDDescRequeteWDR.Parametre idCabParametre=new WDDescRequeteWDR.Parametre();
		idCabParametre.setNom("Param_IDCAB");
		idCabExpression.ajouterElement(idCabParametre);
		// The ID_CabEquip test becomes the inner node's first child, and the NSerie test is added
		// after it as the second child, following the text order.
		subExpression.ajouterElement(idCabExpression);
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
		subExpression.ajouterElement(nSerieExpression);
		// The inner node is attached to the outer one only after both of its leaves are in place,
		// and before the Codigo test, so the outer node's first child is the inner AND.
		expression.ajouterElement(subExpression);
		//Expression
		WDDescRequeteWDR.Expression codigoExpression=new WDDescRequeteWDR.Expression(9,"=","CRM_Equip_Checklist.Codigo = {Param_CL}");
		//Expression
		rubrique=new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("CRM_Equip_Checklist.Codigo");
		rubrique.setAlias("Codigo");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		codigoExpression.ajouterElement(rubrique);
		//Expression
		WDDescRequeteWDR.Parametre codigoParametre=new WDDescRequeteWDR.Parametre();
		// The name matches {Param_CL} in the text; the row code column is Codigo, not a column
		// named CL.
		codigoParametre.setNom("Param_CL");
		codigoExpression.ajouterElement(codigoParametre);
		// This is the outer node's second child. With it, the WHERE tree holds three leaves under
		// two AND nodes.
		expression.ajouterElement(codigoExpression);
		where.ajouterElement(expression);
		// Only the outer node is added to WHERE; the inner nodes reach it through nesting.
		requete.ajouterClause(where);
		//LIMIT
		WDDescRequeteWDR.Limit limit=new WDDescRequeteWDR.Limit();
		// As in the single-filter query, LIMIT is appended with type, record count and offset all
		// zero.
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}
	
	
	// Table 'CRM_Equip_Checklist'
	public String getNomFichier(int noFichier)
	{
		// Only index 0 maps to the single table; any other index returns null.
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
