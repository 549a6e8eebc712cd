/*
 * Describes a fixed query that reads twelve columns of the P_Artigos table, sorted by P_ArtigosID
 * ascending, in two forms: raw SQL text from getCodeSQLOriginal and a clause tree from initArbre.
 * The tree holds Select, From, OrderBy and Limit clauses. getNomFichier and getAliasFichier map
 * index 0 to the query's single table and give null for any other index. The SQL text and the tree
 * list the same columns in the same order, so changing one means making the matching change to the
 * other.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_P_Artigo_Select extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		// The logical name is the class name without its leading prefix.
		return "QRY_P_Artigo_Select";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The text has twelve columns, each aliased to its own name, one table, and an ascending
		// sort on the key; it has no WHERE and no LIMIT.
		return " SELECT  P_Artigos.P_ArtigosID AS P_ArtigosID,	 P_Artigos.Artigo AS Artigo,	 P_Artigos.Descricao AS Descricao,	 P_Artigos.Quantidade AS Quantidade,	 P_Artigos.Preco AS Preco,	 P_Artigos.Uni AS Uni,	 P_Artigos.Armazem AS Armazem,	 P_Artigos.Tipo_Artigo AS Tipo_Artigo,	 P_Artigos.Desconto1 AS Desconto1,	 P_Artigos.Desconto2 AS Desconto2,	 P_Artigos.TaxaIVA AS TaxaIVA,	 P_Artigos.IDLinArtigos AS IDLinArtigos  FROM  P_Artigos  ORDER BY  P_ArtigosID ASC";
	}

	@Override
	public Requete initArbre()
		throws WDInvalidSQLException
	{
		// Each Rubrique carries a column name, an alias, and the owning file and file alias, all
		// set to the same strings as in the SQL text; the twelve are appended in the text's column
		// order.
		Select _select1 = new Select();
		_select1.setType(1);
		Rubrique _rubrique1 = new Rubrique();
		_rubrique1.setNom("P_ArtigosID");
		_rubrique1.setAlias("P_ArtigosID");
		_rubrique1.setNomFichier("P_Artigos");
		_rubrique1.setAliasFichier("P_Artigos");
		_select1.ajouterElement(_rubrique1);
		Rubrique _rubrique2 = new Rubrique();
		_rubrique2.setNom("Artigo");
		_rubrique2.setAlias("Artigo");
		_rubrique2.setNomFichier("P_Artigos");
		_rubrique2.setAliasFichier("P_Artigos");
		_select1.ajouterElement(_rubrique2);
		Rubrique _rubrique3 = new Rubrique();
		_rubrique3.setNom("Descricao");
		_rubrique3.setAlias("Descricao");
		_rubrique3.setNomFichier("P_Artigos");
		_rubrique3.setAliasFichier("P_Artigos");
		_select1.ajouterElement(_rubrique3);
		Rubrique _rubrique4 = new Rubrique();
		_rubrique4.setNom("Quantidade");
		_rubrique4.setAlias("Quantidade");
		_rubrique4.setNomFichier("P_Artigos");
		_rubrique4.setAliasFichier("P_Artigos");
		_select1.ajouterElement(_rubrique4);
		Rubrique _rubrique5 = new Rubrique();
		_rubrique5.setNom("Preco");
		_rubrique5.setAlias("Preco");
		_rubrique5.setNomFichier("P_Artigos");
		_rubrique5.setAliasFichier("P_Artigos");
		_select1.ajouterElement(_rubrique5);
		Rubrique _rubrique6 = new Rubrique();
		_rubrique6.setNom("Uni");
		_rubrique6.setAlias("Uni");
		_rubrique6.setNomFichier("P_Artigos");
		_rubrique6.setAliasFichier("P_Artigos");
		_select1.ajouterElement(_rubrique6);
		Rubrique _rubrique7 = new Rubrique();
		_rubrique7.setNom("Armazem");
		_rubrique7.setAlias("Armazem");
		_rubrique7.setNomFichier("P_Artigos");
		_rubrique7.setAliasFichier("P_Artigos");
		_select1.ajouterElement(_rubrique7);
		Rubrique _rubrique8 = new Rubrique();
		_rubrique8.setNom("Tipo_Artigo");
		_rubrique8.setAlias("Tipo_Artigo");
		_rubrique8.setNomFichier("P_Artigos");
		_rubrique8.setAliasFichier("P_Artigos");
		_select1.ajouterElement(_rubrique8);
		Rubrique _rubrique9 = new Rubrique();
		_rubrique9.setNom("Desconto1");
		_rubrique9.setAlias("Desconto1");
		_rubrique9.setNomFichier("P_Artigos");
		_rubrique9.setAliasFichier("P_Artigos");
		_select1.ajouterElement(_rubrique9);
		Rubrique _rubrique10 = new Rubrique();
		_rubrique10.setNom("Desconto2");
		_rubrique10.setAlias("Desconto2");
		_rubrique10.setNomFichier("P_Artigos");
		_rubrique10.setAliasFichier("P_Artigos");
		_select1.ajouterElement(_rubrique10);
		Rubrique _rubrique11 = new Rubrique();
		_rubrique11.setNom("TaxaIVA");
		_rubrique11.setAlias("TaxaIVA");
		_rubrique11.setNomFichier("P_Artigos");
		_rubrique11.setAliasFichier("P_Artigos");
		_select1.ajouterElement(_rubrique11);
		Rubrique _rubrique12 = new Rubrique();
		_rubrique12.setNom("IDLinArtigos");
		_rubrique12.setAlias("IDLinArtigos");
		_rubrique12.setNomFichier("P_Artigos");
		_rubrique12.setAliasFichier("P_Artigos");
		_select1.ajouterElement(_rubrique12);
		// The FROM clause holds the one table; its alias equals its name, which is the file alias
		// every Rubrique above points to.
		From _from1 = new From();
		Fichier _fichier13 = new Fichier();
		_fichier13.setNom("P_Artigos");
		_fichier13.setAlias("P_Artigos");
		_from1.ajouterElement(_fichier13);
		// SELECT and FROM are attached first, then ORDER BY and LIMIT, following their order in a
		// SQL statement.
		Requete _requete14 = new Requete(1);
		_requete14.ajouterClause(_select1);
		_requete14.ajouterClause(_from1);
		OrderBy _orderby15 = new OrderBy();
		// The sort key is a new Rubrique rather than the first select-list entry reused; it
		// repeats that entry's name, alias and file, and carries two options whose values are the
		// string "0".
		Rubrique _rubrique16 = new Rubrique();
		_rubrique16.setNom("P_ArtigosID");
		_rubrique16.setAlias("P_ArtigosID");
		_rubrique16.setNomFichier("P_Artigos");
		_rubrique16.setAliasFichier("P_Artigos");
		_rubrique16.ajouterOption(EWDOptionRequete.TRI, "0");
		_rubrique16.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		_orderby15.ajouterElement(_rubrique16);
		_requete14.ajouterClause(_orderby15);
		// The tree gets a Limit clause although the SQL text has none; its type, record count and
		// offset are all set to zero.
		Limit _limit17 = new Limit();
		_limit17.setType(0);
		_limit17.setNbEnregs(0);
		_limit17.setOffset(0);
		_requete14.ajouterClause(_limit17);
		return _requete14;
	}

	@Override
	public String getNomFichier(int nIndice) 
	{
		String sRet;
		// Index 0 is the query's only table; any other index, negative or larger, returns null.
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
		// Same mapping as getNomFichier, because the table alias equals its name.
		switch( nIndice )
		{
			case 0: sRet = "P_Artigos"; break;
			default : sRet = null; break;
		}
		return sRet;
	}

}
