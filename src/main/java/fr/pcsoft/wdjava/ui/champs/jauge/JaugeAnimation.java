/*
 * Animates a gauge from a start value toward its current progress. Each frame interpolates
 * linearly and invalidates the gauge view, which reads getAnimatedValue while the animation runs.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.ui.animation.FrameAnimator;

final class JaugeAnimation extends FrameAnimator
{
	final WDJauge jauge;

	private int startValue = 0;
	private int animatedValue = 0;

	JaugeAnimation(WDJauge pJauge)
	{
		this.jauge = pJauge;
	}

	@Override
	protected boolean traiterFrame(float pFraction)
	{
		// Worked example: with start 20, progress 80 and fraction 0.25, the result is
		// round(80*0.25 + 0.75*20) = 35.
		animatedValue = Math.round(jauge.getProgressValue() * pFraction + (1.0f - pFraction) * startValue);
		jauge.jaugeView.invalidate();
		return true;
	}

	public final void setStartValue(int pValue)
	{
		startValue = pValue;
	}

	@Override
	protected void reinitialiserEtat()
	{
		super.reinitialiserEtat();
		jauge.jaugeView.invalidate();
	}

	public final int getAnimatedValue()
	{
		return animatedValue;
	}
}
