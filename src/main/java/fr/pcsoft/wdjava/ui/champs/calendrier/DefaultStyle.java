package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.FontSpec;
import fr.pcsoft.wdjava.ui.style.SimpleStyle;
import fr.pcsoft.wdjava.ui.style.Style;

/**
 * Classe qui représente le style par défaut associé au texte d'un jour.
 * 
 */
class DefaultStyle extends SimpleStyle {
	
	final WDCalendrier owner;
	
	/**
	 * Constructeur top niveau de la classe.
	 * @see SimpleStyle#SimpleStyle(fr.pcsoft.wdjava.ui.cadre.Border, fr.pcsoft.wdjava.ui.font.FontSpec, fr.pcsoft.wdjava.ui.couleur.Couleur, fr.pcsoft.wdjava.ui.couleur.Couleur)
	 */
	DefaultStyle(WDCalendrier pCalendrier, Border pCadre, FontSpec pFonte, Couleur pCouleur, Couleur pCouleurFond) {
		super(pCadre, pFonte, pCouleur, pCouleurFond);
		owner=pCalendrier;
	}
	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.pcsoft.wdjava.ui.style.SimpleStyle#getStyleParent()
	 */
	@Override
	public Style getStyleParent() {
		return owner.styleDefaut;
	}
	
}
