package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Classe utilisée pour afficher dans le {@link ViewPager} les différentes pages de notre calendrier
 * 
 */
class CalendarPagerAdapter extends PagerAdapter {
	final WDCalendrier owner;

	/**
	 * {@inheritDoc}
	 *
	 * @see android.support.v4.view.PagerAdapter#getCount()
	 */
	@Override
	public int getCount() {
		return owner.dayPages.length;
	}

	/**
	 * Constructeur par défaut de la classe.
	 *
	 */
	CalendarPagerAdapter(WDCalendrier pView) {
		super();
		owner = pView;
	}

    /**
     * {@inheritDoc}
     *
     * @see android.support.v4.view.PagerAdapter#instantiateItem(View,
     *      int)
     */
    @Override
    public Object instantiateItem(View collection, int position) {
		View page = owner.dayPages[position];
			int l = position;
			if (position>=owner.viewPager.getChildCount()) {
				l=owner.viewPager.getChildCount();
			}
			owner.viewPager.addView(page, l);
		return page;
    }

    /**
     * Retire la vue située à la position donnée
     * {@inheritDoc}
     *
     * @see android.support.v4.view.PagerAdapter#destroyItem(View, int, Object)
     */
    @Override
    public void destroyItem(View collection, int position, Object view) {
    	((ViewPager)collection).removeViewAt(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
    	return arg0 == arg1;
    }
}
