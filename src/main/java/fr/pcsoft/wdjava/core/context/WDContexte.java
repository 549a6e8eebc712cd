package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Contexte d'execution des traitements.
 */
public class WDContexte {

	/**
	 * Static, so it is shared by all threads; null until setMoiMeme.
	 */
	private static WDChamp moiMeme;

	/**
	 * Champ dont le traitement s'execute.
	 */
	public static WDChamp getMoiMeme() {
		return moiMeme;
	}

	public static void setMoiMeme(WDChamp champ) {
		moiMeme = champ;
	}
}
