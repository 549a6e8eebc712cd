/*
 * Describes one parameterised query to the WDDescRequeteWDR base class in two forms: the SQL text,
 * and a tree of clause nodes that spells out the same query piece by piece. The query reads
 * fourteen columns of CRM_Estabelecimentos, keeps the rows whose Cliente equals the Param_Cli
 * parameter, and sorts them by Descricao. initArbre builds the tree clause by clause and returns
 * it. getNomFichier and getAliasFichier report the one table the FROM clause uses, at index 0.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_CRM_Estabelecimento_Select_Cli extends WDDescRequeteWDR
{

	/**
	 * The logical name is the class name without its leading GWDR prefix.
	 */
	@Override
	public String getNomLogique()
	{
		return "QRY_CRM_Estabelecimento_Select_Cli";
	}

	/**
	 * The tree from initArbre repeats this text's columns, filter and ordering, so a change here
	 * has to be matched there for the two forms to agree.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return
		" SELECT  CRM_Estabelecimentos.CRM_EstabelecimentosID AS CRM_EstabelecimentosID,\t CRM_Estabelecimentos.Cliente AS Cliente,\t CRM_Estabelecimentos.Descricao AS Descricao,\t CRM_Estabelecimentos.Morada AS Morada,\t CRM_Estabelecimentos.Localidade AS Localidade,\t CRM_Estabelecimentos.CodPostal AS CodPostal,\t CRM_Estabelecimentos.Codigo AS Codigo,\t CRM_Estabelecimentos.Telefone AS Telefone,\t CRM_Estabelecimentos.Telemovel AS Telemovel,\t CRM_Estabelecimentos.email AS email,\t CRM_Estabelecimentos.Reponsavel AS Reponsavel,\t CRM_Estabelecimentos.Sede AS Sede,\t CRM_Estabelecimentos.Deslocacao_Tempo AS Deslocacao_Tempo,\t CRM_Estabelecimentos.Deslocacao_KM AS Deslocacao_KM "+
		" FROM  CRM_Estabelecimentos "+
		" WHERE   CRM_Estabelecimentos.Cliente = {Param_Cli#0} "+
		" ORDER BY  Descricao ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// These locals are reassigned for each node, so every column, table or operand added below
		// is a new object and not a shared one.
		WDDescRequeteWDR.Select tempSelect;
		WDDescRequeteWDR.Rubrique tempRubrique;
		WDDescRequeteWDR.From tempFrom;
		WDDescRequeteWDR.Fichier tempFichier;
		WDDescRequeteWDR.Requete tempRequete;
		WDDescRequeteWDR.Expression tempExpression;
		WDDescRequeteWDR.Where tempWhere;
		WDDescRequeteWDR.Parametre tempParametre;
		WDDescRequeteWDR.OrderBy tempOrderBy;
		WDDescRequeteWDR.Limit tempLimit;
		// The select list has fourteen columns in the same order as the SQL text, from
		// CRM_EstabelecimentosID (position 0) to Deslocacao_KM (position 13). Each column's alias
		// is its own name, and each is tied to CRM_Estabelecimentos.
		tempSelect = new WDDescRequeteWDR.Select();
		tempSelect.setType(1);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("CRM_EstabelecimentosID");
			tempRubrique.setAlias("CRM_EstabelecimentosID");
			tempRubrique.setNomFichier("CRM_Estabelecimentos");
			tempRubrique.setAliasFichier("CRM_Estabelecimentos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("Cliente");
			tempRubrique.setAlias("Cliente");
			tempRubrique.setNomFichier("CRM_Estabelecimentos");
			tempRubrique.setAliasFichier("CRM_Estabelecimentos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("Descricao");
			tempRubrique.setAlias("Descricao");
			tempRubrique.setNomFichier("CRM_Estabelecimentos");
			tempRubrique.setAliasFichier("CRM_Estabelecimentos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("Morada");
			tempRubrique.setAlias("Morada");
			tempRubrique.setNomFichier("CRM_Estabelecimentos");
			tempRubrique.setAliasFichier("CRM_Estabelecimentos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("Localidade");
			tempRubrique.setAlias("Localidade");
			tempRubrique.setNomFichier("CRM_Estabelecimentos");
			tempRubrique.setAliasFichier("CRM_Estabelecimentos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("CodPostal");
			tempRubrique.setAlias("CodPostal");
			tempRubrique.setNomFichier("CRM_Estabelecimentos");
			tempRubrique.setAliasFichier("CRM_Estabelecimentos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("Codigo");
			tempRubrique.setAlias("Codigo");
			tempRubrique.setNomFichier("CRM_Estabelecimentos");
			tempRubrique.setAliasFichier("CRM_Estabelecimentos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("Telefone");
			tempRubrique.setAlias("Telefone");
			tempRubrique.setNomFichier("CRM_Estabelecimentos");
			tempRubrique.setAliasFichier("CRM_Estabelecimentos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("Telemovel");
			tempRubrique.setAlias("Telemovel");
			tempRubrique.setNomFichier("CRM_Estabelecimentos");
			tempRubrique.setAliasFichier("CRM_Estabelecimentos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("email");
			tempRubrique.setAlias("email");
			tempRubrique.setNomFichier("CRM_Estabelecimentos");
			tempRubrique.setAliasFichier("CRM_Estabelecimentos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			// Reponsavel is spelled as in the SQL text; the two spellings have to stay identical.
			tempRubrique.setNom("Reponsavel");
			tempRubrique.setAlias("Reponsavel");
			tempRubrique.setNomFichier("CRM_Estabelecimentos");
			tempRubrique.setAliasFichier("CRM_Estabelecimentos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("Sede");
			tempRubrique.setAlias("Sede");
			tempRubrique.setNomFichier("CRM_Estabelecimentos");
			tempRubrique.setAliasFichier("CRM_Estabelecimentos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("Deslocacao_Tempo");
			tempRubrique.setAlias("Deslocacao_Tempo");
			tempRubrique.setNomFichier("CRM_Estabelecimentos");
			tempRubrique.setAliasFichier("CRM_Estabelecimentos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("Deslocacao_KM");
			tempRubrique.setAlias("Deslocacao_KM");
			tempRubrique.setNomFichier("CRM_Estabelecimentos");
			tempRubrique.setAliasFichier("CRM_Estabelecimentos");
			tempSelect.ajouterElement(tempRubrique);
		// FROM holds one table, the same name that getNomFichier and getAliasFichier return for
		// index 0.
		tempFrom = new WDDescRequeteWDR.From();
			tempFichier = new WDDescRequeteWDR.Fichier();
			tempFichier.setNom("CRM_Estabelecimentos");
			tempFichier.setAlias("CRM_Estabelecimentos");
			tempFrom.ajouterElement(tempFichier);
		// Clauses are added in SQL order: select, from, where, order by, then limit.
		tempRequete = new WDDescRequeteWDR.Requete(1);
			tempRequete.ajouterClause(tempSelect);
			tempRequete.ajouterClause(tempFrom);
				// The expression text writes the placeholder as {Param_Cli}, without the #0 suffix
				// used in getCodeSQLOriginal. Its two operands follow: the column first, then the
				// parameter.
				tempExpression = new WDDescRequeteWDR.Expression(9,"=","CRM_Estabelecimentos.Cliente = {Param_Cli}");
					tempRubrique = new WDDescRequeteWDR.Rubrique();
					// Unlike the select-list columns, this operand's name includes the table
					// prefix, while its alias is still the bare column name.
					tempRubrique.setNom("CRM_Estabelecimentos.Cliente");
					tempRubrique.setAlias("Cliente");
					tempRubrique.setNomFichier("CRM_Estabelecimentos");
					tempRubrique.setAliasFichier("CRM_Estabelecimentos");
					tempExpression.ajouterElement(tempRubrique);
					// The parameter node uses the name Param_Cli, the same name as the placeholder
					// in the expression text above.
					tempParametre =new WDDescRequeteWDR.Parametre();
					tempParametre.setNom("Param_Cli");
					tempExpression.ajouterElement(tempParametre);
				tempWhere = new WDDescRequeteWDR.Where();
				tempWhere.ajouterElement(tempExpression);
			tempRequete.ajouterClause(tempWhere);
			// This ORDER BY node is the tree's copy of ORDER BY Descricao ASC in the SQL text.
			tempOrderBy = new WDDescRequeteWDR.OrderBy();
				tempRubrique = new WDDescRequeteWDR.Rubrique();
				tempRubrique.setNom("Descricao");
				tempRubrique.setAlias("Descricao");
				tempRubrique.setNomFichier("CRM_Estabelecimentos");
				tempRubrique.setAliasFichier("CRM_Estabelecimentos");
				tempRubrique.ajouterOption(EWDOptionRequete.TRI,"0");
				// The value 2 is Descricao's zero-based position in the select list built above
				// (CRM_EstabelecimentosID 0, Cliente 1, Descricao 2), so if the column order
				// changes, this value and that order have to be kept in step.
				tempRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
				tempOrderBy.ajouterElement(tempRubrique);
			tempRequete.ajouterClause(tempOrderBy);
			// A limit clause is added even though the SQL text has no LIMIT; its type, record
			// count and offset are all set to 0.
			tempLimit = new WDDescRequeteWDR.Limit();
			tempLimit.setType(0);
			tempLimit.setNbEnregs(0);
			tempLimit.setOffset(0);
			tempRequete.ajouterClause(tempLimit);
		return tempRequete;
	}

	/**
	 * Index 0 gives the one FROM table. Every other index, including negative ones, returns null,
	 * so callers have to handle null.
	 */
	@Override
	public String getNomFichier(int index)
	{
		switch(index)
		{
			case 0:
				return "CRM_Estabelecimentos";
			default:
				return null;
		}
	}

	/**
	 * The alias equals the table name because the FROM entry is aliased to itself. Any index other
	 * than 0 returns null.
	 */
	@Override
	public String getAliasFichier(int index)
	{
		switch(index)
		{
			case 0:
				return "CRM_Estabelecimentos";
			default:
				return null;
		}
	}

}
