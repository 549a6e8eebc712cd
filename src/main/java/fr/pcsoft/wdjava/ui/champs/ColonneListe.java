package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Colonne d'un champ a lignes (colonne de table, attribut de zone repetee) : une cellule par ligne.
 * La colonne elle-meme vaut la cellule de la ligne courante.
 */
public abstract class ColonneListe extends WDChamp {

	ListField liste;
	final ArrayList<WDObjet> cellules = new ArrayList<>();

	/**
	 * Cellule de la ligne numero ligne (a partir de 1).
	 */
	public WDObjet get(WDObjet ligne) {
		// Rows start at 1, so row 3 is index 2. The index is fixed here, so a later change of the
		// current row does not move it.
		int indice = ligne.getInt() - 1;
		return new WDObjet() {
			@Override
			public WDObjet getValeur() {
				return cellules.get(indice);
			}

			@Override
			public void setValeur(WDObjet valeur) {
				// Any value is stored as its text, then the list redraws so the cell shows it.
				cellules.set(indice, new WDChaineU(valeur.getString()));
				liste.rafraichir();
			}
		};
	}

	@Override
	public WDObjet getValeur() {
		int ligne = liste == null ? 0 : liste.getLigneCourante();
		// With no current row (0, or no list yet) the value is an empty string.
		return ligne > 0 ? cellules.get(ligne - 1) : new WDChaineU();
	}

	public String getTexte(int ligne) {
		return cellules.get(ligne - 1).getString();
	}
}
