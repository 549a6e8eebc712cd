package fr.pcsoft.wdjava.ui.champs.table.colonne;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.ColonneListe;
import fr.pcsoft.wdjava.ui.font.FontSpec;

/**
 * Colonne texte d'une table : titre, largeur et police de ses cellules.
 */
public class WDColonneTexteSimple extends ColonneListe {

	private String titre = "";
	private int largeur;
	private FontSpec police;

	/**
	 * Texte de la colonne (titre ou cellule) a sa largeur.
	 */
	public TextView creerTexte(Context contexte, String texte) {
		TextView vue = new TextView(contexte);
		vue.setText(texte);
		vue.setGravity(Gravity.CENTER_VERTICAL);
		// The fixed width keeps the title and the cells of one column aligned. largeur is 0 until
		// setLargeurInitiale is called.
		vue.setWidth(dp(contexte, largeur));
		appliquerStyle(vue, -1, police);
		return vue;
	}

	public String getTitre() {
		return titre;
	}

	public void setTitre(String titre) {
		this.titre = titre;
	}

	public void setLargeurInitiale(int largeur) {
		this.largeur = largeur;
	}

	public void setPoliceColonne(FontSpec police) {
		this.police = police;
	}

	/**
	 * Proprietes du champ de saisie de la colonne : le code genere les donne ici.
	 */
	protected void initChampAssocie() {}

	// Donnees de conception que rien ne lit

	public void setLargeurMin(int largeur) {}
	public void setTriable(boolean triable) {}
	public void setDeplacable(boolean deplacable) {}
	public void setTauxAncrageLargeur(int taux) {}
	public void setAjustable(boolean ajustable) {}
	public void setAvecRecherche(boolean recherche) {}
	public void setDessinBandeauSelection(boolean bandeau) {}
}
