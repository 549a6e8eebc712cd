package fr.pcsoft.wdjava.ui.champs.calendrier;

import fr.pcsoft.wdjava.core.PathHelper;
import fr.pcsoft.wdjava.core.charset.DateUtils;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.lang.reflect.Array;
import java.util.Calendar;
import java.util.GregorianCalendar;

class MonthModel {
    protected int year = -1;
    protected int month = -1;
    protected DayCell[][] cells = (DayCell[][]) Array.newInstance((Class<?>) DayCell.class, 6, 7);

    private MonthChangeListener listener = null;

    MonthModel(MonthChangeListener monthChangeListener) {
        this.listener = monthChangeListener;
    }

    public final MonthModel copyFrom(MonthModel monthModel) {
        this.year = monthModel.year;
        this.month = monthModel.month;
        for (int i = 0; i < this.cells.length; i++) {
            for (int i2 = 0; i2 < this.cells[i].length; i2++) {
                this.cells[i][i2] = monthModel.cells[i][i2];
            }
        }
        return this;
    }

    final DayCell getCell(int i, int i2) {
        if (i < 0 || i >= this.cells.length || i2 < 0 || i2 >= this.cells[i].length) {
            return null;
        }
        return this.cells[i][i2];
    }

    final DayCell createDayCell(WDDate wDDate) {
        return new DayCell(this, wDDate);
    }

    final DayCell createDayCell(Calendar calendar) {
        return new DayCell(this, calendar);
    }

    public final void clearCells() {
        if (this.cells != null) {
            for (int i = 0; i < this.cells.length; i++) {
                for (int i2 = 0; i2 < this.cells[i].length; i2++) {
                    this.cells[i][i2] = null;
                }
            }
            this.cells = (DayCell[][]) null;
        }
    }

    protected void nextMonth(int i) {
        int i2 = this.month;
        int i3 = this.year;
        if (i2 == 12) {
            if (i3 >= 9999) {
                return;
            }
            i2 = 1;
            i3++;
        } else {
            i2++;
        }
        setMonthYear(i2, i3, i);
    }

    protected void setMonthYear(int i, int i2, int i3) {
        if (i != this.month || this.year != i2) {
            this.month = i;
            this.year = i2;
            fillGrid(i3);
            if (this.listener != null) {
                this.listener.onChangementMois();
            }
        }
    }

    public final void setListener(MonthChangeListener monthChangeListener) {
        this.listener = monthChangeListener;
    }

    final int getMonth() {
        return this.month;
    }

    // Fills the 6x7 grid starting on the first-day-of-week column before the 1st of the month
    public final void fillGrid(int i) {
        GregorianCalendar calendar = PathHelper.creerCalendrier();
        calendar.set(this.year, DateUtils.toZeroBasedIndex(this.month), 1);
        byte isoWeekday = DateUtils.toIsoWeekday(calendar.get(7));
        if (isoWeekday != i) {
            int i2 = i - isoWeekday;
            calendar.add(6, isoWeekday < i ? i2 - 7 : i2);
        } else {
            calendar.add(6, -7);
        }
        for (int i3 = 0; i3 < 6; i3++) {
            for (int i4 = 0; i4 < 7; i4++) {
                this.cells[i3][i4] = new DayCell(this, calendar);
                calendar.add(6, 1);
            }
        }
    }

    final int getYear() {
        return this.year;
    }

    protected void previousMonth(int i) {
        int i2 = this.month;
        int i3 = this.year;
        if (i2 == 1) {
            if (i3 <= 1) {
                return;
            }
            i2 = 12;
            i3--;
        } else {
            i2--;
        }
        setMonthYear(i2, i3, i);
    }
}
