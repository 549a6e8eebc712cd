/*
 * Describes a query that lists the Tempos rows whose Equip_ID equals the single parameter
 * Param_ID, returning eight columns sorted by Data and then HoraI, both ascending.
 * getCodeSQLOriginal holds the SQL text, and initArbre builds the same query as a clause tree of
 * SELECT, FROM, a WHERE with one equality, ORDER BY and LIMIT. File index 0 is the only one
 * mapped, to Tempos.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Tempos_Select_IDEquip extends WDDescRequeteWDR
{
public GWDRQRY_Tempos_Select_IDEquip()
{
	super();
}
public String getNomLogique() {	return "QRY_Tempos_Select_IDEquip"; }
/**
 * The #0 suffix marks Param_ID as the first and only parameter in the text; the tree names it
 * plain Param_ID.
 */
public String getCodeSQLOriginal() {	return " SELECT  Tempos.Data AS Data,	 Tempos.TemposID AS TemposID,	 Tempos.HoraI AS HoraI,	 Tempos.HoraF AS HoraF,	 Tempos.Tempo AS Tempo,	 Tempos.ID_Util AS ID_Util,	 Tempos.Descricao AS Descricao,	 Tempos.Equip_ID AS Equip_ID  FROM  Tempos  WHERE   Tempos.Equip_ID = {Param_ID#0}  ORDER BY  Data ASC,	 HoraI ASC"; }
/**
 * Each call returns a new tree; the WHERE holds one expression directly, so no AND node wraps it,
 * unlike the two-condition Tarefas query.
 */
public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException{
WDDescRequeteWDR.Select ElSelect;
WDDescRequeteWDR.Rubrique ElRub;
WDDescRequeteWDR.From ElFrom;
WDDescRequeteWDR.Fichier ElFich;
WDDescRequeteWDR.Requete ElRequete;
WDDescRequeteWDR.Expression ElExpr;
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
// This is SELECT position 0, the number the ORDER BY gives as INDEX_RUB for its first sort key.
ElRub.setNom("DATA");
ElRub.setAlias("DATA");
ElRub.setNomFichier("Tempos");
ElRub.setAliasFichier("Tempos");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 1
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("TemposID");
ElRub.setAlias("TemposID");
ElRub.setNomFichier("Tempos");
ElRub.setAliasFichier("Tempos");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 2
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("HoraI");
ElRub.setAlias("HoraI");
ElRub.setNomFichier("Tempos");
ElRub.setAliasFichier("Tempos");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 3
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("HoraF");
ElRub.setAlias("HoraF");
ElRub.setNomFichier("Tempos");
ElRub.setAliasFichier("Tempos");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 4
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Tempo");
ElRub.setAlias("Tempo");
ElRub.setNomFichier("Tempos");
ElRub.setAliasFichier("Tempos");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 5
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("ID_Util");
ElRub.setAlias("ID_Util");
ElRub.setNomFichier("Tempos");
ElRub.setAliasFichier("Tempos");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 6
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Descricao");
ElRub.setAlias("Descricao");
ElRub.setNomFichier("Tempos");
ElRub.setAliasFichier("Tempos");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 7
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Equip_ID");
ElRub.setAlias("Equip_ID");
ElRub.setNomFichier("Tempos");
ElRub.setAliasFichier("Tempos");
ElSelect.ajouterElement(ElRub);

ElRequete.ajouterClause(ElSelect);


// FROM
ElFrom = new WDDescRequeteWDR.From();

// FROM/Fichier 0
ElFich = new WDDescRequeteWDR.Fichier();
ElFich.setNom("Tempos");
ElFich.setAlias("Tempos");

ElFrom.ajouterElement(ElFich);

ElRequete.ajouterClause(ElFrom);


// WHERE
ElWhere  = new WDDescRequeteWDR.Where();

// WHERE/Expression EXPRESSION_NORMALE
ElExpr = new WDDescRequeteWDR.Expression(9, "=", "Tempos.Equip_ID = {Param_ID}");


// WHERE/Expression EXPRESSION_NORMALE/Rubrique
ElRub = new WDDescRequeteWDR.Rubrique();
// The compared column is qualified with its file, Tempos.Equip_ID, while its alias is the bare
// column name.
ElRub.setNom("Tempos.Equip_ID");
ElRub.setAlias("Equip_ID");
ElRub.setNomFichier("Tempos");
ElRub.setAliasFichier("Tempos");
ElExpr.ajouterElement(ElRub);

// WHERE/Expression EXPRESSION_NORMALE/Parametre
ElParam = new WDDescRequeteWDR.Parametre();
// Added after the column, so it is the right operand of the equality, and its name must match the
// SQL text without the #0 suffix; with Param_ID 42, only rows whose Equip_ID is 42 are returned.
ElParam.setNom("Param_ID");
ElExpr.ajouterElement(ElParam);

// The equality goes straight into the WHERE clause, which is then attached after FROM.
ElWhere.ajouterElement(ElExpr);

ElRequete.ajouterClause(ElWhere);


// ORDERBY
ElOrdre = new WDDescRequeteWDR.OrderBy();

// ORDERBY/Rubrique 0
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("DATA");
ElRub.setAlias("DATA");
ElRub.setNomFichier("Tempos");
ElRub.setAliasFichier("Tempos");
// TRI "0" on both keys lines up with the ASC ordering in the SQL text; INDEX_RUB "0" points at
// DATA, SELECT Rubrique 0.
ElRub.ajouterOption(EWDOptionRequete.TRI,"0");
ElRub.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");

ElOrdre.ajouterElement(ElRub);

// ORDERBY/Rubrique 1
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("HoraI");
ElRub.setAlias("HoraI");
ElRub.setNomFichier("Tempos");
ElRub.setAliasFichier("Tempos");
ElRub.ajouterOption(EWDOptionRequete.TRI,"0");
// INDEX_RUB "2" points at HoraI, SELECT Rubrique 2, so rows with the same Data are then ordered by
// HoraI.
ElRub.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");

ElOrdre.ajouterElement(ElRub);

ElRequete.ajouterClause(ElOrdre);


// LIMIT
ElLimit = new WDDescRequeteWDR.Limit();
// Type, record count and offset are all 0 for this LIMIT; the SQL text has no LIMIT.
ElLimit.setType(0);
ElLimit.setNbEnregs(0);
ElLimit.setOffset(0);

ElRequete.ajouterClause(ElLimit);


// ----- FIN DE L'ARBRE DE LA REQUETE -----

return ElRequete;

}
/**
 * Only index 0 maps, to Tempos, the single file read; any other index returns null.
 */
public String getNomFichier(int i)
{
	switch(i)
	{
		case 0 :
			return "Tempos";
		default :
			return null;
	}
}
/**
 * Same mapping for the alias, which equals the file name.
 */
public String getAliasFichier(int i)
{
	switch(i)
	{
		case 0 :
			return "Tempos";
		default :
			return null;
	}
}
}
