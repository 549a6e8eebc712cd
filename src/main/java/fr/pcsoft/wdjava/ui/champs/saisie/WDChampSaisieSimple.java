/*
 * Keeps the entered text in texte and, once built, in the EditText. getValeur first copies the
 * view's text into texte, so both agree after any read. The password flag, colour and font are
 * only stored until construction, which applies them to the new view.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.FontSpec;

/**
 * Champ de saisie : sa valeur est le texte saisi.
 */
public class WDChampSaisieSimple extends WDChamp {

	private String texte = "";
	private int couleurSaisie = -1;
	private FontSpec policeSaisie;
	private boolean motDePasse;
	protected EditText saisie;

	@Override
	protected View construireVue(Context contexte) {
		// garde ce qui a ete saisi dans la vue de l'ouverture precedente
		texte = getValeur().getString();
		saisie = new EditText(contexte);
		saisie.setSingleLine(true);
		saisie.setText(texte);
		// motDePasse is read only here, so it takes effect at the next construction.
		if (motDePasse) {
			saisie.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		appliquerStyle(saisie, couleurSaisie, policeSaisie);
		return saisie;
	}

	@Override
	public WDObjet getValeur() {
		// Before construction, the last stored text is returned.
		if (saisie != null) {
			texte = saisie.getText().toString();
		}
		return new WDChaineU(texte);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		texte = valeur.getString();
		if (saisie != null) {
			saisie.setText(texte);
		}
	}

	@Override
	public void setMotDePasse(boolean motDePasse) {
		this.motDePasse = motDePasse;
	}

	public void setStyleSaisie(int couleur, FontSpec police) {
		couleurSaisie = couleur;
		policeSaisie = police;
	}

	// Donnees de conception que rien ne lit

	public void setIndication(String indication) {}
	public void setClavierEnSaisie(boolean clavier) {}
	public void setSelectionEnAffichage(boolean selection) {}
	public void setParamBtnActionClavier(int action, String libelle) {}
	public void setRetraitGauche(int retrait) {}
}
