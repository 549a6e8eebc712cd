/*
 * Describes a query that reads four columns of CRM_Modelos for the rows whose Marca equals the
 * Param_Marca parameter. It gives the base class both the SQL text and a clause tree built by
 * initArbre, with select, from, where and limit clauses in that order. The tree's where clause
 * compares the qualified Marca column with a parameter node named Param_Marca. The file-name
 * lookups report the single table at index 0 and null for any other index.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_CRM_Modelos_Select_Marca extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "QRY_CRM_Modelos_Select_Marca";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// There is no ORDER BY, so the query sets no order for the models it returns.
		return
		" SELECT  CRM_Modelos.ModelosID AS ModelosID,\t CRM_Modelos.Marca AS Marca,\t CRM_Modelos.Codigo AS Codigo,\t CRM_Modelos.Descricao AS Descricao "+
		" FROM  CRM_Modelos "+
		" WHERE   CRM_Modelos.Marca = {Param_Marca#0}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select tempSelect;
		WDDescRequeteWDR.Rubrique tempRubrique;
		WDDescRequeteWDR.From tempFrom;
		WDDescRequeteWDR.Fichier tempFichier;
		WDDescRequeteWDR.Requete tempRequete;
		WDDescRequeteWDR.Expression tempExpression;
		WDDescRequeteWDR.Where tempWhere;
		WDDescRequeteWDR.Parametre tempParametre;
		WDDescRequeteWDR.Limit tempLimit;
		// The four columns follow the SQL text in order, from ModelosID (position 0) to Descricao
		// (position 3), each aliased to its own name.
		tempSelect = new WDDescRequeteWDR.Select();
		tempSelect.setType(1);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("ModelosID");
			tempRubrique.setAlias("ModelosID");
			tempRubrique.setNomFichier("CRM_Modelos");
			tempRubrique.setAliasFichier("CRM_Modelos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("Marca");
			tempRubrique.setAlias("Marca");
			tempRubrique.setNomFichier("CRM_Modelos");
			tempRubrique.setAliasFichier("CRM_Modelos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("Codigo");
			tempRubrique.setAlias("Codigo");
			tempRubrique.setNomFichier("CRM_Modelos");
			tempRubrique.setAliasFichier("CRM_Modelos");
			tempSelect.ajouterElement(tempRubrique);
			tempRubrique = new WDDescRequeteWDR.Rubrique();
			tempRubrique.setNom("Descricao");
			tempRubrique.setAlias("Descricao");
			tempRubrique.setNomFichier("CRM_Modelos");
			tempRubrique.setAliasFichier("CRM_Modelos");
			tempSelect.ajouterElement(tempRubrique);
		tempFrom = new WDDescRequeteWDR.From();
			tempFichier = new WDDescRequeteWDR.Fichier();
			tempFichier.setNom("CRM_Modelos");
			tempFichier.setAlias("CRM_Modelos");
			tempFrom.ajouterElement(tempFichier);
		tempRequete = new WDDescRequeteWDR.Requete(1);
			tempRequete.ajouterClause(tempSelect);
			tempRequete.ajouterClause(tempFrom);
				// The expression text writes the placeholder as {Param_Marca}, without the #0
				// suffix used in getCodeSQLOriginal. The column operand is added before the
				// parameter operand.
				tempExpression = new WDDescRequeteWDR.Expression(9,"=","CRM_Modelos.Marca = {Param_Marca}");
					tempRubrique = new WDDescRequeteWDR.Rubrique();
					// This operand is named with the table prefix (CRM_Modelos.Marca), while its
					// alias is the bare name Marca.
					tempRubrique.setNom("CRM_Modelos.Marca");
					tempRubrique.setAlias("Marca");
					tempRubrique.setNomFichier("CRM_Modelos");
					tempRubrique.setAliasFichier("CRM_Modelos");
					tempExpression.ajouterElement(tempRubrique);
					// The parameter node's name is the same as the placeholder inside the
					// expression text.
					tempParametre =new WDDescRequeteWDR.Parametre();
					tempParametre.setNom("Param_Marca");
					tempExpression.ajouterElement(tempParametre);
				tempWhere = new WDDescRequeteWDR.Where();
				tempWhere.ajouterElement(tempExpression);
			tempRequete.ajouterClause(tempWhere);
			// The SQL text has no LIMIT, but a limit clause is still appended here, with type,
			// count and offset all set to 0.
			tempLimit = new WDDescRequeteWDR.Limit();
			tempLimit.setType(0);
			tempLimit.setNbEnregs(0);
			tempLimit.setOffset(0);
			tempRequete.ajouterClause(tempLimit);
		return tempRequete;
	}

	/**
	 * Only index 0 is known and maps to CRM_Modelos, the single FROM table; any other index
	 * returns null.
	 */
	@Override
	public String getNomFichier(int index)
	{
		switch(index)
		{
			case 0:
				return "CRM_Modelos";
			default:
				return null;
		}
	}

	/**
	 * The alias is the same as the table name for index 0, and null for any other index.
	 */
	@Override
	public String getAliasFichier(int index)
	{
		switch(index)
		{
			case 0:
				return "CRM_Modelos";
			default:
				return null;
		}
	}

}
