package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.ui.UiComponent;

/**
 * Range and current value of a progress control. The three-argument setter also takes an increment
 * step and a step end.
 */
public interface ProgressModel extends UiComponent
{
	int getMaxProgress();

	void setMaxProgress(int pMaxProgress);

	int getMinProgress();

	void setMinProgress(int pMinProgress);

	int getProgressValue();

	void setProgressValue(int pProgressValue);
	
	void setProgressValue(int pProgressValue,int pIncrStep,int pStepEnd);
}
