/*
 * Robolectric tests that open the two window subclasses below through their activities and check
 * the outcome. Every window callback appends to a shared static journal, so a test can assert the
 * order in which the callbacks ran. The aInit hook lets a test run window API calls from inside
 * the main window's init. Each test then inspects the journal, the view tree, the next started
 * intent and whether the activity is finishing. The @Before method resets both the journal and the
 * hook.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A window's life cycle, its face, and opening and closing windows.
 */
@RunWith(RobolectricTestRunner.class)
public class WDFenetreTest {

	/**
	 * Static because the windows are singletons that outlive a single activity; the entry order is
	 * what the first test compares.
	 */
	static final List<String> journal = new ArrayList<String>();
	/**
	 * Run at the end of Principale.init; null means init does nothing extra.
	 */
	static Runnable aInit;

	/**
	 * A control with fixed geometry of 10, 20, 100 and 30 design units, and a per-instance initial
	 * visibility. Its init logs "init <nom>", which shows that controls are initialised before the
	 * window's own init.
	 */
	static class Champ extends WDChamp {
		final String nom;
		final boolean visible;

		Champ(String nom, boolean visible) {
			this.nom = nom;
			this.visible = visible;
		}

		@Override
		public View creerVue(Context contexte) {
			TextView vue = new TextView(contexte);
			vue.setText(nom);
			return vue;
		}

		@Override
		public int getXInitial() {
			return 10;
		}

		@Override
		public int getYInitial() {
			return 20;
		}

		@Override
		public int getLargeurInitiale() {
			return 100;
		}

		@Override
		public int getHauteurInitiale() {
			return 30;
		}

		@Override
		public boolean isVisibleInitial() {
			return visible;
		}

		@Override
		public void init() {
			journal.add("init " + nom);
		}
	}

	public static class Principale extends WDFenetre {
		/**
		 * One instance is reused by every launch and every test, so its activity link must be
		 * cleared on destroy, as the last test checks.
		 */
		static final Principale fenetre = new Principale();

		@Override
		protected void creerChamps() {
			journal.add("creerChamps");
		}

		@Override
		public void initialiserObjet() {
			journal.add("initialiserObjet");
			setTitre("Principal");
			// The first test expects the scroll view's background to read as Color.BLUE for this
			// value.
			setCouleurFond(0xFF0000);
			// Controls are added in this order, which fixes both their child index in the root
			// layout and their order in the journal.
			ajouter("EDT_Nome", new Champ("EDT_Nome", true));
			ajouter("LIB_Oculto", new Champ("LIB_Oculto", false));
		}

		@Override
		public void declarerGlobale(WDObjet[] parametres) {
			journal.add("declarerGlobale");
		}

		@Override
		public void init() {
			journal.add("init");
			// The hook is null unless a test set it.
			if (aInit != null) {
				aInit.run();
			}
		}

		@Override
		public void fermetureFenetre() {
			journal.add("fermetureFenetre");
		}

		@Override
		public boolean isAvecAscenseurAuto() {
			// Returning true wraps the content in a ScrollView, which the first test reads as
			// child 0 of the content view.
			return true;
		}

		public static class WDActiviteFenetre extends WDActivite {
			@Override
			protected WDFenetre getFenetre() {
				return fenetre;
			}
		}
	}

	/**
	 * A window with no overrides, used only as the target that ouvreFille opens.
	 */
	public static class Filha extends WDFenetre {
		static final Filha fenetre = new Filha();

		public static class WDActiviteFenetre extends WDActivite {
			@Override
			protected WDFenetre getFenetre() {
				return fenetre;
			}
		}
	}

	@Before
	public void vider() {
		journal.clear();
		aInit = null;
	}

	/**
	 * setup() takes the activity through create, start and resume, so the whole window life cycle
	 * has run before this returns.
	 */
	private static Activity ouvrir(Class<? extends Activity> classe) {
		return Robolectric.buildActivity(classe).setup().get();
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void openingRunsTheLifeCycleAndPlacesTheControls() {
		Activity activite = ouvrir(Principale.WDActiviteFenetre.class);
		assertEquals(Arrays.asList("creerChamps", "initialiserObjet", "declarerGlobale", "init EDT_Nome", "init LIB_Oculto", "init"), journal);
		assertEquals("Principal", activite.getTitle().toString());
		assertSame(activite, Principale.fenetre.getActivite());
		// Control lookup ignores case: both spellings resolve to the same object.
		assertSame(Principale.fenetre.getChamp("edt_nome"), Principale.fenetre.getChamp("EDT_NOME"));

		ViewGroup contenu = activite.findViewById(android.R.id.content);
		ScrollView defilement = (ScrollView) contenu.getChildAt(0);
		assertEquals(Color.BLUE, ((ColorDrawable) defilement.getBackground()).getColor());
		FrameLayout racine = (FrameLayout) defilement.getChildAt(0);
		TextView nome = (TextView) racine.getChildAt(0);
		assertEquals("EDT_Nome", nome.getText().toString());
		FrameLayout.LayoutParams position = (FrameLayout.LayoutParams) nome.getLayoutParams();
		// design units are dp: xhdpi doubles them
		assertEquals(Arrays.asList(20, 40, 200, 60), Arrays.asList(position.leftMargin, position.topMargin, position.width, position.height));
		assertEquals(View.VISIBLE, nome.getVisibility());
		// The hidden control is GONE, not INVISIBLE, so it takes up no space.
		assertEquals(View.GONE, racine.getChildAt(1).getVisibility());
	}

	@Test
	public void aClosedWindowOpensNothingMore() {
		// On the first launch, opening a child during init starts the child's activity.
		aInit = () -> WDAPIFenetre.ouvreFille(Filha.fenetre);
		Activity activite = ouvrir(Principale.WDActiviteFenetre.class);
		Intent demarree = shadowOf(activite).getNextStartedActivity();
		assertEquals(Filha.WDActiviteFenetre.class.getName(), demarree.getComponent().getClassName());

		// On the second launch, ferme runs first, so the later ouvreFille starts nothing and the
		// main activity finishes.
		aInit = () -> {
			WDAPIFenetre.ferme();
			WDAPIFenetre.ouvreFille(Filha.fenetre);
		};
		activite = ouvrir(Principale.WDActiviteFenetre.class);
		assertNull(shadowOf(activite).getNextStartedActivity());
		assertTrue(activite.isFinishing());
		assertTrue(journal.contains("fermetureFenetre"));
	}

	@Test
	public void closingAGivenWindowOrLeavingItsActivity() {
		ActivityController<Principale.WDActiviteFenetre> principale = Robolectric.buildActivity(Principale.WDActiviteFenetre.class).setup();
		Activity filha = ouvrir(Filha.WDActiviteFenetre.class);
		// The window is named explicitly, so only its activity finishes, even though the child
		// activity was opened after it.
		WDAPIFenetre.ferme(Principale.fenetre);
		assertTrue(principale.get().isFinishing());
		assertFalse(filha.isFinishing());
		// fermetureFenetre must run exactly once for one ferme call.
		assertEquals(1, journal.stream().filter("fermetureFenetre"::equals).count());
		// Destroying the activity detaches it from the singleton window.
		principale.destroy();
		assertNull(Principale.fenetre.getActivite());

		journal.clear();
		Activity activite = ouvrir(Principale.WDActiviteFenetre.class);
		// Leaving with Back closes the window as well, so fermetureFenetre is the last journal
		// entry.
		activite.onBackPressed();
		assertTrue(activite.isFinishing());
		assertEquals(Arrays.asList("fermetureFenetre"), journal.subList(journal.size() - 1, journal.size()));
	}
}
