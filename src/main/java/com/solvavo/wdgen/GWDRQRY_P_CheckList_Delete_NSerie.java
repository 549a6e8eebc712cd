/*
 * Describes a query that deletes the P_Checklist rows whose NSerie equals the parameter
 * Param_NSerie, in two forms: SQL text and a tree. The tree holds the table clause plus a Where
 * clause with one comparison. Both file lookups map index 0 to the table and return null
 * otherwise.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_P_CheckList_Delete_NSerie extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "QRY_P_CheckList_Delete_NSerie";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// In the text the parameter carries a #0 suffix, while the tree's expression text and
		// Parametre name use plain Param_NSerie.
		return " DELETE FROM  P_Checklist  WHERE   P_Checklist.NSerie = {Param_NSerie#0}";
	}

	@Override
	public Requete initArbre()
		throws WDInvalidSQLException
	{
		Fichier _fichier1 = new Fichier();
		_fichier1.setNom("P_Checklist");
		_fichier1.setAlias("P_Checklist");
		Requete _requete2 = new Requete(5);
		_requete2.ajouterClause(_fichier1);
		// The comparison node receives its left operand, the column, and then its right operand,
		// the parameter, in that order.
		Expression _expression3 = new Expression(9, "=", "P_Checklist.NSerie = {Param_NSerie}");
		Rubrique _rubrique4 = new Rubrique();
		// The column name is qualified with the table, while the alias is the bare column name.
		_rubrique4.setNom("P_Checklist.NSerie");
		_rubrique4.setAlias("NSerie");
		_rubrique4.setNomFichier("P_Checklist");
		_rubrique4.setAliasFichier("P_Checklist");
		_expression3.ajouterElement(_rubrique4);
		Parametre _parametre5 = new Parametre();
		_parametre5.setNom("Param_NSerie");
		_expression3.ajouterElement(_parametre5);
		// The Where clause wraps the single comparison and is attached after the table clause.
		Where _where6 = new Where();
		_where6.ajouterElement(_expression3);
		_requete2.ajouterClause(_where6);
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
