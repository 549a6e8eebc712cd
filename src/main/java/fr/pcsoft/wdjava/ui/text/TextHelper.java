/*
 * Sets a TextView's text by passing the String to setText.
 */
package fr.pcsoft.wdjava.ui.text;

import android.widget.TextView;

/**
 * Texte des vues.
 */
public class TextHelper {

	public static void setText(TextView vue, String texte) {
		vue.setText(texte);
	}
}
