/*
 * Describes a single parameterised query that reads the nine columns of P_Checklist for the rows
 * whose NSerie equals the value bound to Param_NSerie. The class supplies the query in two forms
 * through its WDDescRequeteWDR overrides. getCodeSQLOriginal returns it as SQL text. initArbre
 * returns it as a Requete tree whose Select, From, Where and Limit clauses are added in that
 * order. getNomFichier and getAliasFichier resolve file index 0 to the one table the query
 * touches.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Code de description de la requête SQL : QRY_P_CheckList_Select_NSerie.
*/
public class GWDRQRY_P_CheckList_Select_NSerie extends WDDescRequeteWDR
{
	/**
	 * Returns a constant, which is the same query name the class Javadoc gives.
	 */
	@Override
	public String getNomLogique()
	{
		return "QRY_P_CheckList_Select_NSerie";
	}

	@Override
	/**
	* Retourne le code SQL original de la requête.
	* 
	* @return <code>String</code> : Code SQL original de la requête.
	*/
	public String getCodeSQLOriginal()
	{
		// The columns are listed in the same order as the Rubrique items that initArbre adds to
		// the Select clause, from Codigo first to NSerie last. The WHERE placeholder is written
		// {Param_NSerie#0} here, while the Where expression text in the tree uses {Param_NSerie}.
		return " SELECT  P_Checklist.Codigo AS Codigo," + "\t P_Checklist.CRM_Equip_Checklist_LinID AS CRM_Equip_Checklist_LinID,"+
			"\t P_Checklist.Ordem AS Ordem," + "\t P_Checklist.Tarefa AS Tarefa," + "\t P_Checklist.Data AS Data," +
			"\t P_Checklist.Validada AS Validada," + "\t P_Checklist.ID_Utilizador AS ID_Utilizador," +
			"\t P_Checklist.Observacoes AS Observacoes," + "\t P_Checklist.NSerie AS NSerie  FROM  P_Checklist  WHERE   P_Checklist.NSerie = {Param_NSerie#0}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete = null;
		
		Select sel = new Select();
		sel.setType( 1 );
		// Each column gets a fresh Rubrique, assigned to rub, holding its name, its alias and the
		// P_Checklist table name and alias. Each call to ajouterElement therefore receives a
		// distinct item rather than a modified earlier one.
		Rubrique rub = new Rubrique();
		rub.setNom( "Codigo" );
		rub.setAlias( "Codigo" );
		rub.setNomFichier( "P_Checklist" );
		rub.setAliasFichier( "P_Checklist" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "CRM_Equip_Checklist_LinID" );
		rub.setAlias( "CRM_Equip_Checklist_LinID" );
		rub.setNomFichier( "P_Checklist" );
		rub.setAliasFichier( "P_Checklist" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "Ordem" );
		rub.setAlias( "Ordem" );
		rub.setNomFichier( "P_Checklist" );
		rub.setAliasFichier( "P_Checklist" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "Tarefa" );
		rub.setAlias( "Tarefa" );
		rub.setNomFichier( "P_Checklist" );
		rub.setAliasFichier( "P_Checklist" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		// The tree names this column DATA in upper case, while the SQL text from
		// getCodeSQLOriginal spells it Data.
		rub.setNom( "DATA" );
		rub.setAlias( "DATA" );
		rub.setNomFichier( "P_Checklist" );
		rub.setAliasFichier( "P_Checklist" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "Validada" );
		rub.setAlias( "Validada" );
		rub.setNomFichier( "P_Checklist" );
		rub.setAliasFichier( "P_Checklist" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "ID_Utilizador" );
		rub.setAlias( "ID_Utilizador" );
		rub.setNomFichier( "P_Checklist" );
		rub.setAliasFichier( "P_Checklist" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "Observacoes" );
		rub.setAlias( "Observacoes" );
		rub.setNomFichier( "P_Checklist" );
		rub.setAliasFichier( "P_Checklist" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "NSerie" );
		rub.setAlias( "NSerie" );
		rub.setNomFichier( "P_Checklist" );
		rub.setAliasFichier( "P_Checklist" );
		sel.ajouterElement( rub );
		
		From from = new From();
		
		Fichier fic = new Fichier();
		fic.setNom( "P_Checklist" );
		fic.setAlias( "P_Checklist" );
		from.ajouterElement( fic );
		
		
		// The Requete is created only once Select and From are fully built. Clauses are then
		// attached in the order Select, From, Where, Limit.
		requete = new Requete( 1 );
		requete.ajouterClause( sel );
		requete.ajouterClause( from );
		Expression expression;
		Where where = new Where();
		// The Where clause holds one expression, and its two elements are added in order: the
		// NSerie column first, then the Param_NSerie parameter.
		expression = new Expression( 9, "=", "P_Checklist.NSerie = {Param_NSerie}" );
		rub = new Rubrique();
		// Unlike the Select items, this column name is qualified with its table as
		// P_Checklist.NSerie, while its alias stays the bare NSerie.
		rub.setNom( "P_Checklist.NSerie" );
		rub.setAlias( "NSerie" );
		rub.setNomFichier( "P_Checklist" );
		rub.setAliasFichier( "P_Checklist" );
		expression.ajouterElement( rub );
		Parametre param = new Parametre();
		// This parameter name is the same one that appears inside the placeholders of both the SQL
		// text and the expression text.
		param.setNom( "Param_NSerie" );
		expression.ajouterElement( param );
		
		where.ajouterElement( expression );
		
		requete.ajouterClause( where );
		// The Limit clause is appended last, with its type, record count and offset all set to 0,
		// the same values the Deslocacao and Despesas select descriptions use.
		Limit limit = new Limit();
		limit.setType( 0 );
		limit.setNbEnregs( 0 );
		limit.setOffset( 0 );
		requete.ajouterClause( limit );
		return requete;
	}

	@Override
	public String getNomFichier(int indiceFichier)
	{
		String nomFichier = null;
		// Only index 0 is mapped. Any other index, whether negative or above 0, falls through the
		// switch and returns null.
		switch (indiceFichier)
		{
			case 0:
				nomFichier = "P_Checklist";
				break;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int indiceFichier)
	{
		String aliasFichier = null;
		// Works like getNomFichier: index 0 gives the alias P_Checklist, which equals the table
		// name, and every other index gives null.
		switch (indiceFichier)
		{
			case 0:
				aliasFichier = "P_Checklist";
				break;
		}
		return aliasFichier;
	}
}
