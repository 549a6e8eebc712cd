/*
 * Builds a table as a vertical layout: a row of column titles, then the list view from ListField,
 * which takes the remaining height. Each row is a horizontal layout with one TextView per column,
 * sized by the column's width and by hauteurLigne. Every column must be a WDColonneTexteSimple,
 * because both builders cast to it.
 */
package fr.pcsoft.wdjava.ui.champs.table;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.ColonneListe;
import fr.pcsoft.wdjava.ui.champs.ListField;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.font.FontSpec;

/**
 * Table : une ligne de titres puis les lignes, une cellule par colonne.
 */
public class WDTable extends ListField {

	/**
	 * The height is in design units, converted by dp, and is 0 until setHauteurLigne is called.
	 */
	private int hauteurLigne;

	public void ajouterColonne(String nom, WDObjet colonne) {
		// The name is ignored, and a column of another type fails the cast with
		// ClassCastException.
		ajouterColonneListe((WDColonneTexteSimple) colonne);
	}

	public void setHauteurLigne(int hauteur) {
		hauteurLigne = hauteur;
	}

	@Override
	protected View construireVue(Context contexte) {
		LinearLayout table = new LinearLayout(contexte);
		table.setOrientation(LinearLayout.VERTICAL);
		LinearLayout titres = new LinearLayout(contexte);
		for (ColonneListe colonne : colonnes) {
			WDColonneTexteSimple c = (WDColonneTexteSimple) colonne;
			titres.addView(c.creerTexte(contexte, c.getTitre()));
		}
		table.addView(titres);
		// A height of 0 with weight 1 gives the list whatever height the titles leave.
		table.addView(super.construireVue(contexte), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		return table;
	}

	@Override
	protected View creerVueLigne(int ligne, Context contexte) {
		LinearLayout vueLigne = new LinearLayout(contexte);
		vueLigne.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(contexte, hauteurLigne)));
		for (ColonneListe colonne : colonnes) {
			// Each cell takes column width from creerTexte and fills the row's height, so its
			// vertical centring is relative to the whole row.
			vueLigne.addView(((WDColonneTexteSimple) colonne).creerTexte(contexte, colonne.getTexte(ligne)), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		return vueLigne;
	}

	/**
	 * Titre calcule d'une colonne : le code genere n'en donne pas.
	 */
	protected int getIdEnteteAt(int colonne, int ligne) {
		// Returns 0 for every column and line.
		return 0;
	}

	/**
	 * Returns null for every id.
	 */
	protected String getLibelleEnteteFromId(int id) {
		return null;
	}

	// Donnees de conception que rien ne lit

	public void setCouleursLigne(int couleur, int couleurFond, int couleurAlternee, int couleurFondAlternee) {}
	public void setNbMaxLignes(int nombre) {}
	public void setNumColonneAncree(int colonne) {}
	public void setScrollRapideTable(boolean rapide, Object a1) {}
	public void setStyleEnteteColonne(int hauteur, int a1, Border cadre, FontSpec police, int couleur, boolean a5, String image) {}
}
