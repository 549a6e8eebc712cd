/*
 * Represents one day of a month grid. It keeps a link to the MonthModel that created it, so it can
 * check whether it belongs to that model's month or year, and it caches its holiday lookup.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.core.charset.DeviceProfile;
import fr.pcsoft.wdjava.core.charset.DeviceTable;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.util.Calendar;

class DayCell extends DeviceProfile {

    // Lazily computed holiday flag
    private Boolean holiday;
    final MonthModel monthModel;

    public DayCell(MonthModel monthModel, WDDate wDDate) {
        super(wDDate);
        this.holiday = null;
        this.monthModel = monthModel;
    }

    public DayCell(MonthModel monthModel, Calendar calendar) {
        super(calendar);
        this.holiday = null;
        this.monthModel = monthModel;
    }

    public final boolean isAdjacentTo(DayCell dayCell, DayCell dayCell2) {
        // True when this date is before the first bound or after the second; a null bound is
        // ignored on its side.
        return (dayCell != null && dayCell.isAfter(this)) || (dayCell2 != null && isAfter(dayCell2));
    }

    public boolean isOutsideGrid() {
        DeviceProfile deviceProfile = this.monthModel.cells[0][0];
        DayCell dayCell = this.monthModel.cells[5][6];
        // True only when both corner cells exist and this date lies between them inclusive; a grid
        // with a missing corner gives false.
        return (deviceProfile == null || deviceProfile.isAfter(this) || dayCell == null || isAfter(dayCell)) ? false : true;
    }

    public boolean isSaturday() {
        return getDayOfWeek() == 6;
    }

    public boolean isSunday() {
        return getDayOfWeek() == 7;
    }

    public final boolean isOtherMonth() {
        // Compares with the creating model's month, which after MonthModel.copyFrom may not be the
        // model now displaying the cell.
        return getMonth() != this.monthModel.month;
    }

    public final boolean isHoliday() {
        if (this.holiday == null) {
            this.holiday = DeviceTable.isHoliday(this) ? Boolean.TRUE : Boolean.FALSE;
        }
        return this.holiday.booleanValue();
    }

    public final boolean isOtherYear() {
        return getYear() != this.monthModel.year;
    }
}
