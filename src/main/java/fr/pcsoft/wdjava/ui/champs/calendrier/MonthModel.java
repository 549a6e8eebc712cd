/*
 * Holds one month of a calendar as a 6 by 7 grid of day cells, together with its month and year.
 * It can step to the next or previous month, which rebuilds the grid and notifies an optional
 * listener. Months count from 1, and years are kept within 1 to 9999 when stepping. copyFrom
 * shares cell references, so two models can briefly point at the same cells until one is refilled.
 */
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
    /**
     * Six rows of seven cover 42 days, enough for any month with leading and trailing days.
     */
    protected DayCell[][] cells = (DayCell[][]) Array.newInstance(DayCell.class, 6, 7);

    private MonthChangeListener listener = null;

    MonthModel(MonthChangeListener monthChangeListener) {
        this.listener = monthChangeListener;
    }

    /**
     * Copies references, not cells: the copied cells still belong to the source model for
     * isOtherMonth and isOtherYear.
     */
    public final MonthModel copyFrom(MonthModel monthModel) {
        this.year = monthModel.year;
        this.month = monthModel.month;
        for (int row = 0; row < this.cells.length; row++) {
            for (int column = 0; column < this.cells[row].length; column++) {
                this.cells[row][column] = monthModel.cells[row][column];
            }
        }
        return this;
    }

    final DayCell getCell(int row, int column) {
        // Out-of-range positions give null instead of throwing, so neighbour lookups at the grid
        // edges are safe to call.
        if (row < 0 || row >= this.cells.length || column < 0 || column >= this.cells[row].length) {
            return null;
        }
        return this.cells[row][column];
    }

    final DayCell createDayCell(WDDate date) {
        return new DayCell(this, date);
    }

    final DayCell createDayCell(Calendar calendar) {
        return new DayCell(this, calendar);
    }

    public final void clearCells() {
        if (this.cells != null) {
            for (int row = 0; row < this.cells.length; row++) {
                for (int column = 0; column < this.cells[row].length; column++) {
                    this.cells[row][column] = null;
                }
            }
            // After this, cells is null, so the model cannot be filled or read again.
            this.cells = null;
        }
    }

    protected void nextMonth(int firstDayOfWeek) {
        int month = this.month;
        int year = this.year;
        if (month == 12) {
            // December of year 9999 stays put; no change and no notification.
            if (year >= 9999) {
                return;
            }
            month = 1;
            year++;
        } else {
            month++;
        }
        setMonthYear(month, year, firstDayOfWeek);
    }

    protected void setMonthYear(int month, int year, int firstDayOfWeek) {
        // Setting the same month and year again neither rebuilds the grid nor notifies the
        // listener.
        if (month != this.month || this.year != year) {
            this.month = month;
            this.year = year;
            fillGrid(firstDayOfWeek);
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
    public final void fillGrid(int firstDayOfWeek) {
        GregorianCalendar calendar = PathHelper.creerCalendrier();
        calendar.set(this.year, DateUtils.toZeroBasedIndex(this.month), 1);
        byte isoWeekday = DateUtils.toIsoWeekday(calendar.get(Calendar.DAY_OF_WEEK));
        if (isoWeekday != firstDayOfWeek) {
            int offset = firstDayOfWeek - isoWeekday;
            // With firstDayOfWeek 1 and a month starting on weekday 3, offset is -2, so the grid
            // starts two days earlier. With firstDayOfWeek 7 and a start on weekday 6, offset is 1
            // and 1 - 7 = -6, so the grid steps back six days.
            calendar.add(Calendar.DAY_OF_YEAR, isoWeekday < firstDayOfWeek ? offset - 7 : offset);
        } else {
            // When the 1st already falls on the first day of the week, a full previous week is
            // still shown. The grid then spans 7 earlier days plus 35 from the 1st.
            calendar.add(Calendar.DAY_OF_YEAR, -7);
        }
        for (int row = 0; row < 6; row++) {
            for (int column = 0; column < 7; column++) {
                this.cells[row][column] = new DayCell(this, calendar);
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
        }
    }

    final int getYear() {
        return this.year;
    }

    protected void previousMonth(int firstDayOfWeek) {
        int month = this.month;
        int year = this.year;
        if (month == 1) {
            // January of year 1 stays put, mirroring the upper limit in nextMonth.
            if (year <= 1) {
                return;
            }
            month = 12;
            year--;
        } else {
            month--;
        }
        setMonthYear(month, year, firstDayOfWeek);
    }
}
