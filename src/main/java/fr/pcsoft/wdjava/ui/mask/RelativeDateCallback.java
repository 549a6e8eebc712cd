/*
 * Contract for chained formatting steps: both format methods take the callback to run next, along
 * with the field, the text and a cursor position.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

public interface RelativeDateCallback
{
	int getLevel();
	
	String formatText(EditField component,String str,int cursor,int type, RelativeDateCallback next);

	String formatTextWithFlags(EditField component, String str, int cursorPos, int key, boolean mergeAdvance,boolean mergeRetard, RelativeDateCallback next);

	void setText(String text);

	boolean isEnabled();

	void reset();

	int getIndex();

}
