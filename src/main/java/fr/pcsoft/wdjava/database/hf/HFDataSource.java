package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.spi.StorageException;

/**
 * Source de donnees d'une liste liee : le fichier ou la requete parcouru.
 */
public interface HFDataSource {

	/**
	 * Reads the record at a position; the options are passed to the source unchanged.
	 */
	void readRecord(int position, int options);

	/**
	 * Avance (ou recule) de nombre enregistrements selon la cle ; vrai quand un enregistrement est lu.
	 */
	boolean skip(ColumnInfo cle, boolean avant, boolean indicateur, long nombre, long options);

	boolean readFirst(ColumnInfo cle, boolean indicateur1, boolean indicateur2, long options);

	boolean isFound();

	boolean isOut();

	ColumnInfo getCurrentKey();

	void setCurrentKey(ColumnInfo cle);

	void resync(long position, long options);

	/**
	 * Only this method declares StorageException, so callers of the count must handle it while the
	 * other calls need not.
	 */
	long countRecords(int mode, String filtre, Object valeur, boolean indicateur) throws StorageException;

	WDHF_Contexte getHFContext();

	FichierHF getHandle();

	boolean isHFSource();

	boolean isRequete();

	WDObjet getFirstValue();
}
