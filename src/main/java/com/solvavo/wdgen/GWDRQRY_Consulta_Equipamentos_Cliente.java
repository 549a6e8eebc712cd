/*
 * Describes one parameterised query over the Equipamentos_Serie table for the query engine in
 * fr.pcsoft.wdjava, in two parallel forms: the SQL text returned by getCodeSQLOriginal and a
 * clause tree built by initArbre. The tree selects 43 columns, each under its own name as alias,
 * from the single table. It filters rows by three ANDed conditions: Cliente equals Param_Cliente,
 * ID_Estabelecimento lies between Param_PID_Est and Param_UID_Est, and Generico differs from 1.
 * getNomFichier and getAliasFichier resolve table index 0 to the same name used in both forms, so
 * the text, the tree and the table lookups must be edited together to stay consistent.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * The class declares no fields. initArbre builds a new tree on every call, and the other overrides
 * return constants, so nothing is carried between calls at this level.
 */
public class GWDRQRY_Consulta_Equipamentos_Cliente extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		// The logical query name is the class name without its GWDR prefix.
		return "QRY_Consulta_Equipamentos_Cliente";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Parameters appear here as {Name#n} placeholders, numbered 0 to 2 in order of appearance.
		// The expression texts inside initArbre write the same parameters without the #n suffix,
		// so a rename must be applied in both places. Standard SQL BETWEEN is inclusive: with
		// Param_PID_Est = 1 and Param_UID_Est = 3, rows with establishment 1, 2 or 3 qualify, and
		// a lower bound above the upper bound matches no rows.
		return " SELECT  Equipamentos_Serie.Equipamentos_SerieID AS Equipamentos_SerieID,	 Equipamentos_Serie.NSerie AS NSerie,	 Equipamentos_Serie.Equipamento AS Equipamento,	 Equipamentos_Serie.Garantia_Inicio AS Garantia_Inicio,	 Equipamentos_Serie.Garantia_Fim AS Garantia_Fim,	 Equipamentos_Serie.VendidoPor AS VendidoPor,	 Equipamentos_Serie.Data_Instalacao AS Data_Instalacao,	 Equipamentos_Serie.Doc_Venda AS Doc_Venda,	 Equipamentos_Serie.Descricao AS Descricao,	 Equipamentos_Serie.Generico AS Generico,	 Equipamentos_Serie.Obs AS Obs,	 Equipamentos_Serie.Ativo AS Ativo,	 Equipamentos_Serie.Tecnico AS Tecnico,	 Equipamentos_Serie.Valor_Mensal AS Valor_Mensal,	 Equipamentos_Serie.Periodo_Faturacao AS Periodo_Faturacao,	 Equipamentos_Serie.Valida_Anos AS Valida_Anos,	 Equipamentos_Serie.Debito_Diretos AS Debito_Diretos,	 Equipamentos_Serie.Ad_Debito_Direto AS Ad_Debito_Direto,	 Equipamentos_Serie.Doc_Compra AS Doc_Compra,	 Equipamentos_Serie.Marca AS Marca,	 Equipamentos_Serie.Modelo AS Modelo,	 Equipamentos_Serie.Cliente AS Cliente,	 Equipamentos_Serie.Fornec AS Fornec,	 Equipamentos_Serie.Nome_Cliente AS Nome_Cliente,	 Equipamentos_Serie.Nome_Fornecedor AS Nome_Fornecedor,	 Equipamentos_Serie.Contribuinte_Cliente AS Contribuinte_Cliente,	 Equipamentos_Serie.Contribuinte_Fornec AS Contribuinte_Fornec,	 Equipamentos_Serie.Data_Compra AS Data_Compra,	 Equipamentos_Serie.Data_Chegada AS Data_Chegada,	 Equipamentos_Serie.Cliente_Morada AS Cliente_Morada,	 Equipamentos_Serie.Cliente_Localidade AS Cliente_Localidade,	 Equipamentos_Serie.Cliente_CodPostal AS Cliente_CodPostal,	 Equipamentos_Serie.Cliente_Telefone AS Cliente_Telefone,	 Equipamentos_Serie.Cliente_Fax AS Cliente_Fax,	 Equipamentos_Serie.Cliente_Telemovel AS Cliente_Telemovel,	 Equipamentos_Serie.Cliente_EMail AS Cliente_EMail,	 Equipamentos_Serie.Data_Venda AS Data_Venda,	 Equipamentos_Serie.Valor_Venda AS Valor_Venda,	 Equipamentos_Serie.Data_Recepcao AS Data_Recepcao,	 Equipamentos_Serie.Garantia_Obs AS Garantia_Obs,	 Equipamentos_Serie.Artigo AS Artigo,	 Equipamentos_Serie.ID_Estabelecimento AS ID_Estabelecimento,	 Equipamentos_Serie.Localizacao AS Localizacao  FROM  Equipamentos_Serie  WHERE   Equipamentos_Serie.Cliente = {Param_Cliente#0} AND	Equipamentos_Serie.ID_Estabelecimento BETWEEN {Param_PID_Est#1} AND {Param_UID_Est#2} AND	Equipamentos_Serie.Generico <> 1";
	}

	@Override
	public String getNomFichier(int _nIndice)
	{
		// Only index 0 exists because the query reads one table. Any other index falls through the
		// switch to the null return, so an out-of-range index gives callers null rather than an
		// exception.
		switch(_nIndice)
		{
		case 0 : return "Equipamentos_Serie";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int _nIndice)
	{
		switch(_nIndice)
		{
		// The alias equals the table name, which matches the FROM in the SQL text having no AS
		// alias and matches every setAliasFichier call in initArbre. As in getNomFichier, any
		// index other than 0 yields null.
		case 0 : return "Equipamentos_Serie";
		}
		return null;
	}

	/**
	 * Builds the tree in the order SELECT, FROM, WHERE, LIMIT, adding each clause to requete1
	 * through ajouterClause. The WHERE clause is attached only after all of its nested expressions
	 * have been filled in. WDInvalidSQLException is declared for failures while building, and
	 * nothing in this body catches it.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select clauseSelect1 = new Select();
		clauseSelect1.setType(1);
		// Each Rubrique in the SELECT clause sets four values: the bare column name, the same name
		// as its alias, and Equipamentos_Serie as both table name and table alias. The 43 entries
		// are added in the same order as the columns of the SQL text, so positions in the tree
		// line up with positions in the text.
		Rubrique rubrique1 = new Rubrique();
		rubrique1.setNom("Equipamentos_SerieID");
		rubrique1.setAlias("Equipamentos_SerieID");
		rubrique1.setNomFichier("Equipamentos_Serie");
		rubrique1.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique1);
		Rubrique rubrique2 = new Rubrique();
		rubrique2.setNom("NSerie");
		rubrique2.setAlias("NSerie");
		rubrique2.setNomFichier("Equipamentos_Serie");
		rubrique2.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique2);
		Rubrique rubrique3 = new Rubrique();
		rubrique3.setNom("Equipamento");
		rubrique3.setAlias("Equipamento");
		rubrique3.setNomFichier("Equipamentos_Serie");
		rubrique3.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique3);
		Rubrique rubrique4 = new Rubrique();
		rubrique4.setNom("Garantia_Inicio");
		rubrique4.setAlias("Garantia_Inicio");
		rubrique4.setNomFichier("Equipamentos_Serie");
		rubrique4.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique4);
		Rubrique rubrique5 = new Rubrique();
		rubrique5.setNom("Garantia_Fim");
		rubrique5.setAlias("Garantia_Fim");
		rubrique5.setNomFichier("Equipamentos_Serie");
		rubrique5.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique5);
		Rubrique rubrique6 = new Rubrique();
		rubrique6.setNom("VendidoPor");
		rubrique6.setAlias("VendidoPor");
		rubrique6.setNomFichier("Equipamentos_Serie");
		rubrique6.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique6);
		Rubrique rubrique7 = new Rubrique();
		rubrique7.setNom("Data_Instalacao");
		rubrique7.setAlias("Data_Instalacao");
		rubrique7.setNomFichier("Equipamentos_Serie");
		rubrique7.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique7);
		Rubrique rubrique8 = new Rubrique();
		rubrique8.setNom("Doc_Venda");
		rubrique8.setAlias("Doc_Venda");
		rubrique8.setNomFichier("Equipamentos_Serie");
		rubrique8.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique8);
		Rubrique rubrique9 = new Rubrique();
		rubrique9.setNom("Descricao");
		rubrique9.setAlias("Descricao");
		rubrique9.setNomFichier("Equipamentos_Serie");
		rubrique9.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique9);
		// Generico is both selected here and filtered by expression5 below, so returned rows never
		// hold 1 in this column.
		Rubrique rubrique10 = new Rubrique();
		rubrique10.setNom("Generico");
		rubrique10.setAlias("Generico");
		rubrique10.setNomFichier("Equipamentos_Serie");
		rubrique10.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique10);
		Rubrique rubrique11 = new Rubrique();
		rubrique11.setNom("Obs");
		rubrique11.setAlias("Obs");
		rubrique11.setNomFichier("Equipamentos_Serie");
		rubrique11.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique11);
		Rubrique rubrique12 = new Rubrique();
		rubrique12.setNom("Ativo");
		rubrique12.setAlias("Ativo");
		rubrique12.setNomFichier("Equipamentos_Serie");
		rubrique12.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique12);
		Rubrique rubrique13 = new Rubrique();
		rubrique13.setNom("Tecnico");
		rubrique13.setAlias("Tecnico");
		rubrique13.setNomFichier("Equipamentos_Serie");
		rubrique13.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique13);
		Rubrique rubrique14 = new Rubrique();
		rubrique14.setNom("Valor_Mensal");
		rubrique14.setAlias("Valor_Mensal");
		rubrique14.setNomFichier("Equipamentos_Serie");
		rubrique14.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique14);
		Rubrique rubrique15 = new Rubrique();
		rubrique15.setNom("Periodo_Faturacao");
		rubrique15.setAlias("Periodo_Faturacao");
		rubrique15.setNomFichier("Equipamentos_Serie");
		rubrique15.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique15);
		Rubrique rubrique16 = new Rubrique();
		rubrique16.setNom("Valida_Anos");
		rubrique16.setAlias("Valida_Anos");
		rubrique16.setNomFichier("Equipamentos_Serie");
		rubrique16.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique16);
		Rubrique rubrique17 = new Rubrique();
		rubrique17.setNom("Debito_Diretos");
		rubrique17.setAlias("Debito_Diretos");
		rubrique17.setNomFichier("Equipamentos_Serie");
		rubrique17.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique17);
		Rubrique rubrique18 = new Rubrique();
		rubrique18.setNom("Ad_Debito_Direto");
		rubrique18.setAlias("Ad_Debito_Direto");
		rubrique18.setNomFichier("Equipamentos_Serie");
		rubrique18.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique18);
		Rubrique rubrique19 = new Rubrique();
		rubrique19.setNom("Doc_Compra");
		rubrique19.setAlias("Doc_Compra");
		rubrique19.setNomFichier("Equipamentos_Serie");
		rubrique19.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique19);
		Rubrique rubrique20 = new Rubrique();
		rubrique20.setNom("Marca");
		rubrique20.setAlias("Marca");
		rubrique20.setNomFichier("Equipamentos_Serie");
		rubrique20.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique20);
		Rubrique rubrique21 = new Rubrique();
		rubrique21.setNom("Modelo");
		rubrique21.setAlias("Modelo");
		rubrique21.setNomFichier("Equipamentos_Serie");
		rubrique21.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique21);
		// Cliente is also the column compared with Param_Cliente in expression3, so every row of
		// one result carries the value that was passed in.
		Rubrique rubrique22 = new Rubrique();
		rubrique22.setNom("Cliente");
		rubrique22.setAlias("Cliente");
		rubrique22.setNomFichier("Equipamentos_Serie");
		rubrique22.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique22);
		Rubrique rubrique23 = new Rubrique();
		rubrique23.setNom("Fornec");
		rubrique23.setAlias("Fornec");
		rubrique23.setNomFichier("Equipamentos_Serie");
		rubrique23.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique23);
		Rubrique rubrique24 = new Rubrique();
		rubrique24.setNom("Nome_Cliente");
		rubrique24.setAlias("Nome_Cliente");
		rubrique24.setNomFichier("Equipamentos_Serie");
		rubrique24.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique24);
		Rubrique rubrique25 = new Rubrique();
		rubrique25.setNom("Nome_Fornecedor");
		rubrique25.setAlias("Nome_Fornecedor");
		rubrique25.setNomFichier("Equipamentos_Serie");
		rubrique25.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique25);
		Rubrique rubrique26 = new Rubrique();
		rubrique26.setNom("Contribuinte_Cliente");
		rubrique26.setAlias("Contribuinte_Cliente");
		rubrique26.setNomFichier("Equipamentos_Serie");
		rubrique26.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique26);
		Rubrique rubrique27 = new Rubrique();
		rubrique27.setNom("Contribuinte_Fornec");
		rubrique27.setAlias("Contribuinte_Fornec");
		rubrique27.setNomFichier("Equipamentos_Serie");
		rubrique27.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique27);
		Rubrique rubrique28 = new Rubrique();
		rubrique28.setNom("Data_Compra");
		rubrique28.setAlias("Data_Compra");
		rubrique28.setNomFichier("Equipamentos_Serie");
		rubrique28.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique28);
		Rubrique rubrique29 = new Rubrique();
		rubrique29.setNom("Data_Chegada");
		rubrique29.setAlias("Data_Chegada");
		rubrique29.setNomFichier("Equipamentos_Serie");
		rubrique29.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique29);
		Rubrique rubrique30 = new Rubrique();
		rubrique30.setNom("Cliente_Morada");
		rubrique30.setAlias("Cliente_Morada");
		rubrique30.setNomFichier("Equipamentos_Serie");
		rubrique30.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique30);
		Rubrique rubrique31 = new Rubrique();
		rubrique31.setNom("Cliente_Localidade");
		rubrique31.setAlias("Cliente_Localidade");
		rubrique31.setNomFichier("Equipamentos_Serie");
		rubrique31.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique31);
		Rubrique rubrique32 = new Rubrique();
		rubrique32.setNom("Cliente_CodPostal");
		rubrique32.setAlias("Cliente_CodPostal");
		rubrique32.setNomFichier("Equipamentos_Serie");
		rubrique32.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique32);
		Rubrique rubrique33 = new Rubrique();
		rubrique33.setNom("Cliente_Telefone");
		rubrique33.setAlias("Cliente_Telefone");
		rubrique33.setNomFichier("Equipamentos_Serie");
		rubrique33.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique33);
		Rubrique rubrique34 = new Rubrique();
		rubrique34.setNom("Cliente_Fax");
		rubrique34.setAlias("Cliente_Fax");
		rubrique34.setNomFichier("Equipamentos_Serie");
		rubrique34.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique34);
		Rubrique rubrique35 = new Rubrique();
		rubrique35.setNom("Cliente_Telemovel");
		rubrique35.setAlias("Cliente_Telemovel");
		rubrique35.setNomFichier("Equipamentos_Serie");
		rubrique35.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique35);
		Rubrique rubrique36 = new Rubrique();
		rubrique36.setNom("Cliente_EMail");
		rubrique36.setAlias("Cliente_EMail");
		rubrique36.setNomFichier("Equipamentos_Serie");
		rubrique36.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique36);
		Rubrique rubrique37 = new Rubrique();
		rubrique37.setNom("Data_Venda");
		rubrique37.setAlias("Data_Venda");
		rubrique37.setNomFichier("Equipamentos_Serie");
		rubrique37.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique37);
		Rubrique rubrique38 = new Rubrique();
		rubrique38.setNom("Valor_Venda");
		rubrique38.setAlias("Valor_Venda");
		rubrique38.setNomFichier("Equipamentos_Serie");
		rubrique38.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique38);
		Rubrique rubrique39 = new Rubrique();
		rubrique39.setNom("Data_Recepcao");
		rubrique39.setAlias("Data_Recepcao");
		rubrique39.setNomFichier("Equipamentos_Serie");
		rubrique39.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique39);
		Rubrique rubrique40 = new Rubrique();
		rubrique40.setNom("Garantia_Obs");
		rubrique40.setAlias("Garantia_Obs");
		rubrique40.setNomFichier("Equipamentos_Serie");
		rubrique40.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique40);
		Rubrique rubrique41 = new Rubrique();
		rubrique41.setNom("Artigo");
		rubrique41.setAlias("Artigo");
		rubrique41.setNomFichier("Equipamentos_Serie");
		rubrique41.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique41);
		// ID_Estabelecimento is the column bounded by Param_PID_Est and Param_UID_Est in
		// expression4.
		Rubrique rubrique42 = new Rubrique();
		rubrique42.setNom("ID_Estabelecimento");
		rubrique42.setAlias("ID_Estabelecimento");
		rubrique42.setNomFichier("Equipamentos_Serie");
		rubrique42.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique42);
		Rubrique rubrique43 = new Rubrique();
		rubrique43.setNom("Localizacao");
		rubrique43.setAlias("Localizacao");
		rubrique43.setNomFichier("Equipamentos_Serie");
		rubrique43.setAliasFichier("Equipamentos_Serie");
		clauseSelect1.ajouterElement(rubrique43);
		// The single Fichier uses the same name and alias that getNomFichier(0) and
		// getAliasFichier(0) return. Every Rubrique names this alias as its table alias, so
		// changing one of these requires changing the others.
		From clauseFrom1 = new From();
		Fichier fichier1 = new Fichier();
		fichier1.setNom("Equipamentos_Serie");
		fichier1.setAlias("Equipamentos_Serie");
		clauseFrom1.ajouterElement(fichier1);
		// Clauses are added to the Requete in SQL order. SELECT and FROM are added here, and WHERE
		// and LIMIT are added later, once their contents are built.
		Requete requete1 = new Requete(1);
		requete1.ajouterClause(clauseSelect1);
		requete1.ajouterClause(clauseFrom1);
		// The WHERE tree groups left to right as ((Cliente test AND establishment range) AND
		// Generico test). expression1 holds expression2 and expression5, and expression2 holds
		// expression3 and expression4. Each node's text is the exact slice of the condition it
		// covers, including the CRLF and tab between conditions. The first constructor argument is
		// a numeric code that travels with the operator string.
		Expression expression1 = new Expression(24, "AND", "Equipamentos_Serie.Cliente = {Param_Cliente}\r\n	AND	Equipamentos_Serie.ID_Estabelecimento BETWEEN {Param_PID_Est} AND {Param_UID_Est}\r\n	AND	Equipamentos_Serie.Generico <> 1");
		Expression expression2 = new Expression(24, "AND", "Equipamentos_Serie.Cliente = {Param_Cliente}\r\n	AND	Equipamentos_Serie.ID_Estabelecimento BETWEEN {Param_PID_Est} AND {Param_UID_Est}");
		Expression expression3 = new Expression(9, "=", "Equipamentos_Serie.Cliente = {Param_Cliente}");
		// Inside expressions, the column name is qualified with the table name while the alias is
		// left bare. In the SELECT entries, both are bare.
		Rubrique rubrique44 = new Rubrique();
		rubrique44.setNom("Equipamentos_Serie.Cliente");
		rubrique44.setAlias("Cliente");
		rubrique44.setNomFichier("Equipamentos_Serie");
		rubrique44.setAliasFichier("Equipamentos_Serie");
		expression3.ajouterElement(rubrique44);
		// The parameter is added after the column, which gives the left and right operands of = in
		// the same order as the text.
		Parametre parametre1 = new Parametre();
		parametre1.setNom("Param_Cliente");
		expression3.ajouterElement(parametre1);
		// expression3 is added to expression2 before expression4, which keeps the Cliente test
		// first, as in the text.
		expression2.ajouterElement(expression3);
		Expression expression4 = new Expression(23, "BETWEEN", "Equipamentos_Serie.ID_Estabelecimento BETWEEN {Param_PID_Est} AND {Param_UID_Est}");
		Rubrique rubrique45 = new Rubrique();
		rubrique45.setNom("Equipamentos_Serie.ID_Estabelecimento");
		rubrique45.setAlias("ID_Estabelecimento");
		rubrique45.setNomFichier("Equipamentos_Serie");
		rubrique45.setAliasFichier("Equipamentos_Serie");
		expression4.ajouterElement(rubrique45);
		// After the column, the two bounds are added in text order: lower bound Param_PID_Est,
		// then upper bound Param_UID_Est. Swapping the two ajouterElement calls would leave the
		// text string unchanged but put the parameters in opposite positions in the tree.
		Parametre parametre2 = new Parametre();
		parametre2.setNom("Param_PID_Est");
		Parametre parametre3 = new Parametre();
		parametre3.setNom("Param_UID_Est");
		expression4.ajouterElement(parametre2);
		expression4.ajouterElement(parametre3);
		// The NOT_BETWEEN option is set to "0", alongside an expression text that reads BETWEEN
		// without NOT.
		expression4.ajouterOption(EWDOptionRequete.NOT_BETWEEN,"0");
		expression2.ajouterElement(expression4);
		// expression2 is now complete and becomes the left operand of the outer AND. expression5
		// is appended after it as the right operand.
		expression1.ajouterElement(expression2);
		Expression expression5 = new Expression(10, "<>", "Equipamentos_Serie.Generico <> 1");
		Rubrique rubrique46 = new Rubrique();
		rubrique46.setNom("Equipamentos_Serie.Generico");
		rubrique46.setAlias("Generico");
		rubrique46.setNomFichier("Equipamentos_Serie");
		rubrique46.setAliasFichier("Equipamentos_Serie");
		expression5.ajouterElement(rubrique46);
		// The compared value is the literal string "1" with a numeric type code, not a Parametre.
		// It is therefore fixed in the query and cannot be supplied by the caller.
		Literal literal1 = new Literal();
		literal1.setValeur("1");
		literal1.setTypeWL(1);
		expression5.ajouterElement(literal1);
		expression1.ajouterElement(expression5);
		// The Where clause wraps only the root expression1. The nested expressions reach the
		// clause through expression1.
		Where clauseWhere1 = new Where();
		clauseWhere1.ajouterElement(expression1);
		requete1.ajouterClause(clauseWhere1);
		// The SQL text has no row limit, and this Limit clause carries zero for its type, record
		// count and offset.
		Limit limite1 = new Limit();
		limite1.setType(0);
		limite1.setNbEnregs(0);
		limite1.setOffset(0);
		requete1.ajouterClause(limite1);
		// Each call returns a newly built tree, so a caller can modify the result without
		// affecting later calls.
		return requete1;
	}
}
