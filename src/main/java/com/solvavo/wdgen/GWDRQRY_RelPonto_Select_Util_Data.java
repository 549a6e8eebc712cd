/*
 * Describes the query QRY_RelPonto_Select_Util_Data, which reads the six columns of RelogioPonto
 * for rows matching both a given Nome and a given Data, sorted by RelogioPontoID. initArbre
 * mirrors the SQL text as a tree with a Select list, a From clause on the one table, and a Where
 * clause holding an AND node over two equality nodes. An ORDER BY entry and an all-zero Limit
 * follow. Both forms name the same two parameters, Param_Nome and Param_Data.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_RelPonto_Select_Util_Data extends WDDescRequeteWDR  {

	@Override
	public String getNomLogique() {
		return "QRY_RelPonto_Select_Util_Data";
	}

	@Override
	public String getCodeSQLOriginal() {
		// The #0 and #1 suffixes go with the placeholders in order of appearance, Param_Nome first
		// and Param_Data second; the tree below names the parameters without them.
		return " SELECT  RelogioPonto.RelogioPontoID AS RelogioPontoID,\t RelogioPonto.Nome AS Nome,\t RelogioPonto.Data AS Data,\t RelogioPonto.EntSai AS EntSai,\t RelogioPonto.Hora AS Hora,\t RelogioPonto.Obs AS Obs  FROM  RelogioPonto  WHERE   RelogioPonto.Nome = {Param_Nome#0} AND\tRelogioPonto.Data = {Param_Data#1}  ORDER BY  RelogioPontoID ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		/** Instanciation de la table */
		Fichier table1 = new Fichier();
		table1.setNom("RelogioPonto");
		table1.setAlias("RelogioPonto");
		/** Instanciation de la requête (type 1 : SELECT) */
		Requete requete = new Requete(1);
		/** Instanciation des clauses de la requête */
		/** Instanciation de la clause SELECT */
		Select clauseSelect = new Select();
		clauseSelect.setType(1);
		/** Instanciation du champ : RelogioPonto.RelogioPontoID */
		Rubrique champ4 = new Rubrique();
		champ4.setNom("RelogioPontoID");
		champ4.setAlias("RelogioPontoID");
		champ4.setNomFichier("RelogioPonto");
		champ4.setAliasFichier("RelogioPonto");
		clauseSelect.ajouterElement(champ4);
		/** Instanciation du champ : RelogioPonto.Nome */
		Rubrique champ5 = new Rubrique();
		champ5.setNom("Nome");
		champ5.setAlias("Nome");
		champ5.setNomFichier("RelogioPonto");
		champ5.setAliasFichier("RelogioPonto");
		clauseSelect.ajouterElement(champ5);
		/** Instanciation du champ : RelogioPonto.Data */
		Rubrique champ6 = new Rubrique();
		// The column is spelled DATA in the tree, here and in the Where entry, against Data in the
		// SQL text.
		champ6.setNom("DATA");
		champ6.setAlias("DATA");
		champ6.setNomFichier("RelogioPonto");
		champ6.setAliasFichier("RelogioPonto");
		clauseSelect.ajouterElement(champ6);
		/** Instanciation du champ : RelogioPonto.EntSai */
		Rubrique champ7 = new Rubrique();
		champ7.setNom("EntSai");
		champ7.setAlias("EntSai");
		champ7.setNomFichier("RelogioPonto");
		champ7.setAliasFichier("RelogioPonto");
		clauseSelect.ajouterElement(champ7);
		/** Instanciation du champ : RelogioPonto.Hora */
		Rubrique champ8 = new Rubrique();
		champ8.setNom("Hora");
		champ8.setAlias("Hora");
		champ8.setNomFichier("RelogioPonto");
		champ8.setAliasFichier("RelogioPonto");
		clauseSelect.ajouterElement(champ8);
		/** Instanciation du champ : RelogioPonto.Obs */
		Rubrique champ9 = new Rubrique();
		champ9.setNom("Obs");
		champ9.setAlias("Obs");
		champ9.setNomFichier("RelogioPonto");
		champ9.setAliasFichier("RelogioPonto");
		clauseSelect.ajouterElement(champ9);
		/** Instanciation de la clause FROM */
		From clauseFrom = new From();
		clauseFrom.ajouterElement(table1);
		/** Ajout des clauses dans la requête */
		requete.ajouterClause(clauseSelect);
		requete.ajouterClause(clauseFrom);
		/** Instanciation de l'expression de la clause WHERE */
		Expression expr1 = new Expression(24, "AND", "RelogioPonto.Nome = {Param_Nome}\r\n	AND	RelogioPonto.Data = {Param_Data}");
		Expression expr2 = new Expression(9, "=", "RelogioPonto.Nome = {Param_Nome}");
		Rubrique champ1 = new Rubrique();
		// Inside the Where tree the column name is table-qualified as RelogioPonto.Nome while the
		// alias stays bare, unlike the Select entries above.
		champ1.setNom("RelogioPonto.Nome");
		champ1.setAlias("Nome");
		champ1.setNomFichier("RelogioPonto");
		champ1.setAliasFichier("RelogioPonto");
		expr2.ajouterElement(champ1);
		// Each equality node, code 9, holds the column first and the parameter second, mirroring
		// column = {parameter}.
		Parametre param1 = new Parametre();
		param1.setNom("Param_Nome");
		expr2.ajouterElement(param1);
		expr1.ajouterElement(expr2);
		Expression expr3 = new Expression(9, "=", "RelogioPonto.Data = {Param_Data}");
		Rubrique champ2 = new Rubrique();
		champ2.setNom("RelogioPonto.DATA");
		champ2.setAlias("DATA");
		champ2.setNomFichier("RelogioPonto");
		champ2.setAliasFichier("RelogioPonto");
		expr3.ajouterElement(champ2);
		Parametre param2 = new Parametre();
		param2.setNom("Param_Data");
		expr3.ajouterElement(param2);
		expr1.ajouterElement(expr3);
		/** Instanciation de la clause WHERE */
		Where whereClause = new Where();
		// The single AND node is the root of the Where clause, so a row is returned only when both
		// conditions hold.
		whereClause.ajouterElement(expr1);
		/** Ajout de la clause dans la requête */
		requete.ajouterClause(whereClause);
		/** Instanciation de la clause ORDER BY */
		OrderBy order1 = new OrderBy();
		Rubrique champ3 = new Rubrique();
		champ3.setNom("RelogioPontoID");
		champ3.setAlias("RelogioPontoID");
		champ3.setNomFichier("RelogioPonto");
		champ3.setAliasFichier("RelogioPonto");
		champ3.ajouterOption(EWDOptionRequete.TRI, "0");
		// INDEX_RUB 0 points at RelogioPontoID, the first entry of the Select list; TRI 0 goes
		// with the ASC of the SQL text.
		champ3.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		order1.ajouterElement(champ3);
		requete.ajouterClause(order1);
		/** Instanciation de la clause LIMIT */
		Limit clauseWdLimit = new Limit();
		// Type, count and offset are all 0 while the SQL text has no LIMIT clause.
		clauseWdLimit.setType(0);
		clauseWdLimit.setNbEnregs(0);
		clauseWdLimit.setOffset(0);
		requete.ajouterClause(clauseWdLimit);
		return requete;
	}

	@Override
	public String getNomFichier(int indexFichier) {
		String nomFichier;
		// Only index 0, RelogioPonto, resolves; any other index gives null.
		switch (indexFichier) {
			case 0 :
				nomFichier = "RelogioPonto";
				break;
			default :
				nomFichier = null;
				break;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int indexFichier) {
		String aliasFichier;
		switch (indexFichier) {
			case 0 :
				aliasFichier = "RelogioPonto";
				break;
			default :
				aliasFichier = null;
				break;
		}
		return aliasFichier;
	}

}
