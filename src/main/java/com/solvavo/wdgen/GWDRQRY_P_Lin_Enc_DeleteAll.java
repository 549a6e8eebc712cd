/*
 * Describes a query that empties the P_Lin_Enc table. The SQL text carries no WHERE clause, and
 * the tree contains just the target file.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Classe correspondant à la requête "QRY_P_Lin_Enc_DeleteAll".
*/
@SuppressWarnings("all")
public class GWDRQRY_P_Lin_Enc_DeleteAll extends WDDescRequeteWDR {
	/*
	Méthodes
	*/
	public String getNomLogique() {
		return "QRY_P_Lin_Enc_DeleteAll";
	}

	public String getCodeSQLOriginal() {
		// The leading spaces keep the words apart once joined: " DELETE FROM  P_Lin_Enc".
		return ""
			+" DELETE"
			+" FROM "
			+" P_Lin_Enc";
	}

	public Requete initArbre() throws WDInvalidSQLException {
		Fichier fichier = new Fichier();
		fichier.setNom("P_Lin_Enc");
		fichier.setAlias("P_Lin_Enc");
		// Same kind code 5 as the other deletes; the file is added directly, with no Select or
		// From clause.
		Requete arbre = new Requete(5);
		arbre.ajouterClause(fichier);
		return arbre;
	}

	public String getNomFichier(int indice) {
		switch(indice) {
		// A single table, so only index 0 returns a name and every other index returns null.
		case 0 : return "P_Lin_Enc";
		default : return null;
		}
	}

	public String getAliasFichier(int indice) {
		switch(indice) {
		case 0 : return "P_Lin_Enc";
		default : return null;
		}
	}

}
