/*
 * Describes a query that deletes every row of P_Deslocacao, since neither the SQL text nor the
 * tree carries any condition. Unlike the select descriptions, initArbre builds no Select, From or
 * Where clause. Instead, the table's Fichier is added directly as the query's single clause.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Code de description de la requête SQL : QRY_P_Deslocacoes_DeleteAll.
*/
public class GWDRQRY_P_Deslocacoes_DeleteAll extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QRY_P_Deslocacoes_DeleteAll";
	}

	@Override
	/**
	* Retourne le code SQL original de la requête.
	* 
	* @return <code>String</code> : Code SQL original de la requête.
	*/
	public String getCodeSQLOriginal()
	{
		return " DELETE FROM  P_Deslocacao";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete = null;
		
		
		Fichier fic = new Fichier();
		fic.setNom( "P_Deslocacao" );
		fic.setAlias( "P_Deslocacao" );
		
		
		// The Fichier is fully configured before the Requete exists, and is then passed as its
		// only clause.
		requete = new Requete( 5 );
		requete.ajouterClause( fic );
		return requete;
	}

	@Override
	public String getNomFichier(int indiceFichier)
	{
		String nomFichier = null;
		switch (indiceFichier)
		{
			case 0:
				nomFichier = "P_Deslocacao";
				break;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int indiceFichier)
	{
		String aliasFichier = null;
		switch (indiceFichier)
		{
			case 0:
				aliasFichier = "P_Deslocacao";
				break;
		}
		return aliasFichier;
	}
}
