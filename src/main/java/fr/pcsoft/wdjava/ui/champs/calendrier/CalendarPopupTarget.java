package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.ui.champs.ChampElement;
import fr.pcsoft.wdjava.ui.champs.RepeatableZoneControl;

public interface CalendarPopupTarget extends ChampElement {
    void afficherDansPopup(RepeatableZoneControl repeatableZoneControl);
}
