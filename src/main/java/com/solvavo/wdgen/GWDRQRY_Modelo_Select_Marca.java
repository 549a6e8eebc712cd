/*
 * Describes one parameterised query, which returns ModelosID, Marca, Codigo and Descricao from
 * CRM_Modelos for rows where Marca and Codigo equal two supplied values. getCodeSQLOriginal
 * returns the query as SQL text. initArbre returns it as a clause tree that repeats the same
 * tables, columns and parameter names, built as Select, From, Where, then Limit. getNomFichier and
 * getAliasFichier resolve the single table by its FROM position.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Modelo_Select_Marca extends WDDescRequeteWDR {
	public String getNomLogique() {
		return "QRY_Modelo_Select_Marca";
	}

	public String getCodeSQLOriginal() {
		// {Param_Marca#0} and {Param_Modelo#1} number the two parameters in order of appearance;
		// the tree below refers to them as Param_Marca and Param_Modelo without the suffix.
		return " SELECT  CRM_Modelos.ModelosID AS ModelosID,	 CRM_Modelos.Marca AS Marca,	 CRM_Modelos.Codigo AS Codigo,	 CRM_Modelos.Descricao AS Descricao  FROM  CRM_Modelos  WHERE   CRM_Modelos.Marca = {Param_Marca#0} AND	CRM_Modelos.Codigo = {Param_Modelo#1}";
	}

	public Requete initArbre() throws WDInvalidSQLException {
		// Clause Select
		Select clauseSelect = new Select();
		// The four columns are added in select-list order, so ModelosID sits at position 0 and
		// Descricao at position 3.
		clauseSelect.setType(1);
		Rubrique rub1 = new Rubrique();
		rub1.setNom("ModelosID");
		rub1.setAlias("ModelosID");
		rub1.setNomFichier("CRM_Modelos");
		rub1.setAliasFichier("CRM_Modelos");
		clauseSelect.ajouterElement(rub1);
		Rubrique rub2 = new Rubrique();
		rub2.setNom("Marca");
		rub2.setAlias("Marca");
		rub2.setNomFichier("CRM_Modelos");
		rub2.setAliasFichier("CRM_Modelos");
		clauseSelect.ajouterElement(rub2);
		Rubrique rub3 = new Rubrique();
		rub3.setNom("Codigo");
		rub3.setAlias("Codigo");
		rub3.setNomFichier("CRM_Modelos");
		rub3.setAliasFichier("CRM_Modelos");
		clauseSelect.ajouterElement(rub3);
		Rubrique rub4 = new Rubrique();
		rub4.setNom("Descricao");
		rub4.setAlias("Descricao");
		rub4.setNomFichier("CRM_Modelos");
		rub4.setAliasFichier("CRM_Modelos");
		clauseSelect.ajouterElement(rub4);

		// Clause From
		From clauseFrom = new From();
		Fichier file1 = new Fichier();
		file1.setNom("CRM_Modelos");
		file1.setAlias("CRM_Modelos");
		clauseFrom.ajouterElement(file1);

		// Requete SELECT
		Requete requeteSelect = new Requete(1);
		requeteSelect.ajouterClause(clauseSelect);
		requeteSelect.ajouterClause(clauseFrom);

		// Clause Where
		Expression expAnd1 = new Expression(24, "AND", "CRM_Modelos.Marca = {Param_Marca}\r\n\tAND	CRM_Modelos.Codigo = {Param_Modelo}");
		Expression exp1 = new Expression(9, "=", "CRM_Modelos.Marca = {Param_Marca}");
		Rubrique rub5 = new Rubrique();
		// Within the WHERE, the column is named with its table prefix while the alias keeps the
		// bare column name, unlike the Select list above.
		rub5.setNom("CRM_Modelos.Marca");
		rub5.setAlias("Marca");
		rub5.setNomFichier("CRM_Modelos");
		rub5.setAliasFichier("CRM_Modelos");
		exp1.ajouterElement(rub5);
		Parametre param1 = new Parametre();
		param1.setNom("Param_Marca");
		exp1.ajouterElement(param1);
		expAnd1.ajouterElement(exp1);
		// The second equality is built like the first: the column goes in first, then the
		// parameter, and the equality is then attached to the AND node.
		Expression exp2 = new Expression(9, "=", "CRM_Modelos.Codigo = {Param_Modelo}");
		Rubrique rub6 = new Rubrique();
		rub6.setNom("CRM_Modelos.Codigo");
		rub6.setAlias("Codigo");
		rub6.setNomFichier("CRM_Modelos");
		rub6.setAliasFichier("CRM_Modelos");
		exp2.ajouterElement(rub6);
		Parametre param2 = new Parametre();
		param2.setNom("Param_Modelo");
		exp2.ajouterElement(param2);
		expAnd1.ajouterElement(exp2);
		Where clauseWhere = new Where();
		clauseWhere.ajouterElement(expAnd1);

		requeteSelect.ajouterClause(clauseWhere);
		// A Limit clause with type, record count and offset all 0 is added after the Where,
		// although the SQL text has no LIMIT.
		Limit clauseLimit = new Limit();
		clauseLimit.setType(0);
		clauseLimit.setNbEnregs(0);
		clauseLimit.setOffset(0);
		requeteSelect.ajouterClause(clauseLimit);

		return requeteSelect;
	}

	/**
	 * The FROM list has one table, so index 0 returns CRM_Modelos; every other index, including
	 * negative values, returns null through the default branch.
	 */
	public String getNomFichier(int _niIndice) {
		String sResult_ = null;
		switch (_niIndice) {
		case 0:
			sResult_ = "CRM_Modelos";
			break;
		default:
			sResult_ = null;
		}
		return sResult_;
	}

	/**
	 * The alias is identical to the table name, so this gives the same result as getNomFichier for
	 * every index.
	 */
	public String getAliasFichier(int _niIndice) {
		String sResult_ = null;
		switch (_niIndice) {
		case 0:
			sResult_ = "CRM_Modelos";
			break;
		default:
			sResult_ = null;
		}
		return sResult_;
	}
}
