/*
 * Describes an unfiltered query that reads the seven columns of P_Despesas and sorts the rows by
 * Data in ascending order. getCodeSQLOriginal returns the SQL text. initArbre builds the matching
 * tree, attaching Select, From, OrderBy and Limit in that order, with DATA used both as a selected
 * column and as a separate sort-key Rubrique. getNomFichier and getAliasFichier map file index 0
 * to P_Despesas.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Code de description de la requête SQL : QRY_P_Despesas_Select.
*/
public class GWDRQRY_P_Despesas_Select extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QRY_P_Despesas_Select";
	}

	@Override
	/**
	* Retourne le code SQL original de la requête.
	* 
	* @return <code>String</code> : Code SQL original de la requête.
	*/
	public String getCodeSQLOriginal()
	{
		// No WHERE clause is present, so all rows are returned. The column order here matches the
		// order of the Select items in initArbre, from P_DespesasID to ID_Despesa.
		return " SELECT  P_Despesas.P_DespesasID AS P_DespesasID," + "\t P_Despesas.ID_Utilizador AS ID_Utilizador," +
			"\t P_Despesas.Data AS Data," + "\t P_Despesas.Codigo AS Codigo," + "\t P_Despesas.Descricao AS Descricao," +
			"\t P_Despesas.Valor AS Valor," + "\t P_Despesas.ID_Despesa AS ID_Despesa  FROM  P_Despesas  ORDER BY  Data ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete = null;
		
		Select sel = new Select();
		sel.setType( 1 );
		Rubrique rub = new Rubrique();
		rub.setNom( "P_DespesasID" );
		rub.setAlias( "P_DespesasID" );
		rub.setNomFichier( "P_Despesas" );
		rub.setAliasFichier( "P_Despesas" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "ID_Utilizador" );
		rub.setAlias( "ID_Utilizador" );
		rub.setNomFichier( "P_Despesas" );
		rub.setAliasFichier( "P_Despesas" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		// The tree spells this column DATA, while the SQL text spells it Data. DATA is the third
		// item, at zero-based position 2.
		rub.setNom( "DATA" );
		rub.setAlias( "DATA" );
		rub.setNomFichier( "P_Despesas" );
		rub.setAliasFichier( "P_Despesas" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "Codigo" );
		rub.setAlias( "Codigo" );
		rub.setNomFichier( "P_Despesas" );
		rub.setAliasFichier( "P_Despesas" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "Descricao" );
		rub.setAlias( "Descricao" );
		rub.setNomFichier( "P_Despesas" );
		rub.setAliasFichier( "P_Despesas" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "Valor" );
		rub.setAlias( "Valor" );
		rub.setNomFichier( "P_Despesas" );
		rub.setAliasFichier( "P_Despesas" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "ID_Despesa" );
		rub.setAlias( "ID_Despesa" );
		rub.setNomFichier( "P_Despesas" );
		rub.setAliasFichier( "P_Despesas" );
		sel.ajouterElement( rub );
		
		From from = new From();
		
		Fichier fic = new Fichier();
		fic.setNom( "P_Despesas" );
		fic.setAlias( "P_Despesas" );
		from.ajouterElement( fic );
		
		
		requete = new Requete( 1 );
		requete.ajouterClause( sel );
		requete.ajouterClause( from );
		
		// The sort key is built as a new Rubrique with the same name, alias and table as the
		// selected DATA item, plus two string options.
		OrderBy orderBy = new OrderBy();
		rub = new Rubrique();
		rub.setNom( "DATA" );
		rub.setAlias( "DATA" );
		rub.setNomFichier("P_Despesas" );
		rub.setAliasFichier( "P_Despesas" );
		rub.ajouterOption( EWDOptionRequete.TRI, "0" );
		// The value "2" matches DATA's zero-based position in the Select list (P_DespesasID 0,
		// ID_Utilizador 1, DATA 2). If columns are reordered or inserted ahead of DATA, this value
		// would no longer match that position.
		rub.ajouterOption( EWDOptionRequete.INDEX_RUB, "2" );
		orderBy.ajouterElement( rub );
		requete.ajouterClause( orderBy );
		// The final Limit clause has its type, record count and offset all set to 0.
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
		// Only index 0 resolves to P_Despesas; any other index leaves nomFichier null.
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
		// Index 0 gives the alias P_Despesas, which equals the table name; any other index returns
		// null.
		switch (indiceFichier)
		{
			case 0:
				aliasFichier = "P_Despesas";
				break;
		}
		return aliasFichier;
	}
}
