/*
 * Describes a read-only query that returns eight columns of every P_Servico row, sorted by
 * P_ServicoID ascending. The SQL text and the clause tree list the same columns in the same order,
 * so the two have to be edited together. The name and alias lookups report the single table the
 * query reads.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Classe correspondant à la requête "QRY_P_Servico_Select".
*/
@SuppressWarnings("all")
public class GWDRQRY_P_Servico_Select extends WDDescRequeteWDR {
	/*
	Méthodes
	*/
	public String getNomLogique() {
		return "QRY_P_Servico_Select";
	}

	public String getCodeSQLOriginal() {
		// Pieces begin with a space or a tab so that joining them never fuses two tokens: "
		// P_Servico " + " ORDER BY " gives " P_Servico  ORDER BY ".
		return ""
			+" SELECT "
			+" P_Servico.P_ServicoID AS P_ServicoID,"
			+"\t P_Servico.Artigo AS Artigo,"
			+"\t P_Servico.Descricao AS Descricao,"
			+"\t P_Servico.Quantidade AS Quantidade,"
			+"\t P_Servico.Preco AS Preco,"
			+"\t P_Servico.Uni AS Uni,"
			+"\t P_Servico.TaxaIVA AS TaxaIVA,"
			+"\t P_Servico.IDLinServico AS IDLinServico "
			+" FROM "
			+" P_Servico "
			+" ORDER BY "
			+" P_ServicoID ASC";
	}

	/**
	 * Builds the tree by hand. Each column is a new Rubrique whose name equals its alias and whose
	 * table and table alias are P_Servico.
	 */
	public Requete initArbre() throws WDInvalidSQLException {
		Select clauseSelect = new Select();
		clauseSelect.setType(1);
		Rubrique rubrique = null;
		rubrique = new Rubrique();
		rubrique.setNom("P_ServicoID");
		rubrique.setAlias("P_ServicoID");
		rubrique.setNomFichier("P_Servico");
		rubrique.setAliasFichier("P_Servico");
		clauseSelect.ajouterElement(rubrique);
		// The remaining columns follow the text's order, ending with IDLinServico.
		rubrique = new Rubrique();
		rubrique.setNom("Artigo");
		rubrique.setAlias("Artigo");
		rubrique.setNomFichier("P_Servico");
		rubrique.setAliasFichier("P_Servico");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Descricao");
		rubrique.setAlias("Descricao");
		rubrique.setNomFichier("P_Servico");
		rubrique.setAliasFichier("P_Servico");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Quantidade");
		rubrique.setAlias("Quantidade");
		rubrique.setNomFichier("P_Servico");
		rubrique.setAliasFichier("P_Servico");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Preco");
		rubrique.setAlias("Preco");
		rubrique.setNomFichier("P_Servico");
		rubrique.setAliasFichier("P_Servico");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Uni");
		rubrique.setAlias("Uni");
		rubrique.setNomFichier("P_Servico");
		rubrique.setAliasFichier("P_Servico");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("TaxaIVA");
		rubrique.setAlias("TaxaIVA");
		rubrique.setNomFichier("P_Servico");
		rubrique.setAliasFichier("P_Servico");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("IDLinServico");
		rubrique.setAlias("IDLinServico");
		rubrique.setNomFichier("P_Servico");
		rubrique.setAliasFichier("P_Servico");
		clauseSelect.ajouterElement(rubrique);
		// The From clause holds one Fichier, matching the single table in the text.
		From clauseFrom = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("P_Servico");
		fichier.setAlias("P_Servico");
		clauseFrom.ajouterElement(fichier);
		// Kind code 1, as in the other select descriptors; clauses are added in the same order as
		// in the SQL text.
		Requete arbre = new Requete(1);
		arbre.ajouterClause(clauseSelect);
		arbre.ajouterClause(clauseFrom);
		OrderBy clauseOrderBy = new OrderBy();
		// A fresh Rubrique for the sort key, although it names the same column as the first select
		// item.
		rubrique = new Rubrique();
		rubrique.setNom("P_ServicoID");
		rubrique.setAlias("P_ServicoID");
		rubrique.setNomFichier("P_Servico");
		rubrique.setAliasFichier("P_Servico");
		rubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		// INDEX_RUB value 0 equals P_ServicoID's position in the select list counting from 0.
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		clauseOrderBy.ajouterElement(rubrique);
		arbre.ajouterClause(clauseOrderBy);
		// A Limit clause with type, count and offset all 0; the SQL text has no LIMIT.
		Limit clauseLimit = new Limit();
		clauseLimit.setType(0);
		clauseLimit.setNbEnregs(0);
		clauseLimit.setOffset(0);
		arbre.ajouterClause(clauseLimit);
		return arbre;
	}

	public String getNomFichier(int indice) {
		switch(indice) {
		// Only index 0 names a table; any other index returns null.
		case 0 : return "P_Servico";
		default : return null;
		}
	}

	public String getAliasFichier(int indice) {
		switch(indice) {
		// The alias equals the table name, since no other alias is declared.
		case 0 : return "P_Servico";
		default : return null;
		}
	}

}
