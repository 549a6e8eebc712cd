/*
 * Builds each control's Android view on a Robolectric activity and checks that the control and its
 * view stay in step. Setters and values reach the view, typed or selected values come back through
 * the control, and touch, click and selection listeners run the control's overridable event
 * methods. Where a test uses a listener, it switches the listener on before building the view.
 * Events are recorded in evenements so that their order can be checked.
 */
package fr.pcsoft.wdjava.ui.champs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Controls on their views: text and style from the setters, values, and the listeners calling the events.
 */
@RunWith(RobolectricTestRunner.class)
public class ChampsTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets a fresh activity and an empty
	 * event list.
	 */
	private final Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<String> evenements = new ArrayList<>();

	@Test
	public void aTapRunsTheClickEventWithTheButtonAsCurrentControl() {
		WDBouton bouton = new WDBouton() {
			@Override
			public void clicSurBoutonGauche() {
				// During the click, the button is the current control that getMoiMeme returns.
				assertSame(this, WDContexte.getMoiMeme());
				evenements.add("clic");
			}
		};
		bouton.setLibelle("Sim");
		bouton.activerEcouteurClic();
		Button vue = (Button) bouton.creerVue(activite);
		assertEquals("Sim", vue.getText().toString());
		vue.performClick();
		assertEquals(List.of("clic"), evenements);
	}

	@Test
	public void labelShowsItsValueInItsColourAndFont() {
		WDLibelle libelle = new WDLibelle();
		libelle.setLibelle("Registos");
		// The test expects colour 0x0000FF to show as Color.RED, the last value of the font call
		// to give bold, and −7.0 to give a size of 7 points.
		libelle.setStyleLibelle(0x0000FF, -1, WDChamp.creerPolice("Roboto", -7.0, 1), 3);
		TextView vue = (TextView) libelle.creerVue(activite);
		// Setting the value after the view exists updates its text, and 3 plus " Registos"
		// concatenates into "3 Registos".
		libelle.setValeur(new WDEntier(3).opPlus(" Registos"));
		assertEquals("3 Registos", vue.getText().toString());
		assertEquals("3 Registos", libelle.getString());
		assertEquals(Color.RED, vue.getCurrentTextColor());
		assertEquals(Typeface.BOLD, vue.getTypeface().getStyle());
		// 7 points at 160 dpi: 7 × 160 / 72 ≈ 15.56 pixels.
		assertEquals(7 * 160 / 72f, vue.getTextSize(), 0.01);
	}

	@Test
	public void editValueIsTheTypedTextUnderItsCaption() {
		WDChampSaisieSimple saisie = new WDChampSaisieSimple();
		saisie.setLibelle("Nome Cliente");
		// The caption rectangle sits above the edit rectangle. The view is a FrameLayout with the
		// caption as child 0 and the edit field as child 1.
		saisie.setRectLibelle(0, 0, 100, 20);
		saisie.setRectCompPrincipal(0, 20, 100, 40);
		FrameLayout vue = (FrameLayout) saisie.creerVue(activite);
		// The view is attached to the activity's window, as focus needs, so donneFocus below can
		// reach the edit field.
		activite.setContentView(vue);
		EditText texte = (EditText) vue.getChildAt(1);
		assertEquals("Nome Cliente", ((TextView) vue.getChildAt(0)).getText().toString());
		assertTrue(saisie.opEgal(""));

		texte.setText("Ana");
		// The control's value is read from the edit field, and setting the value writes it back to
		// the field.
		assertEquals("Ana", saisie.getString());
		saisie.setValeur("Rui");
		assertEquals("Rui", texte.getText().toString());
		WDAPIDivers.donneFocus(saisie);
		assertTrue(texte.hasFocus());
	}

	@Test
	public void touchDownMoveUpRunTheMouseEventsWithThePosition() {
		WDChampImage image = new WDChampImage() {
			@Override
			public void appuiSurBoutonGauche() {
				trace("appui");
			}

			@Override
			public void survolSouris() {
				trace("survol");
			}

			@Override
			public void relacheBoutonGauche() {
				trace("relache");
			}

			private void trace(String evenement) {
				// The mouse position read inside each event is the touch position of that event.
				evenements.add(evenement + " " + WDAPIDivers.sourisPosX().getInt() + "," + WDAPIDivers.sourisPosY().getInt());
			}
		};
		image.activerEcouteurMouvement();
		View vue = image.creerVue(activite);
		// obtain takes the down time, event time, action, x, y and meta state. The move and up
		// events both carry 12,25.
		vue.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
		vue.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 12, 25, 0));
		vue.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 12, 25, 0));
		assertEquals(List.of("appui 10,20", "survol 12,25", "relache 12,25"), evenements);
	}

	@Test
	public void comboValueIsTheSelectedNumberAndOnlyAUserChoiceRunsTheSelection() {
		WDCombo combo = new WDCombo() {
			@Override
			public void selectionLigne() {
				// Records the displayed value each time the selection event runs.
				evenements.add(get(this).getValeurAffichee().getString());
			}
		};
		combo.activerEcouteurSelection();
		Spinner vue = (Spinner) combo.creerVue(activite);
		activite.setContentView(vue);
		WDAPIListe.listeSupprimeTout(combo);
		for (String taille : new String[] {"1", "2", "5"}) {
			WDAPIListe.listeAjoute(combo, taille);
		}
		// Rows count from 1, and filling an empty list leaves the first row selected, so the value
		// is 1.
		assertTrue(combo.opEgal(1));
		combo.setValeur(2);
		// The main looper is idled so any posted selection callback has run. Because the change
		// came from code, no event is recorded, and row 2 sits at Spinner position 1.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, vue.getSelectedItemPosition());
		assertEquals(List.of(), evenements);

		// Running treatment 33 of the combo directly records "2", the displayed value of the
		// current row.
		WDAPIVM.executeTraitement(combo, 33);
		// Calling the listener as a user choice of position 2 runs the event with "5" and makes
		// the value 3.
		vue.getOnItemSelectedListener().onItemSelected(vue, null, 2, 2);
		assertEquals(List.of("2", "5"), evenements);
		assertTrue(combo.opEgal(3));

		WDAPIListe.listeSupprimeTout(combo);
		// An empty list gives the value 0.
		assertTrue(combo.opEgal(0));
	}
}
