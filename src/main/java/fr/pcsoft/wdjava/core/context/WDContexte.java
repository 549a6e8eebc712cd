package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.mb;

/**
 * Contexte d'execution des traitements.
 */
public class WDContexte {

	private static mb moiMeme;

	/**
	 * Champ dont le traitement s'execute.
	 */
	public static mb getMoiMeme() {
		return moiMeme;
	}

	public static void setMoiMeme(mb champ) {
		moiMeme = champ;
	}
}
