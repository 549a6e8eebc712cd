/*
 * Describes a query that deletes the P_Checklist rows matching both Codigo = Param_CL and NSerie =
 * Param_NSerie, in two forms: SQL text and a tree. The tree holds the table clause and one Where
 * clause. The Where clause's root AND node holds two comparison nodes, each built from a column
 * followed by a parameter. Both file lookups map index 0 to the table and return null for any
 * other index.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_P_CheckList_Delete_NSerie_Cod_CL extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "QRY_P_CheckList_Delete_NSerie_Cod_CL";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Param_CL appears first yet carries #1, while Param_NSerie carries #0, the same suffix it
		// has in the single-condition NSerie delete.
		return " DELETE FROM  P_Checklist  WHERE   P_Checklist.Codigo = {Param_CL#1} AND	P_Checklist.NSerie = {Param_NSerie#0}";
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
		// The AND node's text keeps a line break and tab between the two conditions; its children
		// are added below in Codigo-then-NSerie order, matching that text.
		Expression _expression3 = new Expression(24, "AND", "P_Checklist.Codigo = {Param_CL}\r\n	AND	P_Checklist.NSerie = {Param_NSerie}");
		Expression _expression4 = new Expression(9, "=", "P_Checklist.Codigo = {Param_CL}");
		Rubrique _rubrique5 = new Rubrique();
		_rubrique5.setNom("P_Checklist.Codigo");
		_rubrique5.setAlias("Codigo");
		_rubrique5.setNomFichier("P_Checklist");
		_rubrique5.setAliasFichier("P_Checklist");
		_expression4.ajouterElement(_rubrique5);
		Parametre _parametre6 = new Parametre();
		_parametre6.setNom("Param_CL");
		_expression4.ajouterElement(_parametre6);
		// The Codigo comparison is attached to the AND node only after its column and parameter
		// are in place; the NSerie comparison below follows the same pattern.
		_expression3.ajouterElement(_expression4);
		Expression _expression7 = new Expression(9, "=", "P_Checklist.NSerie = {Param_NSerie}");
		Rubrique _rubrique8 = new Rubrique();
		_rubrique8.setNom("P_Checklist.NSerie");
		_rubrique8.setAlias("NSerie");
		_rubrique8.setNomFichier("P_Checklist");
		_rubrique8.setAliasFichier("P_Checklist");
		_expression7.ajouterElement(_rubrique8);
		Parametre _parametre9 = new Parametre();
		_parametre9.setNom("Param_NSerie");
		_expression7.ajouterElement(_parametre9);
		_expression3.ajouterElement(_expression7);
		// The AND node, not either comparison, becomes the Where clause's single element, so both
		// conditions must hold for a row to be deleted.
		Where _where10 = new Where();
		_where10.ajouterElement(_expression3);
		_requete2.ajouterClause(_where10);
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
