package fr.pcsoft.wdjava.api;

import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Fonctions diverses.
 */
public class WDAPIDivers {

	public static void donneFocus(WDObjet champ) {
		// Throws ClassCastException unless the object is a WDChamp; a control without a view is
		// ignored.
		View vue = ((WDChamp) champ).getVue();
		if (vue != null) {
			vue.requestFocus();
		}
	}

	/**
	 * Position du doigt dans le champ courant, en unites de conception.
	 */
	public static WDObjet sourisPosX() {
		return new WDEntier(WDContexte.getMoiMeme().getSourisX());
	}

	public static WDObjet sourisPosY() {
		return new WDEntier(WDContexte.getMoiMeme().getSourisY());
	}
}
