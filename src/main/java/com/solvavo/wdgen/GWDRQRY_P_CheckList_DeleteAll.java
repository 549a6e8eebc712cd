/*
 * Describes a query that deletes every row of P_Checklist with no condition, in two forms: SQL
 * text and a tree holding only that table. Both file lookups map index 0 to the table and return
 * null for any other index.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_P_CheckList_DeleteAll extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "QRY_P_CheckList_DeleteAll";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " DELETE FROM  P_Checklist";
	}

	@Override
	public Requete initArbre()
		throws WDInvalidSQLException
	{
		Fichier _fichier1 = new Fichier();
		// The table string used throughout is P_Checklist, with a lower-case l, not the casing in
		// the class name.
		_fichier1.setNom("P_Checklist");
		_fichier1.setAlias("P_Checklist");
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
			case 0: sRet = "P_Checklist"; break;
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
			case 0: sRet = "P_Checklist"; break;
			default : sRet = null; break;
		}
		return sRet;
	}

}
