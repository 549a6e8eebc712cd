/*
 * Describes one parameterised query, which reads all thirteen listed columns of M_Pendentes for
 * rows whose ID_Util and Terceiro equal two supplied values, sorted by Data, Doc, Serie and NDoc.
 * getCodeSQLOriginal returns the query as SQL text. initArbre rebuilds it as a tree: a Select
 * list, a single-table From, a Where made of an AND over two equalities, an OrderBy and a trailing
 * Limit, appended to the Requete in that order. The OrderBy entries point back into the Select
 * list by position, so the order of the SELECT columns and the order-by indexes depend on each
 * other. getNomFichier and getAliasFichier map position 0 to the one table and return null for
 * every other index.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_M_Pendentes_Select_Registo extends WDDescRequeteWDR {
	public String getNomLogique() {
		return "QRY_M_Pendentes_Select_Registo";
	}

	public String getCodeSQLOriginal() {
		// Parameters are marked {Param_IDUtil#0} and {Param_Cliente#1}; the #n suffix numbers them
		// in order of appearance, and the Parametre nodes below use the name only.
		return " SELECT  M_Pendentes.M_PendentesID AS M_PendentesID,	 M_Pendentes.ID_Util AS ID_Util,	 M_Pendentes.Terceiro AS Terceiro,	 M_Pendentes.Doc AS Doc,	 M_Pendentes.Serie AS Serie,	 M_Pendentes.NDoc AS NDoc,	 M_Pendentes.Data AS Data,	 M_Pendentes.DataVenc AS DataVenc,	 M_Pendentes.ValorO AS ValorO,	 M_Pendentes.ValorP AS ValorP,	 M_Pendentes.Tipo AS Tipo,	 M_Pendentes.Data_Act AS Data_Act,	 M_Pendentes.Hora_Act AS Hora_Act  FROM  M_Pendentes  WHERE   M_Pendentes.ID_Util = {Param_IDUtil#0} AND	M_Pendentes.Terceiro = {Param_Cliente#1}  ORDER BY  Data ASC,	 Doc ASC,	 Serie ASC,	 NDoc ASC";
	}

	public Requete initArbre() throws WDInvalidSQLException {
		// Clause Select
		Select clauseSelect = new Select();
		// Columns are added in the same order as the SQL select list, which fixes their zero-based
		// positions: M_PendentesID 0, ID_Util 1, Terceiro 2, Doc 3, Serie 4, NDoc 5, DATA 6, and
		// so on up to Hora_Act at 12.
		clauseSelect.setType(1);
		Rubrique rub1 = new Rubrique();
		rub1.setNom("M_PendentesID");
		rub1.setAlias("M_PendentesID");
		rub1.setNomFichier("M_Pendentes");
		rub1.setAliasFichier("M_Pendentes");
		clauseSelect.ajouterElement(rub1);
		Rubrique rub2 = new Rubrique();
		rub2.setNom("ID_Util");
		rub2.setAlias("ID_Util");
		rub2.setNomFichier("M_Pendentes");
		rub2.setAliasFichier("M_Pendentes");
		clauseSelect.ajouterElement(rub2);
		Rubrique rub3 = new Rubrique();
		rub3.setNom("Terceiro");
		rub3.setAlias("Terceiro");
		rub3.setNomFichier("M_Pendentes");
		rub3.setAliasFichier("M_Pendentes");
		clauseSelect.ajouterElement(rub3);
		Rubrique rub4 = new Rubrique();
		rub4.setNom("Doc");
		rub4.setAlias("Doc");
		rub4.setNomFichier("M_Pendentes");
		rub4.setAliasFichier("M_Pendentes");
		clauseSelect.ajouterElement(rub4);
		Rubrique rub5 = new Rubrique();
		rub5.setNom("Serie");
		rub5.setAlias("Serie");
		rub5.setNomFichier("M_Pendentes");
		rub5.setAliasFichier("M_Pendentes");
		clauseSelect.ajouterElement(rub5);
		Rubrique rub6 = new Rubrique();
		rub6.setNom("NDoc");
		rub6.setAlias("NDoc");
		rub6.setNomFichier("M_Pendentes");
		rub6.setAliasFichier("M_Pendentes");
		clauseSelect.ajouterElement(rub6);
		Rubrique rub7 = new Rubrique();
		rub7.setNom("DATA");
		rub7.setAlias("DATA");
		rub7.setNomFichier("M_Pendentes");
		rub7.setAliasFichier("M_Pendentes");
		clauseSelect.ajouterElement(rub7);
		Rubrique rub8 = new Rubrique();
		rub8.setNom("DataVenc");
		rub8.setAlias("DataVenc");
		rub8.setNomFichier("M_Pendentes");
		rub8.setAliasFichier("M_Pendentes");
		clauseSelect.ajouterElement(rub8);
		Rubrique rub9 = new Rubrique();
		rub9.setNom("ValorO");
		rub9.setAlias("ValorO");
		rub9.setNomFichier("M_Pendentes");
		rub9.setAliasFichier("M_Pendentes");
		clauseSelect.ajouterElement(rub9);
		Rubrique rub10 = new Rubrique();
		rub10.setNom("ValorP");
		rub10.setAlias("ValorP");
		rub10.setNomFichier("M_Pendentes");
		rub10.setAliasFichier("M_Pendentes");
		clauseSelect.ajouterElement(rub10);
		Rubrique rub11 = new Rubrique();
		rub11.setNom("Tipo");
		rub11.setAlias("Tipo");
		rub11.setNomFichier("M_Pendentes");
		rub11.setAliasFichier("M_Pendentes");
		clauseSelect.ajouterElement(rub11);
		Rubrique rub12 = new Rubrique();
		rub12.setNom("Data_Act");
		rub12.setAlias("Data_Act");
		rub12.setNomFichier("M_Pendentes");
		rub12.setAliasFichier("M_Pendentes");
		clauseSelect.ajouterElement(rub12);
		Rubrique rub13 = new Rubrique();
		rub13.setNom("Hora_Act");
		rub13.setAlias("Hora_Act");
		rub13.setNomFichier("M_Pendentes");
		rub13.setAliasFichier("M_Pendentes");
		clauseSelect.ajouterElement(rub13);

		// Clause From
		From clauseFrom = new From();
		Fichier file1 = new Fichier();
		file1.setNom("M_Pendentes");
		file1.setAlias("M_Pendentes");
		clauseFrom.ajouterElement(file1);

		// Requete SELECT
		Requete requeteSelect = new Requete(1);
		requeteSelect.ajouterClause(clauseSelect);
		requeteSelect.ajouterClause(clauseFrom);

		// Clause Where
		Expression expAnd1 = new Expression(24, "AND", "M_Pendentes.ID_Util = {Param_IDUtil}\r\n\tAND	M_Pendentes.Terceiro = {Param_Cliente}");
		Expression exp1 = new Expression(9, "=", "M_Pendentes.ID_Util = {Param_IDUtil}");
		// In the WHERE, the column name is table-qualified (M_Pendentes.ID_Util) while the alias
		// stays bare; each equality gets its column first and its parameter second, mirroring
		// "column = {parameter}".
		Rubrique rub14 = new Rubrique();
		rub14.setNom("M_Pendentes.ID_Util");
		rub14.setAlias("ID_Util");
		rub14.setNomFichier("M_Pendentes");
		rub14.setAliasFichier("M_Pendentes");
		exp1.ajouterElement(rub14);
		Parametre param1 = new Parametre();
		param1.setNom("Param_IDUtil");
		exp1.ajouterElement(param1);
		expAnd1.ajouterElement(exp1);
		Expression exp2 = new Expression(9, "=", "M_Pendentes.Terceiro = {Param_Cliente}");
		Rubrique rub15 = new Rubrique();
		rub15.setNom("M_Pendentes.Terceiro");
		rub15.setAlias("Terceiro");
		rub15.setNomFichier("M_Pendentes");
		rub15.setAliasFichier("M_Pendentes");
		exp2.ajouterElement(rub15);
		Parametre param2 = new Parametre();
		param2.setNom("Param_Cliente");
		exp2.ajouterElement(param2);
		expAnd1.ajouterElement(exp2);
		Where clauseWhere = new Where();
		clauseWhere.ajouterElement(expAnd1);

		requeteSelect.ajouterClause(clauseWhere);

		// Clause OrderBy
		OrderBy clauseOrderBy = new OrderBy();
		Rubrique rub16 = new Rubrique();
		rub16.setNom("DATA");
		rub16.setAlias("DATA");
		rub16.setNomFichier("M_Pendentes");
		rub16.setAliasFichier("M_Pendentes");
		// All four keys carry the same TRI value "0", just as all four are ascending in the SQL
		// text.
		rub16.ajouterOption(EWDOptionRequete.TRI, "0");
		// INDEX_RUB "6" is DATA's zero-based position in the Select list built above. Doc, Serie
		// and NDoc likewise get 3, 4 and 5, so inserting or removing a Select column before them
		// would require renumbering these values.
		rub16.ajouterOption(EWDOptionRequete.INDEX_RUB, "6");
		clauseOrderBy.ajouterElement(rub16);
		Rubrique rub17 = new Rubrique();
		rub17.setNom("Doc");
		rub17.setAlias("Doc");
		rub17.setNomFichier("M_Pendentes");
		rub17.setAliasFichier("M_Pendentes");
		rub17.ajouterOption(EWDOptionRequete.TRI, "0");
		rub17.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
		clauseOrderBy.ajouterElement(rub17);
		Rubrique rub18 = new Rubrique();
		rub18.setNom("Serie");
		rub18.setAlias("Serie");
		rub18.setNomFichier("M_Pendentes");
		rub18.setAliasFichier("M_Pendentes");
		rub18.ajouterOption(EWDOptionRequete.TRI, "0");
		rub18.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
		clauseOrderBy.ajouterElement(rub18);
		Rubrique rub19 = new Rubrique();
		rub19.setNom("NDoc");
		rub19.setAlias("NDoc");
		rub19.setNomFichier("M_Pendentes");
		rub19.setAliasFichier("M_Pendentes");
		rub19.ajouterOption(EWDOptionRequete.TRI, "0");
		rub19.ajouterOption(EWDOptionRequete.INDEX_RUB, "5");
		clauseOrderBy.ajouterElement(rub19);

		requeteSelect.ajouterClause(clauseOrderBy);
		// The tree ends with a Limit clause whose type, record count and offset are all 0,
		// although the SQL text has no LIMIT.
		Limit clauseLimit = new Limit();
		clauseLimit.setType(0);
		clauseLimit.setNbEnregs(0);
		clauseLimit.setOffset(0);
		requeteSelect.ajouterClause(clauseLimit);

		return requeteSelect;
	}

	/**
	 * Only index 0 is mapped, because the FROM list holds a single table; any other value falls to
	 * default and yields null.
	 */
	public String getNomFichier(int _niIndice) {
		String sResult_ = null;
		switch (_niIndice) {
		case 0:
			sResult_ = "M_Pendentes";
			break;
		default:
			sResult_ = null;
		}
		return sResult_;
	}

	/**
	 * The alias equals the table name here, so index 0 gives M_Pendentes and anything else gives
	 * null, exactly as in getNomFichier.
	 */
	public String getAliasFichier(int _niIndice) {
		String sResult_ = null;
		switch (_niIndice) {
		case 0:
			sResult_ = "M_Pendentes";
			break;
		default:
			sResult_ = null;
		}
		return sResult_;
	}
}
