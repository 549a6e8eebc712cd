/*
 * Contract for one filter step: it takes text, a position and the field, and returns the text to
 * use in its place.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.EditField;

interface TextFilter {
	String filter(String s, int i, EditField field);
}
