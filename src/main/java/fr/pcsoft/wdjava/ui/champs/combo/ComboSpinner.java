/*
 * Spinner that paints its combo's border before drawing its children, but only when it has no
 * background drawable. Dialog click handling goes straight to Spinner.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.widget.Spinner;

class ComboSpinner extends Spinner
{
	final WDCombo combo;

	ComboSpinner(WDCombo pCombo, Context pContext)
	{
		super(pContext);
		combo=pCombo;			
	}

	@Override
	protected void dispatchDraw(Canvas canvas)
	{
		if (getBackground() == null && combo.border != null)
		{
			combo.border.dessiner(canvas, this, null);
		}
		super.dispatchDraw(canvas);
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		super.onClick(dialog, which);
	}
	
}
