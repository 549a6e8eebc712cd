/*
 * Describes a query that reads all eight listed columns of the Tempos rows whose TarefaID equals
 * one parameter, sorted by Data and then by HoraI. getCodeSQLOriginal gives the query as SQL text.
 * initArbre builds the same query as a tree of clause objects: a select list, the Tempos table, a
 * where test, two sort keys and a limit, all collected in one Requete. getNomFichier and
 * getAliasFichier resolve table index 0 only.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Tempos_Select_IDTarefa extends WDDescRequeteWDR
{
	public GWDRQRY_Tempos_Select_IDTarefa()
	{
		super();
	}
	
	public String getNomLogique() 
	{
		return "QRY_Tempos_Select_IDTarefa";
	}
	
	/**
	 * The placeholder is named Param_IDUtil and is compared with the TarefaID column. The where
	 * tree below uses the same name with the same column, so the value passed under that name is
	 * matched against TarefaID.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  Tempos.Data AS Data,	 Tempos.TemposID AS TemposID,	 Tempos.HoraI AS HoraI,	 Tempos.HoraF AS HoraF,	 Tempos.TarefaID AS TarefaID,	 Tempos.Tempo AS Tempo,	 Tempos.ID_Util AS ID_Util,	 Tempos.Descricao AS Descricao  FROM  Tempos  WHERE   Tempos.TarefaID = {Param_IDUtil#0}  ORDER BY  Data ASC,	 HoraI ASC";
	}
	
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select select0 = new Select();
		select0.setType(1);
		
		// The first column is spelled DATA here, while the SQL text writes Data. The first sort
		// key below uses the same DATA spelling.
		Rubrique rubrique0 = new Rubrique();
		rubrique0.setNom("DATA");
		rubrique0.setAlias("DATA");
		rubrique0.setNomFichier("Tempos");
		rubrique0.setAliasFichier("Tempos");
		select0.ajouterElement(rubrique0);
		
		Rubrique rubrique1 = new Rubrique();
		rubrique1.setNom("TemposID");
		rubrique1.setAlias("TemposID");
		rubrique1.setNomFichier("Tempos");
		rubrique1.setAliasFichier("Tempos");
		select0.ajouterElement(rubrique1);
		
		Rubrique rubrique2 = new Rubrique();
		rubrique2.setNom("HoraI");
		rubrique2.setAlias("HoraI");
		rubrique2.setNomFichier("Tempos");
		rubrique2.setAliasFichier("Tempos");
		select0.ajouterElement(rubrique2);
		
		Rubrique rubrique3 = new Rubrique();
		rubrique3.setNom("HoraF");
		rubrique3.setAlias("HoraF");
		rubrique3.setNomFichier("Tempos");
		rubrique3.setAliasFichier("Tempos");
		select0.ajouterElement(rubrique3);
		
		Rubrique rubrique4 = new Rubrique();
		rubrique4.setNom("TarefaID");
		rubrique4.setAlias("TarefaID");
		rubrique4.setNomFichier("Tempos");
		rubrique4.setAliasFichier("Tempos");
		select0.ajouterElement(rubrique4);
		
		Rubrique rubrique5 = new Rubrique();
		rubrique5.setNom("Tempo");
		rubrique5.setAlias("Tempo");
		rubrique5.setNomFichier("Tempos");
		rubrique5.setAliasFichier("Tempos");
		select0.ajouterElement(rubrique5);
		
		Rubrique rubrique6 = new Rubrique();
		rubrique6.setNom("ID_Util");
		rubrique6.setAlias("ID_Util");
		rubrique6.setNomFichier("Tempos");
		rubrique6.setAliasFichier("Tempos");
		select0.ajouterElement(rubrique6);
		
		Rubrique rubrique7 = new Rubrique();
		rubrique7.setNom("Descricao");
		rubrique7.setAlias("Descricao");
		rubrique7.setNomFichier("Tempos");
		rubrique7.setAliasFichier("Tempos");
		select0.ajouterElement(rubrique7);
		
		From from1 = new From();
		
		Fichier fichier0 = new Fichier();
		fichier0.setNom("Tempos");
		fichier0.setAlias("Tempos");
		from1.ajouterElement(fichier0);
		
		// Clauses join the Requete in the order they are added: select list and from first, then
		// where, order by and limit, the same order as in the SQL text.
		Requete requete0 = new Requete(1);
		requete0.ajouterClause(select0);
		
		requete0.ajouterClause(from1);
		
		// The expression text leaves out the #0 suffix that follows the parameter name in the SQL
		// text. Its two operands are added next, left to right: first the TarefaID column, then
		// the parameter.
		Expression expression0 = new Expression(9, "=", "Tempos.TarefaID = {Param_IDUtil}");
		
		Rubrique rubriqueGauche= new Rubrique();
		rubriqueGauche.setNom("Tempos.TarefaID");
		rubriqueGauche.setAlias("TarefaID");
		rubriqueGauche.setNomFichier("Tempos");
		rubriqueGauche.setAliasFichier("Tempos");
		expression0.ajouterElement(rubriqueGauche);
		
		Parametre parametre0 = new Parametre();
		parametre0.setNom("Param_IDUtil");
		expression0.ajouterElement(parametre0);
		
		Where where0 = new Where();
		where0.ajouterElement(expression0);
		requete0.ajouterClause(where0);
		
		OrderBy orderBy0 = new OrderBy();
		
		Rubrique rubriqueTri0 = new Rubrique();
		rubriqueTri0.setNom("DATA");
		rubriqueTri0.setAlias("DATA");
		rubriqueTri0.setNomFichier("Tempos");
		rubriqueTri0.setAliasFichier("Tempos");
		// INDEX_RUB holds each sort key's position in the select list. Data is rubrique0, so its
		// value is 0, and HoraI is rubrique2, so its value is 2. Both keys carry the same TRI
		// value, since both are ASC in the SQL text.
		rubriqueTri0.ajouterOption(EWDOptionRequete.TRI, "0");
		rubriqueTri0.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		orderBy0.ajouterElement(rubriqueTri0);
		
		Rubrique rubriqueTri1 = new Rubrique();
		rubriqueTri1.setNom("HoraI");
		rubriqueTri1.setAlias("HoraI");
		rubriqueTri1.setNomFichier("Tempos");
		rubriqueTri1.setAliasFichier("Tempos");
		rubriqueTri1.ajouterOption(EWDOptionRequete.TRI, "0");
		rubriqueTri1.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		orderBy0.ajouterElement(rubriqueTri1);
		requete0.ajouterClause(orderBy0);
		
		// The SQL text sets no row limit, and type, record count and offset are all zero here.
		Limit limit0 = new Limit();
		limit0.setType(0);
		limit0.setNbEnregs(0);
		limit0.setOffset(0);
		requete0.ajouterClause(limit0);
		
		return requete0;
	}
	
	/**
	 * Only index 0 names a table, Tempos, which matches the single entry in the from clause. Any
	 * other index returns null.
	 */
	public String getNomFichier(int i) 
	{
		switch(i){
			case 0:
			return "Tempos";
			default:
			return null;
		}
	}
	
	/**
	 * Follows the same index rule as getNomFichier, and the alias is the same as the table name.
	 */
	public String getAliasFichier(int i) 
	{
		switch(i){
			case 0:
			return "Tempos";
			default:
			return null;
		}
	}
}
