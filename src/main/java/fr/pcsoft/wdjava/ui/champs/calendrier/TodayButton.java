/*
 * Shows the calendar's today button as a clickable text view, with a border and a press overlay
 * taken from the calendar's styles. A press either opens the current activity's context menu, when
 * the selection mode is 2, or calls the calendar's today handler. The button is enabled only while
 * the calendar's state is 0.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.activite.GestionActivites;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.Couleur;

class TodayButton extends TextView {
    final WDCalendrier calendrier;

    public TodayButton(WDCalendrier calendrier, Context context) {
        super(context);
        this.calendrier = calendrier;
        setClickable(true);
    }

    @Override // android.view.View
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        invalidate();
    }

    @Override // android.view.View
    public boolean isEnabled() {
        return super.isEnabled() && this.calendrier._getEtat() == 0;
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        // The border is painted before super.onDraw so the text appears over it.
        Border border = (Border) this.calendrier.styleAujourdhui.getPropriete(1, false);
        if (border != null) {
            border.dessiner(canvas, this, null);
        }
        super.onDraw(canvas);
        if (isPressed() && this.calendrier.styleJourSelectionne != null) {
            int alpha = this.calendrier.peinture.getAlpha();
            this.calendrier.peinture.setColor(((Couleur) this.calendrier.styleJourSelectionne.getPropriete(3, true)).getValeur());
            this.calendrier.peinture.setAlpha(40);
            this.calendrier.peinture.setStyle(Paint.Style.FILL);
            canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.calendrier.peinture);
            // The shared Paint's alpha is put back so later drawing is not faded.
            this.calendrier.peinture.setAlpha(alpha);
        }
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                // In selection mode 2 the press opens a context menu registered on this view,
                // instead of acting at once.
                if (this.calendrier.selection.getSelectionMode() == 2) {
                    GestionActivites.getCurrentActivity().openContextMenu(this);
                    break;
                } else {
                    this.calendrier.onClicBtnAujourdhui();
                    break;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                setPressed(false);
                break;
        }
        // Every event is passed on to TextView handling as well, so clicks and pressed-state
        // tracking work as for a normal clickable view.
        return super.onTouchEvent(motionEvent);
    }
}
