/*
 * Describes one parameterised query over the Tarefas file in two forms: the SQL text returned by
 * getCodeSQLOriginal, and a clause tree built by initArbre. initArbre creates a Requete, attaches
 * SELECT with seventeen columns, FROM, WHERE, ORDER BY and LIMIT in that order, and returns it.
 * The WHERE keeps rows whose Utilizador_D equals Param_UtiliD and whose Status lies between
 * Param_PSatus and Param_Ustatus. Rows come back by Data and then Hora, both descending.
 * getNomFichier and getAliasFichier map file index 0 to Tarefas and return null for any other
 * index.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Tarefas_Select_Utilizador_Status extends WDDescRequeteWDR
{
public GWDRQRY_Tarefas_Select_Utilizador_Status()
{
	super();
}
public String getNomLogique() {	return "QRY_Tarefas_Select_Utilizador_Status"; }
/**
 * Each parameter in this text carries a position suffix, #0 to #2, in the order it appears; the
 * tree in initArbre names the same parameters without the suffix, so a rename has to be made in
 * both places.
 */
public String getCodeSQLOriginal() {	return " SELECT  Tarefas.TarefaID AS TarefaID,	 Tarefas.Utilizador_D AS Utilizador_D,	 Tarefas.Utilizador_O AS Utilizador_O,	 Tarefas.Data AS Data,	 Tarefas.Data_Conclusao AS Data_Conclusao,	 Tarefas.Data_Alerta AS Data_Alerta,	 Tarefas.Hora AS Hora,	 Tarefas.Hora_C AS Hora_C,	 Tarefas.Hora_A AS Hora_A,	 Tarefas.Status AS Status,	 Tarefas.Tema AS Tema,	 Tarefas.Tarefa AS Tarefa,	 Tarefas.Cliente AS Cliente,	 Tarefas.Nome AS Nome,	 Tarefas.PedidoPor AS PedidoPor,	 Tarefas.Fecho AS Fecho,	 Tarefas.Data_Fim AS Data_Fim  FROM  Tarefas  WHERE   Tarefas.Utilizador_D = {Param_UtiliD#0} AND	Tarefas.Status BETWEEN {Param_PSatus#1} AND {Param_Ustatus#2}  ORDER BY  Data DESC,	 Hora DESC"; }
/**
 * Builds a fresh tree on every call and reuses its local variables as cursors, so each node must
 * be attached to its parent before its variable is reassigned.
 */
