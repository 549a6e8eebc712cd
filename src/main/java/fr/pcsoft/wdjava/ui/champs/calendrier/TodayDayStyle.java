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
			if (calendrier.jourCourant.isSameDay(calendrier.getAujourdhui()))
			{
				style = calendrier.todayStyle;
			}
			else if (calendrier.jourCourant.isSelected())
			{
				style = calendrier.selectionStyle;
			}
			else if (calendrier.jourCourant.isOutOfRange(calendrier.minDate, calendrier.maxDate))
			{
				style = calendrier.outOfRangeStyle;
			}
			else if (calendrier.jourCourant.isOtherMonth())
			{
				style = calendrier.otherMonthStyle;
			}
			else if (calendrier.jourCourant.isWeekEnd())
			{
				style = calendrier.weekEndStyle;
			}
			else if (calendrier.jourCourant.isHoliday())
			{
				style = calendrier.holidayStyle;
			}
			else if ((calendrier.decalage % 2) == 0)
			{
				style = calendrier.evenStyle;
			}
			else
			{
				style = calendrier.oddStyle;
			}
		}
		else if ((calendrier.decalage % 2) == 0)
		{
			style = calendrier.evenStyle;
		}
		else
		{
			style = calendrier.oddStyle;
		}
		return style;
	}

}
