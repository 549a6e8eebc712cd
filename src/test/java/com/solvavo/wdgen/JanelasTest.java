/*
 * Drives the app's windows under Robolectric against rows each test inserts through the Cenario
 * rule, then reads back list cells, labels, global variables, shown messages and started
 * activities. Small helpers turn a looper or table control into its ListView, so rows can be
 * tapped or their child views inspected by the same 1-based row number the list columns use.
 * Several windows take their input from static globals of GWDPCRM_Negocios, so each test sets
 * those before Cenario.abrir opens the window, and later assertions read the globals the window
 * wrote back. Local files such as p_util and p_assinatura are read record by record through
 * WDAPIHF.
 */
package com.solvavo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.ColonneListe;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * The present windows doing their jobs on the server's and the local data.
 */
@RunWith(RobolectricTestRunner.class)
public class JanelasTest {

	/**
	 * A fresh rule per test; c.marca serves as the code, client and serial prefix of the rows each
	 * test inserts.
	 */
	@Rule
	public final Cenario c = new Cenario();
	/**
	 * The project object that holds the window instances; tests open a window field and then read
	 * its controls through the same field.
	 */
	private final GWDPCRM_Negocios p = GWDPCRM_Negocios.ms_Project;

	/**
	 * Reads a list column's value at a 1-based row as text, the numbering the framework's columns
	 * use.
	 */
	private static String celula(ColonneListe coluna, int linha) {
		return coluna.get(new WDEntier(linha)).getString();
	}

	/**
	 * The control's view is either the ListView itself or a ViewGroup holding it as the child at
	 * index 1; any other layout makes the cast throw ClassCastException.
	 */
	private static ListView lista(WDChamp campo) {
		View v = campo.getVue();
		return v instanceof ListView ? (ListView) v : (ListView) ((ViewGroup) v).getChildAt(1);
	}

	private static void tocar(WDChamp campo, int linha) {
		ListView v = lista(campo);
		// Rows are 1-based here but adapter positions are 0-based, so row 1 is position 0; the
		// position also serves as the item id passed with the click.
		v.performItemClick(v.getAdapter().getView(linha - 1, null, v), linha - 1, linha - 1);
	}

	/** The view of the control numbered filho in a row of a looper. */
	private static View naLinha(WDChamp zona, int linha, int filho) {
		ListView v = lista(zona);
		// getView with a null convertView builds a new row view for that row's data, so child
		// visibility and click handlers reflect that row whether or not it is on screen.
		return ((ViewGroup) v.getAdapter().getView(linha - 1, null, v)).getChildAt(filho);
	}

