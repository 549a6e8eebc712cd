/*
 * Describes a fixed query that reads twenty-one CRM_Artigos columns for rows matching both a user
 * ID and an article code, and gives it to the WDDescRequeteWDR base in two forms: SQL text and a
 * parse tree. getNomLogique names the query and getCodeSQLOriginal supplies the SQL. initArbre
 * builds a new tree of select, from, where and limit clauses on each call. getNomFichier and
 * getAliasFichier map file position 0 to the single table. The column list, filter and table name
 * appear in both the SQL string and the tree, so a change to one must be mirrored in the other.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRQRY_CRM_Artigos_Select_Registo extends WDDescRequeteWDR {

	@Override
	public String getNomLogique() {
		// The logical name is the class name without its GWDR prefix.
		return "QRY_CRM_Artigos_Select_Registo";
	}

	@Override
	public String getCodeSQLOriginal() {
		// Parameters carry a positional suffix here (Param_IDUser#0, Param_Artigo#1), while
		// initArbre refers to them by bare name. Adding a parameter therefore means giving it the
		// next index in this text and adding a matching Parametre node in the tree. Every column
		// is aliased to its own name, which the tree repeats through setAlias.
		return " SELECT  CRM_Artigos.CRM_ArtigosID AS CRM_ArtigosID,	 CRM_Artigos.ID_User AS ID_User,	 CRM_Artigos.Artigo AS Artigo,	 CRM_Artigos.Descricao AS Descricao,	 CRM_Artigos.Quantidade AS Quantidade,	 CRM_Artigos.Uni AS Uni,	 CRM_Artigos.Valor_Custo AS Valor_Custo,	 CRM_Artigos.Valor_Venda1 AS Valor_Venda1,	 CRM_Artigos.Valor_Venda2 AS Valor_Venda2,	 CRM_Artigos.Valor_Venda3 AS Valor_Venda3,	 CRM_Artigos.Valor_Venda4 AS Valor_Venda4,	 CRM_Artigos.Valor_Venda1I AS Valor_Venda1I,	 CRM_Artigos.Valor_venda2I AS Valor_venda2I,	 CRM_Artigos.Valor_Venda3I AS Valor_Venda3I,	 CRM_Artigos.Valor_Venda4I AS Valor_Venda4I,	 CRM_Artigos.Tx_IVA AS Tx_IVA,	 CRM_Artigos.Tipo_IVA AS Tipo_IVA,	 CRM_Artigos.Tipo_Artigo AS Tipo_Artigo,	 CRM_Artigos.Familia AS Familia,	 CRM_Artigos.Stock AS Stock,	 CRM_Artigos.Associado AS Associado  FROM  CRM_Artigos  WHERE   CRM_Artigos.ID_User = {Param_IDUser#0} AND	CRM_Artigos.Artigo = {Param_Artigo#1}";
	}
	
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		// The same rubrique and expr2 variables are reused for many nodes. This works because each
		// instance is handed to its parent before the variable is reassigned.
		WDDescRequeteWDR.Requete requete;
		WDDescRequeteWDR.Select select;
		WDDescRequeteWDR.Rubrique rubrique;
		WDDescRequeteWDR.From from;
		WDDescRequeteWDR.Where where;
		WDDescRequeteWDR.Expression expr;
		WDDescRequeteWDR.Expression expr2;
		WDDescRequeteWDR.Parametre param;
		WDDescRequeteWDR.Limit limit;
		
		// Builds the SELECT list in the same order as the SQL text. Each column is a Rubrique
		// carrying its unqualified name, an identical alias, and the name and alias of the table
		// it belongs to.
		select = new WDDescRequeteWDR.Select();
		select.setType(1);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("CRM_ArtigosID");
		rubrique.setAlias("CRM_ArtigosID");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("ID_User");
		rubrique.setAlias("ID_User");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Artigo");
		rubrique.setAlias("Artigo");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Descricao");
		rubrique.setAlias("Descricao");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Quantidade");
		rubrique.setAlias("Quantidade");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Uni");
		rubrique.setAlias("Uni");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Valor_Custo");
		rubrique.setAlias("Valor_Custo");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Valor_Venda1");
		rubrique.setAlias("Valor_Venda1");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Valor_Venda2");
		rubrique.setAlias("Valor_Venda2");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Valor_Venda3");
		rubrique.setAlias("Valor_Venda3");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Valor_Venda4");
		rubrique.setAlias("Valor_Venda4");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Valor_Venda1I");
		rubrique.setAlias("Valor_Venda1I");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Valor_venda2I");
		rubrique.setAlias("Valor_venda2I");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Valor_Venda3I");
		rubrique.setAlias("Valor_Venda3I");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Valor_Venda4I");
		rubrique.setAlias("Valor_Venda4I");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Tx_IVA");
		rubrique.setAlias("Tx_IVA");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Tipo_IVA");
		rubrique.setAlias("Tipo_IVA");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Tipo_Artigo");
		rubrique.setAlias("Tipo_Artigo");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Familia");
		rubrique.setAlias("Familia");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Stock");
		rubrique.setAlias("Stock");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Associado");
		rubrique.setAlias("Associado");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		select.ajouterElement(rubrique);
		// The FROM clause holds one Fichier. Its name and alias must agree with the setNomFichier
		// and setAliasFichier values used by every column and with what getNomFichier(0) returns.
		from = new WDDescRequeteWDR.From();
		Fichier wdf = new Fichier();
		wdf.setNom("CRM_Artigos");
		wdf.setAlias("CRM_Artigos");
		from.ajouterElement(wdf);
		// Clauses are attached in the order select, from, where, limit, which follows their order
		// in the SQL text.
		requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		where = new WDDescRequeteWDR.Where();
		// The WHERE tree has two levels. The outer node, built with AND, keeps the full condition
		// text; each child node, built with =, holds a column followed by a parameter. Example:
		// with Param_IDUser 5 and Param_Artigo A1, both children must hold, so only rows with
		// ID_User 5 and Artigo A1 are returned.
		expr = new WDDescRequeteWDR.Expression(24,"AND","CRM_Artigos.ID_User = {Param_IDUser}\r\n\tAND\tCRM_Artigos.Artigo = {Param_Artigo}");
		expr2 = new WDDescRequeteWDR.Expression(9,"=","CRM_Artigos.ID_User = {Param_IDUser}");
		rubrique = new WDDescRequeteWDR.Rubrique();
		// Inside the condition the column name is qualified with the table, unlike in the select
		// list, while the alias stays unqualified.
		rubrique.setNom("CRM_Artigos.ID_User");
		rubrique.setAlias("ID_User");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		expr2.ajouterElement(rubrique);
		param = new WDDescRequeteWDR.Parametre();
		param.setNom("Param_IDUser");
		expr2.ajouterElement(param);
		expr.ajouterElement(expr2);
		// Reassigning expr2 does not disturb the first comparison, which was already appended to
		// expr. The second child is built the same way for the Artigo column.
		expr2 = new WDDescRequeteWDR.Expression(9,"=","CRM_Artigos.Artigo = {Param_Artigo}");
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("CRM_Artigos.Artigo");
		rubrique.setAlias("Artigo");
		rubrique.setNomFichier("CRM_Artigos");
		rubrique.setAliasFichier("CRM_Artigos");
		expr2.ajouterElement(rubrique);
		param = new WDDescRequeteWDR.Parametre();
		param.setNom("Param_Artigo");
		expr2.ajouterElement(param);
		expr.ajouterElement(expr2);
		where.ajouterElement(expr);
		requete.ajouterClause(where);
		// A Limit clause is attached even though the SQL text has no LIMIT; its type, record count
		// and offset are all set to 0.
		limit = new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}
	
	@Override
	public String getNomFichier(int position) {
		// Only position 0 exists because the query reads one table. Any other position falls
		// through to null, so a call with 1 or -1 gets null.
		switch(position) {
			case 0 : return "CRM_Artigos";
			default : break;
		}
		return null;
	}
	
	@Override
	public String getAliasFichier(int position) {
		// Mirrors getNomFichier: the alias equals the table name, and any position other than 0
		// returns null.
		switch(position) {
			case 0 : return "CRM_Artigos";
			default : break;
		}
		return null;
	}
	
}
