package fr.pcsoft.wdjava.core.context;

/**
 * Appel d'un traitement : le numero du traitement qu'il execute.
 */
public class AppelEnCours {

	/**
	 * Stays 0 until setPCode is called.
	 */
	private int pCode;

	/**
	 * Change le traitement que l'appel execute.
	 */
	public void setPCode(int pCode) {
		this.pCode = pCode;
	}
}
