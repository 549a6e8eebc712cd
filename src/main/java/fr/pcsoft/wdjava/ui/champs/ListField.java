package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.HashMap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Champ a lignes (table, zone repetee). Les lignes sont ajoutees par programme et numerotees a partir de 1 ;
 * chaque colonne y a une cellule et chaque champ repete y a sa vue. Un clic sur une ligne la rend courante
 * puis lance la selection.
 */
public abstract class ListField extends WDChamp {

	protected final ArrayList<ColonneListe> colonnes = new ArrayList<>();
	protected final ArrayList<WDChamp> champs = new ArrayList<>();
	private final ArrayList<HashMap<WDChamp, Boolean>> visibilites = new ArrayList<>();
	private int nbLignes;
	private int ligneCourante;
	private BaseAdapter adaptateur;

	@Override
	protected View construireVue(Context contexte) {
		ListView vueListe = new ListView(contexte);
		adaptateur = new BaseAdapter() {
			public int getCount() {
				// The row count comes from nbLignes, not from the columns, so rows exist even
				// without any column.
				return nbLignes;
			}

			public Object getItem(int position) {
				return position;
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View recyclee, ViewGroup parent) {
				// Row views are never recycled: each call builds a fresh one. Positions start at 0
				// and rows at 1, so position 0 is row 1.
				return creerVueLigne(position + 1, parent.getContext());
			}
		};
		vueListe.setAdapter(adaptateur);
		vueListe.setOnItemClickListener((parent, v, position, id) -> {
			// The clicked row becomes current before the selection code runs, so that code reads
			// this row.
			ligneCourante = position + 1;
			if (ecouteSelection) {
				declencher(this::selectionLigne);
			}
		});
		return vueListe;
	}

	/**
	 * Vue de la ligne numero ligne.
	 */
	protected abstract View creerVueLigne(int ligne, Context contexte);

	protected void ajouterColonneListe(ColonneListe colonne) {
		// The back link lets the column read the current row and redraw the list after a cell
		// changes.
		colonne.liste = this;
		colonnes.add(colonne);
	}

	protected void ajouterChampLigne(WDChamp champ) {
		champ.liste = this;
		champs.add(champ);
	}

	/**
	 * Ajoute une ligne vide, qui devient la ligne courante, et rend son numero.
	 */
	public int ajouterLigne() {
		// Every column gets an empty cell, so each column keeps one cell per row.
		for (ColonneListe colonne : colonnes) {
			colonne.cellules.add(new WDChaineU());
		}
		// Empty until setVisibleLigne overrides a field in this row.
		visibilites.add(new HashMap<>());
		// Pre-increment: with 2 rows, the new row is 3 and becomes current.
		ligneCourante = ++nbLignes;
		rafraichir();
		return nbLignes;
	}

	public void supprimerTout() {
		for (ColonneListe colonne : colonnes) {
			colonne.cellules.clear();
		}
		visibilites.clear();
		nbLignes = 0;
		ligneCourante = 0;
		rafraichir();
	}

	public int getLigneCourante() {
		return ligneCourante;
	}

	void setVisibleLigne(WDChamp champ, boolean visible) {
		// Needs a current row: row 1 is map index 0.
		visibilites.get(ligneCourante - 1).put(champ, visible);
		rafraichir();
	}

	void rafraichir() {
		if (adaptateur != null) {
			adaptateur.notifyDataSetChanged();
		}
	}

	/**
	 * Vue d'un champ repete dans la ligne numero ligne : un clic sur le champ rend d'abord sa ligne courante.
	 */
	protected View creerVueChampLigne(WDChamp champ, int ligne, Context contexte) {
		View v = champ.creerVue(contexte);
		// No entry keeps the visibility that creerVue gave the field.
		Boolean visible = visibilites.get(ligne - 1).get(champ);
		if (visible != null) {
			v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
		if (champ.ecouteClic) {
			v.setOnClickListener(c -> {
				// Set before the click code runs, so it sees this row as current.
				ligneCourante = ligne;
				champ.declencher(champ::clicSurBoutonGauche);
			});
		}
		else {
			// Not clickable, so the click reaches the list and selects the row.
			v.setClickable(false);
		}
		// A focusable child in a row keeps the list from handling clicks on that row.
		v.setFocusable(false);
		return v;
	}

	// Donnees de conception que rien ne lit

	public void initialiserSousObjets() {}
	public void setModeSelection(int mode) {}
	public void setSaisieEnCascade(boolean cascade) {}
	public void setEnregistrementSortieLigne(boolean enregistrement) {}
	public void setDessinerLigneVide(boolean dessiner) {}
	public void setBtnEnrouleDeroule(boolean bouton) {}
	public void setSwipe(int swipe) {}
	public void setStyleSeparateurVerticaux(boolean visible, int couleur) {}
	public void setStyleSeparateurHorizontaux(int type, int couleur) {}

	public boolean isZoneRepetee() {
		return this instanceof WDZoneRepetee;
	}
}
