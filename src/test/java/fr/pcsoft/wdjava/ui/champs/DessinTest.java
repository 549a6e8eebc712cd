/*
 * Draws with the drawing API onto image controls and onto a gauge, then reads back real pixels,
 * which the native graphics mode provides. A drawing on an image is saved as a PNG in the app's
 * files directory under the control's name, and that path becomes the control's value, so another
 * image can load it. Setting the value to an empty text clears the drawing.
 */
package fr.pcsoft.wdjava.ui.champs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;

/**
 * What the signature pad and the gauges draw.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DessinTest {

	private final Activity activite = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Every image is 40 by 20, so the pixels checked below fall inside it.
	 */
	private static WDChampImage image(String nom) {
		WDChampImage image = new WDChampImage();
		image.setNom(nom);
		image.setTailleInitiale(40, 20);
		return image;
	}

	private static Bitmap affichee(View vue) {
		// Returns the bitmap that the ImageView shows.
		return ((BitmapDrawable) ((ImageView) vue).getDrawable()).getBitmap();
	}

	@Test
	public void linesAreDrawnOnTheImageSavedAsItsValueAndReloaded() {
		WDChampImage note = image("IMG_Note");
		View vue = note.creerVue(activite);
		WDAPIDessin.dDebutDessin(note);
		WDAPIDessin.dLigne(0, 10, 39, 10, 0x0000FF, 4);
		assertEquals(Color.RED, affichee(vue).getPixel(20, 10));
		assertEquals(Color.TRANSPARENT, affichee(vue).getPixel(20, 2));

		String chemin = note.getString();
		assertEquals(new File(activite.getFilesDir(), "IMG_Note.png").getPath(), chemin);
		WDChampImage relue = image("IMG_Relue");
		View autre = relue.creerVue(activite);
		relue.setValeur(chemin);
		// Loading the saved file and starting to draw on the second image shows the first
		// drawing's line.
		WDAPIDessin.dDebutDessin(relue);
		assertEquals(Color.RED, affichee(autre).getPixel(20, 10));

		// Erasing empties the value; the next line starts a blank drawing
		relue.setValeur("");
		// dLigne still draws on relue, the image of the last dDebutDessin. The old line has gone,
		// and the new line in colour 0 shows black at y 2.
		WDAPIDessin.dLigne(0, 2, 39, 2, 0, 2);
		assertEquals(Color.TRANSPARENT, affichee(autre).getPixel(20, 10));
		assertEquals(Color.BLACK, affichee(autre).getPixel(20, 2));
	}

	@Test
	public void gaugeFillsItsValueBetweenTheBounds() {
		WDJauge jauge = new WDJauge();
		jauge.setStyleJauge(-1, -1, 0x0000FF, -1, true);
		View vue = jauge.creerVue(activite);
		jauge.setBorneMin(new WDEntier(0));
		jauge.setBorneMax(new WDEntier(10));
		jauge.setValeur(new WDEntier(3));
		assertTrue(jauge.opEgal(3));
		// Laid out 100 pixels wide, the value 3 on bounds 0 to 10 fills 30 pixels from the left: x
		// 25 is inside the fill and x 35 is not.
		vue.layout(0, 0, 100, 10);
		Bitmap rendu = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
		vue.draw(new Canvas(rendu));
		assertEquals(Color.RED, rendu.getPixel(25, 5));
		assertEquals(Color.TRANSPARENT, rendu.getPixel(35, 5));
	}
}
