/*
 * Describes a query that deletes every row of P_Artigos with no condition, in two forms: SQL text
 * and a tree holding only the table. Both file lookups map index 0 to that table and return null
 * for other indexes.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_P_Artigos_DeleteAll extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "QRY_P_Artigos_DeleteAll";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " DELETE FROM  P_Artigos";
	}

	@Override
	public Requete initArbre()
		throws WDInvalidSQLException
	{
		Fichier _fichier1 = new Fichier();
		_fichier1.setNom("P_Artigos");
		_fichier1.setAlias("P_Artigos");
		// The tree has no Where clause, so nothing in it limits which rows are removed.
		Requete _requete2 = new Requete(5);
		_requete2.ajouterClause(_fichier1);
		return _requete2;
	}

	@Override
	public String getNomFichier(int nIndice) 
	{
		String sRet;
		switch( nIndice )
		{
			case 0: sRet = "P_Artigos"; break;
			default : sRet = null; break;
		}
		return sRet;
	}

	@Override
	public String getAliasFichier(int nIndice) 
	{
		String sRet;
		switch( nIndice )
		{
			case 0: sRet = "P_Artigos"; break;
			default : sRet = null; break;
		}
		return sRet;
	}

}
