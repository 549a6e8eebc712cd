package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.FontSpec;
import fr.pcsoft.wdjava.ui.style.DynamicStyle;
import fr.pcsoft.wdjava.ui.style.Style;

class TitleCellStyle extends DynamicStyle
{
	final BaseCalendrier calendrier;

	TitleCellStyle(BaseCalendrier baseCalendrier, Border border, FontSpec fontSpec, Couleur couleur, Couleur couleurFond)
	{
		super(border, fontSpec, couleur, couleurFond);
		this.calendrier = baseCalendrier;
	}
	
	@Override
	public Style getCurrentStyle()
	{
		return calendrier.styleDefaut;
	}
}
