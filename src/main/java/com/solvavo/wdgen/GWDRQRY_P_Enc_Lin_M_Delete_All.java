/*
 * Describes a query that removes every row of P_Enc_Lin_M: the SQL text has no WHERE clause, and
 * the tree holds only the target file.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Classe correspondant à la requête "QRY_P_Enc_Lin_M_Delete_All".
*/
@SuppressWarnings("all")
public class GWDRQRY_P_Enc_Lin_M_Delete_All extends WDDescRequeteWDR {
	/*
	Méthodes
	*/
	public String getNomLogique() {
		return "QRY_P_Enc_Lin_M_Delete_All";
	}

	public String getCodeSQLOriginal() {
		// Joined, the pieces read " DELETE FROM  P_Enc_Lin_M".
		return ""
			+" DELETE"
			+" FROM "
			+" P_Enc_Lin_M";
	}

	public Requete initArbre() throws WDInvalidSQLException {
		Fichier fichier = new Fichier();
		fichier.setNom("P_Enc_Lin_M");
		fichier.setAlias("P_Enc_Lin_M");
		// Kind code 5, as in the other delete descriptors; the file goes straight into the tree,
		// with no Select or From clause.
		Requete arbre = new Requete(5);
		arbre.ajouterClause(fichier);
		return arbre;
	}

	public String getNomFichier(int indice) {
		switch(indice) {
		// Index 0 is the only table; any other index returns null.
		case 0 : return "P_Enc_Lin_M";
		default : return null;
		}
	}

	public String getAliasFichier(int indice) {
		switch(indice) {
		case 0 : return "P_Enc_Lin_M";
		default : return null;
		}
	}

}
