/*
 * Describes a query that returns Utilizadores_AcessosID, Id_Utilzadores, Codigo and Acesso from
 * each Utilizadores_Acessos row whose Id_Utilzadores equals the parameter Param_ID.
 * getCodeSQLOriginal gives the SQL text, and initArbre rebuilds the query as a clause tree: select
 * list, from, where and limit. Neither form adds an order by, so no sort order is set for the
 * rows. Table index 0 is the only one the two name lookups resolve.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Utilizadores_Acessos_Select_IDUtil extends WDDescRequeteWDR
{
	public GWDRQRY_Utilizadores_Acessos_Select_IDUtil()
	{
		super();
	}
	
	public String getNomLogique() 
	{
		return "QRY_Utilizadores_Acessos_Select_IDUtil";
	}
	
	public String getCodeSQLOriginal()
	{
		// The column is spelled Id_Utilzadores, and that spelling recurs in the select list, the
		// where test and its alias. Renaming it means changing every one of those places together.
		return " SELECT  Utilizadores_Acessos.Utilizadores_AcessosID AS Utilizadores_AcessosID,	 Utilizadores_Acessos.Id_Utilzadores AS Id_Utilzadores,	 Utilizadores_Acessos.Codigo AS Codigo,	 Utilizadores_Acessos.Acesso AS Acesso  FROM  Utilizadores_Acessos  WHERE   Utilizadores_Acessos.Id_Utilzadores = {Param_ID#0}";
	}
	
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select select0 = new Select();
		select0.setType(1);
		
		Rubrique rubrique0 = new Rubrique();
		rubrique0.setNom("Utilizadores_AcessosID");
		rubrique0.setAlias("Utilizadores_AcessosID");
		rubrique0.setNomFichier("Utilizadores_Acessos");
		rubrique0.setAliasFichier("Utilizadores_Acessos");
		select0.ajouterElement(rubrique0);
		
		Rubrique rubrique1 = new Rubrique();
		rubrique1.setNom("Id_Utilzadores");
		rubrique1.setAlias("Id_Utilzadores");
		rubrique1.setNomFichier("Utilizadores_Acessos");
		rubrique1.setAliasFichier("Utilizadores_Acessos");
		select0.ajouterElement(rubrique1);
		
		Rubrique rubrique2 = new Rubrique();
		rubrique2.setNom("Codigo");
		rubrique2.setAlias("Codigo");
		rubrique2.setNomFichier("Utilizadores_Acessos");
		rubrique2.setAliasFichier("Utilizadores_Acessos");
		select0.ajouterElement(rubrique2);
		
		Rubrique rubrique3 = new Rubrique();
		rubrique3.setNom("Acesso");
		rubrique3.setAlias("Acesso");
		rubrique3.setNomFichier("Utilizadores_Acessos");
		rubrique3.setAliasFichier("Utilizadores_Acessos");
		select0.ajouterElement(rubrique3);
		
		From from1 = new From();
		
		Fichier fichier0 = new Fichier();
		fichier0.setNom("Utilizadores_Acessos");
		fichier0.setAlias("Utilizadores_Acessos");
		from1.ajouterElement(fichier0);
		
		Requete requete0 = new Requete(1);
		requete0.ajouterClause(select0);
		
		requete0.ajouterClause(from1);
		
		// The expression text leaves out the #0 that follows Param_ID in the SQL text. Its
		// operands are added left to right: first the Id_Utilzadores column, then the parameter,
		// whose name matches the placeholder.
		Expression expression0 = new Expression(9, "=", "Utilizadores_Acessos.Id_Utilzadores = {Param_ID}");
		
		Rubrique rubriqueGauche= new Rubrique();
		rubriqueGauche.setNom("Utilizadores_Acessos.Id_Utilzadores");
		rubriqueGauche.setAlias("Id_Utilzadores");
		rubriqueGauche.setNomFichier("Utilizadores_Acessos");
		rubriqueGauche.setAliasFichier("Utilizadores_Acessos");
		expression0.ajouterElement(rubriqueGauche);
		
		Parametre parametre0 = new Parametre();
		parametre0.setNom("Param_ID");
		expression0.ajouterElement(parametre0);
		
		Where where0 = new Where();
		where0.ajouterElement(expression0);
		requete0.ajouterClause(where0);
		
		// No order by clause comes before the limit. All limit values stay at zero, as the SQL
		// text sets no row limit.
		Limit limit0 = new Limit();
		limit0.setType(0);
		limit0.setNbEnregs(0);
		limit0.setOffset(0);
		requete0.ajouterClause(limit0);
		
		return requete0;
	}
	
	/**
	 * Index 0 maps to the single table in the from clause. Other indexes return null, as they do
	 * in getAliasFichier below.
	 */
	public String getNomFichier(int i) 
	{
		switch(i){
			case 0:
			return "Utilizadores_Acessos";
			default:
			return null;
		}
	}
	
	public String getAliasFichier(int i) 
	{
		switch(i){
			case 0:
			return "Utilizadores_Acessos";
			default:
			return null;
		}
	}
}
