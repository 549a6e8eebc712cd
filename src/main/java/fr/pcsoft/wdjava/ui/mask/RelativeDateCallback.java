package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.ChampTexte;

public interface RelativeDateCallback
{
	int getLevel();
	
	String formatText(ChampTexte component,String str,int cursor,int type, RelativeDateCallback next);

	String formatTextWithFlags(ChampTexte component, String str, int cursorPos, int key, boolean mergeAdvance,boolean mergeRetard, RelativeDateCallback next);

	void setText(String text);

	boolean isEnabled();

	void reset();

	int getIndex();

}
