/*
 * Describes a query that reads the MarcasID, Codigo and Descricao columns of CRM_Marcas, in two
 * forms: the SQL text and a clause tree built by initArbre for the WDDescRequeteWDR base class.
 * There is no filter and no parameter, so the tree has only select, from and limit clauses. The
 * file-name lookups know only index 0.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_CRM_Marcas_Select extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "QRY_CRM_Marcas_Select";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// With no WHERE and no ORDER BY, the text selects every row of CRM_Marcas, and the query
		// sets no row order.
		return
		" SELECT  CRM_Marcas.MarcasID AS MarcasID,\t CRM_Marcas.Codigo AS Codigo,\t CRM_Marcas.Descricao AS Descricao "+
		" FROM  CRM_Marcas";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select tempSelect;
		WDDescRequeteWDR.Rubrique tempRubrique;
		WDDescRequeteWDR.From tempFrom;
		WDDescRequeteWDR.Fichier tempFichier;
		WDDescRequeteWDR.Requete tempRequete;
		WDDescRequeteWDR.Limit tempLimit;
		// The three columns match the SQL text in order, each aliased to its own name.
		tempSelect = new WDDescRequeteWDR.Select();
		tempSelect.setType(1);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("MarcasID");
			tempRubrique.setAlias("MarcasID");
			tempRubrique.setNomFichier("CRM_Marcas");
			tempRubrique.setAliasFichier("CRM_Marcas");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("Codigo");
			tempRubrique.setAlias("Codigo");
			tempRubrique.setNomFichier("CRM_Marcas");
			tempRubrique.setAliasFichier("CRM_Marcas");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("Descricao");
			tempRubrique.setAlias("Descricao");
			tempRubrique.setNomFichier("CRM_Marcas");
			tempRubrique.setAliasFichier("CRM_Marcas");
			tempSelect.ajouterElement(tempRubrique);
		tempFrom = new WDDescRequeteWDR.From();
			tempFichier = new WDDescRequeteWDR.Fichier();
			tempFichier.setNom("CRM_Marcas");
			tempFichier.setAlias("CRM_Marcas");
			tempFrom.ajouterElement(tempFichier);
		// No where or order-by clause is added, which matches the SQL text; the limit clause is
		// still appended, with all fields set to 0.
		tempRequete = new WDDescRequeteWDR.Requete(1);
			tempRequete.ajouterClause(tempSelect);
			tempRequete.ajouterClause(tempFrom);
			tempLimit = new WDDescRequeteWDR.Limit();
			tempLimit.setType(0);
			tempLimit.setNbEnregs(0);
			tempLimit.setOffset(0);
			tempRequete.ajouterClause(tempLimit);
		return tempRequete;
	}

	/**
	 * Index 0 gives CRM_Marcas; any other index gives null.
	 */
	@Override
	public String getNomFichier(int index)
	{
		switch(index)
		{
			case 0:
				return "CRM_Marcas";
			default:
				return null;
		}
	}

	/**
	 * The alias matches the table name. Indexes other than 0 give null.
	 */
	@Override
	public String getAliasFichier(int index)
	{
		switch(index)
		{
			case 0:
				return "CRM_Marcas";
			default:
				return null;
		}
	}

}
