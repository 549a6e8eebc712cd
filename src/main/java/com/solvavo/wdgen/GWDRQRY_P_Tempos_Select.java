/*
 * Describes the query QRY_P_Tempos_Select in two forms that must stay in step: the SQL text from
 * getCodeSQLOriginal and the node tree built by initArbre. The tree reads all eight columns of
 * P_Tempos through a Select clause and names the single table in a From clause. It then sorts on
 * Data followed by Hora_I and ends with an all-zero Limit node. The query takes no parameters, and
 * getNomFichier and getAliasFichier report the one table at index 0.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_P_Tempos_Select extends WDDescRequeteWDR  {

	@Override
	public String getNomLogique() {
		return "QRY_P_Tempos_Select";
	}

	@Override
	public String getCodeSQLOriginal() {
		// Each column is aliased to its own name and rows are sorted by Data, then Hora_I, both
		// ascending; a change here needs the same change in initArbre.
		return " SELECT  P_Tempos.P_TemposID AS P_TemposID,\t P_Tempos.Data AS Data,\t P_Tempos.Descricao AS Descricao,\t P_Tempos.Hora_I AS Hora_I,\t P_Tempos.Hora_F AS Hora_F,\t P_Tempos.Tempo AS Tempo,\t P_Tempos.ID_Util AS ID_Util,\t P_Tempos.ID_Tempos AS ID_Tempos  FROM  P_Tempos  ORDER BY  Data ASC,\t Hora_I ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		/** Instanciation de la table */
		Fichier table1 = new Fichier();
		table1.setNom("P_Tempos");
		table1.setAlias("P_Tempos");
		/** Instanciation de la requête (type 1 : SELECT) */
		Requete requete = new Requete(1);
		/** Instanciation des clauses de la requête */
		/** Instanciation de la clause SELECT */
		Select clauseSelect = new Select();
		clauseSelect.setType(1);
		/** Instanciation du champ : P_Tempos.P_TemposID */
		Rubrique champ1 = new Rubrique();
		champ1.setNom("P_TemposID");
		champ1.setAlias("P_TemposID");
		champ1.setNomFichier("P_Tempos");
		champ1.setAliasFichier("P_Tempos");
		clauseSelect.ajouterElement(champ1);
		/** Instanciation du champ : P_Tempos.Data */
		Rubrique champ2 = new Rubrique();
		// The tree spells this column DATA, here and in the ORDER BY entry below, while the SQL
		// text writes Data.
		champ2.setNom("DATA");
		champ2.setAlias("DATA");
		champ2.setNomFichier("P_Tempos");
		champ2.setAliasFichier("P_Tempos");
		clauseSelect.ajouterElement(champ2);
		/** Instanciation du champ : P_Tempos.Descricao */
		Rubrique champ3 = new Rubrique();
		champ3.setNom("Descricao");
		champ3.setAlias("Descricao");
		champ3.setNomFichier("P_Tempos");
		champ3.setAliasFichier("P_Tempos");
		clauseSelect.ajouterElement(champ3);
		/** Instanciation du champ : P_Tempos.Hora_I */
		Rubrique champ4 = new Rubrique();
		champ4.setNom("Hora_I");
		champ4.setAlias("Hora_I");
		champ4.setNomFichier("P_Tempos");
		champ4.setAliasFichier("P_Tempos");
		clauseSelect.ajouterElement(champ4);
		/** Instanciation du champ : P_Tempos.Hora_F */
		Rubrique champ5 = new Rubrique();
		champ5.setNom("Hora_F");
		champ5.setAlias("Hora_F");
		champ5.setNomFichier("P_Tempos");
		champ5.setAliasFichier("P_Tempos");
		clauseSelect.ajouterElement(champ5);
		/** Instanciation du champ : P_Tempos.Tempo */
		Rubrique champ6 = new Rubrique();
		champ6.setNom("Tempo");
		champ6.setAlias("Tempo");
		champ6.setNomFichier("P_Tempos");
		champ6.setAliasFichier("P_Tempos");
		clauseSelect.ajouterElement(champ6);
		/** Instanciation du champ : P_Tempos.ID_Util */
		Rubrique champ7 = new Rubrique();
		champ7.setNom("ID_Util");
		champ7.setAlias("ID_Util");
		champ7.setNomFichier("P_Tempos");
		champ7.setAliasFichier("P_Tempos");
		clauseSelect.ajouterElement(champ7);
		/** Instanciation du champ : P_Tempos.ID_Tempos */
		Rubrique champ8 = new Rubrique();
		champ8.setNom("ID_Tempos");
		champ8.setAlias("ID_Tempos");
		champ8.setNomFichier("P_Tempos");
		champ8.setAliasFichier("P_Tempos");
		clauseSelect.ajouterElement(champ8);
		/** Instanciation de la clause FROM */
		From clauseFrom = new From();
		// table1 is the same Fichier object the Select entries point to by the file name and alias
		// P_Tempos.
		clauseFrom.ajouterElement(table1);
		/** Ajout des clauses dans la requête */
		requete.ajouterClause(clauseSelect);
		// Clauses are added in SQL order: SELECT and FROM here, then ORDER BY and LIMIT further
		// down.
		requete.ajouterClause(clauseFrom);
		/** Instanciation de la clause ORDER BY */
		OrderBy order1 = new OrderBy();
		Rubrique champ9 = new Rubrique();
		champ9.setNom("DATA");
		champ9.setAlias("DATA");
		champ9.setNomFichier("P_Tempos");
		champ9.setAliasFichier("P_Tempos");
		// TRI "0" is set on both sort keys, matching the two ASC keywords of the SQL text.
		champ9.ajouterOption(EWDOptionRequete.TRI, "0");
		// INDEX_RUB is the zero-based position of the sort column in the Select list: P_TemposID
		// is 0, so DATA is 1.
		champ9.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		order1.ajouterElement(champ9);
		
		Rubrique champ10 = new Rubrique();
		champ10.setNom("Hora_I");
		champ10.setAlias("Hora_I");
		champ10.setNomFichier("P_Tempos");
		champ10.setAliasFichier("P_Tempos");
		champ10.ajouterOption(EWDOptionRequete.TRI, "0");
		// Counting on, Descricao is 2 and Hora_I is 3, so reordering the Select entries means
		// renumbering both sort keys.
		champ10.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
		order1.ajouterElement(champ10);
		
		requete.ajouterClause(order1);
		/** Instanciation de la clause LIMIT */
		
		Limit clauseLimit = new Limit();
		// The Limit node carries type, count and offset all at 0, alongside SQL text that has no
		// LIMIT clause.
		clauseLimit.setType(0);
		clauseLimit.setNbEnregs(0);
		clauseLimit.setOffset(0);
		requete.ajouterClause(clauseLimit);
		
		return requete;
	}

	@Override
	public String getNomFichier(int indexFichier) {
		String nomFichier;
		// Only index 0, P_Tempos, resolves; any other index gives null.
		switch (indexFichier) {
			case 0 :
				nomFichier = "P_Tempos";
				break;
			default :
				nomFichier = null;
				break;
		}
		return nomFichier;
	}

	@Override
	public String getAliasFichier(int indexFichier) {
		String aliasFichier;
		switch (indexFichier) {
			case 0 :
				aliasFichier = "P_Tempos";
				break;
			default :
				aliasFichier = null;
				break;
		}
		return aliasFichier;
	}

}