	@Test
	public void consultaTarefasListsMyTasksByStatusAndOpensTheTapped() {
		// A theme whose code matches the first task's Tema gives it the 'Avarias' label.
		c.inserir("Temas", "Codigo", c.marca, "Descricao", "Avarias");
		// Only this task carries dates, time, requester and theme, so row 1 shows every formatted
		// column; its id a is checked against the ID column and against the global set by the tap.
		int a = c.inserir("Tarefas", "Utilizador_D", c.marca, "Status", 1, "Data", "2024-03-01", "Data_Conclusao", "2024-03-05", "Hora_C", "14:30:00", "Nome", "Cliente A", "PedidoPor", "Ana", "Tema", c.marca);
		c.inserir("Tarefas", "Utilizador_D", c.marca, "Status", 1, "Data", "2024-02-01", "Nome", "Cliente B");
		// Status 2 keeps this task out of the opening listing, which shows status 1 only, hence '2
		// Registos'.
		c.inserir("Tarefas", "Utilizador_D", c.marca, "Status", 2, "Data", "2024-01-01", "Nome", "Cliente C");
		Cenario.abrir(p.mWD_WIN_Consulta_Tarefas);
		GWDFWIN_Consulta_Tarefas w = p.mWD_WIN_Consulta_Tarefas;
		GWDFWIN_Consulta_Tarefas.GWDLOOP_Tarefas l = w.mWD_LOOP_Tarefas;
		assertEquals("2 Registos", w.mWD_LIB_NReg.getString());
		// Dates come back as dd/MM/yyyy, and the completion date joins Hora_C cut to hours and
		// minutes: 2024-03-05 with 14:30:00 gives 'Agenda : 05/03/2024 14:30'.
		assertEquals(List.of("Não iniciada", "Data Registo : 01/03/2024", "Agenda : 05/03/2024 14:30", "Cliente A", "Ana", "Avarias", "" + a),
				List.of(celula(l.mWD_ATT_Status, 1), celula(l.mWD_ATT_Data, 1), celula(l.mWD_ATT_DataEx, 1), celula(l.mWD_ATT_Nome, 1),
						celula(l.mWD_ATT_Pedido, 1), celula(l.mWD_ATT_Tema, 1), celula(l.mWD_ATT_ID, 1)));
		assertEquals("Cliente B", celula(l.mWD_ATT_Nome, 2));
		// The progress gauge ends at the record count and is hidden once loading is done.
		assertEquals(2, w.mWD_Prog_1.getInt());
		assertEquals(View.INVISIBLE, w.mWD_Prog_1.getVue().getVisibility());

		// Choosing combo entry 2 and refreshing re-reads with status 2, leaving only Cliente C,
		// and the label switches to the singular form.
		w.mWD_CMB_Status.setValeur(2);
		w.mWD_BTN_Refresh.getVue().performClick();
		assertEquals("1 Registo", w.mWD_LIB_NReg.getString());
		assertEquals("Em resolução", celula(l.mWD_ATT_Status, 1));

		// Back to status 1, so row 1 is again the first task before it is tapped.
		w.mWD_CMB_Status.setValeur(1);
		w.mWD_BTN_Refresh.getVue().performClick();
		tocar(l, 1);
		// Tapping stores the task's id in the global and starts the task form activity.
		assertEquals(a, GWDPCRM_Negocios.vWD_gnID_Tarefa.getInt());
		assertEquals(GWDFWIN_Tarefa_Ficha.WDActiviteFenetre.class.getName(), Cenario.iniciada());
	}

