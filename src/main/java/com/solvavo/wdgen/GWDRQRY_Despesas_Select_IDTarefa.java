/*
 * Describes one query on the Tempos_Despesas file: twelve columns, ID_Tarefa among them, from the
 * rows whose ID_Tarefa equals the Param_IDTarefa parameter, sorted by Data ascending. The query is
 * held twice, as SQL text in getCodeSQLOriginal and as a clause tree that initArbre rebuilds on
 * each call, so a change to columns, filter or sort must be made in both. getNomFichier and
 * getAliasFichier resolve file indexes, and index 0 is the only one they map, matching the single
 * file in the From clause.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * La classe GWDRQRY_Despesas_Select_IDTarefa permet de stocker la description de la requête QRY_Despesas_Select_IDTarefa.
 */
public class GWDRQRY_Despesas_Select_IDTarefa extends WDDescRequeteWDR {
	/**
	 * Constructeur.
	 */
	public GWDRQRY_Despesas_Select_IDTarefa() {
		super();
	}

	/**
	 * Retourne le nom logique de la requête.
	 * 
	 * @return Le nom logique de la Requête.
	 */
	@Override
	public String getNomLogique() {
		return "QRY_Despesas_Select_IDTarefa";
	}

	/**
	 * Retourne le code SQL d'origine de la Requête.
	 * 
	 * @return Le code SQL original de la Requête.
	 */
	@Override
	public String getCodeSQLOriginal() {
		// The parameter is written {Param_IDTarefa#0} here but {Param_IDTarefa} in the tree's
		// expression text, and ID_Tarefa sits eighth in this column list, just as rubrique_8 does
		// among the rubriques built in initArbre.
		return
			 " SELECT  Tempos_Despesas.Tempos_DespesasID AS Tempos_DespesasID,\t Tempos_Despesas.ID_CabEquip AS ID_CabEquip,\t Tempos_Despesas.Data AS Data,\t Tempos_Despesas.UtilizadorID AS UtilizadorID,\t Tempos_Despesas.Despesa AS Despesa,\t Tempos_Despesas.Valor AS Valor,\t Tempos_Despesas.Obs AS Obs,\t Tempos_Despesas.ID_Tarefa AS ID_Tarefa,\t Tempos_Despesas.ID_Visitas AS ID_Visitas,\t Tempos_Despesas.ID_Processo AS ID_Processo,\t Tempos_Despesas.Flag_Next AS Flag_Next,\t Tempos_Despesas.ID_Reclamacao AS ID_Reclamacao  FROM  Tempos_Despesas  WHERE   Tempos_Despesas.ID_Tarefa = {Param_IDTarefa#0}  ORDER BY  Data ASC";
	}

