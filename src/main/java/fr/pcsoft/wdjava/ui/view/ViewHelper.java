package fr.pcsoft.wdjava.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Reglages communs des vues.
 */
public class ViewHelper {

	/**
	 * Option : texte sur une ligne, termine par des points de suspension s'il est trop long.
	 */
	public static final int UNE_LIGNE = 1;

	public static void configurer(View vue, int options) {
		// Views that are not TextViews, and options without UNE_LIGNE, are left as they are.
		if ((options & UNE_LIGNE) != 0 && vue instanceof TextView) {
			((TextView) vue).setSingleLine(true);
			((TextView) vue).setEllipsize(TextUtils.TruncateAt.END);
		}
	}
}
