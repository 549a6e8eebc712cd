/*
 * Describes a query that reads Codigo, Descricao, TemasID and Ticket from every row of Temas, with
 * no filter, sorted by Descricao ascending. getCodeSQLOriginal gives the SQL text, and initArbre
 * builds the matching tree of SELECT, FROM, ORDER BY and LIMIT clauses and returns it. File index
 * 0 is the only one mapped, to Temas.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Temas_Select extends WDDescRequeteWDR
{
public GWDRQRY_Temas_Select()
{
	super();
}
public String getNomLogique() {	return "QRY_Temas_Select"; }
public String getCodeSQLOriginal() {	return " SELECT  Temas.Codigo AS Codigo,	 Temas.Descricao AS Descricao,	 Temas.TemasID AS TemasID,	 Temas.Ticket AS Ticket  FROM  Temas  ORDER BY  Descricao ASC"; }
/**
 * Unlike the filtered queries, this tree has no WHERE clause and no parameters, so every Temas row
 * is returned.
 */
public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException{
WDDescRequeteWDR.Select ElSelect;
WDDescRequeteWDR.Rubrique ElRub;
WDDescRequeteWDR.From ElFrom;
WDDescRequeteWDR.Fichier ElFich;
WDDescRequeteWDR.Requete ElRequete;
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
ElRub.setNom("Codigo");
ElRub.setAlias("Codigo");
ElRub.setNomFichier("Temas");
ElRub.setAliasFichier("Temas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 1
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Descricao");
ElRub.setAlias("Descricao");
ElRub.setNomFichier("Temas");
ElRub.setAliasFichier("Temas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 2
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("TemasID");
ElRub.setAlias("TemasID");
ElRub.setNomFichier("Temas");
ElRub.setAliasFichier("Temas");
ElSelect.ajouterElement(ElRub);


// SELECT/Rubrique 3
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Ticket");
ElRub.setAlias("Ticket");
ElRub.setNomFichier("Temas");
ElRub.setAliasFichier("Temas");
ElSelect.ajouterElement(ElRub);

ElRequete.ajouterClause(ElSelect);


// FROM
ElFrom = new WDDescRequeteWDR.From();

// FROM/Fichier 0
ElFich = new WDDescRequeteWDR.Fichier();
ElFich.setNom("Temas");
ElFich.setAlias("Temas");

ElFrom.ajouterElement(ElFich);

ElRequete.ajouterClause(ElFrom);


// ORDERBY
ElOrdre = new WDDescRequeteWDR.OrderBy();

// ORDERBY/Rubrique 0
ElRub = new WDDescRequeteWDR.Rubrique();
ElRub.setNom("Descricao");
ElRub.setAlias("Descricao");
ElRub.setNomFichier("Temas");
ElRub.setAliasFichier("Temas");
// TRI "0" lines up with the ASC in the SQL text, and INDEX_RUB "1" is the position of Descricao in
// the SELECT list, after Codigo at 0.
ElRub.ajouterOption(EWDOptionRequete.TRI,"0");
ElRub.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");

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
 * Only index 0 is known, for the single file Temas; other indexes yield null, and getAliasFichier
 * below does the same.
 */
public String getNomFichier(int i)
{
	switch(i)
	{
		case 0 :
			return "Temas";
		default :
			return null;
	}
}
public String getAliasFichier(int i)
{
	switch(i)
	{
		case 0 :
			return "Temas";
		default :
			return null;
	}
}
}
