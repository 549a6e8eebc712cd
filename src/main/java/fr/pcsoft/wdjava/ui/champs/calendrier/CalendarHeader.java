/*
 * Hosts the month navigation and paints the current month title across the header. One arrow sits
 * at the left edge and one at the right edge. The title text arrives through setLibelle and is
 * drawn with the calendar's month-label style.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

class CalendarHeader extends RelativeLayout {

    private String libelle;
    final WDCalendrier calendrier;

    public CalendarHeader(WDCalendrier wDCalendrier, Context context) {
        super(context);
        this.libelle = "";
        this.calendrier = wDCalendrier;
        // A RelativeLayout normally skips onDraw; clearing this flag lets the title be painted
        // behind the arrows.
        setWillNotDraw(false);
        // Previous-month arrow aligned left, next-month arrow aligned right
        addView(new NavArrow(wDCalendrier, context, false), new RelativeLayout.LayoutParams(-2, -1) {
            {
                addRule(9);
            }
        });
        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so each arrow takes the full header height
        // and NavArrow.onMeasure then makes it square.
        addView(new NavArrow(wDCalendrier, context, true), new RelativeLayout.LayoutParams(-2, -1) {
            {
                addRule(11);
            }
        });
    }

    public void setLibelle(String str) {
        this.libelle = str;
        invalidate();
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no month-label style, only the arrows appear.
        if (this.calendrier.styleLibMois != null) {
            this.calendrier.dessinerTexte(canvas, this.libelle, this.calendrier.styleLibMois, 0, 0, getWidth(), getHeight());
        }
    }
}
