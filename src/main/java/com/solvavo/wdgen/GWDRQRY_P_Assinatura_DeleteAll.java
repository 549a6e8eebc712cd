/*
 * Describes a query that deletes every row of P_Assinatura with no condition, in two forms: SQL
 * text and a tree holding only that table. Both file lookups map index 0 to the table and return
 * null for other indexes.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_P_Assinatura_DeleteAll extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "QRY_P_Assinatura_DeleteAll";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " DELETE FROM  P_Assinatura";
	}

	@Override
	public Requete initArbre()
		throws WDInvalidSQLException
	{
		Fichier _fichier1 = new Fichier();
		_fichier1.setNom("P_Assinatura");
		_fichier1.setAlias("P_Assinatura");
		// No Where clause follows the table clause, so the tree, like the text, puts no condition
		// on the delete.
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
			case 0: sRet = "P_Assinatura"; break;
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
			case 0: sRet = "P_Assinatura"; break;
			default : sRet = null; break;
		}
		return sRet;
	}

}
