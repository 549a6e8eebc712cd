/*
 * Describes a read-only query that returns all fourteen columns of the P_Lin_Enc table, ordered by
 * P_Lin_EncID ascending. It supplies the query three ways: as SQL text, as a clause tree built
 * column by column, and as an index lookup of the table name and alias. The text and the tree must
 * agree, so a column added to, removed from or reordered in one has to be changed in the other at
 * the same place. Nothing is filtered, so the result holds every row of the table.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Classe correspondant à la requête "QRY_P_Lin_Enc_Select".
*/
@SuppressWarnings("all")
public class GWDRQRY_P_Lin_Enc_Select extends WDDescRequeteWDR {
	/*
	Méthodes
	*/
	public String getNomLogique() {
		return "QRY_P_Lin_Enc_Select";
	}

	public String getCodeSQLOriginal() {
		// Each piece begins with a space or a tab, so the joined string keeps tokens apart, e.g. "
		// P_Lin_Enc " + " ORDER BY " yields " P_Lin_Enc  ORDER BY ".
		return ""
			+" SELECT "
			+" P_Lin_Enc.P_Lin_EncID AS P_Lin_EncID,"
			+"\t P_Lin_Enc.Codigo AS Codigo,"
			+"\t P_Lin_Enc.Descricao AS Descricao,"
			+"\t P_Lin_Enc.Preco AS Preco,"
			+"\t P_Lin_Enc.Preco_CIVA AS Preco_CIVA,"
			+"\t P_Lin_Enc.Desconto1 AS Desconto1,"
			+"\t P_Lin_Enc.Desconto2 AS Desconto2,"
			+"\t P_Lin_Enc.Uni AS Uni,"
			+"\t P_Lin_Enc.Quantidade AS Quantidade,"
			+"\t P_Lin_Enc.Armazem AS Armazem,"
			+"\t P_Lin_Enc.Tx_IVA AS Tx_IVA,"
			+"\t P_Lin_Enc.Total AS Total,"
			+"\t P_Lin_Enc.Tipo_IVA AS Tipo_IVA,"
			+"\t P_Lin_Enc.Tipo_Artigo AS Tipo_Artigo "
			+" FROM "
			+" P_Lin_Enc "
			+" ORDER BY "
			+" P_Lin_EncID ASC";
	}

	/**
	 * Each column gets a new Rubrique assigned to the reused variable. Name and alias are
	 * identical, and both the table and the table alias are P_Lin_Enc, because the query reads
	 * only that file.
	 */
	public Requete initArbre() throws WDInvalidSQLException {
		Select clauseSelect = new Select();
		clauseSelect.setType(1);
		Rubrique rubrique = null;
		rubrique = new Rubrique();
		rubrique.setNom("P_Lin_EncID");
		rubrique.setAlias("P_Lin_EncID");
		rubrique.setNomFichier("P_Lin_Enc");
		rubrique.setAliasFichier("P_Lin_Enc");
		clauseSelect.ajouterElement(rubrique);
		// The columns are appended in the same order as the SQL text's select list, from
		// P_Lin_EncID first to Tipo_Artigo last.
		rubrique = new Rubrique();
		rubrique.setNom("Codigo");
		rubrique.setAlias("Codigo");
		rubrique.setNomFichier("P_Lin_Enc");
		rubrique.setAliasFichier("P_Lin_Enc");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Descricao");
		rubrique.setAlias("Descricao");
		rubrique.setNomFichier("P_Lin_Enc");
		rubrique.setAliasFichier("P_Lin_Enc");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Preco");
		rubrique.setAlias("Preco");
		rubrique.setNomFichier("P_Lin_Enc");
		rubrique.setAliasFichier("P_Lin_Enc");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Preco_CIVA");
		rubrique.setAlias("Preco_CIVA");
		rubrique.setNomFichier("P_Lin_Enc");
		rubrique.setAliasFichier("P_Lin_Enc");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Desconto1");
		rubrique.setAlias("Desconto1");
		rubrique.setNomFichier("P_Lin_Enc");
		rubrique.setAliasFichier("P_Lin_Enc");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Desconto2");
		rubrique.setAlias("Desconto2");
		rubrique.setNomFichier("P_Lin_Enc");
		rubrique.setAliasFichier("P_Lin_Enc");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Uni");
		rubrique.setAlias("Uni");
		rubrique.setNomFichier("P_Lin_Enc");
		rubrique.setAliasFichier("P_Lin_Enc");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Quantidade");
		rubrique.setAlias("Quantidade");
		rubrique.setNomFichier("P_Lin_Enc");
		rubrique.setAliasFichier("P_Lin_Enc");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Armazem");
		rubrique.setAlias("Armazem");
		rubrique.setNomFichier("P_Lin_Enc");
		rubrique.setAliasFichier("P_Lin_Enc");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Tx_IVA");
		rubrique.setAlias("Tx_IVA");
		rubrique.setNomFichier("P_Lin_Enc");
		rubrique.setAliasFichier("P_Lin_Enc");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Total");
		rubrique.setAlias("Total");
		rubrique.setNomFichier("P_Lin_Enc");
		rubrique.setAliasFichier("P_Lin_Enc");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Tipo_IVA");
		rubrique.setAlias("Tipo_IVA");
		rubrique.setNomFichier("P_Lin_Enc");
		rubrique.setAliasFichier("P_Lin_Enc");
		clauseSelect.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Tipo_Artigo");
		rubrique.setAlias("Tipo_Artigo");
		rubrique.setNomFichier("P_Lin_Enc");
		rubrique.setAliasFichier("P_Lin_Enc");
		clauseSelect.ajouterElement(rubrique);
		// A single Fichier with name and alias both P_Lin_Enc mirrors the FROM clause of the text.
		From clauseFrom = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("P_Lin_Enc");
		fichier.setAlias("P_Lin_Enc");
		clauseFrom.ajouterElement(fichier);
		// The tree receives Select and From first, then OrderBy and Limit, following the order of
		// the clauses in the SQL text.
		Requete arbre = new Requete(1);
		arbre.ajouterClause(clauseSelect);
		arbre.ajouterClause(clauseFrom);
		OrderBy clauseOrderBy = new OrderBy();
		// The sort key is a separate Rubrique, not the one placed in the select list, though it
		// names the same column.
		rubrique = new Rubrique();
		rubrique.setNom("P_Lin_EncID");
		rubrique.setAlias("P_Lin_EncID");
		rubrique.setNomFichier("P_Lin_Enc");
		rubrique.setAliasFichier("P_Lin_Enc");
		// TRI value 0 accompanies the ASC sort here, as it does in the other select descriptors.
		rubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		// INDEX_RUB value 0 equals P_Lin_EncID's position in the select list counting from 0,
		// since it is the first column.
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		clauseOrderBy.ajouterElement(rubrique);
		arbre.ajouterClause(clauseOrderBy);
		// A Limit clause with type, count and offset all 0 ends the tree; the SQL text has no
		// LIMIT.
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
		case 0 : return "P_Lin_Enc";
		default : return null;
		}
	}

	public String getAliasFichier(int indice) {
		switch(indice) {
		// The alias matches the table name because the FROM clause sets no other alias.
		case 0 : return "P_Lin_Enc";
		default : return null;
		}
	}

}
