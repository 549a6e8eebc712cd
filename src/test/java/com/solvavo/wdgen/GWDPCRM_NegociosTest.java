/*
 * Drives the app under Robolectric from its launcher against a local MariaDB server, asserting
 * which windows it starts, what it saves in confini and which globals sign-in sets. The static
 * helpers read started activities from the application shadow's queue, so each call to iniciadas
 * or arrancar consumes those intents, and abrir then builds the activity that an intent names.
 * Before each test two users carrying a per-test marker are inserted. After each test the app's HF
 * connections are closed and the server rows with that marker are deleted. Other tests check a
 * project dialog and that each window with a LIB_Nome control opens showing its name.
 */
package com.solvavo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvavo.R;

import fr.pcsoft.wdjava.api.WDAPIDialogueTest;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.ConnexionHF;
import fr.pcsoft.wdjava.database.hf.FichierHF;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The app's start through its launcher (WIN_ConfINI, WIN_Arranque, WIN_Menu; server data on MariaDB, db/setup.sh must have run),
 * the project's dialogs and the windows that have no class.
 */
@RunWith(RobolectricTestRunner.class)
public class GWDPCRM_NegociosTest {

	/**
	 * Depth-first walk: a view's own text comes before its children's, and children are visited in
	 * index order.
	 */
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

