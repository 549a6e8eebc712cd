package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.ui.style.SimpleStyle;
import fr.pcsoft.wdjava.ui.style.Style;

/**
 * 
 * Classe qui permet de gérer le style associé à une cellule quelconque
 * 
 */
class CellStyleLookup extends SimpleStyle {

	CellStyleLookup(DayCellStyle pStyle) {
		super();
		outer = pStyle;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.style.SimpleStyle#getStyleParent()
	 */
	@Override
	public Style getStyleParent() {
		return outer.calendrier.getStyle(outer.calendrier.jourCourant, outer.calendrier.decalage,false);
	}

	final DayCellStyle outer;
	
}
