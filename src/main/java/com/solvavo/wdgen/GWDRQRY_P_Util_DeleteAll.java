/*
 * Describes the query QRY_P_Util_DeleteAll as SQL text and as a Fichier-and-Requete tree, both
 * deleting every row of P_Util since neither form carries a WHERE condition.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_P_Util_DeleteAll extends WDDescRequeteWDR  {

	@Override
	public String getNomLogique() {
		return "QRY_P_Util_DeleteAll";
	}

	@Override
	public String getCodeSQLOriginal() {
		return " DELETE FROM  P_Util";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		/** Instanciation de la table */
		Fichier table1 = new Fichier();
		table1.setNom("P_Util");
		table1.setAlias("P_Util");
		/** Instanciation de la requête (type 5 : DELETE) */
		Requete requete = new Requete(5);
		// With only the table attached and no Where clause, the tree places no filter on the rows
		// removed.
		requete.ajouterClause(table1);
		return requete;
	}

	@Override
	public String getNomFichier(int indexFichier) {
		String nomFichier;
		// Only index 0, the one table, resolves; any other index gives null.
		switch (indexFichier) {
			case 0 :
				nomFichier = "P_Util";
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
				aliasFichier = "P_Util";
				break;
			default :
				aliasFichier = null;
				break;
		}
		return aliasFichier;
	}

}
