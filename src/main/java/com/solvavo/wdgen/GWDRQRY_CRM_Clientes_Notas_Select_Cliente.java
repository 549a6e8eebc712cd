/*
 * Describes a read query on CRM_Clientes_Notas that returns the ID, Cliente, Data, Nota and Tema
 * of each row whose Cliente equals the parameter Param_Cliente, sorted by date ascending.
 * getCodeSQLOriginal gives the query as SQL text, and initArbre builds the same query as a tree of
 * select, from, where, order-by and limit clauses. getNomFichier and getAliasFichier report the
 * single source file by index. Nothing in this class derives the tree from the text, so any change
 * to one has to be copied into the other by hand.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_CRM_Clientes_Notas_Select_Cliente  extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "QRY_CRM_Clientes_Notas_Select_Cliente";
	}

	/**
	 * The placeholder carries a #0 suffix here, while initArbre names the same parameter plain
	 * Param_Cliente.
	 */
	public String getCodeSQLOriginal()
	{
		return
			" SELECT  CRM_Clientes_Notas.CRM_Clientes_NotasID AS CRM_Clientes_NotasID,\t"+
			" CRM_Clientes_Notas.Cliente AS Cliente,\t"+
			" CRM_Clientes_Notas.Data AS Data,\t"+
			" CRM_Clientes_Notas.Nota AS Nota,\t"+
			" CRM_Clientes_Notas.Tema AS Tema  "+
			"FROM  CRM_Clientes_Notas  "+
			"WHERE   CRM_Clientes_Notas.Cliente = {Param_Cliente#0}  "+
			"ORDER BY  Data ASC";
	}

	/**
	 * Each clause is filled completely before it is added to requete_0, in the order select, from,
	 * where, order by, limit. Every Rubrique names both its field and its owning file, with an
	 * alias for each.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		final Select select_0 = new Select();
		select_0.setType(1);
		final Rubrique rubrique_0 = new Rubrique();
		rubrique_0.setNom("CRM_Clientes_NotasID");
		rubrique_0.setAlias("CRM_Clientes_NotasID");
		rubrique_0.setNomFichier("CRM_Clientes_Notas");
		rubrique_0.setAliasFichier("CRM_Clientes_Notas");
		select_0.ajouterElement(rubrique_0);
		final Rubrique rubrique_1 = new Rubrique();
		rubrique_1.setNom("Cliente");
		rubrique_1.setAlias("Cliente");
		rubrique_1.setNomFichier("CRM_Clientes_Notas");
		rubrique_1.setAliasFichier("CRM_Clientes_Notas");
		select_0.ajouterElement(rubrique_1);
		final Rubrique rubrique_2 = new Rubrique();
		rubrique_2.setNom("DATA");
		rubrique_2.setAlias("DATA");
		rubrique_2.setNomFichier("CRM_Clientes_Notas");
		rubrique_2.setAliasFichier("CRM_Clientes_Notas");
		select_0.ajouterElement(rubrique_2);
		final Rubrique rubrique_3 = new Rubrique();
		rubrique_3.setNom("Nota");
		rubrique_3.setAlias("Nota");
		rubrique_3.setNomFichier("CRM_Clientes_Notas");
		rubrique_3.setAliasFichier("CRM_Clientes_Notas");
		select_0.ajouterElement(rubrique_3);
		final Rubrique rubrique_4 = new Rubrique();
		rubrique_4.setNom("Tema");
		rubrique_4.setAlias("Tema");
		rubrique_4.setNomFichier("CRM_Clientes_Notas");
		rubrique_4.setAliasFichier("CRM_Clientes_Notas");
		select_0.ajouterElement(rubrique_4);
		final From from_0 = new From();
		final Fichier fichier_0 = new Fichier();
		fichier_0.setNom("CRM_Clientes_Notas");
		fichier_0.setAlias("CRM_Clientes_Notas");
		from_0.ajouterElement(fichier_0);
		final Requete requete_0 = new Requete(1);
		requete_0.ajouterClause(select_0);
		requete_0.ajouterClause(from_0);
		// The column is added first and the parameter second, as the left and right sides of the
		// "=" passed to the constructor.
		final Expression expression_0 = new Expression(9,"=","CRM_Clientes_Notas.Cliente = {Param_Cliente}");
		final Rubrique rubrique_5 = new Rubrique();
		rubrique_5.setNom("CRM_Clientes_Notas.Cliente");
		rubrique_5.setAlias("Cliente");
		rubrique_5.setNomFichier("CRM_Clientes_Notas");
		rubrique_5.setAliasFichier("CRM_Clientes_Notas");
		expression_0.ajouterElement(rubrique_5);
		final Parametre parametre_0 = new Parametre();
		parametre_0.setNom("Param_Cliente");
		expression_0.ajouterElement(parametre_0);
		final Where where_0 = new Where();
		where_0.ajouterElement(expression_0);
		requete_0.ajouterClause(where_0);
		final OrderBy orderBy_0 = new OrderBy();
		final Rubrique rubrique_6 = new Rubrique();
		rubrique_6.setNom("DATA");
		rubrique_6.setAlias("DATA");
		rubrique_6.setNomFichier("CRM_Clientes_Notas");
		rubrique_6.setAliasFichier("CRM_Clientes_Notas");
		// INDEX_RUB "2" matches the zero-based position of DATA in the select list
		// (CRM_Clientes_NotasID 0, Cliente 1, DATA 2). Keep it in step if the selected columns are
		// reordered.
		rubrique_6.ajouterOption(EWDOptionRequete.TRI,"0");
		rubrique_6.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
		orderBy_0.ajouterElement(rubrique_6);
		requete_0.ajouterClause(orderBy_0);
		// A count of zero and an offset of zero, in line with the SQL text, which has no row
		// limit.
		final Limit limit_0 = new Limit();
		limit_0.setType(0);
		limit_0.setNbEnregs(0);
		limit_0.setOffset(0);
		requete_0.ajouterClause(limit_0);
		return requete_0;
	}

	/**
	 * Only index 0 exists because the FROM clause names one file, so any other index returns null.
	 */
	public String getNomFichier(int nIndice)
	{
		switch(nIndice)
		{
			case 0: return "CRM_Clientes_Notas";
		}
		return null;
	}

	public String getAliasFichier(int nIndice)
	{
		switch(nIndice)
		{
			case 0: return "CRM_Clientes_Notas";
		}
		return null;
	}


}
