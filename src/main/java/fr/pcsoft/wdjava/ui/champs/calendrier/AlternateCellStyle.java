/*
 * Chooses a cell's style on each lookup from the owning calendar's shared decalage counter,
 * returning its even-row or odd-row style as that counter stands at call time.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.FontSpec;
import fr.pcsoft.wdjava.ui.style.DynamicStyle;
import fr.pcsoft.wdjava.ui.style.Style;

class AlternateCellStyle extends DynamicStyle
{
	final BaseCalendrier calendrier;

	AlternateCellStyle(BaseCalendrier baseCalendrier, Border border, FontSpec fontSpec, Couleur couleur, Couleur couleurFond)
	{
		super(border, fontSpec, couleur, couleurFond);
		calendrier = baseCalendrier;
	}
	
	@Override
	public Style getCurrentStyle(){
		Style s;
		// Java's % keeps the operand's sign, so decalage 3 gives 1 and -3 gives -1, and both take
		// the odd style; only even values, including 0, give styleLignePaire.
		if ((calendrier.decalage % 2) == 0)
		{
			s = calendrier.styleLignePaire;
		}
		else
		{
			s = calendrier.styleLigneImpaire;
		}
		return s;
	}
}