public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException{
WDDescRequeteWDR.Select ElSelect;
WDDescRequeteWDR.Rubrique ElRub;
WDDescRequeteWDR.From ElFrom;
WDDescRequeteWDR.Fichier ElFich;
WDDescRequeteWDR.Requete ElRequete;
WDDescRequeteWDR.Expression ElExpr;
WDDescRequeteWDR.Expression ElExpr2;
WDDescRequeteWDR.Parametre ElParam;
WDDescRequeteWDR.Where ElWhere;
WDDescRequeteWDR.OrderBy ElOrdre;
WDDescRequeteWDR.Limit ElLimit;


// ----- DEBUT DE L'ARBRE DE LA REQUETE -----

// Requete 0 niveau 0
ElRequete = new WDDescRequeteWDR.Requete(1);


// SELECT
ElSelect = new WDDescRequeteWDR.Select();
ElSelect.setType(1);	// de type SELECT

// SELECT/Rubrique 0
ElRub = new WDDescRequeteWDR.Rubrique();
// Each Rubrique gets its column name, an alias equal to it, and the owning file and file alias;
// its position in the SELECT list, counted from 0, is the number the ORDER BY later gives as
// INDEX_RUB.
ElRub.setNom("TarefaID");
ElRub.setAlias("TarefaID");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 1
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Utilizador_D");
ElRub.setAlias("Utilizador_D");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 2
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Utilizador_O");
ElRub.setAlias("Utilizador_O");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 3
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("DATA");
ElRub.setAlias("DATA");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 4
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Data_Conclusao");
ElRub.setAlias("Data_Conclusao");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 5
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Data_Alerta");
ElRub.setAlias("Data_Alerta");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 6
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Hora");
ElRub.setAlias("Hora");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 7
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Hora_C");
ElRub.setAlias("Hora_C");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 8
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Hora_A");
ElRub.setAlias("Hora_A");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 9
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Status");
ElRub.setAlias("Status");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 10
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Tema");
ElRub.setAlias("Tema");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 11
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Tarefa");
ElRub.setAlias("Tarefa");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 12
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Cliente");
ElRub.setAlias("Cliente");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 13
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Nome");
ElRub.setAlias("Nome");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 14
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("PedidoPor");
ElRub.setAlias("PedidoPor");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 15
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Fecho");
ElRub.setAlias("Fecho");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 16
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Data_Fim");
ElRub.setAlias("Data_Fim");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElSelect.ajouterElement(ElRub);

ElRequete.ajouterClause(ElSelect);


// FROM
ElFrom = new WDDescRequeteWDR.From();

// FROM/Fichier 0
ElFich = new WDDescRequeteWDR.Fichier();
ElFich.setNom("Tarefas");
ElFich.setAlias("Tarefas");

ElFrom.ajouterElement(ElFich);

ElRequete.ajouterClause(ElFrom);


// WHERE
ElWhere  = new WDDescRequeteWDR.Where();

// WHERE/Expression EXPRESSION_EXT
ElExpr2 = new WDDescRequeteWDR.Expression(24, "AND", "Tarefas.Utilizador_D = {Param_UtiliD}\r\n\tAND\tTarefas.Status BETWEEN {Param_PSatus} AND {Param_Ustatus}");


// WHERE/Expression EXPRESSION_EXT/Expression 0
ElExpr = new WDDescRequeteWDR.Expression(9, "=", "Tarefas.Utilizador_D = {Param_UtiliD}");


// WHERE/Expression EXPRESSION_EXT/Expression 0/Rubrique
ElRub = new WDDescRequeteWDR.Rubrique();
// Inside a WHERE expression the column name is qualified with its file, Tarefas.Utilizador_D,
// while the alias stays the bare column name.
ElRub.setNom("Tarefas.Utilizador_D");
ElRub.setAlias("Utilizador_D");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElExpr.ajouterElement(ElRub);

// WHERE/Expression EXPRESSION_EXT/Expression 0/Parametre
ElParam = new WDDescRequeteWDR.Parametre();
// Added after the column, so it is the right operand of the equality; the name must match the SQL
// text without its #0 suffix.
ElParam.setNom("Param_UtiliD");
ElExpr.ajouterElement(ElParam);

// Attaches the equality as the first child of the AND node held in ElExpr2, which leaves ElExpr
// free for the BETWEEN expression built next.
ElExpr2.ajouterElement(ElExpr);
ElExpr = ElExpr2;


// WHERE/Expression EXPRESSION_EXT/Expression 1
ElExpr = new WDDescRequeteWDR.Expression(23, "BETWEEN", "Tarefas.Status BETWEEN {Param_PSatus} AND {Param_Ustatus}");


// WHERE/Expression EXPRESSION_EXT/Expression 1/Rubrique
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Tarefas.Status");
ElRub.setAlias("Status");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElExpr.ajouterElement(ElRub);

// WHERE/Expression EXPRESSION_EXT/Expression 1/Parametre
ElParam = new WDDescRequeteWDR.Parametre();
// Elements go in operand order: the Status column, then Param_PSatus as lower bound, then
// Param_Ustatus as upper bound. With bounds 1 and 3, statuses 1, 2 and 3 match because BETWEEN
// includes both ends; with the bounds swapped, no row matches.
ElParam.setNom("Param_PSatus");
ElExpr.ajouterElement(ElParam);

// WHERE/Expression EXPRESSION_EXT/Expression 1/Parametre 2
ElParam = new WDDescRequeteWDR.Parametre();
ElParam.setNom("Param_Ustatus");
ElExpr.ajouterElement(ElParam);

// The NOT_BETWEEN option on this node is set to "0"; the SQL text holds a plain BETWEEN.
ElExpr.ajouterOption(EWDOptionRequete.NOT_BETWEEN,"0");


// Adds the BETWEEN as the second child of the AND node, after the user equality.
ElExpr2.ajouterElement(ElExpr);
// Pointing ElExpr back at the AND node makes the WHERE receive the whole conjunction; without this
// line only the BETWEEN test would be attached and the Utilizador_D filter would be dropped.
ElExpr = ElExpr2;

ElWhere.ajouterElement(ElExpr);

ElRequete.ajouterClause(ElWhere);


// ORDERBY
ElOrdre = new WDDescRequeteWDR.OrderBy();

// ORDERBY/Rubrique 0
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("DATA");
ElRub.setAlias("DATA");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
// TRI is "1" on both sort keys, which lines up with the DESC ordering in getCodeSQLOriginal;
// INDEX_RUB "3" is the position of DATA in the SELECT list, Rubrique 3.
ElRub.ajouterOption(EWDOptionRequete.TRI,"1");
ElRub.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");

ElOrdre.ajouterElement(ElRub);

// ORDERBY/Rubrique 1
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Hora");
ElRub.setAlias("Hora");
ElRub.setNomFichier("Tarefas");
ElRub.setAliasFichier("Tarefas");
ElRub.ajouterOption(EWDOptionRequete.TRI,"1");
// INDEX_RUB "6" points at Hora, SELECT Rubrique 6, so rows with the same Data are then ordered by
// Hora, also descending.
ElRub.ajouterOption(EWDOptionRequete.INDEX_RUB,"6");

ElOrdre.ajouterElement(ElRub);

ElRequete.ajouterClause(ElOrdre);


// LIMIT
ElLimit = new WDDescRequeteWDR.Limit();
// The LIMIT clause is added with type, record count and offset all 0; the SQL text has no LIMIT.
ElLimit.setType(0);
ElLimit.setNbEnregs(0);
ElLimit.setOffset(0);

ElRequete.ajouterClause(ElLimit);


// ----- FIN DE L'ARBRE DE LA REQUETE -----

return ElRequete;

}
/**
 * Only index 0 is mapped, to Tarefas, the single file the query reads; any other index gives null.
 */
public String getNomFichier(int i)
{
	switch(i)
	{
		case 0 :
			return "Tarefas";
		default :
			return null;
	}
}
/**
 * Same mapping for the file alias, which here equals the file name.
 */
public String getAliasFichier(int i)
{
	switch(i)
	{
		case 0 :
			return "Tarefas";
		default :
			return null;
	}
}
}
