/*
 * Each row is a FrameLayout holding one view per added field, placed at that field's design
 * position and size. After all views are placed, each attribute looks up the view of its
 * associated field and writes that row's text into it. hauteurLigne, from setParamAffichage, sets
 * every row's height.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.HashMap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ColonneListe;
import fr.pcsoft.wdjava.ui.champs.ListField;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Zone repetee : chaque ligne repete les champs de la zone, places comme dans la conception ; les attributs
 * donnent le texte de leur champ associe.
 */
public class WDZoneRepetee extends ListField {

	private int hauteurLigne;

	/**
	 * The name is ignored, and the field is added to the row template.
	 */
	public void ajouterChamp(String nom, WDObjet champ) {
		ajouterChampLigne((WDChamp) champ);
	}

	public void ajouterAttributZR(WDObjet attribut) {
		ajouterColonneListe((WDAttributZR) attribut);
	}

	/**
	 * Only the row height is kept.
	 */
	public void setParamAffichage(int mode, int nbColonnes, int largeurLigne, int hauteurLigne) {
		this.hauteurLigne = hauteurLigne;
	}

	@Override
	protected View creerVueLigne(int ligne, Context contexte) {
		FrameLayout vueLigne = new FrameLayout(contexte);
		vueLigne.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(contexte, hauteurLigne)));
		// Maps each field to its view in this row only, so attributes find their view directly.
		HashMap<WDChamp, View> vues = new HashMap<>();
		for (WDChamp champ : champs) {
			View v = creerVueChampLigne(champ, ligne, contexte);
			vueLigne.addView(v, placement(contexte, champ.getXInitial(), champ.getYInitial(), champ.getLargeurInitiale(), champ.getHauteurInitiale()));
			vues.put(champ, v);
		}
		for (ColonneListe colonne : colonnes) {
			// An attribute with no associated field, or with one never added, gets null and is
			// skipped by the instanceof test.
			View v = vues.get(((WDAttributZR) colonne).champAssocie);
			// Views that are not text keep what creerVueChampLigne gave them, and when two
			// attributes share a field the later one wins.
			if (v instanceof TextView) {
				((TextView) v).setText(colonne.getTexte(ligne));
			}
		}
		return vueLigne;
	}

	// Donnees de conception que rien ne lit

	public void creerAttributAuto() {}
	public void setScrollRapide(boolean rapide, Object a1) {}
	public void setDeplacementParDnd(int mode) {}
	public void setCouleurCellule(int couleur, int a1, int couleurFond, int couleurSelection) {}
}
