/*
 * Describes one parameterised query over the Equipamentos_Serie file in two forms: SQL text, and a
 * clause tree that initArbre builds from scratch on each call. The query reads 45 columns and
 * keeps rows whose Cliente equals Param_Cliente and whose ID_Estabelecimento lies between Param_PE
 * and Param_UE. Rows are sorted by NSerie ascending. The tree follows the SQL text clause by
 * clause and column by column, so an edit to one needs the matching edit to the other for both to
 * keep describing the same query. getNomFichier and getAliasFichier answer for the single file the
 * query reads, at index 0.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Every method only returns constants or objects built from literals, and no field is kept, so
 * instances hold no state and each call gives the same answer.
 */
public class GWDRQRY_Equipamentos_Select_Cliente_Est extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		// This logical name equals the class name without its leading GWDR prefix, so a rename of
		// the query has to touch both.
		return "QRY_Equipamentos_Select_Cliente_Est";
	}

	@Override
	public String getCodeSQLOriginal() {
		// Placeholders here carry a position after the hash, 0 to 2 in the order they appear,
		// while the tree below names the same parameters without it. In standard SQL, BETWEEN
		// includes both ends, so with Param_PE = 3 and Param_UE = 5 a row with ID_Estabelecimento
		// 3, 4 or 5 passes. If Param_PE is above Param_UE, no row passes. ORDER BY refers to the
		// output alias NSerie, which is the same as the column name.
		return " SELECT  Equipamentos_Serie.Equipamentos_SerieID AS Equipamentos_SerieID,\t Equipamentos_Serie.NSerie AS NSerie,\t Equipamentos_Serie.Equipamento AS Equipamento,\t Equipamentos_Serie.Garantia_Inicio AS Garantia_Inicio,\t Equipamentos_Serie.Garantia_Fim AS Garantia_Fim,\t Equipamentos_Serie.VendidoPor AS VendidoPor,\t Equipamentos_Serie.Data_Instalacao AS Data_Instalacao,\t Equipamentos_Serie.Doc_Venda AS Doc_Venda,\t Equipamentos_Serie.Cliente AS Cliente,\t Equipamentos_Serie.Descricao AS Descricao,\t Equipamentos_Serie.Generico AS Generico,\t Equipamentos_Serie.Obs AS Obs,\t Equipamentos_Serie.Ativo AS Ativo,\t Equipamentos_Serie.Tecnico AS Tecnico,\t Equipamentos_Serie.Valor_Mensal AS Valor_Mensal,\t Equipamentos_Serie.Localizacao AS Localizacao,\t Equipamentos_Serie.Periodo_Faturacao AS Periodo_Faturacao,\t Equipamentos_Serie.Valida_Anos AS Valida_Anos,\t Equipamentos_Serie.Debito_Diretos AS Debito_Diretos,\t Equipamentos_Serie.Ad_Debito_Direto AS Ad_Debito_Direto,\t Equipamentos_Serie.Doc_Compra AS Doc_Compra,\t Equipamentos_Serie.Marca AS Marca,\t Equipamentos_Serie.Modelo AS Modelo,\t Equipamentos_Serie.Fornec AS Fornec,\t Equipamentos_Serie.Nome_Cliente AS Nome_Cliente,\t Equipamentos_Serie.Nome_Fornecedor AS Nome_Fornecedor,\t Equipamentos_Serie.Contribuinte_Cliente AS Contribuinte_Cliente,\t Equipamentos_Serie.Contribuinte_Fornec AS Contribuinte_Fornec,\t Equipamentos_Serie.Data_Compra AS Data_Compra,\t Equipamentos_Serie.Data_Chegada AS Data_Chegada,\t Equipamentos_Serie.Cliente_Morada AS Cliente_Morada,\t Equipamentos_Serie.Cliente_Localidade AS Cliente_Localidade,\t Equipamentos_Serie.Cliente_CodPostal AS Cliente_CodPostal,\t Equipamentos_Serie.Cliente_Telefone AS Cliente_Telefone,\t Equipamentos_Serie.Cliente_Fax AS Cliente_Fax,\t Equipamentos_Serie.Cliente_Telemovel AS Cliente_Telemovel,\t Equipamentos_Serie.Cliente_EMail AS Cliente_EMail,\t Equipamentos_Serie.Data_Venda AS Data_Venda,\t Equipamentos_Serie.Valor_Venda AS Valor_Venda,\t Equipamentos_Serie.Data_Recepcao AS Data_Recepcao,\t Equipamentos_Serie.Garantia_Obs AS Garantia_Obs,\t Equipamentos_Serie.Artigo AS Artigo,\t Equipamentos_Serie.ID_Estabelecimento AS ID_Estabelecimento,\t Equipamentos_Serie.Descricao_Base AS Descricao_Base,\t Equipamentos_Serie.Data_Criacao AS Data_Criacao  FROM  Equipamentos_Serie  WHERE   Equipamentos_Serie.Cliente = {Param_Cliente#0} AND\tEquipamentos_Serie.ID_Estabelecimento BETWEEN {Param_PE#1} AND {Param_UE#2}  ORDER BY  NSerie ASC";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		// Stays null until the first block creates the Requete. The WHERE, ORDER BY and LIMIT
		// blocks all call ajouterClause on it, so that block has to run before them.
		Requete requeteResultat = null;
		{
			// The select list receives one Rubrique per output column. They are added in the same
			// order as the column list in the SQL text, from Equipamentos_SerieID through
			// Data_Criacao.
			Select select = new Select();
			select.setType(1);
			{
				// Each column block sets the name, alias, file name and file alias. In the select
				// list the name and alias are the same and both file values are
				// Equipamentos_Serie. Each block has its own braces, so the local name rubrique
				// can be declared again in the next one.
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Equipamentos_SerieID");
				rubrique.setAlias("Equipamentos_SerieID");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				// NSerie is also the sort key in the ORDER BY block, so renaming it here means
				// renaming it there and in the SQL text as well.
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("NSerie");
				rubrique.setAlias("NSerie");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Equipamento");
				rubrique.setAlias("Equipamento");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Garantia_Inicio");
				rubrique.setAlias("Garantia_Inicio");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Garantia_Fim");
				rubrique.setAlias("Garantia_Fim");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("VendidoPor");
				rubrique.setAlias("VendidoPor");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Data_Instalacao");
				rubrique.setAlias("Data_Instalacao");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Doc_Venda");
				rubrique.setAlias("Doc_Venda");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				// Cliente is selected here and is also the left operand of the equality test in
				// the WHERE block.
				rubrique.setNom("Cliente");
				rubrique.setAlias("Cliente");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Descricao");
				rubrique.setAlias("Descricao");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Generico");
				rubrique.setAlias("Generico");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Obs");
				rubrique.setAlias("Obs");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Ativo");
				rubrique.setAlias("Ativo");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Tecnico");
				rubrique.setAlias("Tecnico");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Valor_Mensal");
				rubrique.setAlias("Valor_Mensal");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Localizacao");
				rubrique.setAlias("Localizacao");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Periodo_Faturacao");
				rubrique.setAlias("Periodo_Faturacao");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Valida_Anos");
				rubrique.setAlias("Valida_Anos");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Debito_Diretos");
				rubrique.setAlias("Debito_Diretos");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Ad_Debito_Direto");
				rubrique.setAlias("Ad_Debito_Direto");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Doc_Compra");
				rubrique.setAlias("Doc_Compra");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Marca");
				rubrique.setAlias("Marca");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Modelo");
				rubrique.setAlias("Modelo");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Fornec");
				rubrique.setAlias("Fornec");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Nome_Cliente");
				rubrique.setAlias("Nome_Cliente");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Nome_Fornecedor");
				rubrique.setAlias("Nome_Fornecedor");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Contribuinte_Cliente");
				rubrique.setAlias("Contribuinte_Cliente");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Contribuinte_Fornec");
				rubrique.setAlias("Contribuinte_Fornec");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Data_Compra");
				rubrique.setAlias("Data_Compra");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Data_Chegada");
				rubrique.setAlias("Data_Chegada");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Cliente_Morada");
				rubrique.setAlias("Cliente_Morada");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Cliente_Localidade");
				rubrique.setAlias("Cliente_Localidade");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Cliente_CodPostal");
				rubrique.setAlias("Cliente_CodPostal");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Cliente_Telefone");
				rubrique.setAlias("Cliente_Telefone");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Cliente_Fax");
				rubrique.setAlias("Cliente_Fax");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Cliente_Telemovel");
				rubrique.setAlias("Cliente_Telemovel");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Cliente_EMail");
				rubrique.setAlias("Cliente_EMail");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Data_Venda");
				rubrique.setAlias("Data_Venda");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Valor_Venda");
				rubrique.setAlias("Valor_Venda");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Data_Recepcao");
				rubrique.setAlias("Data_Recepcao");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Garantia_Obs");
				rubrique.setAlias("Garantia_Obs");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Artigo");
				rubrique.setAlias("Artigo");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				// ID_Estabelecimento is selected here and is also the column tested by the BETWEEN
				// range in the WHERE block.
				rubrique.setNom("ID_Estabelecimento");
				rubrique.setAlias("ID_Estabelecimento");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Descricao_Base");
				rubrique.setAlias("Descricao_Base");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("Data_Criacao");
				rubrique.setAlias("Data_Criacao");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// Fin de la rubrique
				select.ajouterElement(rubrique);
			}
			// Fin de la clause
			From from = new From();
			{
				// The only source file. Its name and alias match the values returned by
				// getNomFichier and getAliasFichier for index 0.
				Fichier fichier = new Fichier();
				fichier.setNom("Equipamentos_Serie");
				fichier.setAlias("Equipamentos_Serie");
				// Fin du fichier
				from.ajouterElement(fichier);
			}
			// Fin de la clause
			requeteResultat = new Requete(1);
			// SELECT goes in before FROM, which follows the clause order of the SQL text.
			requeteResultat.ajouterClause(select);
			requeteResultat.ajouterClause(from);
		}
		{
			// Root of the WHERE condition, labelled AND. Its text covers both conditions and uses
			// bare placeholders with a CRLF line break and a tab, unlike the hash-indexed form in
			// getCodeSQLOriginal. Its two children are added below in the same order as in the
			// text: the equality first, then the range.
			Expression expression = new Expression(24, "AND", "Equipamentos_Serie.Cliente = {Param_Cliente}\r\n	AND	Equipamentos_Serie.ID_Estabelecimento BETWEEN {Param_PE} AND {Param_UE}");
			{
				// Equality node. The column is added first and the parameter second, which matches
				// the left and right sides of "Cliente = {Param_Cliente}" in its text.
				Expression expression2 = new Expression(9, "=", "Equipamentos_Serie.Cliente = {Param_Cliente}");
				{
					Rubrique rubrique = new Rubrique();
					// Inside the WHERE tree the column name is qualified with the file name while
					// the alias is not. In the select list both are the plain name.
					rubrique.setNom("Equipamentos_Serie.Cliente");
					rubrique.setAlias("Cliente");
					rubrique.setNomFichier("Equipamentos_Serie");
					rubrique.setAliasFichier("Equipamentos_Serie");
					// Fin de la rubrique
					expression2.ajouterElement(rubrique);
				}
				{
					Parametre parametre = new Parametre();
					// The parameter is named without braces or a hash index, so the caller binds
					// it by this name.
					parametre.setNom("Param_Cliente");
					expression2.ajouterElement(parametre);
				}
				// Fin de l'expression
				expression.ajouterElement(expression2);
			}
			{
				// Range node with three children in a fixed order: the tested column, the lower
				// bound Param_PE, then the upper bound Param_UE. Swapping the two parameter blocks
				// would swap the bounds, and if the lower value then exceeds the upper one, no row
				// passes.
				Expression expression2 = new Expression(23, "BETWEEN", "Equipamentos_Serie.ID_Estabelecimento BETWEEN {Param_PE} AND {Param_UE}");
				{
					Rubrique rubrique = new Rubrique();
					rubrique.setNom("Equipamentos_Serie.ID_Estabelecimento");
					rubrique.setAlias("ID_Estabelecimento");
					rubrique.setNomFichier("Equipamentos_Serie");
					rubrique.setAliasFichier("Equipamentos_Serie");
					// Fin de la rubrique
					expression2.ajouterElement(rubrique);
				}
				{
					Parametre parametre = new Parametre();
					// Lower bound of the range. It is the second placeholder, position 1, in the
					// SQL text.
					parametre.setNom("Param_PE");
					expression2.ajouterElement(parametre);
				}
				{
					Parametre parametre = new Parametre();
					// Upper bound of the range. It is the third placeholder, position 2, in the
					// SQL text.
					parametre.setNom("Param_UE");
					expression2.ajouterElement(parametre);
				}
				// This condition's text, and the SQL text as a whole, use BETWEEN without NOT.
				expression2.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
				// Fin de l'expression
				expression.ajouterElement(expression2);
			}
			// Fin de l'expression
			Where where = new Where();
			where.ajouterElement(expression);
			// Fin de la clause
			requeteResultat.ajouterClause(where);
		}
		{
			// The sort has a single key, NSerie. The SQL text sorts on it ascending and has no
			// second key, so the order of rows that share an NSerie value is not set by this
			// query.
			OrderBy orderBy = new OrderBy();
			{
				Rubrique rubrique = new Rubrique();
				rubrique.setNom("NSerie");
				rubrique.setAlias("NSerie");
				rubrique.setNomFichier("Equipamentos_Serie");
				rubrique.setAliasFichier("Equipamentos_Serie");
				// The sort options are carried as strings, as they are on the range node in the
				// WHERE block.
				rubrique.ajouterOption(EWDOptionRequete.TRI, "0");
				rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
				// Fin de la rubrique
				orderBy.ajouterElement(rubrique);
			}
			// Fin de la clause
			requeteResultat.ajouterClause(orderBy);
		}
		{
			// The SQL text has no LIMIT or OFFSET clause, and the type, record count and offset
			// given to this clause are all zero.
			Limit limit = new Limit();
			limit.setType(0);
			limit.setNbEnregs(0);
			limit.setOffset(0);
			// Fin de la clause
			requeteResultat.ajouterClause(limit);
		}
		// Returns a tree built from new objects on every call, so a caller that changes the
		// returned tree does not affect the next call.
		return requeteResultat;
	}

	@Override
	public String getNomFichier(int index) {
		// Only index 0 maps to a file, since the query reads just Equipamentos_Serie. Any other
		// index, negative ones included, falls to default and returns null, so callers have to
		// check for null before using the result.
		switch (index) {
		case 0:
			return "Equipamentos_Serie";
		default:
			return null;
		}
	}

	@Override
	public String getAliasFichier(int index) {
		// Same index rule as getNomFichier: index 0 gives the file alias, which here equals the
		// file name, and every other index gives null. Adding a second file to the FROM clause
		// would need a matching case in both methods.
		switch (index) {
		case 0:
			return "Equipamentos_Serie";
		default:
			return null;
		}
	}
}
