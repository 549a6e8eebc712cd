/*
 * Describes a query that deletes every row of P_Servico: the SQL text has no WHERE clause, and the
 * tree holds only the target file.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Classe correspondant à la requête "QRY_P_Servico_DeleteAll".
*/
@SuppressWarnings("all")
public class GWDRQRY_P_Servico_DeleteAll extends WDDescRequeteWDR {
	/*
	Méthodes
	*/
	public String getNomLogique() {
		return "QRY_P_Servico_DeleteAll";
	}

	public String getCodeSQLOriginal() {
		// Joined, the pieces read " DELETE FROM  P_Servico", the spaces keeping the words apart.
		return ""
			+" DELETE"
			+" FROM "
			+" P_Servico";
	}

	/**
	 * Kind code 5 with the file added directly, as in the other delete descriptors.
	 */
	public Requete initArbre() throws WDInvalidSQLException {
		Fichier fichier = new Fichier();
		fichier.setNom("P_Servico");
		fichier.setAlias("P_Servico");
		Requete arbre = new Requete(5);
		arbre.ajouterClause(fichier);
		return arbre;
	}

	public String getNomFichier(int indice) {
		switch(indice) {
		// A single table, so only index 0 returns a name and every other index returns null.
		case 0 : return "P_Servico";
		default : return null;
		}
	}

	public String getAliasFichier(int indice) {
		switch(indice) {
		case 0 : return "P_Servico";
		default : return null;
		}
	}

}
