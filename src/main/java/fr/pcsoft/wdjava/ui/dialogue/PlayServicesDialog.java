package fr.pcsoft.wdjava.ui.dialogue;

/**
 * Dialogue qui propose de resoudre un probleme des services Play.
 */
public class PlayServicesDialog {

	/**
	 * A single instance is created eagerly; it holds no state.
	 */
	private static final PlayServicesDialog instance = new PlayServicesDialog();

	public static PlayServicesDialog getInstance() {
		return instance;
	}

	/**
	 * Sans les services Play il n'y a pas de dialogue de resolution a montrer.
	 *
	 * @return false : le dialogue n'a pas ete montre.
	 */
	public boolean showErrorDialog(int code, String message) {
		return false;
	}
}
