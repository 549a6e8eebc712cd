/*
 * Describes one fixed query over the CRM_Agenda file in two separate forms. getCodeSQLOriginal
 * returns the SQL text with numbered parameter placeholders, and initArbre builds the same
 * statement as a tree of Select, From, Where, OrderBy and Limit clauses attached to a Requete. The
 * query returns twelve columns for one user's entries that start on or after one parameter date
 * and end on or before another, sorted by start date ascending. getNomFichier and getAliasFichier
 * map file index 0 to CRM_Agenda. The text and the tree are written independently, so a change to
 * a column, condition or sort in one needs the same change in the other for them to keep
 * describing the same query.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Agenda_Select_IDUser_Datas extends WDDescRequeteWDR
{
	/**
	 * Returns the logical query name, which is this class's name without its GWDR prefix.
	 */
	@Override
	public String getNomLogique()
	{
		return "QRY_Agenda_Select_IDUser_Datas";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Parameters appear as {name#n}, numbered in order of appearance: Param_IDUser is #0,
		// Param_PData #1 and Param_UData #2. The tree built by initArbre names the same parameters
		// without the #n suffix.
		return " SELECT  CRM_Agenda.CRM_AgendaID AS CRM_AgendaID,\t CRM_Agenda.ID_User AS ID_User,\t CRM_Agenda.Data_Inico AS Data_Inico,"+
		"\t CRM_Agenda.Data_Fim AS Data_Fim,\t CRM_Agenda.Descricao AS Descricao,\t CRM_Agenda.Assunto AS Assunto,\t CRM_Agenda.Localizacao AS "+
		"Localizacao,\t CRM_Agenda.Autor AS Autor,\t CRM_Agenda.Origem AS Origem,\t CRM_Agenda.ID_Origem AS ID_Origem,\t CRM_Agenda.Privado AS "+
		"Privado,\t CRM_Agenda.Resolvido AS Resolvido  FROM  CRM_Agenda  WHERE   CRM_Agenda.ID_User = {Param_IDUser#0} AND\tCRM_Agenda.Data_Inico >= {Param_PData#1} AND\tCRM_Agenda.Data_Fim <= {Param_UData#2}  ORDER BY  Data_Inico ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Columns are appended to the select list in order, and the INDEX_RUB option in the ORDER
		// BY below refers to a position in this list.
		Select select0 = new Select();
		select0.setType(1);
		
			// Each Rubrique carries the column's name and alias plus the owning file's name and
			// alias. All four repeat the plain names because the SQL renames nothing.
			Rubrique rubrique0 = new Rubrique();
			rubrique0.setNom("CRM_AgendaID");
			rubrique0.setAlias("CRM_AgendaID");
			rubrique0.setNomFichier("CRM_Agenda");
			rubrique0.setAliasFichier("CRM_Agenda");
		select0.ajouterElement(rubrique0);
			
			Rubrique rubrique1 = new Rubrique();
			rubrique1.setNom("ID_User");
			rubrique1.setAlias("ID_User");
			rubrique1.setNomFichier("CRM_Agenda");
			rubrique1.setAliasFichier("CRM_Agenda");
		select0.ajouterElement(rubrique1);
			
			Rubrique rubrique2 = new Rubrique();
			rubrique2.setNom("Data_Inico");
			rubrique2.setAlias("Data_Inico");
			rubrique2.setNomFichier("CRM_Agenda");
			rubrique2.setAliasFichier("CRM_Agenda");
		select0.ajouterElement(rubrique2);
			
			Rubrique rubrique3 = new Rubrique();
			rubrique3.setNom("Data_Fim");
			rubrique3.setAlias("Data_Fim");
			rubrique3.setNomFichier("CRM_Agenda");
			rubrique3.setAliasFichier("CRM_Agenda");
		select0.ajouterElement(rubrique3);
			
			Rubrique rubrique4 = new Rubrique();
			rubrique4.setNom("Descricao");
			rubrique4.setAlias("Descricao");
			rubrique4.setNomFichier("CRM_Agenda");
			rubrique4.setAliasFichier("CRM_Agenda");
		select0.ajouterElement(rubrique4);
			
			Rubrique rubrique5 = new Rubrique();
			rubrique5.setNom("Assunto");
			rubrique5.setAlias("Assunto");
			rubrique5.setNomFichier("CRM_Agenda");
			rubrique5.setAliasFichier("CRM_Agenda");
		select0.ajouterElement(rubrique5);
			
			Rubrique rubrique6 = new Rubrique();
			rubrique6.setNom("Localizacao");
			rubrique6.setAlias("Localizacao");
			rubrique6.setNomFichier("CRM_Agenda");
			rubrique6.setAliasFichier("CRM_Agenda");
		select0.ajouterElement(rubrique6);
			
			Rubrique rubrique7 = new Rubrique();
			rubrique7.setNom("Autor");
			rubrique7.setAlias("Autor");
			rubrique7.setNomFichier("CRM_Agenda");
			rubrique7.setAliasFichier("CRM_Agenda");
		select0.ajouterElement(rubrique7);
			
			Rubrique rubrique8 = new Rubrique();
			rubrique8.setNom("Origem");
			rubrique8.setAlias("Origem");
			rubrique8.setNomFichier("CRM_Agenda");
			rubrique8.setAliasFichier("CRM_Agenda");
		select0.ajouterElement(rubrique8);
			
			Rubrique rubrique9 = new Rubrique();
			rubrique9.setNom("ID_Origem");
			rubrique9.setAlias("ID_Origem");
			rubrique9.setNomFichier("CRM_Agenda");
			rubrique9.setAliasFichier("CRM_Agenda");
		select0.ajouterElement(rubrique9);
			
			Rubrique rubrique10 = new Rubrique();
			rubrique10.setNom("Privado");
			rubrique10.setAlias("Privado");
			rubrique10.setNomFichier("CRM_Agenda");
			rubrique10.setAliasFichier("CRM_Agenda");
		select0.ajouterElement(rubrique10);
			
			Rubrique rubrique11 = new Rubrique();
			rubrique11.setNom("Resolvido");
			rubrique11.setAlias("Resolvido");
			rubrique11.setNomFichier("CRM_Agenda");
			rubrique11.setAliasFichier("CRM_Agenda");
		select0.ajouterElement(rubrique11);
				
		// The From clause lists the single file CRM_Agenda, which is also what getNomFichier and
		// getAliasFichier return for index 0.
		From from12 = new From();
			
			Fichier fichier13 = new Fichier();
			fichier13.setNom("CRM_Agenda");
			fichier13.setAlias("CRM_Agenda");
		from12.ajouterElement(fichier13);
		
		// Clauses are attached to the Requete in SQL order: select, from, where, order by, then
		// limit.
		Requete requete14 = new Requete(1);
		requete14.ajouterClause(select0);
		requete14.ajouterClause(from12);
		
			// The three WHERE conditions form a left-nested AND tree. This root joins the inner
			// AND of the first two tests with the Data_Fim test, giving ((ID_User = Param_IDUser
			// AND Data_Inico >= Param_PData) AND Data_Fim <= Param_UData). Each node keeps its
			// operator text and the source text of the span it covers.
			Expression expression18 = new Expression(24,"AND","CRM_Agenda.ID_User = {Param_IDUser}\r\n\tAND\tCRM_Agenda.Data_Inico >= {Param_PData}\r\n\tAND\tCRM_Agenda.Data_Fim <= {Param_UData}");
			
				Expression expression19 = new Expression(24,"AND","CRM_Agenda.ID_User = {Param_IDUser}\r\n\tAND\tCRM_Agenda.Data_Inico >= {Param_PData}");
				
					// Each comparison receives its operands column first and parameter second,
					// following the column-operator-parameter order of the text.
					Expression expression20 = new Expression(9,"=","CRM_Agenda.ID_User = {Param_IDUser}");
					
						Rubrique rubrique21 = new Rubrique();
						// Inside conditions the column name is qualified with its file
						// (CRM_Agenda.ID_User) while the alias stays bare, unlike the entries in
						// the select list.
						rubrique21.setNom("CRM_Agenda.ID_User");
						rubrique21.setAlias("ID_User");
						rubrique21.setNomFichier("CRM_Agenda");
						rubrique21.setAliasFichier("CRM_Agenda");
					expression20.ajouterElement(rubrique21);
					
						Parametre parametre22 = new Parametre();
						parametre22.setNom("Param_IDUser");
					expression20.ajouterElement(parametre22);
				// Added first, this comparison becomes the left operand of the inner AND, and the
				// Data_Inico test added next becomes its right operand.
				expression19.ajouterElement(expression20);
				
					Expression expression23 = new Expression(14,">=","CRM_Agenda.Data_Inico >= {Param_PData}");
					
						Rubrique rubrique24 = new Rubrique();
						rubrique24.setNom("CRM_Agenda.Data_Inico");
						rubrique24.setAlias("Data_Inico");
						rubrique24.setNomFichier("CRM_Agenda");
						rubrique24.setAliasFichier("CRM_Agenda");
					expression23.ajouterElement(rubrique24);
					
						Parametre parametre25 = new Parametre();
						parametre25.setNom("Param_PData");
					expression23.ajouterElement(parametre25);
				expression19.ajouterElement(expression23);
			expression18.ajouterElement(expression19);
			
				Expression expression26 = new Expression(12,"<=","CRM_Agenda.Data_Fim <= {Param_UData}");
				
					Rubrique rubrique27 = new Rubrique();
					rubrique27.setNom("CRM_Agenda.Data_Fim");
					rubrique27.setAlias("Data_Fim");
					rubrique27.setNomFichier("CRM_Agenda");
					rubrique27.setAliasFichier("CRM_Agenda");
				expression26.ajouterElement(rubrique27);
				
					Parametre parametre28 = new Parametre();
					parametre28.setNom("Param_UData");
				expression26.ajouterElement(parametre28);
			// The Data_Fim comparison becomes the right operand of the root AND, after the inner
			// AND that was added just above.
			expression18.ajouterElement(expression26);
		// The Where clause holds only the root expression, and the whole condition is reached
		// through it.
		Where where29 = new Where();
		where29.ajouterElement(expression18);
		requete14.ajouterClause(where29);
		
		
		OrderBy orderby30 = new OrderBy();
			
			Rubrique rubrique31 = new Rubrique();
			rubrique31.setNom("Data_Inico");
			rubrique31.setAlias("Data_Inico");
			rubrique31.setNomFichier("CRM_Agenda");
			rubrique31.setAliasFichier("CRM_Agenda");
			// TRI "0" stands where the SQL text says ASC. INDEX_RUB "2" matches Data_Inico's
			// zero-based position in the select list (CRM_AgendaID 0, ID_User 1, Data_Inico 2), so
			// reordering the select columns means updating this value.
			rubrique31.ajouterOption(EWDOptionRequete.TRI,"0");
			rubrique31.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
		orderby30.ajouterElement(rubrique31);
		requete14.ajouterClause(orderby30);
		
			// A Limit clause is appended last, with its type, record count and offset all set to
			// zero, although the SQL text has no LIMIT.
			Limit limit32 = new Limit();
			limit32.setType(0);
			limit32.setNbEnregs(0);
			limit32.setOffset(0);
		requete14.ajouterClause(limit32);
		return requete14;
	}
	
	@Override
	public String getNomFichier(int indiceFichier)
	{
		// Only index 0 is mapped. Any other index leaves the variable null, so a caller gets null
		// for every index beyond the single file.
		String nomFichier = null;
		switch (indiceFichier) {
			case 0 :
				nomFichier = "CRM_Agenda";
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
				aliasFichier = "CRM_Agenda";
				break;
		}
		return aliasFichier;
	}
}
