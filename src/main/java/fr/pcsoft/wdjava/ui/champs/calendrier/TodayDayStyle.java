/*
 * Chooses the style for the day cell being drawn from the calendar's shared state, with today's
 * date taking precedence over everything else. The remaining checks mirror SelectedDayStyle:
 * selection, bounds, other month, weekend, holiday, then row parity by decalage. The first
 * matching branch wins, so today keeps its style even when it is selected, a weekend or out of
 * bounds.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.FontSpec;
import fr.pcsoft.wdjava.ui.style.DynamicStyle;
import fr.pcsoft.wdjava.ui.style.Style;

class TodayDayStyle extends DynamicStyle
{
	final BaseCalendrier calendrier;
	
	TodayDayStyle(BaseCalendrier baseCalendrier, Border border, FontSpec fontSpec, Couleur couleur, Couleur couleurFond)
	{
		super(border, fontSpec, couleur, couleurFond);
		calendrier = baseCalendrier;
	}

	@Override
	public Style getCurrentStyle()
	{
		Style style ;
		if (calendrier.jourCourant != null)
		{
			// getAujourdhui is fetched on every call and compared by day only via isSameDay.
			if (calendrier.jourCourant.isSameDay(calendrier.getAujourdhui()))
			{
				style = calendrier.styleAujourdhui;
			}
			else if (calendrier.selection.isSelected(calendrier.jourCourant))
			{
				style = calendrier.styleJourSelectionne;
			}
			else if (calendrier.jourCourant.isAdjacentTo(calendrier.borneMin, calendrier.borneMax))
			{
				style = calendrier.styleJourHorsBorne;
			}
			else if (calendrier.jourCourant.isOtherMonth())
			{
				style = calendrier.styleJourHorsMois;
			}
			else if (calendrier.jourCourant.isSaturday() || calendrier.jourCourant.isSunday())
			{
				// Both weekend days enter here; isSaturday picks between styleSamedi and
				// styleDimanche.
				style = calendrier.jourCourant.isSaturday() ? calendrier.styleSamedi : calendrier.styleDimanche;
			}
			else if (calendrier.jourCourant.isHoliday())
			{
				style = calendrier.styleJourFerie;
			}
			else if ((calendrier.decalage % 2) == 0)
			{
				style = calendrier.styleLignePaire;
			}
			else
			{
				style = calendrier.styleLigneImpaire;
			}
		}
		else if ((calendrier.decalage % 2) == 0)
		{
			style = calendrier.styleLignePaire;
		}
		else
		{
			style = calendrier.styleLigneImpaire;
		}
		return style;
	}

}
