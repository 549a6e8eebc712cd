/*
 * Exercises the data layer end to end. Before each test, every generated query class found in the
 * source tree is loaded by reflection and registered, and two named connections, CRM and SV, are
 * opened on the local MariaDB server. Local files go to a SQLite database in the app's files
 * directory and are created on first use while automatic creation is on. Rows written to server
 * tables carry a per-instance tag or technician id, so cleanup after each test can delete them
 * directly over JDBC.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.FichierHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * The data layer through the registered query descriptors and WDAPIHF: server tables on MariaDB
 * (db/setup.sh must have run), local files in SQLite.
 */
@RunWith(RobolectricTestRunner.class)
public class WDAPIHFTest {

	private static final String SERVIDOR = "LocalHost";
	/**
	 * Unique to each test instance: "T" plus the nanosecond clock in base 36. Every serial number
	 * and user name written to the server starts with it, and that prefix is what the cleanup
	 * deletes by.
	 */
	private final String marca = "T" + Long.toString(System.nanoTime(), 36);
	/**
	 * A random technician id from 100000000 to 1099999999 (nextInt is bounded by 1000000000),
	 * which is still within int range. The equipment filters therefore see only this test's rows
	 * among any others that the shared table holds.
	 */
	private final int responsavel = 100000000 + new Random().nextInt(1000000000);
	/**
	 * Logical names of every query registered in abrir, in directory-listing order;
	 * everyRegisteredQueryRunsOnItsDatabase runs each one of them.
	 */
	private final List<String> consultas = new ArrayList<>();

	@Before
	public void abrir() throws Exception {
		WDAppManager.setContexte(RuntimeEnvironment.getApplication());
		WDAPIHF.setAnalyse("solvavo");
		WDAPIHF.setCreationAutomatique(true);
		// The path is relative to the working directory, so the tests must run from the module
		// root. If the directory is absent, list() returns null and setup fails.
		for (String f : new File("src/main/java/com/solvavo/wdgen").list()) {
			if (f.startsWith("GWDRQRY_")) {
				// Each GWDRQRY_ file name minus ".java" is taken as a class in com.solvavo.wdgen
				// with a no-argument constructor, and the instance is cast to the query descriptor
				// type.
				WDDescRequeteWDR d = (WDDescRequeteWDR) Class.forName("com.solvavo.wdgen." + f.replace(".java", "")).getDeclaredConstructor().newInstance();
				WDAPIHF.ajouterRequete(d);
				consultas.add(d.getNomLogique());
			}
		}
		// Both connections must open, or every test stops here. CRM points at Conf_WEBPortal and
		// SV at CRM_Service.
		assertTrue(abrir("CRM", "Admin", "Conf_WEBPortal"));
		assertTrue(abrir("SV", "Admin", "CRM_Service"));
	}

