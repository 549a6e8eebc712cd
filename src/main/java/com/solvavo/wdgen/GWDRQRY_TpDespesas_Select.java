/*
 * Describes a query that reads TPDespesasID, Codigo and Descricao of every TPDespesas row, with no
 * filter, sorted by Descricao. The SQL text and the clause tree built by initArbre state the same
 * query: three columns, one table, one sort key and a limit, added in that order. Both name
 * lookups resolve table index 0 only.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_TpDespesas_Select extends WDDescRequeteWDR
{
	public GWDRQRY_TpDespesas_Select()
	{
		super();
	}
	
	public String getNomLogique() 
	{
		return "QRY_TpDespesas_Select";
	}
	
	public String getCodeSQLOriginal()
	{
		return " SELECT  TPDespesas.TPDespesasID AS TPDespesasID,	 TPDespesas.Codigo AS Codigo,	 TPDespesas.Descricao AS Descricao  FROM  TPDespesas  ORDER BY  Descricao ASC";
	}
	
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select select0 = new Select();
		select0.setType(1);
		
		Rubrique rubrique0 = new Rubrique();
		rubrique0.setNom("TPDespesasID");
		rubrique0.setAlias("TPDespesasID");
		rubrique0.setNomFichier("TPDespesas");
		rubrique0.setAliasFichier("TPDespesas");
		select0.ajouterElement(rubrique0);
		
		Rubrique rubrique1 = new Rubrique();
		rubrique1.setNom("Codigo");
		rubrique1.setAlias("Codigo");
		rubrique1.setNomFichier("TPDespesas");
		rubrique1.setAliasFichier("TPDespesas");
		select0.ajouterElement(rubrique1);
		
		Rubrique rubrique2 = new Rubrique();
		rubrique2.setNom("Descricao");
		rubrique2.setAlias("Descricao");
		rubrique2.setNomFichier("TPDespesas");
		rubrique2.setAliasFichier("TPDespesas");
		select0.ajouterElement(rubrique2);
		
		From from1 = new From();
		
		Fichier fichier0 = new Fichier();
		fichier0.setNom("TPDespesas");
		fichier0.setAlias("TPDespesas");
		from1.ajouterElement(fichier0);
		
		Requete requete0 = new Requete(1);
		requete0.ajouterClause(select0);
		
		requete0.ajouterClause(from1);
		
		// Descricao is the third select column (rubrique2), so its INDEX_RUB is 2. Its TRI value
		// is the same one used for the ASC sort keys in the other queries.
		OrderBy orderBy0 = new OrderBy();
		
		Rubrique rubriqueTri0 = new Rubrique();
		rubriqueTri0.setNom("Descricao");
		rubriqueTri0.setAlias("Descricao");
		rubriqueTri0.setNomFichier("TPDespesas");
		rubriqueTri0.setAliasFichier("TPDespesas");
		rubriqueTri0.ajouterOption(EWDOptionRequete.TRI, "0");
		rubriqueTri0.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		orderBy0.ajouterElement(rubriqueTri0);
		requete0.ajouterClause(orderBy0);
		
		// Every limit setting is zero, and the SQL text sets no row limit.
		Limit limit0 = new Limit();
		limit0.setType(0);
		limit0.setNbEnregs(0);
		limit0.setOffset(0);
		requete0.ajouterClause(limit0);
		
		return requete0;
	}
	
	/**
	 * Index 0 is the only table in the from clause. Any other index yields null, here and in
	 * getAliasFichier.
	 */
	public String getNomFichier(int i) 
	{
		switch(i){
			case 0:
			return "TPDespesas";
			default:
			return null;
		}
	}
	
	public String getAliasFichier(int i) 
	{
		switch(i){
			case 0:
			return "TPDespesas";
			default:
			return null;
		}
	}
}
