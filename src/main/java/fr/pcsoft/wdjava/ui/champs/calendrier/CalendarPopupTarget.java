package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.ui.champs.IChamp;
import fr.pcsoft.wdjava.ui.champs.RepeatableZoneControl;

public interface CalendarPopupTarget extends IChamp {
    void afficherDansPopup(RepeatableZoneControl repeatableZoneControl);
}
