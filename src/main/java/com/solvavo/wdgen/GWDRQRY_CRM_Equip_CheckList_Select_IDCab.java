/*
 * Describes a read of checklist rows in table CRM_Equip_Checklist, filtered by one header
 * identifier, to the WDDescRequeteWDR query runtime. The class gives the query's logical name and
 * its SQL text with one placeholder. It also builds an equivalent tree in initArbre from ten
 * select fields, a one-table FROM, a single WHERE comparison and a LIMIT clause. Two lookups map a
 * table index to the table name and alias. The class holds no fields, so every method builds or
 * returns constants on each call.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_CRM_Equip_CheckList_Select_IDCab extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "QRY_CRM_Equip_CheckList_Select_IDCab";
	}
	
	public String getCodeSQLOriginal()
	{
		// The placeholder carries a #0 suffix here, while the tree in initArbre names the same
		// parameter Param_IDCAB without it; renaming the parameter means editing both places so
		// text and tree stay in step.
		return " SELECT  CRM_Equip_Checklist.Codigo AS Codigo,\t CRM_Equip_Checklist.CRM_Equip_Checklist_LinID AS CRM_Equip_Checklist_LinID,\t CRM_Equip_Checklist.Ordem AS Ordem,\t CRM_Equip_Checklist.Tarefa AS Tarefa,\t CRM_Equip_Checklist.ID_CabEquip AS ID_CabEquip,\t CRM_Equip_Checklist.Data AS Data,\t CRM_Equip_Checklist.Validada AS Validada,\t CRM_Equip_Checklist.ID_Utilizador AS ID_Utilizador,\t CRM_Equip_Checklist.Observacoes AS Observacoes,\t CRM_Equip_Checklist.NSerie AS NSerie  FROM  CRM_Equip_Checklist  WHERE   CRM_Equip_Checklist.ID_CabEquip = {Param_IDCAB#0}";

	}

	
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		//Requete
		WDDescRequeteWDR.Select select=new WDDescRequeteWDR.Select();
		// The select type is set before any field is added. The ten fields that follow are
		// appended in the same order as the columns of the SQL text, Codigo first and NSerie last.
		select.setType(1);
		//Select
		WDDescRequeteWDR.Rubrique rubrique=new WDDescRequeteWDR.Rubrique();
		// Every select field repeats one pattern: a fresh Rubrique whose name and alias are the
		// same column name, and whose file name and file alias are both CRM_Equip_Checklist. A new
		// column is added by copying one block and appending it to select.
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
		// The tree spells this column DATA, while the SQL text selects Data AS Data.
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
		// The single table's alias equals its name, which is also what index 0 of getNomFichier
		// and getAliasFichier returns.
		fichier.setNom("CRM_Equip_Checklist");
		fichier.setAlias("CRM_Equip_Checklist");
		from.ajouterElement(fichier);
		//Requete
		WDDescRequeteWDR.Requete requete=new WDDescRequeteWDR.Requete(1);
		// SELECT goes in before FROM, and WHERE and LIMIT are appended after, so the clauses sit
		// in the same order as in the SQL text.
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		//WHERE
		WDDescRequeteWDR.Where where=new WDDescRequeteWDR.Where();
		//Expression
		WDDescRequeteWDR.Expression expression=new WDDescRequeteWDR.Expression(9,"=","CRM_Equip_Checklist.ID_CabEquip = {Param_IDCAB}");
		//Expression
		rubrique=new WDDescRequeteWDR.Rubrique();
		// Unlike the select fields, the WHERE field uses the table-qualified name, with the bare
		// column name as its alias.
		rubrique.setNom("CRM_Equip_Checklist.ID_CabEquip");
		rubrique.setAlias("ID_CabEquip");
		rubrique.setNomFichier("CRM_Equip_Checklist");
		rubrique.setAliasFichier("CRM_Equip_Checklist");
		expression.ajouterElement(rubrique);
		//Expression
		WDDescRequeteWDR.Parametre parametre=new WDDescRequeteWDR.Parametre();
		// The parameter name repeats the {Param_IDCAB} placeholder of the expression text above.
		// The field operand is added first and the parameter second, matching the left and right
		// sides of the '=' in that text.
		parametre.setNom("Param_IDCAB");
		expression.ajouterElement(parametre);
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		//LIMIT
		WDDescRequeteWDR.Limit limit=new WDDescRequeteWDR.Limit();
		// LIMIT is appended with type, record count and offset all set to zero.
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}
	
	
	// Table 'CRM_Equip_Checklist'
	public String getNomFichier(int noFichier)
	{
		// Only index 0 is mapped, to the single table of the FROM clause; any other index,
		// negative ones included, returns null.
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
		// Same mapping as getNomFichier, because the table's alias equals its name.
		switch (noFichier)
		{
			case 0 :
				return "CRM_Equip_Checklist";
			default :
				return null;
		}
	}
	

}
