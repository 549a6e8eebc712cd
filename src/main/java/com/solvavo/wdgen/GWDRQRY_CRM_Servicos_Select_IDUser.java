/*
 * Describes one stored query that returns 21 columns of the CRM_Artigos rows belonging to one user
 * ID, where Artigo or Descricao contains a search text and Tipo_Artigo equals 2. The query is
 * given twice: once as SQL text with numbered placeholders and once as a tree of clause objects
 * built by initArbre, and the two must be kept in step by hand. Two index lookups report the
 * single table the query reads. Nothing is stored between calls: each method returns a constant or
 * builds a new object.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Has no fields, so one instance can be asked for its text, tree or table names in any order and
 * any number of times.
 */
public class GWDRQRY_CRM_Servicos_Select_IDUser extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QRY_CRM_Servicos_Select_IDUser";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Placeholders carry an index after '#': Param_IDUser is #0, and Param_P appears twice
		// with the same index #1, so both LIKE tests take one shared value. The '%' on each side
		// of the Param_P placeholders means a contains match, which matches the LIKE options set
		// in initArbre. The column list and its order must match the Rubrique entries in
		// initArbre. That includes the lowercase 'v' in Valor_venda2I, which is spelled the same
		// way in both places.
		return " SELECT  CRM_Artigos.CRM_ArtigosID AS CRM_ArtigosID,\t CRM_Artigos.ID_User AS ID_User,\t CRM_Artigos.Artigo AS Artigo,\t CRM_Artigos.Descricao AS Descricao,\t CRM_Artigos.Quantidade AS Quantidade,\t CRM_Artigos.Uni AS Uni,\t CRM_Artigos.Valor_Custo AS Valor_Custo,\t CRM_Artigos.Valor_Venda1 AS Valor_Venda1,\t CRM_Artigos.Valor_Venda2 AS Valor_Venda2,\t CRM_Artigos.Valor_Venda3 AS Valor_Venda3,\t CRM_Artigos.Valor_Venda4 AS Valor_Venda4,\t CRM_Artigos.Valor_Venda1I AS Valor_Venda1I,\t CRM_Artigos.Valor_venda2I AS Valor_venda2I,\t CRM_Artigos.Valor_Venda3I AS Valor_Venda3I,\t CRM_Artigos.Valor_Venda4I AS Valor_Venda4I,\t CRM_Artigos.Tx_IVA AS Tx_IVA,\t CRM_Artigos.Tipo_IVA AS Tipo_IVA,\t CRM_Artigos.Tipo_Artigo AS Tipo_Artigo,\t CRM_Artigos.Familia AS Familia,\t CRM_Artigos.Stock AS Stock,\t CRM_Artigos.Associado AS Associado  FROM  CRM_Artigos  WHERE   CRM_Artigos.ID_User = {Param_IDUser#0} AND\t ( CRM_Artigos.Artigo LIKE %{Param_P#1}% OR\tCRM_Artigos.Descricao LIKE %{Param_P#1}% ) AND\tCRM_Artigos.Tipo_Artigo = 2";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Every node variable is declared null up front, and the column and parameter variables
		// are reused. A node is only added to the tree after it has been filled in.
		WDDescRequeteWDR.Requete descRequete3 = null;
		WDDescRequeteWDR.Select descClauseSelect4 = null;
		WDDescRequeteWDR.Rubrique descSelElem5 = null;
		WDDescRequeteWDR.From descClauseFrom11 = null;
		WDDescRequeteWDR.Fichier nomAlias12 = null;
		WDDescRequeteWDR.Where descClauseWhere13 = null;
		WDDescRequeteWDR.Expression descExpWhere14 = null;
		WDDescRequeteWDR.Expression descCond15 = null;
		WDDescRequeteWDR.Expression descCond16 = null;
		WDDescRequeteWDR.Rubrique descWhereElem17 = null;
		WDDescRequeteWDR.Parametre descParam19 = null;
		WDDescRequeteWDR.Expression descCond20 = null;
		WDDescRequeteWDR.Expression descCond21 = null;
		WDDescRequeteWDR.Rubrique descWhereElem22 = null;
		WDDescRequeteWDR.Parametre descParam23 = null;
		WDDescRequeteWDR.Expression descCond24 = null;
		WDDescRequeteWDR.Rubrique descWhereElem25 = null;
		WDDescRequeteWDR.Parametre descParam26 = null;
		WDDescRequeteWDR.Expression descExpWhere27 = null;
		WDDescRequeteWDR.Rubrique descWhereElem28 = null;
		WDDescRequeteWDR.Literal descElemWhere29 = null;
		WDDescRequeteWDR.Limit descClauseLimit30 = null;
		descRequete3 = new WDDescRequeteWDR.Requete(1);
		descClauseSelect4 = new WDDescRequeteWDR.Select();
		descClauseSelect4.setType(1);
		// Each result column is a new Rubrique, and its name, alias, table and table alias all
		// come from CRM_Artigos. Because the one variable is reassigned to a new object before
		// every append, the order of the appends sets the order of the result columns: 21 blocks,
		// CRM_ArtigosID first and Associado last.
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("CRM_ArtigosID");
		descSelElem5.setAlias("CRM_ArtigosID");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("ID_User");
		descSelElem5.setAlias("ID_User");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Artigo");
		descSelElem5.setAlias("Artigo");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Descricao");
		descSelElem5.setAlias("Descricao");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Quantidade");
		descSelElem5.setAlias("Quantidade");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Uni");
		descSelElem5.setAlias("Uni");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Valor_Custo");
		descSelElem5.setAlias("Valor_Custo");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Valor_Venda1");
		descSelElem5.setAlias("Valor_Venda1");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Valor_Venda2");
		descSelElem5.setAlias("Valor_Venda2");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Valor_Venda3");
		descSelElem5.setAlias("Valor_Venda3");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Valor_Venda4");
		descSelElem5.setAlias("Valor_Venda4");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Valor_Venda1I");
		descSelElem5.setAlias("Valor_Venda1I");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Valor_venda2I");
		descSelElem5.setAlias("Valor_venda2I");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Valor_Venda3I");
		descSelElem5.setAlias("Valor_Venda3I");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Valor_Venda4I");
		descSelElem5.setAlias("Valor_Venda4I");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Tx_IVA");
		descSelElem5.setAlias("Tx_IVA");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Tipo_IVA");
		descSelElem5.setAlias("Tipo_IVA");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Tipo_Artigo");
		descSelElem5.setAlias("Tipo_Artigo");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Familia");
		descSelElem5.setAlias("Familia");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Stock");
		descSelElem5.setAlias("Stock");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		descSelElem5 = new WDDescRequeteWDR.Rubrique();
		descSelElem5.setNom("Associado");
		descSelElem5.setAlias("Associado");
		descSelElem5.setNomFichier("CRM_Artigos");
		descSelElem5.setAliasFichier("CRM_Artigos");
		descClauseSelect4.ajouterElement(descSelElem5);
		// Clauses are added in SELECT, FROM, WHERE, LIMIT order, and each is added only after it
		// is complete.
		descRequete3.ajouterClause(descClauseSelect4);
		descClauseFrom11 = new WDDescRequeteWDR.From();
		nomAlias12 = new WDDescRequeteWDR.Fichier();
		nomAlias12.setNom("CRM_Artigos");
		// The alias equals the table name, which is the value every column and WHERE entry gives
		// as its table alias; if one is renamed, the others must change too.
		nomAlias12.setAlias("CRM_Artigos");
		descClauseFrom11.ajouterElement(nomAlias12);
		descRequete3.ajouterClause(descClauseFrom11);
		descClauseWhere13 = new WDDescRequeteWDR.Where();
		// The WHERE tree is nested from the left. This top AND node gets two children: descCond15,
		// which holds the user test AND the OR group, and descExpWhere27, which holds Tipo_Artigo
		// = 2. Each node also keeps its SQL fragment as text, and there the parameter names have
		// no '#' index. The first argument, 24, appears with both AND nodes.
		descExpWhere14 = new WDDescRequeteWDR.Expression(24, "AND", "CRM_Artigos.ID_User = {Param_IDUser}\r\n	AND	\r\n	(\r\n		CRM_Artigos.Artigo LIKE %{Param_P}%\r\n		OR	CRM_Artigos.Descricao LIKE %{Param_P}%\r\n	)\r\n	AND	CRM_Artigos.Tipo_Artigo = 2");
		descCond15 = new WDDescRequeteWDR.Expression(24, "AND", "CRM_Artigos.ID_User = {Param_IDUser}\r\n	AND	\r\n	(\r\n		CRM_Artigos.Artigo LIKE %{Param_P}%\r\n		OR	CRM_Artigos.Descricao LIKE %{Param_P}%\r\n	)");
		// An equality node takes its operands in order, the column first and then the parameter,
		// which matches the left and right sides of the text.
		descCond16 = new WDDescRequeteWDR.Expression(9, "=", "CRM_Artigos.ID_User = {Param_IDUser}");
		descWhereElem17 = new WDDescRequeteWDR.Rubrique();
		// In WHERE entries the name keeps the table prefix while the alias is the bare column
		// name. SELECT entries use the bare name for both.
		descWhereElem17.setNom("CRM_Artigos.ID_User");
		descWhereElem17.setAlias("ID_User");
		descWhereElem17.setNomFichier("CRM_Artigos");
		descWhereElem17.setAliasFichier("CRM_Artigos");
		descCond16.ajouterElement(descWhereElem17);
		descParam19 = new WDDescRequeteWDR.Parametre();
		descParam19.setNom("Param_IDUser");
		descCond16.ajouterElement(descParam19);
		descCond15.ajouterElement(descCond16);
		// The OR node groups the two LIKE tests, so a row passes when either Artigo or Descricao
		// contains the search text.
		descCond20 = new WDDescRequeteWDR.Expression(25, "OR", "CRM_Artigos.Artigo LIKE %{Param_P}%\r\n		OR	CRM_Artigos.Descricao LIKE %{Param_P}%");
		descCond21 = new WDDescRequeteWDR.Expression(32, "LIKE", "CRM_Artigos.Artigo LIKE %{Param_P}%");
		// The option values are strings. Only LIKE_CONTIENT is "1", giving a contains match to
		// match the '%' on both sides in the text; case sensitivity, starts-with, ends-with and
		// NOT LIKE are all "0". The escape option is passed as the string "92".
		descCond21.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		descCond21.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		descCond21.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		descCond21.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		descCond21.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		descCond21.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		descWhereElem22 = new WDDescRequeteWDR.Rubrique();
		descWhereElem22.setNom("CRM_Artigos.Artigo");
		descWhereElem22.setAlias("Artigo");
		descWhereElem22.setNomFichier("CRM_Artigos");
		descWhereElem22.setAliasFichier("CRM_Artigos");
		descCond21.ajouterElement(descWhereElem22);
		descParam23 = new WDDescRequeteWDR.Parametre();
		// Param_P is a new Parametre object here and again for Descricao, with the same name both
		// times, so one value supplied under that name feeds both tests.
		descParam23.setNom("Param_P");
		descCond21.ajouterElement(descParam23);
		descCond20.ajouterElement(descCond21);
		// Uses the same six options as the Artigo test. If one set is changed and not the other,
		// the two columns are searched in different ways even though they share one search text.
		descCond24 = new WDDescRequeteWDR.Expression(32, "LIKE", "CRM_Artigos.Descricao LIKE %{Param_P}%");
		descCond24.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		descCond24.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		descCond24.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		descCond24.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		descCond24.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		descCond24.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		descWhereElem25 = new WDDescRequeteWDR.Rubrique();
		descWhereElem25.setNom("CRM_Artigos.Descricao");
		descWhereElem25.setAlias("Descricao");
		descWhereElem25.setNomFichier("CRM_Artigos");
		descWhereElem25.setAliasFichier("CRM_Artigos");
		descCond24.ajouterElement(descWhereElem25);
		descParam26 = new WDDescRequeteWDR.Parametre();
		descParam26.setNom("Param_P");
		descCond24.ajouterElement(descParam26);
		descCond20.ajouterElement(descCond24);
		descCond15.ajouterElement(descCond20);
		descExpWhere14.ajouterElement(descCond15);
		// The second child of the top AND compares Tipo_Artigo with a fixed value instead of a
		// parameter, so every row returned has Tipo_Artigo equal to 2.
		descExpWhere27 = new WDDescRequeteWDR.Expression(9, "=", "CRM_Artigos.Tipo_Artigo = 2");
		descWhereElem28 = new WDDescRequeteWDR.Rubrique();
		descWhereElem28.setNom("CRM_Artigos.Tipo_Artigo");
		descWhereElem28.setAlias("Tipo_Artigo");
		descWhereElem28.setNomFichier("CRM_Artigos");
		descWhereElem28.setAliasFichier("CRM_Artigos");
		descExpWhere27.ajouterElement(descWhereElem28);
		descElemWhere29 = new WDDescRequeteWDR.Literal();
		// The value is stored as the string "2" and its type is given separately through
		// setTypeWL(8).
		descElemWhere29.setValeur("2");
		descElemWhere29.setTypeWL(8);
		descExpWhere27.ajouterElement(descElemWhere29);
		descExpWhere14.ajouterElement(descExpWhere27);
		descClauseWhere13.ajouterElement(descExpWhere14);
		descRequete3.ajouterClause(descClauseWhere13);
		// The SQL text has no row limit, and this clause is added with zero for its type, count
		// and offset.
		descClauseLimit30 = new WDDescRequeteWDR.Limit();
		descClauseLimit30.setType(0);
		descClauseLimit30.setNbEnregs(0);
		descClauseLimit30.setOffset(0);
		descRequete3.ajouterClause(descClauseLimit30);
		return descRequete3;
	}

	/**
	 * Only index 0 is mapped, to CRM_Artigos. Any other index, negative ones included, falls
	 * through the switch and returns null, so callers must expect null beyond the first table.
	 */
	@Override
	public String getNomFichier(int indice)
	{
		String result = null;
		switch (indice)
		{
			case 0:
				result = "CRM_Artigos";
				break;
		}
		return result;
	}

	/**
	 * Mirrors getNomFichier index for index and returns the same name, because the table's alias
	 * equals its name. If a table is ever added to FROM, both lookups and the Fichier node need a
	 * matching case.
	 */
	@Override
	public String getAliasFichier(int indice)
	{
		String result = null;
		switch (indice)
		{
			case 0:
				result = "CRM_Artigos";
				break;
		}
		return result;
	}
}
