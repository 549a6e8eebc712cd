/*
 * Contract for the view of one drop-down list item: text view, index and bound display.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.widget.TextView;

import fr.pcsoft.wdjava.ui.font.ResolvedFont;

/**
 * Vue d'un element d'une liste deroulante.
 */
public interface ItemViewContract {

	TextView getTextView();

	void setItemIndex(int indice);

	void bindItem(String contenu, int couleur, int couleurFond, ResolvedFont police, int hauteur);
}