	@After
	public void limpar() throws Exception {
		WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("CRM"));
		WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("SV"));
		Properties p = new Properties();
		p.setProperty("user", "Admin");
		// Cleanup bypasses WDAPIHF and goes straight to MariaDB as Admin, after both connections
		// are closed. It deletes only tagged rows: serials that start with marca and users whose
		// name is exactly marca.
		try (Connection c = new org.mariadb.jdbc.Driver().connect("jdbc:mariadb://localhost/Conf_WEBPortal", p);
				PreparedStatement equip = c.prepareStatement("DELETE FROM Cab_Equip WHERE NSerie LIKE ?");
				PreparedStatement util = c.prepareStatement("DELETE FROM Utilizadores WHERE Nome = ?")) {
			equip.setString(1, marca + "%");
			equip.executeUpdate();
			util.setString(1, marca);
			util.executeUpdate();
		}
		// Puts automatic creation back on, since localFileCreatedOnFirstUseAndBroughtToTheAnalysis
		// leaves it off.
		WDAPIHF.setCreationAutomatique(true);
	}

	private static boolean abrir(String nome, String utilizador, String base) {
		// The password is empty and the server is the fixed "LocalHost". The method returns the
		// call's boolean result, which is false when the connection cannot be opened.
		return WDAPIHF.hOuvreConnexion(new WDChaineU(nome), utilizador, "", SERVIDOR, base, "WinDevClientServeurHF", 3).getBoolean();
	}

	private static WDObjet rubrica(String ficheiro, String rubrica) {
		// Both lookups ignore case and accents, so spellings such as "cab_equip", "Hora_C" or
		// "Utilizadóres" reach the names defined in the analysis.
		return WDAPIHF.getFichierSansCasseNiAccent(ficheiro).getRubriqueSansCasseNiAccent(rubrica);
	}

	private static void falhaLer(String ficheiro, String mensagem) {
		try {
			// The read must throw IllegalStateException with the expected text in its message. A
			// normal return fails the test, and any other exception type propagates as an error.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent(ficheiro));
			fail(ficheiro + " was read");
		} catch (IllegalStateException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(mensagem));
		}
	}

	/** Runs a query and reads it through as the app does, returning one item of each record. */
	private static List<String> executar(String consulta, String rubrica, WDObjet... valores) {
		// The values bind to the query's parameters in order. The query is then read like a file
		// from its first record until hEnDehors reports that it is past the end, so a result with
		// no records gives an empty list.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(consulta), new WDEntier(0), valores);
		List<String> lidos = new ArrayList<>();
		WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent(consulta));
		while (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent(consulta)).getBoolean()) {
			lidos.add(rubrica(consulta, rubrica).getString());
			WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent(consulta));
		}
		return lidos;
	}

	/** Three equipment jobs for one technician, added through hAjoute on the server table. */
	private void fichasEquipamento() {
		// Each row holds a status, a serial suffix and a completion date. The item values stay in
		// the file's current record between rows, and each hAjoute writes whatever that record
		// holds at that moment.
		String[][] fichas = {{"1", "-A1", "20240101"}, {"2", "-B2", "20240301"}, {"3", "-A3", "20240201"}};
		for (String[] f : fichas) {
			rubrica("cab_equip", "status").setValeur(f[0]);
			rubrica("cab_equip", "nserie").setValeur(marca + f[1]);
			rubrica("cab_equip", "data_conclusao").setValeur(f[2]);
			rubrica("cab_equip", "hora_c").setValeur("14300000");
			rubrica("cab_equip", "id_u_resp").setValeur(responsavel);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("cab_equip"));
		}
	}

	private WDObjet[] filtro(int de, int ate, String... serie) {
		// The parameter order is from-status, to-status, the technician id twice, and then an
		// optional serial filter. Leaving the filter out gives the four-value call that
		// conditionOnMissingParameterIsDropped relies on.
		List<WDObjet> v = new ArrayList<>(List.of(new WDEntier(de), new WDEntier(ate), new WDEntier(responsavel), new WDEntier(responsavel)));
		for (String s : serie) {
			v.add(new WDChaineU(s));
		}
		return v.toArray(new WDObjet[0]);
	}

	@Test
	public void queryWithParametersOnMariaDb() {
		fichasEquipamento();
		// Status 1 to 3 with "-a" keeps only A1 and A3, which shows that the serial filter ignores
		// case. The expected order runs from the later completion date, 20240201, to 20240101.
		assertEquals(List.of(marca + "-A3", marca + "-A1"), executar("QRY_CabEquip_Select", "nserie", filtro(1, 3, "-a")));
		// Status 2 to 3 drops A1, which has status 1, and the empty serial filter drops nothing.
		// B2 (20240301) comes before A3 (20240201), and the lower-case query name reaches the same
		// query.
		assertEquals(List.of(marca + "-B2", marca + "-A3"), executar("qry_cabequip_select", "nserie", filtro(2, 3, "")));
		// After the loop in executar the query is past its end, so it is read again from its first
		// record, B2, before the items are checked.
		WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select"));
		assertEquals("20240301", rubrica("qry_cabequip_select", "data_conclusao").getString());
		assertEquals("14300000", rubrica("qry_cabequip_select", "Hora_C").getString());
		assertTrue(rubrica("qry_cabequip_select", "status").opEgal(2));
		// the LIKE escape character keeps "_" literal
		assertEquals(List.of(), executar("qry_cabequip_select", "nserie", filtro(1, 3, "_A")));
	}

	@Test
	public void conditionOnMissingParameterIsDropped() {
		fichasEquipamento();
		// WIN_Consulta_Equip passes 4 values for 5 parameters when there is no serial filter
		assertEquals(List.of(marca + "-B2", marca + "-A3", marca + "-A1"), executar("qry_cabequip_select", "nserie", filtro(1, 3)));
		// hNbEnr counts the records of the last run, which are the three tagged rows.
		assertEquals(3, WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select")).getInt());
		// with no value at all every condition goes
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select"), new WDEntier(0));
		// The count is at least three rather than exactly three: with every condition gone, the
		// query also returns any other rows that the shared server table holds.
		assertTrue(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select")).getInt() >= 3);
	}

	@Test
	public void deleteQueryOnLocalFileBindsByParameterNumber() {
		String[][] linhas = {{"S1", "C1"}, {"S1", "C2"}, {"S2", "C1"}};
		for (String[] l : linhas) {
			rubrica("p_checklist", "nserie").setValeur(l[0]);
			rubrica("p_checklist", "codigo").setValeur(l[1]);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("p_checklist"));
		}
		// QRY_P_CheckList_Delete_NSerie_Cod_CL: Codigo = {Param_CL#1} AND NSerie = {Param_NSerie#0}
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_p_checklist_delete_nserie_cod_cl"), new WDEntier(0), new WDObjet[] {new WDChaineU("S1"), new WDChaineU("C1")});
		// Only the S1/C1 row is gone. S1 was bound to parameter #0 (NSerie) and C1 to #1 (Codigo),
		// even though Codigo comes first in the condition.
		assertEquals(List.of("C2"), executar("qry_p_checklist_select_nserie", "codigo", new WDChaineU("S1")));
		assertEquals(List.of("C1"), executar("qry_p_checklist_select_nserie", "codigo", new WDChaineU("S2")));
		// Run with no values, the delete-all query empties the local file, so S2 no longer reads
		// back.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_p_checklist_deleteall"), new WDEntier(0));
		assertEquals(List.of(), executar("qry_p_checklist_select_nserie", "codigo", new WDChaineU("S2")));
	}

	@Test
	public void seekThenFound() {
		rubrica("utilizadores", "nome").setValeur(marca);
		rubrica("utilizadores", "activo").setValeur(true);
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("utilizadores"));
		// After hAjoute, the file's current record holds the identifier of the new row. It is
		// copied into a new WDEntier before the record is changed.
		WDObjet id = new WDEntier(rubrica("utilizadores", "utilizadoresid").getInt());
		// Blanking the name in the current record means the later name check can only pass if the
		// seek loaded the record.
		rubrica("utilizadores", "nome").setValeur("");

		FichierHF utilizadores = WDAPIHF.getFichierSansCasseNiAccent("Utilizadóres");
		WDAPIHF.hLitRecherche(utilizadores, WDAPIHF.getRubriqueSansCasseNiAccent("UtilizadoresID"), id, 524288L);
		assertTrue(WDAPIHF.hTrouve(utilizadores).getBoolean());
		assertEquals(marca, rubrica("utilizadores", "nome").getString());
		assertTrue(rubrica("utilizadores", "activo").getBoolean());

		// No record has id -1, so hTrouve turns false and the file is marked as past its end.
		WDAPIHF.hLitRecherche(utilizadores, WDAPIHF.getRubriqueSansCasseNiAccent("utilizadoresid"), new WDEntier(-1), 524288L);
		assertFalse(WDAPIHF.hTrouve(utilizadores).getBoolean());
		assertTrue(WDAPIHF.hEnDehors(utilizadores).getBoolean());
	}

	@Test
	public void addThenModifyReadsBack() {
		// the loop of Calcula_Enc_Cli: read each order line, write its total back
		String[][] linhas = {{"2", "10.5"}, {"3", "1.25"}};
		for (String[] l : linhas) {
			rubrica("p_lin_enc", "quantidade").setValeur(l[0]);
			rubrica("p_lin_enc", "preco").setValeur(l[1]);
			rubrica("p_lin_enc", "tipo_artigo").setValeur(1);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc"));
		}
		FichierHF linha = WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc");
		WDAPIHF.hLitPremier(linha);
		while (!WDAPIHF.hEnDehors(linha).getBoolean()) {
			// 2 × 10.5 = 21 and 3 × 1.25 = 3.75. hModifie writes back the current record, and
			// tipo_artigo reading back as 1 shows that the other items are kept.
			rubrica("p_lin_enc", "total").setValeur(rubrica("p_lin_enc", "quantidade").opMult(rubrica("p_lin_enc", "preco")));
			WDAPIHF.hModifie(linha);
			WDAPIHF.hLitSuivant(linha);
		}
		List<String> totais = new ArrayList<>();
		WDAPIHF.hLitPremier(linha);
		while (!WDAPIHF.hEnDehors(linha).getBoolean()) {
			totais.add(rubrica("p_lin_enc", "total").getString() + "/" + rubrica("p_lin_enc", "tipo_artigo").getString());
			WDAPIHF.hLitSuivant(linha);
		}
		assertEquals(List.of("21/1", "3.75/1"), totais);
		// The select query sees the same two totals that hModifie wrote.
		assertEquals(List.of("21", "3.75"), executar("qry_p_lin_enc_select", "total"));
	}

	@Test
	public void localFileCreatedOnFirstUseAndBroughtToTheAnalysis() throws Exception {
		File base = new File(RuntimeEnvironment.getApplication().getFilesDir(), "solvavo.db");
		try (Connection c = new org.sqlite.JDBC().connect("jdbc:sqlite:" + base, new Properties()); Statement st = c.createStatement()) {
			// Builds a P_Checklist table with only NSerie and Codigo, fewer columns than the
			// analysis gives for p_checklist.
			st.execute("CREATE TABLE P_Checklist (NSerie TEXT, Codigo TEXT)");
		}
		// The SELECT of Observacoes and Validada would throw if hModifieStructure had not added
		// both columns. next() is false because the table holds no row.
		WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("p_checklist"), 2);
		try (Connection c = new org.sqlite.JDBC().connect("jdbc:sqlite:" + base, new Properties()); Statement st = c.createStatement();
				ResultSet rs = st.executeQuery("SELECT Observacoes, Validada FROM P_Checklist")) {
			assertFalse(rs.next());
		}

		// Reading confini with automatic creation on gives an empty file, so hTrouve is false
		// rather than an error being thrown.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("confini"));
		assertFalse(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("confini")).getBoolean());
		// p_util is created on its first hAjoute, and the seek on id_util 7 reads that row back.
		rubrica("p_util", "id_util").setValeur(7);
		rubrica("p_util", "nome").setValeur("Todos");
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("p_util"));
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("p_util"), WDAPIHF.getRubriqueSansCasseNiAccent("id_util"), new WDEntier(7), 524288L);
		assertEquals("Todos", rubrica("p_util", "nome").getString());

		// a missing local file is created only with automatic creation on
		WDAPIHF.setCreationAutomatique(false);
		// The error message names the file as the analysis spells it, "P_Servico".
		falhaLer("p_servico", "P_Servico");
	}

	@Test
	public void connectionThatFails() {
		// A wrong user, a missing database and the server address "localhost:1" each return false
		// instead of throwing.
		assertFalse(abrir("X", "Ninguem", "Conf_WEBPortal"));
		assertFalse(abrir("X", "Admin", "Nao_Existe"));
		assertFalse(WDAPIHF.hOuvreConnexion(new WDChaineU("X"), "Admin", "", "localhost:1", "CRM_Service", "", 3).getBoolean());
		// Closing connection X, which never opened, is expected to pass without an error.
		WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("X"));
		// a table is read only through an open connection whose database holds it
		WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("SV"));
		falhaLer("licenca16", "licenca16");
	}

	@Test
	public void everyRegisteredQueryRunsOnItsDatabase() {
		// The same -1 value fills all five slots, and each registered query is run with it. The
		// test passes only if no run throws.
		WDObjet[] valores = new WDObjet[5];
		Arrays.fill(valores, new WDEntier(-1));
		for (String c : consultas) {
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(c), new WDEntier(0), valores);
		}
		// The count ties the test to the number of GWDRQRY_ classes in the source tree, so adding
		// or removing a generated query changes it.
		assertEquals(67, consultas.size());
	}
}
