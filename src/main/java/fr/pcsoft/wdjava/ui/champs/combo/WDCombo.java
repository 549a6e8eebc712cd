package fr.pcsoft.wdjava.ui.champs.combo;

import java.util.ArrayList;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.FontSpec;

/**
 * Combo : ses elements sont ajoutes par programme et montres par un ComboSpinner. Sa valeur est le numero
 * (a partir de 1) de l'element selectionne ; seul un choix de l'utilisateur lance la selection.
 */
public class WDCombo extends WDChamp {

	Border border;
	ComboSpinner spinner;
	private final ArrayList<String> elements = new ArrayList<>();
	private ArrayAdapter<String> adaptateur;
	private int selection;

	@Override
	protected View construireVue(Context contexte) {
		spinner = new ComboSpinner(this, contexte);
		adaptateur = new ArrayAdapter<>(contexte, android.R.layout.simple_spinner_item, elements);
		adaptateur.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adaptateur);
		// Shows the stored selection in the new spinner.
		afficherSelection();
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				// Skips the callback for the selection already stored, so setSelection from code
				// and the first layout do not run the selection code.
				if (position + 1 != selection) {
					selection = position + 1;
					if (ecouteSelection) {
						declencher(WDCombo.this::selectionLigne);
					}
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		return spinner;
	}

	/**
	 * Ajoute un element ; le premier element ajoute est selectionne.
	 */
	public void ajouterElement(String element) {
		elements.add(element);
		// The first element added to an empty combo becomes the value 1.
		if (selection == 0) {
			selection = 1;
		}
		rafraichir();
	}

	public void supprimerTout() {
		elements.clear();
		// 0 means no selection; afficherSelection then leaves the spinner alone.
		selection = 0;
		rafraichir();
	}

	private void rafraichir() {
		if (adaptateur != null) {
			adaptateur.notifyDataSetChanged();
			afficherSelection();
		}
	}

	private void afficherSelection() {
		// A value outside 1..size (0, negative, past the end) stays the value but is not shown.
		if (spinner != null && selection > 0 && selection <= elements.size()) {
			spinner.setSelection(selection - 1);
		}
	}

	@Override
	public WDObjet getValeur() {
		return new WDEntier(selection);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		// Any integer is stored as the value; only one in range is shown.
		selection = valeur.getInt();
		afficherSelection();
	}

	/**
	 * Element numero indice (a partir de 1).
	 */
	public WDObjet get(WDObjet indice) {
		// Starts at 1: indice 1 is the first element.
		return new WDChaineU(elements.get(indice.getInt() - 1));
	}

	// Donnees de conception que rien ne lit

	public void setContenuInitial(String contenu) {}
	public void setTriee(boolean triee) {}
	public void setRetourneValeurProgrammation(boolean valeur) {}
	public void setStyleElement(int couleur, int couleurFond, FontSpec police, int hauteur) {}
}
