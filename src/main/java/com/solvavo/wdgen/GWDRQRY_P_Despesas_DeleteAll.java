package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Code de description de la requête SQL : QRY_P_Despesas_DeleteAll.
*/
public class GWDRQRY_P_Despesas_DeleteAll extends WDDescRequeteWDR
{
	/**
	 * The name returned here is how the program finds this query, so it must match the class
	 * comment.
	 */
	@Override
	public String getNomLogique()
	{
		return "QRY_P_Despesas_DeleteAll";
	}

	@Override
	/**
	* Retourne le code SQL original de la requête.
	* 
	* @return <code>String</code> : Code SQL original de la requête.
	*/
	public String getCodeSQLOriginal()
	{
		// There is no WHERE clause, so running this query empties the whole P_Despesas file.
		return " DELETE FROM  P_Despesas";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete = null;
		
		
		Fichier fic = new Fichier();
		fic.setNom( "P_Despesas" );
		fic.setAlias( "P_Despesas" );
		
		
		// Type 5 marks a delete, whose only clause is the file whose rows are removed.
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
				nomFichier = "P_Despesas";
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
				aliasFichier = "P_Despesas";
				break;
		}
		return aliasFichier;
	}
}
