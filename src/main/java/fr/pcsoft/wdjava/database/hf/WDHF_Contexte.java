package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.spi.StorageException;

/**
 * Contexte des donnees : les fichiers et requetes par leur nom, et le comptage de leurs enregistrements.
 */
public class WDHF_Contexte {

	/**
	 * The one shared context, created when the class loads and returned by getInstance.
	 */
	private static final WDHF_Contexte instance = new WDHF_Contexte();

	public static WDHF_Contexte getInstance() {
		return instance;
	}

	/**
	 * Both lookups go through findTable with the flag false.
	 */
	public ITableInfo getTable(String nom) {
		return findTable(nom, false);
	}

	public ITableInfo lookupTable(String nom) {
		return findTable(nom, false);
	}

	/**
	 * Fichier ou resultat de requete de ce nom ; le runtime l'ouvre a la demande, quel que soit l'indicateur.
	 */
	public TableInfo findTable(String nom, boolean indicateur) {
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	/**
	 * Le nombre des enregistrements lus est toujours connu.
	 */
	public boolean isCountAvailable(FichierHF fichier) {
		return true;
	}

	public long getRecordCount(FichierHF fichier) throws StorageException {
		return fichier.getNbEnr();
	}

	public boolean hasKey(FichierHF fichier, String rubrique) {
		ColumnInfo c = (ColumnInfo) fichier.getColumn(rubrique);
		// False both for an unknown column and for a column that is not a key.
		return c != null && c.isKey();
	}

	/**
	 * Nombre d'enregistrements, compte jusqu'a maximum.
	 */
	public long countUpTo(FichierHF fichier, String rubrique, long maximum, int options) throws StorageException {
		// Reads the full count and then caps it. With 25 records and a maximum of 10, the result
		// is 10. Neither the column nor the options change the result.
		return Math.min(fichier.getNbEnr(), maximum);
	}
}
