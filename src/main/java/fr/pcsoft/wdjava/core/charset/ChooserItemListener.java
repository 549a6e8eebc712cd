package fr.pcsoft.wdjava.core.charset;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Choix du genre d'un fichier dont le type n'est pas connu : texte, son, video ou image.
 */
class ChooserItemListener implements DialogInterface.OnClickListener {

	private static final String[] TYPES = { "text/*", "audio/*", "video/*", "image/*" };

	private final Intent intent;

	private final File fichier;

	ChooserItemListener(Intent intent, File fichier) {
		this.intent = intent;
		this.fichier = fichier;
	}

	@Override
	public void onClick(DialogInterface dialog, int choix) {
		// A negative button code or any index past the four types leaves the intent's data
		// unchanged; the dialog still closes.
		if (choix >= 0 && choix < TYPES.length) {
			intent.setDataAndType(Uri.fromFile(fichier), TYPES[choix]);
		}
		dialog.dismiss();
	}
}
