/*
 * Describes a query that lists the rows of CRM_Checklist_Lin whose Codigo equals Param_Codigo,
 * sorted by Ordem ascending. It gives this query to the WDDescRequeteWDR base both as SQL text and
 * as a parse tree. initArbre builds select, from, where, order by and limit clauses on each call,
 * and the file lookups map position 0 to the single table. The SQL string and the tree describe
 * the same query, so edits to one must be matched in the other.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRQRY_CRM_Checklist_Lin_Select extends WDDescRequeteWDR {

	@Override
	public String getNomLogique() {
		return "QRY_CRM_Checklist_Lin_Select";
	}

	@Override
	public String getCodeSQLOriginal() {
		// There is one parameter, numbered #0. The ORDER BY names Ordem by its alias rather than
		// the table-qualified column.
		return " SELECT  CRM_Checklist_Lin.CRM_Checklist_LinID AS CRM_Checklist_LinID,	 CRM_Checklist_Lin.Codigo AS Codigo,	 CRM_Checklist_Lin.Ordem AS Ordem,	 CRM_Checklist_Lin.Tarefa AS Tarefa  FROM  CRM_Checklist_Lin  WHERE   CRM_Checklist_Lin.Codigo = {Param_Codigo#0}  ORDER BY  Ordem ASC";
	}
	
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Requete requete;
		WDDescRequeteWDR.Select select;
		WDDescRequeteWDR.Rubrique rubrique;
		WDDescRequeteWDR.From from;
		WDDescRequeteWDR.Where where;
		WDDescRequeteWDR.Expression expr;
		WDDescRequeteWDR.Parametre param;
		WDDescRequeteWDR.OrderBy orderBy;
		WDDescRequeteWDR.Limit limit;
		
		select = new WDDescRequeteWDR.Select();
		select.setType(1);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("CRM_Checklist_LinID");
		rubrique.setAlias("CRM_Checklist_LinID");
		rubrique.setNomFichier("CRM_Checklist_Lin");
		rubrique.setAliasFichier("CRM_Checklist_Lin");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Codigo");
		rubrique.setAlias("Codigo");
		rubrique.setNomFichier("CRM_Checklist_Lin");
		rubrique.setAliasFichier("CRM_Checklist_Lin");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Ordem");
		rubrique.setAlias("Ordem");
		rubrique.setNomFichier("CRM_Checklist_Lin");
		rubrique.setAliasFichier("CRM_Checklist_Lin");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Tarefa");
		rubrique.setAlias("Tarefa");
		rubrique.setNomFichier("CRM_Checklist_Lin");
		rubrique.setAliasFichier("CRM_Checklist_Lin");
		select.ajouterElement(rubrique);
		from = new WDDescRequeteWDR.From();
		Fichier wdf = new Fichier();
		wdf.setNom("CRM_Checklist_Lin");
		wdf.setAlias("CRM_Checklist_Lin");
		from.ajouterElement(wdf);
		requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		where = new WDDescRequeteWDR.Where();
		// A single comparison needs no AND wrapper. The = node goes straight into the WHERE
		// clause, with the qualified column first and the parameter second.
		expr = new WDDescRequeteWDR.Expression(9,"=","CRM_Checklist_Lin.Codigo = {Param_Codigo}");
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("CRM_Checklist_Lin.Codigo");
		rubrique.setAlias("Codigo");
		rubrique.setNomFichier("CRM_Checklist_Lin");
		rubrique.setAliasFichier("CRM_Checklist_Lin");
		expr.ajouterElement(rubrique);
		param = new WDDescRequeteWDR.Parametre();
		param.setNom("Param_Codigo");
		expr.ajouterElement(param);
		where.ajouterElement(expr);
		requete.ajouterClause(where);
		// The ORDER BY column is a fresh Rubrique rather than the one in the select list, so its
		// name, alias and table must be repeated here.
		orderBy = new WDDescRequeteWDR.OrderBy();
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Ordem");
		rubrique.setAlias("Ordem");
		rubrique.setNomFichier("CRM_Checklist_Lin");
		rubrique.setAliasFichier("CRM_Checklist_Lin");
		rubrique.ajouterOption(EWDOptionRequete.TRI,"0");
		// The value 2 matches Ordem's zero-based position in the select list (CRM_Checklist_LinID
		// 0, Codigo 1, Ordem 2). Reordering or inserting select columns may require keeping this
		// value in step.
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
		orderBy.ajouterElement(rubrique);
		requete.ajouterClause(orderBy);
		// As in the article query, a Limit clause with type, count and offset of 0 is attached
		// although the SQL text has no LIMIT.
		limit = new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}
	
	@Override
	public String getNomFichier(int position) {
		// Position 0 is the only table; any other position returns null.
		switch(position) {
			case 0 : return "CRM_Checklist_Lin";
			default : break;
		}
		return null;
	}
	
	@Override
	public String getAliasFichier(int position) {
		// Returns the same string as getNomFichier, since the table's alias equals its name.
		switch(position) {
			case 0 : return "CRM_Checklist_Lin";
			default : break;
		}
		return null;
	}
	
}