	/** The local user list, "id nome" per record. */
	private static List<String> pUtil() {
		// Walks p_util from the first record until hEnDehors reports the position past the end; an
		// empty file yields an empty list, as the offline test expects.
		List<String> l = new ArrayList<>();
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("p_util"));
		while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("p_util")).getBoolean()) {
			l.add(Cenario.rubrica("p_util", "id_util").getString() + " " + Cenario.rubrica("p_util", "nome").getString());
			WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("p_util"));
		}
		return l;
	}

	@Test
	public void consultaEquipListsTheJobsOfMyTeamWithAddressAndClientState() {
		// The signed-in id is used as the responsible user of the own jobs, as the group owner
		// and, as a matching number only, as the intervention type code.
		int eu = GWDPCRM_Negocios.vWD_gnUtil_ID.getInt();
		int colega = c.inserir("Utilizadores", "Nome", c.marca + "b", "Activo", true);
		// These group rows make the colleague and the user the team, which fills p_util in that
		// order.
		c.inserir("Grupo_Util", "O_Util", eu, "D_Util", colega);
		c.inserir("Grupo_Util", "O_Util", eu, "D_Util", eu);
		// A client without management control: its address lines fill row 1's address, and its row
		// shows the good-client icon.
		c.inserir("CRM_Clientes", "Codigo", c.marca, "morada", "Rua A", "localidade", "Lisboa", "desc_codpostal", "1000 Lisboa", "controlo_gerencia", false);
		// A client under management control; its job shows the bad-client icon and takes the
		// establishment's address instead of the client's.
		c.inserir("CRM_Clientes", "Codigo", c.marca + "m", "controlo_gerencia", true);
		int est = c.inserir("CRM_Estabelecimentos", "Cliente", c.marca + "m", "Morada", "Rua E", "Localidade", "Porto", "CodPostal", "4000");
		// Elevator data keyed by the -3 serial supplies row 2's address even though that job's
		// client is the first one.
		c.inserir("dados_elevadores", "nserie", c.marca + "-3", "morada", "Rua L", "localidade", "Faro", "codpostal", "8000");
		c.inserir("crm_tipo_intervencoes", "codigo", eu, "descricao", "Preventiva");
		// Job 1 is the only one with every display field set, so row 1 checks all formatting at
		// once; Doc, Serie and Numero join as 'FT A/12'.
		int e1 = c.inserir("Cab_Equip", "NSerie", c.marca + "-1", "Status", 1, "ID_U_Resp", eu, "Cliente", c.marca, "ID_Estabelecimento", 0, "Versao", 1,
				"DescricaoEquip", "Elevador", "Data", "2024-03-01", "Data_Conclusao", "2024-03-10", "Hora_C", "09:15:00", "Doc", "FT", "Serie", "A",
				"Numero", 12, "Nome", "Cliente A", "PedidoPor", "Ana", "Tarefa", "Trocar cabo", "Tipo_Intervencao", eu);
		c.inserir("Cab_Equip", "NSerie", c.marca + "-3", "Status", 3, "ID_U_Resp", eu, "Cliente", c.marca, "ID_Estabelecimento", 0, "Versao", 3, "Data_Conclusao", "2024-03-01");
		// Status 5 lies outside the 1 to 3 range set below, so this job is not listed.
		c.inserir("Cab_Equip", "NSerie", c.marca + "-5", "Status", 5, "ID_U_Resp", eu, "Cliente", c.marca, "Versao", 1);
		// The colleague's job is listed because he is in the team; it ends up as row 3 and is the
		// one tapped.
		int e2 = c.inserir("Cab_Equip", "NSerie", c.marca + "-2", "Status", 2, "ID_U_Resp", colega, "Cliente", c.marca + "m", "ID_Estabelecimento", est, "Versao", 2);
		// as WIN_Equip_Filtros leaves them: statuses 1 to 3, no other filter
		GWDPCRM_Negocios.vWD_gnFiltro_Status.setValeur(4);
		Cenario.abrir(p.mWD_WIN_Consulta_Equip);
		GWDFWIN_Consulta_Equip w = p.mWD_WIN_Consulta_Equip;
		GWDFWIN_Consulta_Equip.GWDZR_Equip z = w.mWD_ZR_Equip;
		// p_util is filled as the window opens, holding each team member as id and name.
		assertEquals(List.of(eu + " " + c.marca, colega + " " + c.marca + "b"), pUtil());
		assertEquals("3 Registos", w.mWD_LIB_NReg.getString());
		assertEquals(List.of("Não iniciada", "Data : 01/03/2024", "Data p/ Execução : 10/03/2024 09:15", "Documento : FT A/12", "Cliente A", "Pedido por : Ana",
				"Trocar cabo", "" + e1, "Rua A\r\nLisboa\r\n1000 Lisboa", "Preventiva", c.marca + "-1/Elevador"),
				List.of(celula(z.mWD_ATT_Status, 1), celula(z.mWD_ATT_Data, 1), celula(z.mWD_ATT_DataEx, 1), celula(z.mWD_ATT_Doc, 1), celula(z.mWD_ATT_Nome, 1),
						celula(z.mWD_ATT_Pedido, 1), celula(z.mWD_ATT_Tarefa, 1), celula(z.mWD_ATT_ID, 1), celula(z.mWD_ATT_Morada, 1),
						celula(z.mWD_ATT_TipiInt, 1), celula(z.mWD_ATT_Equip, 1)));
		// Status 3 reads 'Pendente', and the elevator address lines are joined with CRLF.
		assertEquals(List.of("Pendente", "Rua L\r\nFaro\r\n8000"), List.of(celula(z.mWD_ATT_Status, 2), celula(z.mWD_ATT_Morada, 2)));
		assertEquals(List.of("Em resolução", "Rua E\r\nPorto\r\n4000", "Múltiplos equipamentos"),
				List.of(celula(z.mWD_ATT_Status, 3), celula(z.mWD_ATT_Morada, 3), celula(z.mWD_ATT_Equip, 3)));
		// the client's icon: BTN_Bom (child 7) for a good client, BTN_Mau (child 8) for a bad one
		assertEquals(List.of(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE),
				List.of(naLinha(z, 1, 7).getVisibility(), naLinha(z, 1, 8).getVisibility(), naLinha(z, 3, 7).getVisibility(), naLinha(z, 3, 8).getVisibility()));

		// Tapping row 3 sets the job id global to the colleague's job and opens the job form.
		tocar(z, 3);
		assertEquals(e2, GWDPCRM_Negocios.vWD_gnID_Equip.getInt());
		assertEquals(GWDFWIN_Equip_Ficha.WDActiviteFenetre.class.getName(), Cenario.iniciada());
	}

	@Test
	public void historicoListsASerialNumbersJobsAndOpensTheirTaskOrExecution() {
		// Two jobs share this serial, and a third with another serial must stay out of the
		// history.
		String ns = c.marca + "-H";
		int antigo = c.inserir("Cab_Equip", "NSerie", ns, "Status", 4, "Data", "2023-05-02", "Data_Conclusao", "2023-05-03", "Hora_C", "10:00:00", "Doc", "FT",
				"Serie", "B", "Numero", 7, "DescricaoEquip", "Elevador", "Nome", "Cliente A", "PedidoPor", "Rui", "Tarefa", "Rever", "Execucao", "Revisto");
		c.inserir("Cab_Equip", "NSerie", ns, "Status", 5, "Data", "2024-01-10", "Tarefa", "Trocar cabo", "Execucao", "Cabo trocado");
		c.inserir("Cab_Equip", "NSerie", c.marca + "-X", "Status", 1, "Data", "2024-02-10");
		// The history window lists only jobs with the serial in this global; statuses 4 and 5 both
		// appear.
		GWDPCRM_Negocios.vWD_gsE_S_NSerie.setValeur(ns);
		Cenario.abrir(p.mWD_WIN_Equip_Equip_Historico);
		GWDFWIN_Equip_Equip_Historico w = p.mWD_WIN_Equip_Equip_Historico;
		GWDFWIN_Equip_Equip_Historico.GWDZR_Equip z = w.mWD_ZR_Equip;
		assertEquals("2 Registos", w.mWD_LIB_NReg.getString());
		// The 2024 job comes before the 2023 one; status 5 reads 'Fechada' and 4 reads
		// 'Concluida'.
		assertEquals("Fechada", celula(z.mWD_ATT_Status, 1));
		assertEquals(List.of("Concluida", "Data : 02/05/2023", "Data p/ Execução : 03/05/2023 10:00", "Documento : FT B/7", "Elevador", "Cliente A",
				"Pedido por : Rui", "" + antigo),
				List.of(celula(z.mWD_ATT_Status, 2), celula(z.mWD_ATT_Data, 2), celula(z.mWD_ATT_DataEx, 2), celula(z.mWD_ATT_Doc, 2), celula(z.mWD_ATT_Equip, 2),
						celula(z.mWD_ATT_Nome, 2), celula(z.mWD_ATT_Pedido, 2), celula(z.mWD_ATT_ID, 2)));
		assertEquals(2, w.mWD_Prog_1.getInt());

		// each row's buttons: BTN_Tarefa (child 11) and BTN_Execucao (child 12)
		naLinha(z, 2, 11).performClick();
		// Row 2's task button copies that job's Tarefa text into the global the task window reads,
		// then starts it.
		assertEquals("Rever", GWDPCRM_Negocios.vWD_gsE_Tarefa.getString());
		assertEquals(GWDFWIN_Tarefa_Tarefa.WDActiviteFenetre.class.getName(), Cenario.iniciada());
		// Set first so the assertion below shows the execution button clearing it.
		GWDPCRM_Negocios.vWD_gbEdicao_Execucao.setValeur(true);
		naLinha(z, 1, 12).performClick();
		assertEquals("Cabo trocado", GWDPCRM_Negocios.vWD_gsE_Execucao.getString());
		assertFalse(GWDPCRM_Negocios.vWD_gbEdicao_Execucao.getBoolean());
		assertEquals(GWDFWIN_Tarefa_Execucao.WDActiviteFenetre.class.getName(), Cenario.iniciada());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void equipFotosShowsThePhotoGivenAndSavesItForTheSerialNumber() throws Exception {
		int equipamento = c.inserir("Equipamentos_Serie", "NSerie", c.marca + "-F", "Descricao", "Bomba");
		// Removes photo rows left for this equipment id, so the query below sees only the one this
		// test saves.
		c.apagar("equipamentos_fotos", "id_equipamento", equipamento);
		GWDPCRM_Negocios.vWD_gsE_S_NSerie.setValeur(c.marca + "-F");
		// a photo as the camera leaves it
		File foto = new File(RuntimeEnvironment.getApplication().getFilesDir(), "foto.png");
		// An 8 by 8 solid red PNG: any pixel, such as the centre (4,4) read below, tells whether
		// the window shows this file.
		Bitmap imagem = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		imagem.eraseColor(Color.RED);
		try (FileOutputStream saida = new FileOutputStream(foto)) {
			imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
		}
		// The file path is the window's parameter, and the image control shows the file it names.
		Activity a = Cenario.abrir(p.mWD_WIN_Equip_Fotos, new WDChaineU(foto.getPath()));
		GWDFWIN_Equip_Fotos w = p.mWD_WIN_Equip_Fotos;
		Drawable mostrada = ((ImageView) w.mWD_IMG_Foto.getVue()).getDrawable();
		assertEquals(Color.RED, ((BitmapDrawable) mostrada).getBitmap().getPixel(4, 4));

		// Saving writes one equipamentos_fotos row linking the equipment id to the path as given,
		// shows the success message and closes the window.
		w.mWD_BTN_GravarFoto.getVue().performClick();
		assertEquals(List.of(equipamento + "|" + foto.getPath()), Cenario.ler("SELECT id_equipamento, foto FROM equipamentos_fotos WHERE id_equipamento = ?", equipamento));
		assertEquals(List.of("Foto gravada com sucesso !"), Cenario.mensagens());
		assertTrue(a.isFinishing());
	}

	@Test
	public void equipSelectAddsATappedSerialNumberNotYetOnTheJobAndCloses() {
		// The job being edited; its id is reused as the establishment id, so the equipment rows
		// below can point at a known value.
		int ficha = c.inserir("Cab_Equip", "NSerie", c.marca + "-M", "Versao", 2);
		// already on the job
		c.inserir("Cab_Equip_Equip", "ID_CabEquip", ficha, "NSerie", c.marca + "-A", "Estado", 0, "txt_avaria", "");
		int est = ficha;
		c.inserir("Equipamentos_Serie", "NSerie", c.marca + "-A", "Cliente", c.marca, "ID_Estabelecimento", est, "Generico", false, "Descricao", "Bomba");
		c.inserir("Equipamentos_Serie", "NSerie", c.marca + "-B", "Cliente", c.marca, "ID_Estabelecimento", est, "Generico", false, "Descricao", "Motor");
		// Generic equipment is left out of the list, as is -O below, which belongs to another
		// establishment (est + 1).
		c.inserir("Equipamentos_Serie", "NSerie", c.marca + "-G", "Cliente", c.marca, "ID_Estabelecimento", est, "Generico", true);
		c.inserir("Equipamentos_Serie", "NSerie", c.marca + "-O", "Cliente", c.marca, "ID_Estabelecimento", est + 1, "Generico", false);
		// The selection window filters by the client and establishment in these globals and adds
		// to the job in gnID_Equip.
		GWDPCRM_Negocios.vWD_gsE_C_CodCli.setValeur(c.marca);
		GWDPCRM_Negocios.vWD_gnID_CRM_Est.setValeur(est);
		GWDPCRM_Negocios.vWD_gnID_Equip.setValeur(ficha);
		Activity a = Cenario.abrir(p.mWD_WIN_Equip_Select);
		GWDFWIN_Equip_Select.GWDTABLE_E t = p.mWD_WIN_Equip_Select.mWD_TABLE_E;
		List<String> linhas = new ArrayList<>();
		// Rows are read from 1 to the adapter count, the same 1-based numbering celula uses.
		for (int i = 1; i <= lista(t).getAdapter().getCount(); i++) {
			linhas.add(celula(t.mWD_COL_NSerie, i) + " " + celula(t.mWD_COL_Descricao, i));
		}
		assertEquals(List.of(c.marca + "-A Bomba", c.marca + "-B Motor"), linhas);

		// Row 1 is -A, already on the job: the window refuses with a message and stays open.
		tocar(t, 1);
		assertEquals(List.of("Nº Serie já registado"), Cenario.mensagens());
		assertFalse(a.isFinishing());
		// Row 2 is -B: it is added with Estado 1 and an empty txt_avaria, and the window closes,
		// while -A keeps its Estado 0.
		tocar(t, 2);
		assertEquals(List.of(c.marca + "-A|0|", c.marca + "-B|1|"), Cenario.ler("SELECT NSerie, Estado, txt_avaria FROM Cab_Equip_Equip WHERE ID_CabEquip = ? ORDER BY NSerie", ficha));
		assertTrue(a.isFinishing());
	}

	@Test
	public void equipamentosOpensWithItsTitleAndActionBar() {
		// Opening needs no data; only the title, the visible action bar with its up option, and
		// the home item finishing the activity are checked.
		Activity a = Cenario.abrir(p.mWD_WIN_Equipamentos);
		assertEquals("Equipamentos", a.getTitle().toString());
		assertTrue(a.getActionBar().isShowing());
		assertTrue((a.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		shadowOf(a).clickMenuItem(android.R.id.home);
		assertTrue(a.isFinishing());
	}

	private static void arrastar(View v, int x1, int y1, int x2, int y2) {
		// Coordinates are given in dp and scaled by the display density into pixels before
		// dispatch.
		float d = v.getResources().getDisplayMetrics().density;
		// Down, move and up at event times 0, 1 and 2 make one straight stroke from the first
		// point to the second.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1 * d, y1 * d, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, x2 * d, y2 * d, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, x2 * d, y2 * d, 0));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void tarefaAssinaturaDrawsErasesAndKeepsTheSignedName() {
		// the signature record a previous visit left
		Cenario.local("p_assinatura", "nome", "Maria", "assinatura", "");
		// The name field starts with the name from the existing p_assinatura record.
		Activity a = Cenario.abrir(p.mWD_WIN_Tarefa_Assinatura);
		GWDFWIN_Tarefa_Assinatura w = p.mWD_WIN_Tarefa_Assinatura;
		assertEquals("Maria", w.mWD_EDT_NomeAssinatura.getString());
		ImageView pad = (ImageView) w.mWD_IMG_Note.getVue();
		// A horizontal stroke at y 20, so the bitmap is black on it and transparent at y 60.
		arrastar(pad, 10, 20, 100, 20);
		Bitmap desenho = ((BitmapDrawable) pad.getDrawable()).getBitmap();
		assertEquals(List.of(Color.BLACK, Color.TRANSPARENT), List.of(desenho.getPixel(50, 20), desenho.getPixel(50, 60)));
		// The eraser removes the drawable entirely; the second stroke at y 60 is the one that must
		// end up saved.
		w.mWD_IMG_Gomme1.getVue().performClick();
		assertNull(pad.getDrawable());
		arrastar(pad, 10, 60, 100, 60);

		// An empty name blocks the Yes button with a message and keeps the window open.
		w.mWD_EDT_NomeAssinatura.setValeur("");
		w.mWD_BTN_Sim.getVue().performClick();
		assertEquals(List.of("Nome cliente obrigatorio !"), Cenario.mensagens());
		assertFalse(a.isFinishing());
		w.mWD_EDT_NomeAssinatura.setValeur("Joana");
		w.mWD_BTN_Sim.getVue().performClick();
		// Yes marks the job resolved through the global before closing.
		assertEquals(1, GWDPCRM_Negocios.vWD_gnE_Resolvido.getInt());
		assertTrue(a.isFinishing());
		// closing wrote the one record over: the new name and the signature as now drawn
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("p_assinatura"));
		assertEquals(1, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("p_assinatura")).getInt());
		assertEquals("Joana", Cenario.rubrica("p_assinatura", "nome").getString());
		// The assinatura field holds a file path; decoding it shows only the second stroke, so the
		// saved image is the one drawn after erasing.
		Bitmap gravada = ((BitmapDrawable) Drawable.createFromPath(Cenario.rubrica("p_assinatura", "assinatura").getString())).getBitmap();
		assertEquals(List.of(Color.TRANSPARENT, Color.BLACK), List.of(gravada.getPixel(50, 20), gravada.getPixel(50, 60)));
	}

	@Test
	public void withoutAConnectionTheListsSayItAndReadNothing() {
		c.inserir("Tarefas", "Utilizador_D", c.marca, "Status", 1);
		// With the connection flag down, each list window shows the same message once and reads
		// nothing.
		GWDPCRM_Negocios.vWD_gbFlag_BaseOK.setValeur(false);
		Cenario.abrir(p.mWD_WIN_Consulta_Tarefas);
		Cenario.abrir(p.mWD_WIN_Consulta_Equip);
		Cenario.abrir(p.mWD_WIN_Equip_Equip_Historico);
		String m = "Problema na ligação ao servidor * veja por favor a sua ligação de Dados";
		assertEquals(List.of(m, m, m), Cenario.mensagens());
		// Neither the task looper nor p_util gets any record.
		assertEquals(0, lista(p.mWD_WIN_Consulta_Tarefas.mWD_LOOP_Tarefas).getAdapter().getCount());
		assertEquals(List.of(), pUtil());
	}

	@Test
	public void consultaTarefasStatusEntriesCoverTheirRanges() {
		// One task per status 1 to 5, so each combo entry's count shows which statuses it covers.
		for (int status = 1; status <= 5; status++) {
			c.inserir("Tarefas", "Utilizador_D", c.marca, "Status", status);
		}
		// with C0007 "Fechadas" (5) and a second "Todas" (1 to 5) follow the first "Todas" (1 to 4)
		GWDPCRM_Negocios.vWD_gbV_C0007.setValeur(true);
		Cenario.abrir(p.mWD_WIN_Consulta_Tarefas);
		GWDFWIN_Consulta_Tarefas w = p.mWD_WIN_Consulta_Tarefas;
		// The opening selection counts status 1 only.
		assertEquals("1 Registo", w.mWD_LIB_NReg.getString());
		List<String> vistos = new ArrayList<>();
		// Entries 5 to 7 are chosen and refreshed in turn, and each caption is stored with the
		// count it produced.
		for (int entrada = 5; entrada <= 7; entrada++) {
			w.mWD_CMB_Status.setValeur(entrada);
			w.mWD_BTN_Refresh.getVue().performClick();
			vistos.add(w.mWD_CMB_Status.get(new WDEntier(entrada)).getString() + " " + w.mWD_LIB_NReg.getString());
		}
		assertEquals(List.of("Todas 4 Registos", "Fechadas 1 Registo", "Todas 5 Registos"), vistos);
		// A user code that owns no task makes the label read ' Sem Registos', leading space
		// included.
		GWDPCRM_Negocios.vWD_gsUtil_Cod.setValeur(c.marca + "x");
		w.mWD_BTN_Refresh.getVue().performClick();
		assertEquals(" Sem Registos", w.mWD_LIB_NReg.getString());
	}

	@Test
	public void consultaEquipFiltersAndWithM0004ListsEveryActiveUser() {
		int eu = GWDPCRM_Negocios.vWD_gnUtil_ID.getInt();
		int colega = c.inserir("Utilizadores", "Nome", c.marca + "b", "Activo", true);
		int inativo = c.inserir("Utilizadores", "Nome", c.marca + "c", "Activo", false);
		c.inserir("CRM_Clientes", "Codigo", c.marca, "morada", "Rua Alta", "controlo_gerencia", false);
		c.inserir("CRM_Clientes", "Codigo", c.marca + "p", "morada", "Praça", "controlo_gerencia", false);
		// Ends up holding the first inserted job's id, because the ternary takes the id only while
		// certo is still 0.
		int certo = 0;
		// serial, type, theme, client: each row but the first fails one filter
		Object[][] fichas = { { "-X1", 7, "T1", c.marca }, { "-Y2", 7, "T1", c.marca }, { "-X3", 8, "T1", c.marca }, { "-X4", 7, "T2", c.marca },
				{ "-X5", 7, "T1", c.marca + "p" } };
		// -Y2 fails the '-X' serial filter, -X3 type 7, -X4 theme T1, and -X5's client address
		// 'Praça' fails 'rua alta', which does match 'Rua Alta' despite the case.
		for (Object[] f : fichas) {
			int id = c.inserir("Cab_Equip", "NSerie", c.marca + f[0], "Status", 1, "ID_U_Resp", eu, "Tipo_Intervencao", f[1], "Tema", f[2], "Cliente", f[3],
					"ID_Estabelecimento", 0, "Versao", 1);
			certo = certo == 0 ? id : certo;
		}
		// Jobs of a colleague and of an inactive user, neither in a group here, so neither counts
		// in the first listing.
		int doColega = c.inserir("Cab_Equip", "NSerie", c.marca + "-C", "Status", 2, "ID_U_Resp", colega);
		int doInativo = c.inserir("Cab_Equip", "NSerie", c.marca + "-I", "Status", 2, "ID_U_Resp", inativo);
		// Status filter 1 plus the serial, type, theme and address filters leave one record.
		GWDPCRM_Negocios.vWD_gnFiltro_Status.setValeur(1);
		GWDPCRM_Negocios.vWD_gsFiltro_Serie.setValeur("-X");
		GWDPCRM_Negocios.vWD_gnFiltro_Tipo.setValeur(7);
		GWDPCRM_Negocios.vWD_gsFiltro_Tema.setValeur("T1");
		GWDPCRM_Negocios.vWD_gsFiltro_Morada.setValeur("rua alta");
		Cenario.abrir(p.mWD_WIN_Consulta_Equip);
		GWDFWIN_Consulta_Equip w = p.mWD_WIN_Consulta_Equip;
		assertEquals("1 Registo", w.mWD_LIB_NReg.getString());
		assertEquals("" + certo, celula(w.mWD_ZR_Equip.mWD_ATT_ID, 1));

		GWDPCRM_Negocios.vWD_gbM0004.setValeur(true);
		GWDPCRM_Negocios.vWD_gnFiltro_Status.setValeur(4);
		GWDPCRM_Negocios.vWD_gsFiltro_Serie.setValeur("");
		GWDPCRM_Negocios.vWD_gnFiltro_Tipo.setValeur(0);
		GWDPCRM_Negocios.vWD_gsFiltro_Tema.setValeur("");
		GWDPCRM_Negocios.vWD_gsFiltro_Morada.setValeur("");
		w.mWD_BTN_Refresh.getVue().performClick();
		List<String> utilizadores = pUtil();
		assertEquals("0 Todos", utilizadores.get(0));
		assertTrue(utilizadores.containsAll(List.of(eu + " " + c.marca, colega + " " + c.marca + "b")));
		assertFalse(utilizadores.contains(inativo + " " + c.marca + "c"));
		List<String> ids = new ArrayList<>();
		for (int i = 1; i <= lista(w.mWD_ZR_Equip).getAdapter().getCount(); i++) {
			ids.add(celula(w.mWD_ZR_Equip.mWD_ATT_ID, i));
		}
		assertTrue(ids.containsAll(List.of("" + certo, "" + doColega)));
		assertFalse(ids.contains("" + doInativo));
	}

	@Test
	public void tarefaAssinaturaAddsTheFirstSignatureAndNaoSetsUnresolved() {
		// No p_assinatura record exists here, so closing adds the first one.
		Activity a = Cenario.abrir(p.mWD_WIN_Tarefa_Assinatura);
		p.mWD_WIN_Tarefa_Assinatura.mWD_EDT_NomeAssinatura.setValeur("Rui");
		// Preset to 1 so the No button's reset to 0 is visible; that close also sets gnNovo to 1.
		GWDPCRM_Negocios.vWD_gnE_Resolvido.setValeur(1);
		p.mWD_WIN_Tarefa_Assinatura.mWD_BTN_Nao.getVue().performClick();
		assertEquals(0, GWDPCRM_Negocios.vWD_gnE_Resolvido.getInt());
		assertTrue(a.isFinishing());
		assertEquals(1, GWDPCRM_Negocios.vWD_gnNovo.getInt());
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("p_assinatura"));
		assertEquals(1, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("p_assinatura")).getInt());
		assertEquals("Rui", Cenario.rubrica("p_assinatura", "nome").getString());
	}

	@Test
	public void tarefaAssinaturaLeftByBackWithoutANameWritesNoSignature() {
		// Back with the name still empty gives the name message and writes no record.
		Cenario.abrir(p.mWD_WIN_Tarefa_Assinatura).onBackPressed();
		assertEquals(List.of("Nome cliente obrigatorio !"), Cenario.mensagens());
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("p_assinatura"));
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("p_assinatura")).getInt());
	}
}