	/**
	 * The activities that the app has started since the last call, in the order it started them.
	 */
	static List<Intent> iniciadas() {
		List<Intent> iniciadas = new ArrayList<Intent>();
		// getNextStartedActivity hands back the most recent start first, so inserting at index 0
		// restores start order. The loop empties the queue, so the next call sees only later
		// starts.
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;) {
			iniciadas.add(0, i);
		}
		return iniciadas;
	}

	/**
	 * Static, so a test can read the launcher's screen or recreate it after arrancar returns.
	 */
	static ActivityController<GWDPCRM_Negocios.WDLanceur> lanceur;

	/**
	 * Starts the app through its launcher (kept in lanceur); gives the activities that it started.
	 */
	static List<Intent> arrancar() {
		// setup runs the launcher to resumed. idle then runs what it posted to the main looper, so
		// the starts it triggers are queued before iniciadas drains them.
		lanceur = Robolectric.buildActivity(GWDPCRM_Negocios.WDLanceur.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return iniciadas();
	}

	@SuppressWarnings("unchecked")
	static Activity abrir(Intent intent) throws ClassNotFoundException {
		// The intent is passed to the activity so its extras reach the window; an unknown class
		// name raises ClassNotFoundException to the test.
		return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
	}

	private static List<String> janelas(List<Intent> iniciadas) {
		// The regex removes everything up to '.GWDF' and everything from '$' on, so
		// com.solvavo.wdgen.GWDFWIN_Menu$WDActiviteFenetre becomes WIN_Menu.
		return iniciadas.stream().map(i -> i.getComponent().getClassName().replaceAll(".*\\.GWDF|\\$.*", "")).collect(Collectors.toList());
	}

	private static String mensagem() {
		// Reads the most recently shown alert, so each check must follow the click that shows it.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static FichierHF confini() {
		return WDAPIHF.getFichierSansCasseNiAccent("confini");
	}

	/**
	 * A confini record for the local MariaDB, before the start.
	 */
	private static void confiniLocal() {
		// The context and analysis are set before confini is used. The record is added before
		// arrancar, so the start skips WIN_ConfINI; hf_password is left unset.
		WDAppManager.setContexte(RuntimeEnvironment.getApplication());
		WDAPIHF.setAnalyse("solvavo");
		confini().getRubriqueSansCasseNiAccent("hf_server").setValeur("LocalHost");
		confini().getRubriqueSansCasseNiAccent("hf_user").setValeur("Admin");
		WDAPIHF.hAjoute(confini());
	}

	private static void clicar(WDChamp botao) {
		// Clicks the Android view, so the button's click handler runs as for a tap.
		botao.getVue().performClick();
	}

	/**
	 * nanoTime in base 36 gives each test its own marker; it is used as login, tax number and
	 * serial number so that limpar finds every row.
	 */
	private final String marca = "T" + Long.toString(System.nanoTime(), 36);

	private static Connection servidor() throws SQLException {
		Properties p = new Properties();
		p.setProperty("user", "Admin");
		// A new connection as Admin with no password on each call; callers close it with
		// try-with-resources.
		return new org.mariadb.jdbc.Driver().connect("jdbc:mariadb://localhost/Conf_WEBPortal", p);
	}

	/**
	 * Two users of this test on the server, an active one and an inactive one (its name ends in "i").
	 */
	@Before
	public void utilizadores() throws SQLException {
		// Both rows get the password segredo, which the tests type. Nome is 'Técnico ' plus the
		// login, which the first test expects back in gsUtil_Nome.
		try (Connection c = servidor(); PreparedStatement ps = c.prepareStatement("INSERT INTO Utilizadores (Nome, NomeUtil, Password, Activo) VALUES (?, ?, 'segredo', ?)")) {
			for (String sufixo : new String[] { "", "i" }) {
				ps.setString(1, "Técnico " + marca + sufixo);
				ps.setString(2, marca + sufixo);
				ps.setBoolean(3, sufixo.isEmpty());
				ps.executeUpdate();
			}
		}
	}

	@After
	public void limpar() throws SQLException {
		// Closes the three named connections the app may have opened before the rows are deleted.
		for (String ligacao : new String[] { "Conf_CRM", "CRM", "SV" }) {
			WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion(ligacao));
		}
		try (Connection c = servidor(); PreparedStatement ps = c.prepareStatement("DELETE FROM Utilizadores WHERE NomeUtil LIKE ?");
				PreparedStatement empresa = c.prepareStatement("DELETE FROM Empresas WHERE Lic_Contribuinte = ?");
				PreparedStatement trabalho = c.prepareStatement("DELETE FROM Cab_Equip WHERE NSerie = ?")) {
			// LIKE marca% removes both users, marca and marca plus 'i'.
			ps.setString(1, marca + "%");
			ps.executeUpdate();
			// These rows carry the marker in Lic_Contribuinte and NSerie; the delete is harmless
			// when a test added none.
			for (PreparedStatement porMarca : new PreparedStatement[] { empresa, trabalho }) {
				porMarca.setString(1, marca);
				porMarca.executeUpdate();
			}
		}
	}

	@Test
	public void firstStartConfIniLetsAUserSignInAndTheMenuOpensItsWindows() throws Exception {
		List<Intent> iniciadas = arrancar();
		assertTrue(textes(lanceur.get().getWindow().getDecorView()).containsAll(Arrays.asList("CRM Negócios", "Versão 2017.20.2.26", "A carregar…")));
		// no confini record: WIN_ConfINI opens from initProjet, then run launches WIN_Arranque
		assertEquals(Arrays.asList("WIN_ConfINI", "WIN_Arranque"), janelas(iniciadas));
		// The database name before WIN_ConfINI saves; after Gravar it becomes Conf_WEBPortal, as
		// checked below.
		assertEquals("AFiNegocios_17", GWDPCRM_Negocios.vWD_sDatabaseNameHFC.getString());
		// declarerRessources ran: an image path as a control names it gives its drawable
		assertEquals(R.drawable.activandroid_5_btn_std_7_np3_8_8_10_10_selector,
				WDProjet.getIdRessource("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10"));

		// The queue was already drained, so windows open from the saved list in start order: index
		// 0 is WIN_ConfINI.
		Activity conf = abrir(iniciadas.get(0));
		GWDFWIN_ConfINI confIni = GWDPCRM_Negocios.ms_Project.mWD_WIN_ConfINI;
		assertEquals("", confIni.mWD_EDT_Servidor.getString());
		confIni.mWD_EDT_Servidor.setValeur("LocalHost");
		confIni.mWD_EDT_Utilizador.setValeur("Admin");
		clicar(confIni.mWD_BTN_Gravar);
		assertTrue(conf.isFinishing());
		// Reads the saved record so its items can be compared; hNbEnr confirms it is the only one.
		WDAPIHF.hLitPremier(confini());
		assertEquals(1, WDAPIHF.hNbEnr(confini()).getInt());
		assertEquals(Arrays.asList("LocalHost", "Admin", ""), Arrays.asList(confini().getRubriqueSansCasseNiAccent("hf_server").getString(),
				confini().getRubriqueSansCasseNiAccent("hf_user").getString(), confini().getRubriqueSansCasseNiAccent("hf_password").getString()));
		// Saving also fills the HFC connection globals; the password stays empty because it was
		// never typed.
		assertEquals(Arrays.asList("Conf_WEBPortal", "LocalHost", "Admin", ""), Arrays.asList(GWDPCRM_Negocios.vWD_sDatabaseNameHFC.getString(),
				GWDPCRM_Negocios.vWD_sSourceNameHFC.getString(), GWDPCRM_Negocios.vWD_sUserNameHFC.getString(), GWDPCRM_Negocios.vWD_sPasswordHFC.getString()));

		abrir(iniciadas.get(1));
		GWDFWIN_Arranque arranque = GWDPCRM_Negocios.ms_Project.mWD_WIN_Arranque;
		arranque.mWD_EDT_Utilizador.setValeur(marca);
		arranque.mWD_EDT_Password.setValeur("segredo");
		clicar(arranque.mWD_BTN_Entrar);
		// Drains the starts caused by Entrar; this WIN_Menu intent is reused below to open the
		// menu.
		iniciadas = iniciadas();
		assertEquals(Arrays.asList("WIN_Menu"), janelas(iniciadas));
		assertTrue(GWDPCRM_Negocios.vWD_gbFlag_BaseOK.getBoolean());
		assertTrue(GWDPCRM_Negocios.vWD_gnUtil_ID.getInt() > 0);
		assertEquals(Arrays.asList("Técnico " + marca, marca), Arrays.asList(GWDPCRM_Negocios.vWD_gsUtil_Nome.getString(), GWDPCRM_Negocios.vWD_gsUtil_Cod.getString()));
		// Dados_Empresa ran for the signed-in user
		assertEquals("XXX", GWDPCRM_Negocios.vWD_gsCod_Vendedor.getString());

		// an open equipment job of the signed-in technician
		try (Connection c = servidor(); PreparedStatement ps = c.prepareStatement("INSERT INTO Cab_Equip (NSerie, Status, ID_U_Resp, Versao, DescricaoEquip) VALUES (?, 1, ?, 1, 'Elevador')")) {
			ps.setString(1, marca);
			// ID_U_Resp ties the job to the signed-in user, so Consulta Equipamentos lists it.
			ps.setInt(2, GWDPCRM_Negocios.vWD_gnUtil_ID.getInt());
			ps.executeUpdate();
		}
		// iniciadas still holds the WIN_Menu intent from the sign-in.
		abrir(iniciadas.get(0));
		GWDFWIN_Menu menu = GWDPCRM_Negocios.ms_Project.mWD_WIN_Menu;
		for (WDChamp botao : new WDChamp[] { menu.mWD_BTN_Tarefas, menu.mWD_BTN_Consulta_Equip, menu.mWD_BTN_Equipamentos }) {
			clicar(botao);
			// Each click starts one window and iniciadas() drains just that start; the window's
			// title must equal the button's label.
			assertEquals(botao.getLibelle().getString(), abrir(iniciadas().get(0)).getTitle().toString());
		}
		// Consulta Equipamentos listed the job
		GWDFWIN_Consulta_Equip consulta = GWDPCRM_Negocios.ms_Project.mWD_WIN_Consulta_Equip;
		// WDEntier(1) picks the first row of the looper; the equipment column shows serial and
		// description joined by '/'.
		assertEquals(Arrays.asList("1 Registo", "Não iniciada", marca + "/Elevador"), Arrays.asList(consulta.mWD_LIB_NReg.getString(),
				consulta.mWD_ZR_Equip.mWD_ATT_Status.get(new WDEntier(1)).getString(), consulta.mWD_ZR_Equip.mWD_ATT_Equip.get(new WDEntier(1)).getString()));
	}

	@Test
	public void signInStaysOnArranqueForAWrongUserOrPasswordAndGoesNoFurtherWithoutLicence() throws Exception {
		confiniLocal();
		// With the record present, the only start is WIN_Arranque, so get(0) is that window.
		Activity activite = abrir(arrancar().get(0));
		GWDFWIN_Arranque arranque = GWDPCRM_Negocios.ms_Project.mWD_WIN_Arranque;
		// Each case is login, password and expected message: wrong password, unknown login (marca
		// plus 'x'), inactive user, empty password.
		String[][] casos = { { marca, "errada", "Utilizador ou palavra-passe errados" }, { marca + "x", "segredo", "Utilizador ou palavra-passe errados" },
				{ marca + "i", "segredo", "Utilizador inativo" }, { marca, "", "Indique o utilizador e a palavra-passe" } };
		for (String[] caso : casos) {
			arranque.mWD_EDT_Utilizador.setValeur(caso[0]);
			arranque.mWD_EDT_Password.setValeur(caso[1]);
			clicar(arranque.mWD_BTN_Entrar);
			assertEquals(caso[2], mensagem());
		}
		// No case started a window, and WIN_Arranque stays open.
		assertTrue(iniciadas().isEmpty());
		assertFalse(activite.isFinishing());

		// a company registered for this database without a licence: Dados_Empresa closes WIN_Arranque, no menu
		try (Connection c = servidor(); PreparedStatement ps = c.prepareStatement("INSERT INTO Empresas (BasedeDados, Lic_Contribuinte) VALUES ('Conf_WEBPortal', ?)")) {
			ps.setString(1, marca);
			ps.executeUpdate();
		}
		// The last case left the login as marca and the password empty; restoring the password
		// gives a valid sign-in, which now meets the unlicensed company.
		arranque.mWD_EDT_Password.setValeur("segredo");
		clicar(arranque.mWD_BTN_Entrar);
		assertTrue(activite.isFinishing());
		assertTrue(iniciadas().isEmpty());
	}

	@Test
	public void withAConfIniRecordTheStartOpensConfCrmOrSaysTheServerDoesNotAnswer() throws Exception {
		confiniLocal();
		assertEquals(Arrays.asList("WIN_Arranque"), janelas(arrancar()));
		// Conf_CRM was opened as an HF connection.
		assertTrue(WDAPIHF.getConnexion("Conf_CRM") instanceof ConnexionHF);
		assertEquals("Conf_WEBPortal", GWDPCRM_Negocios.vWD_sDatabaseNameHFC.getString());
		// the launcher, made again after a turn of the screen, does not start the app again: going back to it leaves
		lanceur.recreate();
		// Runs what the recreated launcher posted before its starts and its finishing are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(iniciadas().isEmpty());
		assertTrue(lanceur.get().isFinishing());

		// a port on this machine where nothing listens
		String fechado;
		// Port 0 takes a free port; closing the socket leaves nothing listening there, so
		// connecting to it fails.
		try (ServerSocket s = new ServerSocket(0)) {
			fechado = "127.0.0.1:" + s.getLocalPort();
		}
		WDAPIHF.hLitPremier(confini());
		confini().getRubriqueSansCasseNiAccent("hf_server").setValeur(fechado);
		// Writes the changed server back over the record read by hLitPremier.
		WDAPIHF.hModifie(confini());
		// A new start with the closed port: the connection fails, the message shows, and both
		// windows are started again.
		List<Intent> iniciadas = arrancar();
		assertEquals("Problemas com ligação ao servidor !", mensagem());
		assertFalse(WDAPIHF.getConnexion("Conf_CRM") instanceof ConnexionHF);
		assertEquals(Arrays.asList("WIN_ConfINI", "WIN_Arranque"), janelas(iniciadas));

		// WIN_ConfINI shows the record and saving writes over it
		abrir(iniciadas.get(0));
		GWDFWIN_ConfINI confIni = GWDPCRM_Negocios.ms_Project.mWD_WIN_ConfINI;
		// WIN_ConfINI loads the saved record into its fields.
		assertEquals(fechado, confIni.mWD_EDT_Servidor.getString());
		confIni.mWD_EDT_Servidor.setValeur("LocalHost");
		clicar(confIni.mWD_BTN_Gravar);
		WDAPIHF.hLitPremier(confini());
		// Still one record: Gravar overwrote the record instead of adding one.
		assertEquals(1, WDAPIHF.hNbEnr(confini()).getInt());
		assertEquals("LocalHost", confini().getRubriqueSansCasseNiAccent("hf_server").getString());
		assertEquals("LocalHost", GWDPCRM_Negocios.vWD_sSourceNameHFC.getString());
	}

	@Test
	public void dialogOneReturnsTwoWhenSimIsPressed() {
		// The dialog needs a current activity; a bare Activity is enough.
		WDActivite.setActiviteCourante(Robolectric.buildActivity(Activity.class).setup().get());
		// Queues a press on Sim before the dialog shows, so afficherDialogue returns without
		// waiting for input.
		WDAPIDialogueTest.appuyerPlusTard("Sim", null);
		assertEquals(2, GWDPCRM_Negocios.ms_Project.afficherDialogue(1).getInt());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void windowsWithoutClassOpenAndShowTheirName() throws Exception {
		int n = 0;
		for (Field champ : GWDPCRM_Negocios.class.getFields()) {
			Class<?> classe = champ.getType();
			// Only public mWD_WIN_ fields whose type has a public mWD_LIB_Nome field are checked.
			if (!champ.getName().startsWith("mWD_WIN_") || Arrays.stream(classe.getFields()).noneMatch(f -> f.getName().equals("mWD_LIB_Nome"))) {
				continue;
			}
			// substring(4) drops 'mWD_', so mWD_WIN_Foo_Bar gives WIN_Foo_Bar. The expected title
			// drops 'WIN_' and turns '_' into spaces, giving 'Foo Bar'.
			String nom = champ.getName().substring(4);
			// The activity is the window class's nested WDActiviteFenetre.
			Activity activite = Robolectric.buildActivity((Class<Activity>) Class.forName(classe.getName() + "$WDActiviteFenetre")).setup().get();
			assertEquals(nom.substring(4).replace('_', ' '), activite.getTitle().toString());
			assertTrue(nom, textes(activite.getWindow().getDecorView()).contains(nom));
			// the phone layout, 360x567 at 480 dpi
			assertEquals(1, ((WDFenetre) champ.get(GWDPCRM_Negocios.ms_Project)).getIndexAgencement());
			n++;
		}
		// The count fails if a matching window is added, removed or loses its mWD_LIB_Nome field.
		assertEquals(52, n);
	}
}
