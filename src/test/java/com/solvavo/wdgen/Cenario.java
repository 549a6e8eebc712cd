package com.solvavo.wdgen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * The program as the windows find it: the project started through its launcher with a confini record for
 * the local MariaDB, the business connections opened by Connect_CRM, a signed-in user. Server rows that a
 * test adds carry its marker and go at the end.
 */
public class Cenario extends ExternalResource {

	/** Marker of this test's rows, short enough for the narrowest code columns. */
	final String marca = "J" + Long.toString(new Random().nextLong() & Long.MAX_VALUE, 36).substring(0, 8);
	/**
	 * Each entry is table, column, value; after deletes every row that matches, in the order
	 * marked.
	 */
	private final List<Object[]> limpeza = new ArrayList<>();

	@Override
	protected void before() {
		// the project class loads: its analysis, queries and windows
		GWDPCRM_Negocios.ms_Project.getClass();
		// Comes before local, which writes the confini record through WDAPIHF.
		WDAppManager.setContexte(RuntimeEnvironment.getApplication());
		// the record WIN_ConfINI leaves: the server, its user and password
		local("confini", "hf_server", "LocalHost", "hf_user", "Admin", "hf_password", "");
		// The confini record is already there, so the launcher opens WIN_Arranque rather than
		// WIN_ConfINI.
		Robolectric.buildActivity(GWDPCRM_Negocios.WDLanceur.class).setup();
		// Runs what the launcher posted to the main looper, so the activities it starts are
		// recorded.
		shadowOf(Looper.getMainLooper()).idle();
		// WIN_Arranque signs the user in; that is done here
		while (iniciada() != null) {
		}
		// The loop above has drained the recorded starts, so iniciada and abrir later see only
		// what the test starts.
		GWDCPGlobalProcedures.fWD_connect_CRM();
		// Stops the setup when Connect_CRM did not set the flag, before any server row is added.
		assertTrue(GWDPCRM_Negocios.vWD_gbFlag_BaseOK.getBoolean());
		// The user row carries the marker as its name and is deleted in after, since inserir marks
		// it.
		GWDPCRM_Negocios.vWD_gnUtil_ID.setValeur(inserir("Utilizadores", "Nome", marca, "Activo", true));
		GWDPCRM_Negocios.vWD_gsUtil_Nome.setValeur(marca);
		GWDPCRM_Negocios.vWD_gsUtil_Cod.setValeur(marca);
	}

	@Override
	protected void after() {
		// A failed delete throws out of the loop, and the rows marked after it stay.
		for (Object[] l : limpeza) {
			ler("DELETE FROM " + l[0] + " WHERE `" + l[1] + "` = ?", l[2]);
		}
	}

	/**
	 * Runs SQL on the server database that holds the table it names; returns the rows of a query as
	 * "value|value", or the automatic ID of an added row.
	 */
	static List<String> ler(String sql, Object... valores) {
		// The table is the first word after INTO or FROM; (?s) lets the match cross line breaks.
		// Example: "SELECT Nome FROM Utilizadores WHERE ..." gives Utilizadores. SQL with neither
		// keeps its whole text.
		String tabela = sql.replaceFirst("(?s).*?(INTO|FROM) (\\w+).*", "$2");
		Properties p = new Properties();
		p.setProperty("user", "Admin");
		// Tables whose name starts with lic, in any case, are in CRM_Service; all others are in
		// Conf_WEBPortal.
		String base = tabela.toLowerCase().startsWith("lic") ? "CRM_Service" : "Conf_WEBPortal";
		List<String> linhas = new ArrayList<>();
		// A new connection for each call, closed with the statement.
		try (Connection c = new org.mariadb.jdbc.Driver().connect("jdbc:mariadb://localhost/" + base, p);
				PreparedStatement ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
			for (int i = 0; i < valores.length; i++) {
				ps.setObject(i + 1, valores[i]);
			}
			// execute is true only when there is a result set; otherwise the generated keys are
			// read, which an INSERT fills.
			try (ResultSet rs = ps.execute() ? ps.getResultSet() : ps.getGeneratedKeys()) {
				while (rs.next()) {
					List<String> l = new ArrayList<>();
					for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
						l.add(rs.getString(i));
					}
					// Example: a row with 7 and Ana gives "7|Ana"; a SQL NULL shows as "null".
					linhas.add(String.join("|", l));
				}
			}
		} catch (Exception e) {
			// Any failure, connecting or running, is rethrown with the SQL as message.
			throw new IllegalStateException(sql, e);
		}
		return linhas;
	}

	/**
	 * Adds a server row from column/value pairs and returns its automatic ID; the row goes at the end by
	 * its first column.
	 */
	int inserir(String tabela, Object... pares) {
		List<String> colunas = new ArrayList<>();
		// Pairs alternate column and value: ("Nome", x, "Activo", true) gives two columns and two
		// values.
		Object[] valores = new Object[pares.length / 2];
		for (int i = 0; i < pares.length; i += 2) {
			colunas.add("`" + pares[i] + "`");
			valores[i / 2] = pares[i + 1];
		}
		// Marked before the insert, so the row is removed even if a later step fails; every row
		// with that first-column value goes, not only this one.
		apagar(tabela, (String) pares[0], valores[0]);
		List<String> id = ler("INSERT INTO " + tabela + " (" + String.join(", ", colunas) + ") VALUES ("
				+ String.join(", ", Collections.nCopies(valores.length, "?")) + ")", valores);
		// The first generated key, or 0 when the insert gives none.
		return id.isEmpty() ? 0 : Integer.parseInt(id.get(0));
	}

	/** The rows of the table whose column has this value go at the end. */
	void apagar(String tabela, String coluna, Object valor) {
		// Nothing is deleted now; after does it.
		limpeza.add(new Object[] { tabela, coluna, valor });
	}

	/** Adds a record to a local file from item/value pairs. */
	static void local(String ficheiro, String... pares) {
		// Pairs alternate item and value; items are found without regard to case or accents.
		for (int i = 0; i < pares.length; i += 2) {
			rubrica(ficheiro, pares[i]).setValeur(pares[i + 1]);
		}
		// One record, added once all items are set.
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(ficheiro));
	}

	static WDObjet rubrica(String ficheiro, String rubrica) {
		return WDAPIHF.getFichierSansCasseNiAccent(ficheiro).getRubriqueSansCasseNiAccent(rubrica);
	}

	/**
	 * Opens the window as the app does and returns its activity, created.
	 */
	static Activity abrir(WDObjet janela, WDObjet... parametros) {
		// Under Robolectric the start is only recorded; the activity is built below from the
		// intent the app sent.
		WDAPIFenetre.ouvreFille(janela, parametros);
		// Takes the latest recorded start, which is this window's only when nothing else was left
		// unread.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		try {
			@SuppressWarnings("unchecked")
			Class<Activity> classe = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
			// setup takes the activity through create, start and resume, so the window is shown on
			// return.
			return Robolectric.buildActivity(classe, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Class name of the activity that the app started last, null when none. */
	static String iniciada() {
		// Each call removes the start it returns, so calling again gives the one before.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/** The messages shown so far, in order. */
	static List<String> mensagens() {
		List<String> textos = new ArrayList<>();
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			// Every shown dialog is cast to AlertDialog; another kind throws ClassCastException.
			textos.add(String.valueOf(shadowOf((AlertDialog) d).getMessage()));
		}
		return textos;
	}
}
