/*
 * Describes a fixed query over the Atendimento file both as SQL text, from getCodeSQLOriginal, and
 * as a clause tree, from initArbre. It returns eight columns for rows whose date falls between two
 * parameter dates, newest first by date and then by hour. The two forms are maintained separately,
 * and the tree spells the date column DATA where the text writes Data. getNomFichier and
 * getAliasFichier map index 0 to Atendimento and return null for any other index.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Atendimento_Select_Datas extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QRY_Atendimento_Select_Datas";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Param_PData#0 and Param_UData#1 are the lower and upper bounds of BETWEEN, in that
		// order. The tree names the same parameters without the #n suffix.
		return " SELECT  Atendimento.Utilizador AS Utilizador,\t Atendimento.Contacto AS Contacto,\t Atendimento.Assunto AS Assunto,\t Atendimento.Data AS Data,"+
		"\t Atendimento.Hora AS Hora,\t Atendimento.Nome AS Nome,\t Atendimento.AtendimentoID AS AtendimentoID,\t Atendimento.Resposta AS Resposta  "+
		"FROM  Atendimento  WHERE   Atendimento.Data BETWEEN {Param_PData#0} AND {Param_UData#1}  ORDER BY  Data DESC,\t Hora DESC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The ORDER BY entries below rely on this column order. Counting from Utilizador at 0,
		// DATA is position 3 and Hora is position 4.
		Select select0 = new Select();
		select0.setType(1);
		
			Rubrique rubrique0 = new Rubrique();
			rubrique0.setNom("Utilizador");
			rubrique0.setAlias("Utilizador");
			rubrique0.setNomFichier("Atendimento");
			rubrique0.setAliasFichier("Atendimento");
		select0.ajouterElement(rubrique0);
			
			Rubrique rubrique1 = new Rubrique();
			rubrique1.setNom("Contacto");
			rubrique1.setAlias("Contacto");
			rubrique1.setNomFichier("Atendimento");
			rubrique1.setAliasFichier("Atendimento");
		select0.ajouterElement(rubrique1);
			
			Rubrique rubrique2 = new Rubrique();
			rubrique2.setNom("Assunto");
			rubrique2.setAlias("Assunto");
			rubrique2.setNomFichier("Atendimento");
			rubrique2.setAliasFichier("Atendimento");
		select0.ajouterElement(rubrique2);
			
			Rubrique rubrique3 = new Rubrique();
			rubrique3.setNom("DATA");
			rubrique3.setAlias("DATA");
			rubrique3.setNomFichier("Atendimento");
			rubrique3.setAliasFichier("Atendimento");
		select0.ajouterElement(rubrique3);
			
			Rubrique rubrique4 = new Rubrique();
			rubrique4.setNom("Hora");
			rubrique4.setAlias("Hora");
			rubrique4.setNomFichier("Atendimento");
			rubrique4.setAliasFichier("Atendimento");
		select0.ajouterElement(rubrique4);
			
			Rubrique rubrique5 = new Rubrique();
			rubrique5.setNom("Nome");
			rubrique5.setAlias("Nome");
			rubrique5.setNomFichier("Atendimento");
			rubrique5.setAliasFichier("Atendimento");
		select0.ajouterElement(rubrique5);
			
			Rubrique rubrique6 = new Rubrique();
			rubrique6.setNom("AtendimentoID");
			rubrique6.setAlias("AtendimentoID");
			rubrique6.setNomFichier("Atendimento");
			rubrique6.setAliasFichier("Atendimento");
		select0.ajouterElement(rubrique6);
			
			Rubrique rubrique7 = new Rubrique();
			rubrique7.setNom("Resposta");
			rubrique7.setAlias("Resposta");
			rubrique7.setNomFichier("Atendimento");
			rubrique7.setAliasFichier("Atendimento");
		select0.ajouterElement(rubrique7);
				
		From from8 = new From();
			
			Fichier fichier9 = new Fichier();
			fichier9.setNom("Atendimento");
			fichier9.setAlias("Atendimento");
		from8.ajouterElement(fichier9);
		
		// Clauses go onto the Requete in SQL order: select, from, where, order by, then limit.
		Requete requete10 = new Requete(1);
		requete10.ajouterClause(select0);
		requete10.ajouterClause(from8);
		
			// This BETWEEN node is built with empty source text. Its operands are the column
			// followed by the two bounds.
			Expression expression11 = new Expression(23,"BETWEEN","");
				
					Rubrique rubrique12 = new Rubrique();
					// In the condition the column name is qualified with the file, while the alias
					// stays bare.
					rubrique12.setNom("Atendimento.DATA");
					rubrique12.setAlias("DATA");
					rubrique12.setNomFichier("Atendimento");
					rubrique12.setAliasFichier("Atendimento");
				expression11.ajouterElement(rubrique12);
				
					Parametre parametre13 = new Parametre();
					parametre13.setNom("Param_PData");
				
					Parametre parametre14 = new Parametre();
					parametre14.setNom("Param_UData");
			// Both parameters are created first and added afterwards. Param_PData goes in before
			// Param_UData, matching the BETWEEN lower AND upper order of the text.
			expression11.ajouterElement(parametre13);
			expression11.ajouterElement(parametre14);
			expression11.ajouterOption(EWDOptionRequete.NOT_BETWEEN,"0");
		Where where15 = new Where();
		where15.ajouterElement(expression11);
		requete10.ajouterClause(where15);
		
		
		OrderBy orderby16 = new OrderBy();
			
			Rubrique rubrique17 = new Rubrique();
			rubrique17.setNom("DATA");
			rubrique17.setAlias("DATA");
			rubrique17.setNomFichier("Atendimento");
			rubrique17.setAliasFichier("Atendimento");
			// TRI "1" stands where the text says DESC, and INDEX_RUB "3" is DATA's position in the
			// select list. The Hora entry below uses "4" for its own position.
			rubrique17.ajouterOption(EWDOptionRequete.TRI,"1");
			rubrique17.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");
		orderby16.ajouterElement(rubrique17);
			
			// Hora is the second sort key, so it only orders rows that share the same date.
			Rubrique rubrique18 = new Rubrique();
			rubrique18.setNom("Hora");
			rubrique18.setAlias("Hora");
			rubrique18.setNomFichier("Atendimento");
			rubrique18.setAliasFichier("Atendimento");
			rubrique18.ajouterOption(EWDOptionRequete.TRI,"1");
			rubrique18.ajouterOption(EWDOptionRequete.INDEX_RUB,"4");
		orderby16.ajouterElement(rubrique18);
		requete10.ajouterClause(orderby16);
		
			// A Limit clause is appended last, with its type, record count and offset all set to
			// zero, although the SQL text has no LIMIT.
			Limit limit19 = new Limit();
			limit19.setType(0);
			limit19.setNbEnregs(0);
			limit19.setOffset(0);
		requete10.ajouterClause(limit19);
		return requete10;
	}
	
	@Override
	public String getNomFichier(int indiceFichier)
	{
		// Only index 0 is mapped. Any other index returns null.
		String nomFichier = null;
		switch (indiceFichier) {
			case 0 :
				nomFichier = "Atendimento";
				break;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int indiceFichier)
	{
		// Same mapping as getNomFichier: the alias for index 0, and null for any other index.
		String aliasFichier = null;
		switch (indiceFichier) {
			case 0 :
				aliasFichier = "Atendimento";
				break;
		}
		return aliasFichier;
	}
}
