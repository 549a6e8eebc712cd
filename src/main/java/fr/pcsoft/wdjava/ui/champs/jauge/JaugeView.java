/*
 * Draws a gauge's filled area in proportion to its value between min and max. The fill uses a
 * drawable if one is set, or else a solid paint. While the gauge's animation is running, the
 * animated value is drawn instead of the stored one. A border, when set, is drawn in onDraw under
 * the fill and takes over the background color. reset drops both fills and frees the border.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.CouleurHelper;

class JaugeView extends View
{
	final WDJauge jauge;
	private Drawable fillDrawable = null;
	
	private Paint fillPaint =null;
	// Bord de la jauge
	private Border border = null;

	
	public JaugeView(WDJauge pJauge, Context pContext)
	{
		super(pContext);
		jauge =pJauge;
	}

	public void reset()
	{
		fillDrawable = null;
		fillPaint = null;
		if (border!=null)
		{
			border.liberer();
			border = null;
		}
	}

	public final void setFillColor(int pFillColor)
	{
		// A color of 0 removes the paint, so with no drawable set nothing is filled.
		if (pFillColor == 0)
		{
			fillPaint = null;
		} else
		{
			if (fillPaint == null)
			{
				fillPaint = new Paint();
				fillPaint.setStyle(Paint.Style.FILL);
				fillPaint.setColor(pFillColor);
			}
			else
			{
				fillPaint.setColor(pFillColor);
			}
		}
		invalidate();
	}

	public final void setFillDrawable(Drawable pDrawable)
	{
		fillDrawable = pDrawable;
		invalidate();
	}

	public final void setBorder(Border border)
	{
		this.border = border;
	}

	@Override
	public void draw(Canvas canvas)
	{
		// super.draw paints the background and runs onDraw, which draws the border, so the fill
		// painted below lands on top of both.
		super.draw(canvas);

		int targetProgress = jauge.progressValue;
		if (jauge.animation != null && jauge.animation.estEnCours())
		{
			targetProgress = jauge.animation.getAnimatedValue();
		}

		// Zone remplie proportionnelle à la valeur entre le minimum et le maximum
		int x1 = 0;
		int y1 = 0;
		int x2 = 0;
		int y2 = 0;
		if (jauge.isVertical())
		{
			x2 = getWidth();
		}
		else
		{
			// Horizontal fill grows from the left. With width 200, min 0, max 50 and progress 10,
			// x2 is 40. Math.max(1, …) avoids dividing by zero when min equals max.
			x2 = (int) ((double) getWidth() * (targetProgress - jauge.minProgress) / Math.max(1, jauge.maxProgress - jauge.minProgress));
		}
		if (jauge.isVertical())
		{
			// Vertical fill grows from the bottom. With height 100, min 0, max 50 and progress 10,
			// y1 is 80, so rows 80 to 100 are filled.
			y1 = getHeight() - (int) ((double) getHeight() * (targetProgress - jauge.minProgress) / Math.max(1, jauge.maxProgress - jauge.minProgress));
		}
		y2 = getHeight();

		if (fillDrawable != null)
		{
			fillDrawable.setBounds(x1, y1, x2, y2);
			fillDrawable.draw(canvas);
		}
		else
		{
			if (fillPaint!=null)
			{
				canvas.drawRect(x1, y1, x2, y2, fillPaint);
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if (border != null)
		{
			border.dessiner(canvas, this,null);
		}
		super.onDraw(canvas);
	}

	@Override
	public void setBackgroundColor(int pCouleur)
	{
		if (border != null)
		{
			border.setCouleurFond(pCouleur);
			invalidate();
		}
		else
		{
			Drawable vBackDrawable = getBackground();
			// Only a missing or plain color background is replaced; any other drawable is kept.
			if (vBackDrawable == null || vBackDrawable instanceof ColorDrawable)
			{
				// A fully transparent color removes the background instead of setting one.
				if (CouleurHelper.getAlpha(pCouleur) == 0)
				{
					setBackgroundDrawable(null);
				}
				else
				{
					super.setBackgroundColor(pCouleur);
				}
			}
		}
	}
	
}
