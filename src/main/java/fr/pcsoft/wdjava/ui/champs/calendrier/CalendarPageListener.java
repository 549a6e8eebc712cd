/*
 * Keeps a three-page pager centred on the displayed month so swiping can go on in both directions.
 * onPageSelected records the page reached. Once scrolling settles, the three page models are
 * rotated so the current month is back on page 1, and the page that left the window is reused for
 * the new neighbour. The pager then jumps to the middle without animation. Only the middle model
 * reports month changes to the calendar.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.support.v4.view.ViewPager;

class CalendarPageListener implements ViewPager.OnPageChangeListener {
    final WDCalendrier calendrier;

    CalendarPageListener(WDCalendrier calendrier) {
        this.calendrier = calendrier;
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
        // State 0 is the idle state, so the rotation runs once per finished swipe and not during a
        // drag.
        if (state == 0) {
            // Rotate the three month pages so the displayed one is always in the middle
            MonthModel c0 = this.calendrier.dayPages[0].getModel();
            MonthModel c1 = this.calendrier.dayPages[1].getModel();
            MonthModel c2 = this.calendrier.dayPages[2].getModel();
            if (this.calendrier.currentPage == 0) {
                this.calendrier.dayPages[1].setModel(c0);
                this.calendrier.dayPages[2].setModel(c1);
                // The model that left the window is overwritten with c0's month and cells, then
                // stepped back one month to become the new previous page.
                c2.copyFrom(c0).previousMonth(this.calendrier.premierJour);
                this.calendrier.dayPages[0].setModel(c2);
            } else if (this.calendrier.currentPage == 2) {
                this.calendrier.dayPages[0].setModel(c1);
                this.calendrier.dayPages[1].setModel(c2);
                c0.copyFrom(c2).nextMonth(this.calendrier.premierJour);
                this.calendrier.dayPages[2].setModel(c0);
            }
            this.calendrier.dayPages[0].getModel().setListener(null);
            this.calendrier.dayPages[1].getModel().setListener(this.calendrier);
            this.calendrier.dayPages[2].getModel().setListener(null);
            this.calendrier.viewPager.setCurrentItem(1, false);
            this.calendrier.updateLibelleMoisCourant();
            this.calendrier.appelPCode(118);
        }
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        this.calendrier.currentPage = position;
    }
}
