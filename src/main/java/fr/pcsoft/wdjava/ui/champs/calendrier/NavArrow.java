/*
 * Draws a square arrow button that moves the calendar one month back or forward. Pressing starts
 * the calendar's repeating month-change timer, and releasing or cancelling stops it. The arrow
 * disables itself, and also stops the timer, when the calendar's state is not 0 or the displayed
 * month has reached borneMin or borneMax. The drawing shares the calendar's Paint object.
 */
package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.draw.DrawingUtils;

class NavArrow extends View {

    // true for the next-month arrow, false for the previous-month arrow
    private boolean next;
    final WDCalendrier calendrier;

    public NavArrow(WDCalendrier calendrier, Context context, boolean next) {
        super(context);
        this.next = false;
        this.calendrier = calendrier;
        this.next = next;
    }

    @Override // android.view.View
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        invalidate();
    }

    @Override // android.view.View
    public boolean isEnabled() {
        boolean enabled;
        boolean isEnabled = super.isEnabled();
        MonthModel modeleDonnees = this.calendrier.getModeleDonnees();
        if (this.next) {
            // Enabled only while the displayed month is strictly before the month of borneMax.
            // Example: showing month 3 in borneMax's own year, with borneMax in month 3, compares
            // 3 < 3 and disables the arrow.
            enabled = isEnabled && this.calendrier._getEtat() == 0 && (this.calendrier.borneMax == null || modeleDonnees.getYear() < this.calendrier.borneMax.getYear() || (modeleDonnees.getYear() == this.calendrier.borneMax.getYear() && modeleDonnees.getMonth() < this.calendrier.borneMax.getMonth()));
        } else {
            enabled = isEnabled && this.calendrier._getEtat() == 0 && (this.calendrier.borneMin == null || modeleDonnees.getYear() > this.calendrier.borneMin.getYear() || (modeleDonnees.getYear() == this.calendrier.borneMin.getYear() && modeleDonnees.getMonth() > this.calendrier.borneMin.getMonth()));
        }
        if (!enabled) {
            // Stopping the timer here halts a held press once the bound is reached, because
            // isEnabled is checked again on each redraw.
            this.calendrier.stoppperTimerChangementMois();
        }
        return enabled;
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Border border = (Border) this.calendrier.styleSuivPrec.getPropriete(1, false);
        if (border != null) {
            border.dessiner(canvas, this, null);
        }
        int height = getHeight() / 3;
        // A fixed fallback colour is used while disabled; the style's colour is read only when
        // enabled.
        int arrowColor = -3355444;
        if (isEnabled()) {
            arrowColor = ((Couleur) this.calendrier.styleSuivPrec.getPropriete(2, true)).getValeur();
        }
        // The arrow's size is a third of the view height and it is centred both ways. The
        // direction code is 4 for next and 8 for previous.
        DrawingUtils.drawArrow(canvas, (int) Math.round((getWidth() - height) / 2.0d), Math.round((getHeight() - height) / 2), height, this.next ? 4 : 8, arrowColor, this.calendrier.peinture);
        if (isPressed() && this.calendrier.styleJourSelectionne != null) {
            Couleur couleur = (Couleur) this.calendrier.styleJourSelectionne.getPropriete(3, true);
            if (couleur != null) {
                int alpha = this.calendrier.peinture.getAlpha();
                this.calendrier.peinture.setColor(couleur.getValeur());
                this.calendrier.peinture.setAlpha(40);
                this.calendrier.peinture.setStyle(Paint.Style.FILL);
                canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.calendrier.peinture);
                // Only alpha is restored; later users of the shared Paint set their own colour and
                // style.
                this.calendrier.peinture.setAlpha(alpha);
            }
        }
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        // Width copies the height spec, making the button square to fit the header height.
        setMeasuredDimension(size, size);
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean result;
        boolean handled = true;
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A down event is consumed even when disabled, so later events in the gesture
                // still reach this view and release the pressed state.
                if (isEnabled()) {
                    setPressed(true);
                    this.calendrier.changerMoisParTimer(this.next);
                }
                result = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // After releasing, control falls through to default, so these events also go to
                // View.onTouchEvent.
                this.calendrier.stoppperTimerChangementMois();
            default:
                result = false;
                handled = false;
                break;
        }
        return handled ? result : super.onTouchEvent(motionEvent);
    }
}
