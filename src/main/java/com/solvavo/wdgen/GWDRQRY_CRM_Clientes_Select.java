/*
 * Describes a search query on CRM_Clientes that returns Codigo, Contribuinte, Activo, Nome and
 * Vendedor, sorted by Nome. Each row must have one of its first three text columns containing the
 * search value Param_P, have Activo equal to 1, and have Vendedor equal to Param_Vend.
 * getCodeSQLOriginal holds the SQL text. initArbre rebuilds the same logic as a clause tree whose
 * WHERE part is a left-nested chain of binary AND/OR nodes. getNomFichier and getAliasFichier
 * expose the one source file. The text and the tree are written out separately, so an edit to the
 * filter must be made in both places.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_CRM_Clientes_Select extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "QRY_CRM_Clientes_Select";
	}

	/**
	 * Param_P is used three times, always tagged #0, and Param_Vend is tagged #1. With Param_P =
	 * "23", a row passes if its Codigo, Contribuinte or Nome contains 23, its Activo is 1, and its
	 * Vendedor equals Param_Vend.
	 */
	public String getCodeSQLOriginal()
	{
		return
			" SELECT  CRM_Clientes.Codigo AS Codigo,\t"+
			" CRM_Clientes.Contribuinte AS Contribuinte,\t"+
			" CRM_Clientes.Activo AS Activo,\t"+
			" CRM_Clientes.Nome AS Nome,\t"+
			" CRM_Clientes.Vendedor AS Vendedor  "+
			"FROM  CRM_Clientes  "+
			"WHERE    ( CRM_Clientes.Codigo LIKE %{Param_P#0}% OR\t"+
			"CRM_Clientes.Contribuinte LIKE %{Param_P#0}% OR\t"+
			"CRM_Clientes.Nome LIKE %{Param_P#0}% ) AND\t"+
			"CRM_Clientes.Activo = 1 AND\t"+
			"CRM_Clientes.Vendedor = {Param_Vend#1}  "+
			"ORDER BY  Nome ASC";
	}

	/**
	 * The five compound WHERE nodes are all declared first, then filled from the innermost leaves
	 * outward. A node is attached to its parent only after both of its children have been added.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		final Select select_0 = new Select();
		select_0.setType(1);
		final Rubrique rubrique_0 = new Rubrique();
		rubrique_0.setNom("Codigo");
		rubrique_0.setAlias("Codigo");
		rubrique_0.setNomFichier("CRM_Clientes");
		rubrique_0.setAliasFichier("CRM_Clientes");
		select_0.ajouterElement(rubrique_0);
		final Rubrique rubrique_1 = new Rubrique();
		rubrique_1.setNom("Contribuinte");
		rubrique_1.setAlias("Contribuinte");
		rubrique_1.setNomFichier("CRM_Clientes");
		rubrique_1.setAliasFichier("CRM_Clientes");
		select_0.ajouterElement(rubrique_1);
		final Rubrique rubrique_2 = new Rubrique();
		rubrique_2.setNom("Activo");
		rubrique_2.setAlias("Activo");
		rubrique_2.setNomFichier("CRM_Clientes");
		rubrique_2.setAliasFichier("CRM_Clientes");
		select_0.ajouterElement(rubrique_2);
		final Rubrique rubrique_3 = new Rubrique();
		rubrique_3.setNom("Nome");
		rubrique_3.setAlias("Nome");
		rubrique_3.setNomFichier("CRM_Clientes");
		rubrique_3.setAliasFichier("CRM_Clientes");
		select_0.ajouterElement(rubrique_3);
		final Rubrique rubrique_4 = new Rubrique();
		rubrique_4.setNom("Vendedor");
		rubrique_4.setAlias("Vendedor");
		rubrique_4.setNomFichier("CRM_Clientes");
		rubrique_4.setAliasFichier("CRM_Clientes");
		select_0.ajouterElement(rubrique_4);
		final From from_0 = new From();
		final Fichier fichier_0 = new Fichier();
		fichier_0.setNom("CRM_Clientes");
		fichier_0.setAlias("CRM_Clientes");
		from_0.ajouterElement(fichier_0);
		final Requete requete_0 = new Requete(1);
		requete_0.ajouterClause(select_0);
		requete_0.ajouterClause(from_0);
		// The nodes nest as (((Codigo LIKE OR Contribuinte LIKE) OR Nome LIKE) AND Activo = 1) AND
		// Vendedor = Param_Vend. Each node holds the full text of its own subexpression, and each
		// has exactly two children, left before right.
		final Expression expression_0 = new Expression(24,"AND","(\r\n\t\tCRM_Clientes.Codigo LIKE %{Param_P}%\r\n\t\tOR\tCRM_Clientes.Contribuinte LIKE %{Param_P}%\r\n\t\tOR\tCRM_Clientes.Nome LIKE %{Param_P}%\r\n\t)\r\n\tAND\tCRM_Clientes.Activo = 1\r\n\tAND\tCRM_Clientes.Vendedor = {Param_Vend}");
		final Expression expression_1 = new Expression(24,"AND","(\r\n\t\tCRM_Clientes.Codigo LIKE %{Param_P}%\r\n\t\tOR\tCRM_Clientes.Contribuinte LIKE %{Param_P}%\r\n\t\tOR\tCRM_Clientes.Nome LIKE %{Param_P}%\r\n\t)\r\n\tAND\tCRM_Clientes.Activo = 1");
		final Expression expression_2 = new Expression(25,"OR","CRM_Clientes.Codigo LIKE %{Param_P}%\r\n\t\tOR\tCRM_Clientes.Contribuinte LIKE %{Param_P}%\r\n\t\tOR\tCRM_Clientes.Nome LIKE %{Param_P}%");
		final Expression expression_3 = new Expression(25,"OR","CRM_Clientes.Codigo LIKE %{Param_P}%\r\n\t\tOR\tCRM_Clientes.Contribuinte LIKE %{Param_P}%");
		final Expression expression_4 = new Expression(32,"LIKE","CRM_Clientes.Codigo LIKE %{Param_P}%");

		// The same six options are set on all three LIKE nodes. Only LIKE_CONTIENT is "1", which
		// fits the % on both sides of {Param_P} in the SQL text.
		expression_4.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		expression_4.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		expression_4.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
		expression_4.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		expression_4.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		expression_4.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");

		final Rubrique rubrique_5 = new Rubrique();
		rubrique_5.setNom("CRM_Clientes.Codigo");
		rubrique_5.setAlias("Codigo");
		rubrique_5.setNomFichier("CRM_Clientes");
		rubrique_5.setAliasFichier("CRM_Clientes");
		expression_4.ajouterElement(rubrique_5);
		// All three LIKE leaves get their own Parametre node, but they share the name Param_P, so
		// a single value feeds every comparison.
		final Parametre parametre_0 = new Parametre();
		parametre_0.setNom("Param_P");
		expression_4.ajouterElement(parametre_0);
		// Codigo LIKE becomes the left child of the innermost OR. Its right child, Contribuinte
		// LIKE, is added once that node is built.
		expression_3.ajouterElement(expression_4);
		final Expression expression_5 = new Expression(32,"LIKE","CRM_Clientes.Contribuinte LIKE %{Param_P}%");

		expression_5.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		expression_5.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		expression_5.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
		expression_5.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		expression_5.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		expression_5.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");

		final Rubrique rubrique_6 = new Rubrique();
		rubrique_6.setNom("CRM_Clientes.Contribuinte");
		rubrique_6.setAlias("Contribuinte");
		rubrique_6.setNomFichier("CRM_Clientes");
		rubrique_6.setAliasFichier("CRM_Clientes");
		expression_5.ajouterElement(rubrique_6);
		final Parametre parametre_1 = new Parametre();
		parametre_1.setNom("Param_P");
		expression_5.ajouterElement(parametre_1);
		expression_3.ajouterElement(expression_5);
		// With both LIKEs added, the inner OR becomes the left side of the outer OR, and Nome LIKE
		// is added next as its right side.
		expression_2.ajouterElement(expression_3);
		final Expression expression_6 = new Expression(32,"LIKE","CRM_Clientes.Nome LIKE %{Param_P}%");

		expression_6.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		expression_6.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		expression_6.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
		expression_6.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		expression_6.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		expression_6.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");

		final Rubrique rubrique_7 = new Rubrique();
		rubrique_7.setNom("CRM_Clientes.Nome");
		rubrique_7.setAlias("Nome");
		rubrique_7.setNomFichier("CRM_Clientes");
		rubrique_7.setAliasFichier("CRM_Clientes");
		expression_6.ajouterElement(rubrique_7);
		final Parametre parametre_2 = new Parametre();
		parametre_2.setNom("Param_P");
		expression_6.ajouterElement(parametre_2);
		expression_2.ajouterElement(expression_6);
		// The complete three-way OR is the left side of the first AND, so the parentheses in the
		// SQL text are kept in the tree.
		expression_1.ajouterElement(expression_2);
		final Expression expression_7 = new Expression(9,"=","CRM_Clientes.Activo = 1");
		final Rubrique rubrique_8 = new Rubrique();
		rubrique_8.setNom("CRM_Clientes.Activo");
		rubrique_8.setAlias("Activo");
		rubrique_8.setNomFichier("CRM_Clientes");
		rubrique_8.setAliasFichier("CRM_Clientes");
		expression_7.ajouterElement(rubrique_8);
		// Activo is compared with a fixed literal "1" rather than a parameter, so callers cannot
		// change this condition.
		final Literal literal_0 = new Literal();
		literal_0.setValeur("1");
		literal_0.setTypeWL(8);
		expression_7.ajouterElement(literal_0);
		expression_1.ajouterElement(expression_7);
		// The condition Vendedor = Param_Vend is the right side of the root AND, so it limits
		// every row whatever Param_P matches.
		expression_0.ajouterElement(expression_1);
		final Expression expression_8 = new Expression(9,"=","CRM_Clientes.Vendedor = {Param_Vend}");
		final Rubrique rubrique_9 = new Rubrique();
		rubrique_9.setNom("CRM_Clientes.Vendedor");
		rubrique_9.setAlias("Vendedor");
		rubrique_9.setNomFichier("CRM_Clientes");
		rubrique_9.setAliasFichier("CRM_Clientes");
		expression_8.ajouterElement(rubrique_9);
		final Parametre parametre_3 = new Parametre();
		parametre_3.setNom("Param_Vend");
		expression_8.ajouterElement(parametre_3);
		expression_0.ajouterElement(expression_8);
		final Where where_0 = new Where();
		where_0.ajouterElement(expression_0);
		requete_0.ajouterClause(where_0);
		final OrderBy orderBy_0 = new OrderBy();
		final Rubrique rubrique_10 = new Rubrique();
		rubrique_10.setNom("Nome");
		rubrique_10.setAlias("Nome");
		rubrique_10.setNomFichier("CRM_Clientes");
		rubrique_10.setAliasFichier("CRM_Clientes");
		rubrique_10.ajouterOption(EWDOptionRequete.TRI,"0");
		// INDEX_RUB "3" matches the zero-based position of Nome in the select list (Codigo 0,
		// Contribuinte 1, Activo 2, Nome 3). Keep it in step if the selected columns are
		// reordered.
		rubrique_10.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");
		orderBy_0.ajouterElement(rubrique_10);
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
	 * The FROM clause names one file, so only index 0 returns a name and any other index returns
	 * null.
	 */
	public String getNomFichier(int nIndice)
	{
		switch(nIndice)
		{
			case 0: return "CRM_Clientes";
		}
		return null;
	}

	public String getAliasFichier(int nIndice)
	{
		switch(nIndice)
		{
			case 0: return "CRM_Clientes";
		}
		return null;
	}


}
