/*
 * Drives the message boxes under Robolectric on a real activity. Dialogue and saisie block until a
 * button is pressed, so each test first queues a press on the main looper with appuyerPlusTard and
 * only then opens the box. The queued task runs while the box waits: it finds the newest dialog,
 * types into its edit field if asked, and clicks the button whose caption matches. Info needs no
 * queued press because it returns with its box still showing.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Message boxes: info returns at once, dialogue and saisie wait for the button that the user presses.
 */
@RunWith(RobolectricTestRunner.class)
public class WDAPIDialogueTest {

	@Before
	public void activite() {
		// The boxes are built on the current activity, so one is set before each test.
		WDActivite.setActiviteCourante(Robolectric.buildActivity(Activity.class).setup().get());
	}

	/**
	 * Presses, once the box shows, the button that carries this text.
	 */
	public static void appuyerPlusTard(String texte, String saisie) {
		// The press is posted rather than run now, because the box does not exist yet and the
		// caller is about to wait inside dialogue or saisie.
		new Handler(Looper.getMainLooper()).post(() -> {
			AlertDialog boite = ShadowAlertDialog.getLatestAlertDialog();
			if (saisie != null) {
				((EditText) shadowOf(boite).getView()).setText(saisie);
			}
			// The captions are not tied to a fixed button slot. Each of the three slots is tried,
			// a slot that is not used returns null and is skipped, and only the button whose text
			// matches is clicked.
			for (int quel : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL }) {
				Button bouton = boite.getButton(quel);
				if (bouton != null && texte.equals(bouton.getText().toString())) {
					bouton.performClick();
				}
			}
		});
	}

	@Test
	public void dialogueReturnsTheValueOfThePressedButton() {
		appuyerPlusTard("Sim", null);
		WDObjet res = WDAPIDialogue.dialogue("Gravar?", new String[] { "Não", "Sim" }, new int[] { 1, 2 }, 0, 1, 1, "", 0, new String[0]);
		// Captions and values pair by index: "Não" with 1 and "Sim" with 2, so pressing "Sim"
		// returns 2.
		assertEquals(2, res.getInt());
		appuyerPlusTard("Não", null);
		res = WDAPIDialogue.dialogue("Gravar?", new String[] { "Não", "Sim" }, new int[] { 1, 2 }, 0, 1, 1, "", 0, new String[0]);
		assertEquals(1, res.getInt());
	}

	@Test
	public void saisieFillsTheVariable() {
		WDObjet variable = new WDChaineU("antes");
		appuyerPlusTard("OK", "depois");
		WDObjet res = WDAPIDialogue.saisie("Nome?", new String[] { "OK", "Cancelar" }, new int[] { 1, 2 }, 0, 1, 1, "", 0, variable, new String[0]);
		assertEquals(1, res.getInt());
		// The text typed into the box replaces "antes" in the variable passed in, and the result
		// is 1, the value paired with "OK".
		assertEquals("depois", variable.getString());
	}

	@Test
	public void infoShowsTheMessageAndReturnsAtOnce() {
		WDAPIDialogue.info("Foto gravada com sucesso !");
		AlertDialog boite = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(boite.isShowing());
		assertEquals("Foto gravada com sucesso !", shadowOf(boite).getMessage().toString());
	}
}
