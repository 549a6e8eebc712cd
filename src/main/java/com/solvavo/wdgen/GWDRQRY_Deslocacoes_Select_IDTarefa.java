/*
 * Reads rows of Tempos_Deslocacoes whose ID_Tarefa equals the parameter Param_IDTarefa, returning
 * thirteen columns sorted by Data ascending. getCodeSQLOriginal supplies the query as SQL text.
 * initArbre supplies the same query as a clause tree of Select, From, Where, OrderBy and Limit
 * nodes. The two file-lookup methods answer only for index 0, the single table. No state is kept
 * between calls, and each initArbre call creates all nodes anew.
 */
package com.solvavo.wdgen;

public class GWDRQRY_Deslocacoes_Select_IDTarefa extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	/**
	 * The constant is the class name without its GWDR prefix.
	 */
	public String getNomLogique()
	{
		return "QRY_Deslocacoes_Select_IDTarefa";
	}

	/**
	 * The text and the tree in initArbre must describe the same query, so a column or filter
	 * change belongs in both. {Param_IDTarefa#0} here matches the {Param_IDTarefa} text and the
	 * Parametre named Param_IDTarefa in the Where clause.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  Tempos_Deslocacoes.Tempos_DeslocacoesID AS Tempos_DeslocacoesID,\t Tempos_Deslocacoes.Data AS Data,\t Tempos_Deslocacoes.UtilizadorID AS UtilizadorID,\t Tempos_Deslocacoes.KM_I AS KM_I,\t Tempos_Deslocacoes.KM_F AS KM_F,\t Tempos_Deslocacoes.Viatura AS Viatura,\t Tempos_Deslocacoes.Obs AS Obs,\t Tempos_Deslocacoes.Km AS Km,\t Tempos_Deslocacoes.ID_CabEquip AS ID_CabEquip,\t Tempos_Deslocacoes.ID_Visita AS ID_Visita,\t Tempos_Deslocacoes.ID_Tarefa AS ID_Tarefa,\t Tempos_Deslocacoes.ID_Processo AS ID_Processo,\t Tempos_Deslocacoes.ID_Reclamacao AS ID_Reclamacao  FROM  Tempos_Deslocacoes  WHERE   Tempos_Deslocacoes.ID_Tarefa = {Param_IDTarefa#0}  ORDER BY  Data ASC";
	}

	/**
	 * Nodes are completed and attached to their clause before the clause enters the Requete.
	 * Clauses are appended in the order Select, From, Where, OrderBy, Limit, mirroring the SQL
	 * text.
	 */
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre()		throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		// Clause Select
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select clause1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		clause1.setType(1);
		// Rubriques
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		// Each column node sets name and alias, identical here, plus table name and table alias,
		// both Tempos_Deslocacoes. Insertion order follows the SELECT list.
		rubrique2.setNom("Tempos_DeslocacoesID");
		rubrique2.setAlias("Tempos_DeslocacoesID");
		rubrique2.setNomFichier("Tempos_Deslocacoes");
		rubrique2.setAliasFichier("Tempos_Deslocacoes");
		clause1.ajouterElement(rubrique2);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		// Written DATA in the tree, here and in the sort node, while the SQL text uses Data.
		rubrique3.setNom("DATA");
		rubrique3.setAlias("DATA");
		rubrique3.setNomFichier("Tempos_Deslocacoes");
		rubrique3.setAliasFichier("Tempos_Deslocacoes");
		clause1.ajouterElement(rubrique3);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique4 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique4.setNom("UtilizadorID");
		rubrique4.setAlias("UtilizadorID");
		rubrique4.setNomFichier("Tempos_Deslocacoes");
		rubrique4.setAliasFichier("Tempos_Deslocacoes");
		clause1.ajouterElement(rubrique4);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique5 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique5.setNom("KM_I");
		rubrique5.setAlias("KM_I");
		rubrique5.setNomFichier("Tempos_Deslocacoes");
		rubrique5.setAliasFichier("Tempos_Deslocacoes");
		clause1.ajouterElement(rubrique5);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique6 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique6.setNom("KM_F");
		rubrique6.setAlias("KM_F");
		rubrique6.setNomFichier("Tempos_Deslocacoes");
		rubrique6.setAliasFichier("Tempos_Deslocacoes");
		clause1.ajouterElement(rubrique6);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique7 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique7.setNom("Viatura");
		rubrique7.setAlias("Viatura");
		rubrique7.setNomFichier("Tempos_Deslocacoes");
		rubrique7.setAliasFichier("Tempos_Deslocacoes");
		clause1.ajouterElement(rubrique7);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique8 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique8.setNom("Obs");
		rubrique8.setAlias("Obs");
		rubrique8.setNomFichier("Tempos_Deslocacoes");
		rubrique8.setAliasFichier("Tempos_Deslocacoes");
		clause1.ajouterElement(rubrique8);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique9 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique9.setNom("Km");
		rubrique9.setAlias("Km");
		rubrique9.setNomFichier("Tempos_Deslocacoes");
		rubrique9.setAliasFichier("Tempos_Deslocacoes");
		clause1.ajouterElement(rubrique9);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique10 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique10.setNom("ID_CabEquip");
		rubrique10.setAlias("ID_CabEquip");
		rubrique10.setNomFichier("Tempos_Deslocacoes");
		rubrique10.setAliasFichier("Tempos_Deslocacoes");
		clause1.ajouterElement(rubrique10);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique11 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique11.setNom("ID_Visita");
		rubrique11.setAlias("ID_Visita");
		rubrique11.setNomFichier("Tempos_Deslocacoes");
		rubrique11.setAliasFichier("Tempos_Deslocacoes");
		clause1.ajouterElement(rubrique11);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique12 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		// ID_Tarefa is both a returned column and the filter column of the Where clause below.
		rubrique12.setNom("ID_Tarefa");
		rubrique12.setAlias("ID_Tarefa");
		rubrique12.setNomFichier("Tempos_Deslocacoes");
		rubrique12.setAliasFichier("Tempos_Deslocacoes");
		clause1.ajouterElement(rubrique12);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique13 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique13.setNom("ID_Processo");
		rubrique13.setAlias("ID_Processo");
		rubrique13.setNomFichier("Tempos_Deslocacoes");
		rubrique13.setAliasFichier("Tempos_Deslocacoes");
		clause1.ajouterElement(rubrique13);

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique14 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique14.setNom("ID_Reclamacao");
		rubrique14.setAlias("ID_Reclamacao");
		rubrique14.setNomFichier("Tempos_Deslocacoes");
		rubrique14.setAliasFichier("Tempos_Deslocacoes");
		clause1.ajouterElement(rubrique14);

		// Clause From
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From clause15 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		// The one Fichier node shares its name and alias with every column node and with what
		// getNomFichier and getAliasFichier return for index 0.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fichier16 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fichier16.setNom("Tempos_Deslocacoes");
		fichier16.setAlias("Tempos_Deslocacoes");
		clause15.ajouterElement(fichier16);

		// Created after Select and From are fully built. Those two are added first, and Where,
		// OrderBy and Limit are appended behind them.
		Requete requete17 = new Requete(1);
		requete17.ajouterClause(clause1);
		requete17.ajouterClause(clause15);

		// Clause Where
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where clause18 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		// Holds the operator "=" and the condition text, with the placeholder lacking the #0
		// suffix. The column operand is added first and the parameter second.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression19 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","Tempos_Deslocacoes.ID_Tarefa = {Param_IDTarefa}");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique20 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		// The table-qualified name is used for the filter column, while the alias keeps the bare
		// SELECT-list name.
		rubrique20.setNom("Tempos_Deslocacoes.ID_Tarefa");
		rubrique20.setAlias("ID_Tarefa");
		rubrique20.setNomFichier("Tempos_Deslocacoes");
		rubrique20.setAliasFichier("Tempos_Deslocacoes");
		expression19.ajouterElement(rubrique20);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre21 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		// Matches the placeholder name in the expression text and in getCodeSQLOriginal.
		parametre21.setNom("Param_IDTarefa");
		expression19.ajouterElement(parametre21);
		clause18.ajouterElement(expression19);
		requete17.ajouterClause(clause18);

		// Clause OrderBy
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy clause22 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();
		// A separate node from the Select one for the same column and table, carrying two options
		// whose values are strings.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique23 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique23.setNom("DATA");
		rubrique23.setAlias("DATA");
		rubrique23.setNomFichier("Tempos_Deslocacoes");
		rubrique23.setAliasFichier("Tempos_Deslocacoes");
		rubrique23.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0" );
		rubrique23.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "1" );
		clause22.ajouterElement(rubrique23);
		requete17.ajouterClause(clause22);

		// Clause Limit
		Limit clauseLimit = new Limit();
		clauseLimit.setType(0);
		clauseLimit.setNbEnregs(0);
		clauseLimit.setOffset(0);
		requete17.ajouterClause(clauseLimit);

		return requete17;
	}

	/**
	 * Only index 0 is known and maps to Tempos_Deslocacoes. Every other index, negative included,
	 * falls through the switch to null.
	 */
	public String getNomFichier(int iIndice)
	{
		switch (iIndice)
		{
			case 0 :
				return "Tempos_Deslocacoes";
		}
		return null;
	}

	/**
	 * The alias equals the table name because the FROM clause gives no alias. Indexes other than 0
	 * return null, as in getNomFichier.
	 */
	public String getAliasFichier(int iIndice)
	{
		switch (iIndice)
		{
			case 0 :
				return "Tempos_Deslocacoes";
		}
		return null;
	}

}
