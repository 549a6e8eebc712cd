package com.solvavo.wdgen;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

/**
 * The start example that README's start command runs (not part of the test suite): the host's part only.
 * Starts the launcher, follows the activities that the app starts and, for each window reached, prints its
 * title and its controls' text and saves a picture of the screen in target/demarrage.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Demarrage {

	@Test
	public void demarrer() throws Exception {
		File dossier = new File("target/demarrage");
		dossier.mkdirs();
		// Used as a queue: windows are visited in the order they are found, breadth first.
		Deque<Intent> aSuivre = new ArrayDeque<Intent>(GWDPCRM_NegociosTest.arrancar());
		while (!aSuivre.isEmpty()) {
			Activity activite = GWDPCRM_NegociosTest.abrir(aSuivre.poll());
			// Lets tasks posted while the window was created run before its screen is read.
			shadowOf(Looper.getMainLooper()).idle();
			// Example: com.solvavo.wdgen.GWDFWIN_Menu$WDActiviteFenetre gives WIN_Menu, which also
			// names the picture.
			String nom = activite.getClass().getName().replaceAll(".*\\.GWDF|\\$.*", "");
			System.out.println(nom + " : " + activite.getTitle());
			View ecran = activite.getWindow().getDecorView();
			for (String texte : GWDPCRM_NegociosTest.textes(ecran)) {
				if (!texte.isEmpty()) {
					System.out.println("    " + texte);
				}
			}
			// One file per window name: a window reached twice is saved over.
			File image = new File(dossier, nom + ".png");
			enregistrer(ecran, image);
			System.out.println("    -> " + image.getPath());
			// The starts this window made, in the order made; they are appended behind the windows
			// still queued.
			aSuivre.addAll(GWDPCRM_NegociosTest.iniciadas());
		}
	}

	private static void enregistrer(View ecran, File fichier) throws IOException {
		// createBitmap throws for a zero width or height, so the view must already be laid out;
		// setup in abrir does that.
		Bitmap image = Bitmap.createBitmap(ecran.getWidth(), ecran.getHeight(), Bitmap.Config.ARGB_8888);
		ecran.draw(new Canvas(image));
		try (OutputStream sortie = new FileOutputStream(fichier)) {
			// PNG is lossless, so the quality 100 has no effect.
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
	}
}
