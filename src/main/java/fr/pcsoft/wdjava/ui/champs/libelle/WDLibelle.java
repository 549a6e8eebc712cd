/*
 * A text field whose value is its label: getValeur returns getLibelle and setValeur passes the
 * string to setLibelle.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.FontSpec;

/**
 * Libelle : un texte, qui est aussi sa valeur.
 */
public class WDLibelle extends WDChamp {

	@Override
	protected View construireVue(Context contexte) {
		// Kept in the inherited vueLibelle field rather than a local variable.
		vueLibelle = new TextView(contexte);
		return vueLibelle;
	}

	@Override
	public WDObjet getValeur() {
		return getLibelle();
	}

	@Override
	public void setValeur(WDObjet valeur) {
		setLibelle(valeur.getString());
	}

	/**
	 * The background colour is dropped, and the rest goes to the three-argument overload.
	 */
	public void setStyleLibelle(int couleur, int couleurFond, FontSpec police, int cadrage) {
		setStyleLibelle(couleur, police, cadrage);
	}
}
