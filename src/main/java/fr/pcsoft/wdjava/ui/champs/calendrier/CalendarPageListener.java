package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.support.v4.view.ViewPager;

class CalendarPageListener implements ViewPager.OnPageChangeListener {
    final WDCalendrier calendrier;

    CalendarPageListener(WDCalendrier wDCalendrier) {
        this.calendrier = wDCalendrier;
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i) {
        if (i == 0) {
            // Rotate the three month pages so the displayed one is always in the middle
            MonthModel c0 = this.calendrier.pages[0].getModele();
            MonthModel c1 = this.calendrier.pages[1].getModele();
            MonthModel c2 = this.calendrier.pages[2].getModele();
            if (this.calendrier.currentPage == 0) {
                this.calendrier.pages[1].setModele(c0);
                this.calendrier.pages[2].setModele(c1);
                c2.copyFrom(c0).previousMonth(this.calendrier.premierJour);
                this.calendrier.pages[0].setModele(c2);
            } else if (this.calendrier.currentPage == 2) {
                this.calendrier.pages[0].setModele(c1);
                this.calendrier.pages[1].setModele(c2);
                c0.copyFrom(c2).nextMonth(this.calendrier.premierJour);
                this.calendrier.pages[2].setModele(c0);
            }
            this.calendrier.pages[0].getModele().setListener(null);
            this.calendrier.pages[1].getModele().setListener(this.calendrier);
            this.calendrier.pages[2].getModele().setListener(null);
            this.calendrier.pager.setCurrentItem(1, false);
            this.calendrier.updateLibelleMoisCourant();
            this.calendrier.appelPCode(118);
        }
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageSelected(int i) {
        this.calendrier.currentPage = i;
    }
}
