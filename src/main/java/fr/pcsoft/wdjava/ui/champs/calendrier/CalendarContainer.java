package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vue correspondant au calendrier lui-même
 * 
 */
class CalendarContainer extends LinearLayout {

	/**
	 * Le composant métier associé à cet affichage
	 */
	final WDCalendrier owner;

	/**
	 * Constructeur par défaut de la classe.
	 * 
	 * @param pCalendrier le composant métier associé au composant d'affichage
	 * @param pContext le contexte courant
	 */
	CalendarContainer(WDCalendrier pCalendrier, Context pContext) {
		super(pContext);
		owner = pCalendrier;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see android.view.View#dispatchDraw(Canvas)
	 */
	@Override
	protected void dispatchDraw(Canvas pCanvas) {
		if (owner.decorator!=null) {
			owner.decorator.dessiner(pCanvas, this, null);
		}
		super.dispatchDraw(pCanvas);
	}
	/**
	 * {@inheritDoc}
	 * 
	 * @see android.view.View#setOnTouchListener(android.view.View.OnTouchListener)
	 */
	@Override
	public void setOnTouchListener(View.OnTouchListener pOnTouchListener) {
	}
	
}
