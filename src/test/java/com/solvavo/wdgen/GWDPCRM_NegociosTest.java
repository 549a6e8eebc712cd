package com.solvavo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvavo.R;

import fr.pcsoft.wdjava.api.WDAPIDialogueTest;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The app's start through its launcher, the project's dialogs and the windows that have no class.
 */
@RunWith(RobolectricTestRunner.class)
public class GWDPCRM_NegociosTest {

	static List<String> textes(View vue) {
		List<String> textes = new ArrayList<String>();
		if (vue instanceof TextView) {
			textes.add(((TextView) vue).getText().toString());
		}
		if (vue instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) {
				textes.addAll(textes(((ViewGroup) vue).getChildAt(i)));
			}
		}
		return textes;
	}

	private static String activiteDemarree() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void firstStartShowsTheSplashOpensConfIniAndLaunchesArranque() {
		Activity lanceur = Robolectric.buildActivity(GWDPCRM_Negocios.WDLanceur.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(textes(lanceur.getWindow().getDecorView()).containsAll(Arrays.asList("CRM Negócios", "Versão 2017.20.2.26", "A carregar…")));
		// no confini record: WIN_ConfINI opens from initProjet, then run launches WIN_Arranque (latest first)
		assertEquals(GWDFWIN_Arranque.WDActiviteFenetre.class.getName(), activiteDemarree());
		assertEquals(GWDFWIN_ConfINI.WDActiviteFenetre.class.getName(), activiteDemarree());
		assertEquals("AFiNegocios_17", GWDPCRM_Negocios.vWD_sDatabaseNameHFC.getString());
		// declarerRessources ran: an image path as a control names it gives its drawable
		assertEquals(R.drawable.activandroid_5_btn_std_7_np3_8_8_10_10_selector,
				WDProjet.getIdRessource("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10"));
	}

	@Test
	public void dialogOneReturnsTwoWhenSimIsPressed() {
		WDActivite.setActiviteCourante(Robolectric.buildActivity(Activity.class).setup().get());
		WDAPIDialogueTest.appuyerPlusTard("Sim", null);
		assertEquals(2, GWDPCRM_Negocios.ms_Project.afficherDialogue(1).getInt());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void windowsWithoutClassOpenAndShowTheirName() throws Exception {
		int n = 0;
		for (Field champ : GWDPCRM_Negocios.class.getFields()) {
			Class<?> classe = champ.getType();
			if (!champ.getName().startsWith("mWD_WIN_") || Arrays.stream(classe.getFields()).noneMatch(f -> f.getName().equals("mWD_LIB_Nome"))) {
				continue;
			}
			String nom = champ.getName().substring(4);
			Activity activite = Robolectric.buildActivity((Class<Activity>) Class.forName(classe.getName() + "$WDActiviteFenetre")).setup().get();
			assertEquals(nom.substring(4).replace('_', ' '), activite.getTitle().toString());
			assertTrue(nom, textes(activite.getWindow().getDecorView()).contains(nom));
			// the phone layout, 360x567 at 480 dpi
			assertEquals(1, ((WDFenetre) champ.get(GWDPCRM_Negocios.ms_Project)).getIndexAgencement());
			n++;
		}
		assertEquals(55, n);
	}
}
