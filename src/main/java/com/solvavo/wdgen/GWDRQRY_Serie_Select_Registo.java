/*
 * Describes the query QRY_Serie_Select_Registo, which reads the five columns of Serie for rows
 * whose Doc, Ano and Serie equal the parameters Param_Doc, Param_Ano and Param_Serie. initArbre
 * builds the same query as a tree: a Select list, a From clause on the single table, a Where
 * clause of nested AND and equality nodes, and an all-zero Limit node. No ORDER BY clause is
 * built, matching the SQL text. Index 0 maps to Serie for both the name and alias lookups.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Serie_Select_Registo extends WDDescRequeteWDR  {

	@Override
	public String getNomLogique() {
		return "QRY_Serie_Select_Registo";
	}

	@Override
	public String getCodeSQLOriginal() {
		// Three placeholders, suffixed #0 to #2 in order of appearance; with no ORDER BY, this
		// query does not fix the row order.
		return " SELECT  Serie.SerieID AS SerieID,\t Serie.Doc AS Doc,\t Serie.Ano AS Ano,\t Serie.NumDoc AS NumDoc,\t Serie.Serie AS Serie  FROM  Serie  WHERE   Serie.Doc = {Param_Doc#0} AND\tSerie.Ano = {Param_Ano#1} AND\tSerie.Serie = {Param_Serie#2}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		/** Instanciation de la table */
		Fichier table1 = new Fichier();
		table1.setNom("Serie");
		table1.setAlias("Serie");
		/** Instanciation de la requête (type 1 : SELECT) */
		Requete requete = new Requete(1);
		/** Instanciation des clauses de la requête */
		/** Instanciation de la clause SELECT */
		Select clauseSelect = new Select();
		clauseSelect.setType(1);
		/** Instanciation du champ : Serie.SerieID */
		Rubrique champ1 = new Rubrique();
		champ1.setNom("SerieID");
		champ1.setAlias("SerieID");
		champ1.setNomFichier("Serie");
		champ1.setAliasFichier("Serie");
		clauseSelect.ajouterElement(champ1);
		/** Instanciation du champ : Serie.Doc */
		Rubrique champ2 = new Rubrique();
		champ2.setNom("Doc");
		champ2.setAlias("Doc");
		champ2.setNomFichier("Serie");
		champ2.setAliasFichier("Serie");
		clauseSelect.ajouterElement(champ2);
		/** Instanciation du champ : Serie.Ano */
		Rubrique champ3 = new Rubrique();
		champ3.setNom("Ano");
		champ3.setAlias("Ano");
		champ3.setNomFichier("Serie");
		champ3.setAliasFichier("Serie");
		clauseSelect.ajouterElement(champ3);
		/** Instanciation du champ : Serie.NumDoc */
		Rubrique champ4 = new Rubrique();
		champ4.setNom("NumDoc");
		champ4.setAlias("NumDoc");
		champ4.setNomFichier("Serie");
		champ4.setAliasFichier("Serie");
		clauseSelect.ajouterElement(champ4);
		/** Instanciation du champ : Serie.Serie */
		Rubrique champ5 = new Rubrique();
		champ5.setNom("Serie");
		champ5.setAlias("Serie");
		champ5.setNomFichier("Serie");
		champ5.setAliasFichier("Serie");
		clauseSelect.ajouterElement(champ5);
		/** Instanciation de la clause FROM */
		From clauseFrom = new From();
		clauseFrom.ajouterElement(table1);
		/** Ajout des clauses dans la requête */
		requete.ajouterClause(clauseSelect);
		requete.ajouterClause(clauseFrom);
		/** Instanciation de l'expression de la clause WHERE */
		Expression expr1 = new Expression(24, "AND", "Serie.Doc = {Param_Doc}\r\n	AND	Serie.Ano = {Param_Ano}\r\n	AND	Serie.Serie = {Param_Serie}");
		// The inner AND node, code 24 like the outer one, covers only Doc and Ano, and its text
		// holds just those two tests.
		Expression expr2 = new Expression(24, "AND", "Serie.Doc = {Param_Doc}\r\n	AND	Serie.Ano = {Param_Ano}");
		// Each equality node, code 9, holds the column first and its parameter second.
		Expression expr3 = new Expression(9, "=", "Serie.Doc = {Param_Doc}");
		Rubrique champ6 = new Rubrique();
		// Columns in the Where tree use the qualified name Serie.Doc with a bare alias, unlike the
		// Select entries.
		champ6.setNom("Serie.Doc");
		champ6.setAlias("Doc");
		champ6.setNomFichier("Serie");
		champ6.setAliasFichier("Serie");
		expr3.ajouterElement(champ6);
		Parametre param1 = new Parametre();
		param1.setNom("Param_Doc");
		expr3.ajouterElement(param1);
		expr2.ajouterElement(expr3);
		Expression expr4 = new Expression(9, "=", "Serie.Ano = {Param_Ano}");
		Rubrique champ7 = new Rubrique();
		champ7.setNom("Serie.Ano");
		champ7.setAlias("Ano");
		champ7.setNomFichier("Serie");
		champ7.setAliasFichier("Serie");
		expr4.ajouterElement(champ7);
		Parametre param2 = new Parametre();
		param2.setNom("Param_Ano");
		expr4.ajouterElement(param2);
		expr2.ajouterElement(expr4);
		// expr2 is attached to the outer node before expr5, keeping the SQL order Doc, Ano, Serie.
		expr1.ajouterElement(expr2);
		Expression expr5 = new Expression(9, "=", "Serie.Serie = {Param_Serie}");
		Rubrique champ8 = new Rubrique();
		champ8.setNom("Serie.Serie");
		champ8.setAlias("Serie");
		champ8.setNomFichier("Serie");
		champ8.setAliasFichier("Serie");
		expr5.ajouterElement(champ8);
		Parametre param3 = new Parametre();
		param3.setNom("Param_Serie");
		expr5.ajouterElement(param3);
		expr1.ajouterElement(expr5);
		/** Instanciation de la clause WHERE */
		Where whereClause = new Where();
		// The single root AND node requires all three tests to hold for a row to be returned.
		whereClause.ajouterElement(expr1);
		/** Ajout de la clause dans la requête */
		requete.ajouterClause(whereClause);
		/** Instanciation de la clause LIMIT */
		Limit clauseWdLimit = new Limit();
		// Limit type, count and offset are all 0, with no LIMIT in the SQL text.
		clauseWdLimit.setType(0);
		clauseWdLimit.setNbEnregs(0);
		clauseWdLimit.setOffset(0);
		requete.ajouterClause(clauseWdLimit);
		return requete;
	}

	@Override
	public String getNomFichier(int indexFichier) {
		String nomFichier;
		// Only index 0, Serie, resolves; any other index gives null.
		switch (indexFichier) {
			case 0 :
				nomFichier = "Serie";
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
				aliasFichier = "Serie";
				break;
			default :
				aliasFichier = null;
				break;
		}
		return aliasFichier;
	}

}
