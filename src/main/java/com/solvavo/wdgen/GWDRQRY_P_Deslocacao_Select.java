/*
 * Describes an unfiltered query that reads the nine columns of P_Deslocacao and sorts the rows by
 * Data in ascending order. getCodeSQLOriginal gives the SQL text. initArbre gives the same query
 * as a Requete with Select, From, OrderBy and Limit clauses attached in that order. DATA appears
 * twice in the tree: once as a selected item and once, as a separate Rubrique, as the sort key.
 * getNomFichier and getAliasFichier resolve file index 0 to P_Deslocacao.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Code de description de la requête SQL : QRY_P_Deslocacao_Select.
*/
public class GWDRQRY_P_Deslocacao_Select extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QRY_P_Deslocacao_Select";
	}

	@Override
	/**
	* Retourne le code SQL original de la requête.
	* 
	* @return <code>String</code> : Code SQL original de la requête.
	*/
	public String getCodeSQLOriginal()
	{
		// There is no WHERE clause, so every row of P_Deslocacao is returned. The ORDER BY refers
		// to the alias Data rather than to a table-qualified column.
		return " SELECT  P_Deslocacao.P_DeslocacaoID AS P_DeslocacaoID," + "\t P_Deslocacao.IDUtilizador AS IDUtilizador," +
			"\t P_Deslocacao.Data AS Data," + "\t P_Deslocacao.Viatura AS Viatura," + "\t P_Deslocacao.KM_I AS KM_I," +
			"\t P_Deslocacao.KM_F AS KM_F," + "\t P_Deslocacao.Km AS Km," + "\t P_Deslocacao.Descricao AS Descricao," +
			"\t P_Deslocacao.ID_Deslocacao AS ID_Deslocacao  FROM  P_Deslocacao  ORDER BY  Data ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete = null;
		
		// Select items are added in the same order as the columns of the SQL text. This puts DATA
		// at zero-based position 2, after P_DeslocacaoID and IDUtilizador.
		Select sel = new Select();
		sel.setType( 1 );
		Rubrique rub = new Rubrique();
		rub.setNom( "P_DeslocacaoID" );
		rub.setAlias( "P_DeslocacaoID" );
		rub.setNomFichier( "P_Deslocacao" );
		rub.setAliasFichier( "P_Deslocacao" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "IDUtilizador" );
		rub.setAlias( "IDUtilizador" );
		rub.setNomFichier( "P_Deslocacao" );
		rub.setAliasFichier( "P_Deslocacao" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "DATA" );
		rub.setAlias( "DATA" );
		rub.setNomFichier( "P_Deslocacao" );
		rub.setAliasFichier( "P_Deslocacao" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "Viatura" );
		rub.setAlias( "Viatura" );
		rub.setNomFichier( "P_Deslocacao" );
		rub.setAliasFichier( "P_Deslocacao" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "KM_I" );
		rub.setAlias( "KM_I" );
		rub.setNomFichier( "P_Deslocacao" );
		rub.setAliasFichier( "P_Deslocacao" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "KM_F" );
		rub.setAlias( "KM_F" );
		rub.setNomFichier( "P_Deslocacao" );
		rub.setAliasFichier( "P_Deslocacao" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		// Km is read as a column in its own right alongside KM_I and KM_F. Nothing in this query
		// computes it from them.
		rub.setNom( "Km" );
		rub.setAlias( "Km" );
		rub.setNomFichier( "P_Deslocacao" );
		rub.setAliasFichier( "P_Deslocacao" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "Descricao" );
		rub.setAlias( "Descricao" );
		rub.setNomFichier( "P_Deslocacao" );
		rub.setAliasFichier( "P_Deslocacao" );
		sel.ajouterElement( rub );
		rub = new Rubrique();
		rub.setNom( "ID_Deslocacao" );
		rub.setAlias( "ID_Deslocacao" );
		rub.setNomFichier( "P_Deslocacao" );
		rub.setAliasFichier( "P_Deslocacao" );
		sel.ajouterElement( rub );
		
		From from = new From();
		
		Fichier fic = new Fichier();
		fic.setNom( "P_Deslocacao" );
		fic.setAlias( "P_Deslocacao" );
		from.ajouterElement( fic );
		
		
		// Select and From are attached before the OrderBy is built, so the clause order is Select,
		// From, OrderBy, Limit.
		requete = new Requete( 1 );
		requete.ajouterClause( sel );
		requete.ajouterClause( from );
		
		// The sort key is a new Rubrique rather than the one already in the Select list. It
		// repeats the same name, alias and table, and adds two options passed as strings.
		OrderBy orderBy = new OrderBy();
		rub = new Rubrique();
		rub.setNom( "DATA" );
		rub.setAlias( "DATA" );
		rub.setNomFichier("P_Deslocacao" );
		rub.setAliasFichier( "P_Deslocacao" );
		rub.ajouterOption( EWDOptionRequete.TRI, "0" );
		// The value "2" matches DATA's zero-based position in the Select list (P_DeslocacaoID 0,
		// IDUtilizador 1, DATA 2). Reordering the list, or inserting a column before DATA, moves
		// that position, and this value would no longer match it.
		rub.ajouterOption( EWDOptionRequete.INDEX_RUB, "2" );
		orderBy.ajouterElement( rub );
		requete.ajouterClause( orderBy );
		// The Limit clause has its type, record count and offset all set to 0, and is attached
		// after the OrderBy.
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
		// Index 0 is the only case. Any other index skips the switch and the method returns null.
		switch (indiceFichier)
		{
			case 0:
				nomFichier = "P_Deslocacao";
				break;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int indiceFichier)
	{
		String aliasFichier = null;
		// Index 0 gives the alias P_Deslocacao, which is identical to the table name; every other
		// index gives null.
		switch (indiceFichier)
		{
			case 0:
				aliasFichier = "P_Deslocacao";
				break;
		}
		return aliasFichier;
	}
}
