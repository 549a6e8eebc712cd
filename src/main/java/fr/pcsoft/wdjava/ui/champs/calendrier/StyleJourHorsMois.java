package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.FontSpec;
import fr.pcsoft.wdjava.ui.style.SimpleStyle;
import fr.pcsoft.wdjava.ui.style.Style;

/**
 * Classe qui représente le style du texte d'un jour hors mois.
 * 
 */
class StyleJourHorsMois extends SimpleStyle {
	final BaseCalendrier __calendrier;
	/**
	 * Constructeur top niveau de la classe.
	 * @param pCalendrier le calendrier pour lequel on veut le style d'un jour hors mois
	 * @param pCadre le cadre associé aote style
	 * @param pFonte la fonte associé au style 
	 * @param pCouleur la couleur du texte
	 * @param pCouleurFond la couleur de fond
	 */
	StyleJourHorsMois(BaseCalendrier pCalendrier, Border pCadre, FontSpec pFonte, Couleur pCouleur, Couleur pCouleurFond) {
		super(pCadre, pFonte, pCouleur, pCouleurFond);
		__calendrier=pCalendrier;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.pcsoft.wdjava.ui.style.SimpleStyle#getStyleParent()
	 */
	@Override
	public Style getStyleParent() {
		if (__calendrier.jourCourant!=null) {
			
			if (__calendrier.jourCourant.isAdjacentTo(
					__calendrier.borneMin, 
					__calendrier.borneMax)) { 
				return __calendrier.styleJourHorsBorne;
			}

			if (__calendrier.jourCourant.isHoliday()) {
				return __calendrier.styleJourFerie;
			}

			if (__calendrier.jourCourant.isSaturday()) {				
				return __calendrier.styleSamedi;
			}
			
			if (__calendrier.jourCourant.isSunday()) {
				return __calendrier.styleDimanche;
			}
		}
		return __calendrier.decalage%2==0?__calendrier.styleLignePaire:__calendrier.styleLigneImpaire;
	}

}