	/**
	 * Initialise l'arbre de la requête.
	 * 
	 * @return La requête sous une forme structurée.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Each call creates its own objects and returns a fresh tree; the twelve select rubriques
		// all name Tempos_Despesas as file and file alias, matching the Fichier declared in the
		// From clause.
		Select select = new Select();
		select.setType(1);

		Rubrique rubrique_1 = new Rubrique();
		rubrique_1.setNom("Tempos_DespesasID");
		rubrique_1.setAlias("Tempos_DespesasID");
		rubrique_1.setNomFichier("Tempos_Despesas");
		rubrique_1.setAliasFichier("Tempos_Despesas");
		select.ajouterElement(rubrique_1);

		Rubrique rubrique_2 = new Rubrique();
		rubrique_2.setNom("ID_CabEquip");
		rubrique_2.setAlias("ID_CabEquip");
		rubrique_2.setNomFichier("Tempos_Despesas");
		rubrique_2.setAliasFichier("Tempos_Despesas");
		select.ajouterElement(rubrique_2);

		Rubrique rubrique_3 = new Rubrique();
		rubrique_3.setNom("DATA");
		rubrique_3.setAlias("DATA");
		rubrique_3.setNomFichier("Tempos_Despesas");
		rubrique_3.setAliasFichier("Tempos_Despesas");
		select.ajouterElement(rubrique_3);

		Rubrique rubrique_4 = new Rubrique();
		rubrique_4.setNom("UtilizadorID");
		rubrique_4.setAlias("UtilizadorID");
		rubrique_4.setNomFichier("Tempos_Despesas");
		rubrique_4.setAliasFichier("Tempos_Despesas");
		select.ajouterElement(rubrique_4);

		Rubrique rubrique_5 = new Rubrique();
		rubrique_5.setNom("Despesa");
		rubrique_5.setAlias("Despesa");
		rubrique_5.setNomFichier("Tempos_Despesas");
		rubrique_5.setAliasFichier("Tempos_Despesas");
		select.ajouterElement(rubrique_5);

		Rubrique rubrique_6 = new Rubrique();
		rubrique_6.setNom("Valor");
		rubrique_6.setAlias("Valor");
		rubrique_6.setNomFichier("Tempos_Despesas");
		rubrique_6.setAliasFichier("Tempos_Despesas");
		select.ajouterElement(rubrique_6);

		Rubrique rubrique_7 = new Rubrique();
		rubrique_7.setNom("Obs");
		rubrique_7.setAlias("Obs");
		rubrique_7.setNomFichier("Tempos_Despesas");
		rubrique_7.setAliasFichier("Tempos_Despesas");
		select.ajouterElement(rubrique_7);

		Rubrique rubrique_8 = new Rubrique();
		// ID_Tarefa, the column tested by the WHERE clause, is also in the select list, between
		// Obs and ID_Visitas as in the SQL text.
		rubrique_8.setNom("ID_Tarefa");
		rubrique_8.setAlias("ID_Tarefa");
		rubrique_8.setNomFichier("Tempos_Despesas");
		rubrique_8.setAliasFichier("Tempos_Despesas");
		select.ajouterElement(rubrique_8);

		Rubrique rubrique_9 = new Rubrique();
		rubrique_9.setNom("ID_Visitas");
		rubrique_9.setAlias("ID_Visitas");
		rubrique_9.setNomFichier("Tempos_Despesas");
		rubrique_9.setAliasFichier("Tempos_Despesas");
		select.ajouterElement(rubrique_9);

		Rubrique rubrique_10 = new Rubrique();
		rubrique_10.setNom("ID_Processo");
		rubrique_10.setAlias("ID_Processo");
		rubrique_10.setNomFichier("Tempos_Despesas");
		rubrique_10.setAliasFichier("Tempos_Despesas");
		select.ajouterElement(rubrique_10);

		Rubrique rubrique_11 = new Rubrique();
		rubrique_11.setNom("Flag_Next");
		rubrique_11.setAlias("Flag_Next");
		rubrique_11.setNomFichier("Tempos_Despesas");
		rubrique_11.setAliasFichier("Tempos_Despesas");
		select.ajouterElement(rubrique_11);

		Rubrique rubrique_12 = new Rubrique();
		rubrique_12.setNom("ID_Reclamacao");
		rubrique_12.setAlias("ID_Reclamacao");
		rubrique_12.setNomFichier("Tempos_Despesas");
		rubrique_12.setAliasFichier("Tempos_Despesas");
		select.ajouterElement(rubrique_12);

		// Only one Fichier is declared, which is why the index lookups at the end map index 0
		// alone.
		From from = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("Tempos_Despesas");
		fichier.setAlias("Tempos_Despesas");
		from.ajouterElement(fichier);

		// Clauses are added in SQL order: select and from here, then where, order by and limit
		// below.
		Requete requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);

		// Its operands are added below in the text's left-to-right order, with the column first
		// and the parameter second.
		Expression expression_where = new Expression(
				9,
				"=",
				"Tempos_Despesas.ID_Tarefa = {Param_IDTarefa}");

		Rubrique rubrique_13 = new Rubrique();
		// Unlike the select rubriques, this one uses the qualified name as written in the
		// expression text, with the bare column as alias.
		rubrique_13.setNom("Tempos_Despesas.ID_Tarefa");
		rubrique_13.setAlias("ID_Tarefa");
		rubrique_13.setNomFichier("Tempos_Despesas");
		rubrique_13.setAliasFichier("Tempos_Despesas");
		expression_where.ajouterElement(rubrique_13);

		Parametre parametre = new Parametre();
		// This name must stay equal to the parameter name spelled in the expression text and the
		// SQL text.
		parametre.setNom("Param_IDTarefa");
		expression_where.ajouterElement(parametre);

		Where where = new Where();
		where.ajouterElement(expression_where);
		requete.ajouterClause(where);

		OrderBy orderBy = new OrderBy();
		// This is a separate Rubrique from rubrique_3, though it names the same DATA column, so
		// sorting follows Data as the ORDER BY in the SQL text does.
		Rubrique rubrique_orderby = new Rubrique();
		rubrique_orderby.setNom("DATA");
		rubrique_orderby.setAlias("DATA");
		rubrique_orderby.setNomFichier("Tempos_Despesas");
		rubrique_orderby.setAliasFichier("Tempos_Despesas");
		rubrique_orderby.ajouterOption(
				EWDOptionRequete.TRI,
				"0");
		rubrique_orderby.ajouterOption(
				EWDOptionRequete.INDEX_RUB,
				"2");
		orderBy.ajouterElement(rubrique_orderby);
		requete.ajouterClause(orderBy);

		// Type, record count and offset are all zero, and the SQL text has no matching LIMIT.
		Limit limit = new Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}

	/**
	 * Retourne le nom physique d'un fichier.
	 * 
	 * @param indice l'indice du fichier dans la liste des fichiers
	 * @return Le nom physique du fichier correspondant.
	 */
	@Override
	public String getNomFichier(int indice) {
		// Stays null unless indice is 0; an index of 1, for example, falls through the switch and
		// returns null.
		String nomFichier = null;
		switch(indice) {
			case 0:
				nomFichier = "Tempos_Despesas";
				break;
		}
		return nomFichier;
	}

	/**
	 * Retourne l'alias d'un fichier.
	 * 
	 * @param indice l'indice du fichier dans la liste des fichiers
	 * @return L'alias du fichier correspondant.
	 */
	@Override
	public String getAliasFichier(int indice) {
		// Same mapping as getNomFichier: index 0 yields Tempos_Despesas, since name and alias are
		// identical, and any other index yields null.
		String aliasFichier = null;
		switch(indice) {
			case 0:
				aliasFichier = "Tempos_Despesas";
				break;
		}
		return aliasFichier;
	}
}
