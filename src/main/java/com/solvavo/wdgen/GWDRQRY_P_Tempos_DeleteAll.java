/*
 * Describes the query QRY_P_Tempos_DeleteAll as SQL text and as a Fichier-and-Requete tree, both
 * deleting every row of P_Tempos because neither form carries a WHERE condition.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_P_Tempos_DeleteAll extends WDDescRequeteWDR  {

	@Override
	public String getNomLogique() {
		return "QRY_P_Tempos_DeleteAll";
	}

	@Override
	public String getCodeSQLOriginal() {
		return " DELETE FROM  P_Tempos";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		/** Instanciation de la table */
		Fichier table1 = new Fichier();
		table1.setNom("P_Tempos");
		table1.setAlias("P_Tempos");
		/** Instanciation de la requête (type 5 : DELETE) */
		Requete requete = new Requete(5);
		// The table node is attached directly to the request with no From or Where clause, so
		// nothing narrows the rows deleted.
		requete.ajouterClause(table1);
		return requete;
	}

	@Override
	public String getNomFichier(int indexFichier) {
		String nomFichier;
		// Only index 0, the one table, resolves; any other index, negative included, gives null.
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
