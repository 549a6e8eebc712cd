/*
 * When the dialog closes, releases the ThreadHelper wait whose identifier is read from the array's
 * first slot at that moment.
 */
package fr.pcsoft.wdjava.core.charset;

import android.content.DialogInterface;

/**
 * Libere l'attente de la fermeture d'un dialogue.
 */
class DialogDismissListener implements DialogInterface.OnDismissListener {

	private final int[] attente;

	DialogDismissListener(int[] attente) {
		this.attente = attente;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		ThreadHelper.libererAttente(attente[0]);
	}
}
