/*
 * Describes one read-only query over the P_Empresas table: the SQL text, a clause tree that
 * mirrors it, and a lookup of the single table it reads. The tree lists the same four columns in
 * the same order as the SQL text. It reads from P_Empresas alone and sorts by Nome, so callers get
 * every company row in name order.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Classe correspondant à la requête "QRY_P_Empresas_Select".
*/
@SuppressWarnings("all")
public class GWDRQRY_P_Empresas_Select extends WDDescRequeteWDR {
	/*
	Méthodes
	*/
	public String getNomLogique() {
		// Logical query name; it is the class name without the GWDR prefix.
		return "QRY_P_Empresas_Select";
	}

	public String getCodeSQLOriginal() {
		// Each piece starts with a space so that joined pieces keep words apart, e.g. " FROM " + "
		// P_Empresas " gives " FROM  P_Empresas ".
		return ""
			+" SELECT "
			+" P_Empresas.P_EmpresasID AS P_EmpresasID,"
			+"\t P_Empresas.Nome AS Nome,"
			+"\t P_Empresas.DataBase AS DataBase,"
			+"\t P_Empresas.ID_Empresa AS ID_Empresa "
			+" FROM "
			+" P_Empresas "
			+" ORDER BY "
			+" Nome ASC";
	}

	/**
	 * Builds the clause tree by hand, not by parsing the text. Each column gets a fresh Rubrique
	 * whose name equals its alias and whose table and table alias are both P_Empresas.
	 */
	public Requete initArbre() throws WDInvalidSQLException {
		Select clauseSelect = new Select();
		clauseSelect.setType(1);
		Rubrique rubrique = null;
		rubrique = new Rubrique();
		rubrique.setNom("P_EmpresasID");
		rubrique.setAlias("P_EmpresasID");
		rubrique.setNomFichier("P_Empresas");
		rubrique.setAliasFichier("P_Empresas");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Nome");
		rubrique.setAlias("Nome");
		rubrique.setNomFichier("P_Empresas");
		rubrique.setAliasFichier("P_Empresas");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("DATABASE");
		rubrique.setAlias("DATABASE");
		rubrique.setNomFichier("P_Empresas");
		rubrique.setAliasFichier("P_Empresas");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("ID_Empresa");
		rubrique.setAlias("ID_Empresa");
		rubrique.setNomFichier("P_Empresas");
		rubrique.setAliasFichier("P_Empresas");
		clauseSelect.ajouterElement(rubrique);
		From clauseFrom = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("P_Empresas");
		fichier.setAlias("P_Empresas");
		clauseFrom.ajouterElement(fichier);
		Requete arbre = new Requete(1);
		arbre.ajouterClause(clauseSelect);
		arbre.ajouterClause(clauseFrom);
		// Sort key for ORDER BY Nome ASC. Its INDEX_RUB value 1 equals Nome's position in the
		// select list counting from 0 (P_EmpresasID 0, Nome 1).
		OrderBy clauseOrderBy = new OrderBy();
		rubrique = new Rubrique();
		rubrique.setNom("Nome");
		rubrique.setAlias("Nome");
		rubrique.setNomFichier("P_Empresas");
		rubrique.setAliasFichier("P_Empresas");
		rubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		clauseOrderBy.ajouterElement(rubrique);
		arbre.ajouterClause(clauseOrderBy);
		// The tree ends with a Limit clause whose type, record count and offset are all 0,
		// although the SQL text has no LIMIT.
		Limit clauseLimit = new Limit();
		clauseLimit.setType(0);
		clauseLimit.setNbEnregs(0);
		clauseLimit.setOffset(0);
		arbre.ajouterClause(clauseLimit);
		return arbre;
	}

	public String getNomFichier(int indice) {
		switch(indice) {
		// Only index 0 names a table, since the query reads one file; any other index returns
		// null.
		case 0 : return "P_Empresas";
		default : return null;
		}
	}

	public String getAliasFichier(int indice) {
		switch(indice) {
		// The alias equals the table name because the FROM clause gives no separate alias.
		case 0 : return "P_Empresas";
		default : return null;
		}
	}

}
