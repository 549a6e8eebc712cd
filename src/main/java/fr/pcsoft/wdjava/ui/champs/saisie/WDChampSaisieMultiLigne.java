/*
 * A single-line entry field turned into a multi-line one, with text starting at the top left.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Champ de saisie sur plusieurs lignes.
 */
public class WDChampSaisieMultiLigne extends WDChampSaisieSimple {

	@Override
	protected View construireVue(Context contexte) {
		View vue = super.construireVue(contexte);
		// Must come after the super call, which sets single-line mode.
		saisie.setSingleLine(false);
		saisie.setGravity(Gravity.TOP | Gravity.START);
		return vue;
	}
}
