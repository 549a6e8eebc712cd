/*
 * Describes one parameterised query, which reads ID_Lic and MOD from the Lic_Mod16 table for rows
 * where both columns equal supplied values. getCodeSQLOriginal gives the query as SQL text.
 * initArbre builds the same query as a tree of Select, From, Where and Limit clauses.
 * getNomFichier and getAliasFichier report the single table by its position in the FROM list. The
 * SQL string, the tree and the index lookups repeat the same table, column and parameter names, so
 * a change to the query has to be made in all of them.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Lic_Mod16_Select_Registo extends WDDescRequeteWDR {
	public String getNomLogique() {
		return "QRY_Lic_Mod16_Select_Registo";
	}

	public String getCodeSQLOriginal() {
		// The {Param_IDL#0} and {Param_MOD#1} markers number the parameters in the order they
		// appear; the tree below names the same parameters without the #n suffix.
		return " SELECT  Lic_Mod16.ID_Lic AS ID_Lic,	 Lic_Mod16.MOD AS MOD  FROM  Lic_Mod16  WHERE   Lic_Mod16.ID_Lic = {Param_IDL#0} AND	Lic_Mod16.MOD = {Param_MOD#1}";
	}

	public Requete initArbre() throws WDInvalidSQLException {
		// Clause Select
		Select clauseSelect = new Select();
		clauseSelect.setType(1);
		Rubrique rub1 = new Rubrique();
		rub1.setNom("ID_Lic");
		rub1.setAlias("ID_Lic");
		rub1.setNomFichier("Lic_Mod16");
		rub1.setAliasFichier("Lic_Mod16");
		clauseSelect.ajouterElement(rub1);
		Rubrique rub2 = new Rubrique();
		rub2.setNom("MOD");
		rub2.setAlias("MOD");
		rub2.setNomFichier("Lic_Mod16");
		rub2.setAliasFichier("Lic_Mod16");
		clauseSelect.ajouterElement(rub2);

		// Clause From
		From clauseFrom = new From();
		Fichier file1 = new Fichier();
		file1.setNom("Lic_Mod16");
		file1.setAlias("Lic_Mod16");
		clauseFrom.ajouterElement(file1);

		// Requete SELECT
		Requete requeteSelect = new Requete(1);
		requeteSelect.ajouterClause(clauseSelect);
		requeteSelect.ajouterClause(clauseFrom);

		// Clause Where
		Expression expAnd1 = new Expression(24, "AND", "Lic_Mod16.ID_Lic = {Param_IDL}\r\n\tAND	Lic_Mod16.MOD = {Param_MOD}");
		Expression exp1 = new Expression(9, "=", "Lic_Mod16.ID_Lic = {Param_IDL}");
		// Inside the WHERE, the column name carries the table prefix (Lic_Mod16.ID_Lic) and the
		// alias keeps the bare name, whereas the SELECT list uses bare names for both.
		Rubrique rub3 = new Rubrique();
		rub3.setNom("Lic_Mod16.ID_Lic");
		rub3.setAlias("ID_Lic");
		rub3.setNomFichier("Lic_Mod16");
		rub3.setAliasFichier("Lic_Mod16");
		exp1.ajouterElement(rub3);
		Parametre param1 = new Parametre();
		param1.setNom("Param_IDL");
		exp1.ajouterElement(param1);
		expAnd1.ajouterElement(exp1);
		Expression exp2 = new Expression(9, "=", "Lic_Mod16.MOD = {Param_MOD}");
		Rubrique rub4 = new Rubrique();
		rub4.setNom("Lic_Mod16.MOD");
		rub4.setAlias("MOD");
		rub4.setNomFichier("Lic_Mod16");
		rub4.setAliasFichier("Lic_Mod16");
		exp2.ajouterElement(rub4);
		Parametre param2 = new Parametre();
		param2.setNom("Param_MOD");
		exp2.ajouterElement(param2);
		expAnd1.ajouterElement(exp2);
		Where clauseWhere = new Where();
		clauseWhere.ajouterElement(expAnd1);

		requeteSelect.ajouterClause(clauseWhere);
		// A Limit clause is appended last, with type, record count and offset all set to 0, even
		// though the SQL text contains no LIMIT.
		Limit clauseLimit = new Limit();
		clauseLimit.setType(0);
		clauseLimit.setNbEnregs(0);
		clauseLimit.setOffset(0);
		requeteSelect.ajouterClause(clauseLimit);

		return requeteSelect;
	}

	/**
	 * Index 0, the only entry in the FROM list, returns Lic_Mod16; any other index, negative ones
	 * included, reaches default and returns null.
	 */
	public String getNomFichier(int _niIndice) {
		String sResult_ = null;
		switch (_niIndice) {
		case 0:
			sResult_ = "Lic_Mod16";
			break;
		default:
			sResult_ = null;
		}
		return sResult_;
	}

	public String getAliasFichier(int _niIndice) {
		String sResult_ = null;
		switch (_niIndice) {
		case 0:
			sResult_ = "Lic_Mod16";
			break;
		default:
			sResult_ = null;
		}
		return sResult_;
	}
}
