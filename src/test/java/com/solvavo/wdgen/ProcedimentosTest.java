/*
 * Calls the global procedures directly and checks the globals and local files they fill: the two
 * HFSQL connections, the company, section, seller and access-right data loaded after sign-in with
 * its licence refusal, and the totals of a job sheet and of a client order. Inputs are rows
 * inserted through the Cenario rule or local records added with Cenario.local, and results are
 * compared as strings through valores, so expected amounts appear in their text form.
 */
package com.solvavo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.ConnexionHF;

/**
 * The global procedures: the connections, the company data behind the licence check, and the totals.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcedimentosTest {

	@Rule
	public final Cenario c = new Cenario();

	/**
	 * Renders each value through getString so booleans and amounts compare as text, for example
	 * true as '1' and a total of 120 as '120'.
	 */
	private static List<String> valores(WDObjet... v) {
		List<String> l = new ArrayList<>();
		for (WDObjet o : v) {
			l.add(o.getString());
		}
		return l;
	}

	/** The signed-in user is the current record of utilizadores, as the sign-in leaves it. */
	private void utilizadorCorrente() {
		// Positions utilizadores on the row whose id equals the signed-in id, since the procedures
		// read the user's fields from that current record.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilizadores"), WDAPIHF.getRubriqueSansCasseNiAccent("utilizadoresid"),
				GWDPCRM_Negocios.vWD_gnUtil_ID, 524288L);
		// the company's database as the company choice names it
		GWDPCRM_Negocios.vWD_sDatabaseNameHFC.setValeur(c.marca);
	}

	@Test
	public void connectCrmOpensTheCompanyAndServiceConnectionsOrSaysWhichFailed() {
		// Cenario ran Connect_CRM: both connections are open and each reads its own database's tables
		assertTrue(WDAPIHF.getConnexion("CRM") instanceof ConnexionHF);
		assertTrue(WDAPIHF.getConnexion("SV") instanceof ConnexionHF);
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("licenca16"));
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("tarefas"));

		// An unknown user name makes Connect_CRM fail: the flag drops, the CRM connection is no
		// longer an HFSQL connection, and the single message names the CRM link.
		GWDPCRM_Negocios.vWD_sUserNameHFC.setValeur("Ninguem");
		GWDCPGlobalProcedures.fWD_connect_CRM();
		assertFalse(GWDPCRM_Negocios.vWD_gbFlag_BaseOK.getBoolean());
		assertFalse(WDAPIHF.getConnexion("CRM") instanceof ConnexionHF);
		assertEquals(List.of("Ligação CRM não efetuada"), Cenario.mensagens());
	}

	@Test
	public void dadosEmpresaLoadsCompanySectionSellerAndAccessRights() {
		int eu = GWDPCRM_Negocios.vWD_gnUtil_ID.getInt();
		// An empty formato_preco falls back to '999.999,99', while formato_quant is taken as
		// stored.
		c.inserir("empresa", "nome", c.marca, "formato_preco", "", "formato_quant", "9.999,999", "tipo_relponto", 2, "medidas", 2);
		c.inserir("utilizadores_conf", "id_util", eu, "seccao", c.marca);
		c.inserir("crm_seccao", "codigo", c.marca, "iva_inc", true, "armazem", "A1", "serie", "S1");
		c.inserir("afivendedores", "utilizador", c.marca, "codigo", "V7");
		// Rights are rows of Utilizadores_Acessos by code: M0004 granted, W0003 denied.
		c.inserir("Utilizadores_Acessos", "Id_Utilzadores", eu, "Codigo", "M0004", "Acesso", true);
		c.inserir("Utilizadores_Acessos", "Id_Utilzadores", eu, "Codigo", "W0003", "Acesso", false);
		utilizadorCorrente();
		// a right that the previous user of the session had
		GWDPCRM_Negocios.vWD_gbM0005.setValeur(true);
		// The M0005 right preset above comes back as 0, and W0001 defaults to 1 and M0011 to 0
		// where the user has no row.
		GWDCPGlobalProcedures.fWD_dados_Empresa();
		// Loading ends with one welcome message built from these names.
		assertEquals(List.of(c.marca + "\r\n\r\n" + c.marca + "\r\n\r\nSeja Bem-vindo"), Cenario.mensagens());
		assertEquals(List.of(c.marca, "999.999,99", "9.999,999", "2", "2"), valores(GWDPCRM_Negocios.vWD_gsNomeEmp, GWDPCRM_Negocios.vWD_gsFormato_Preco,
				GWDPCRM_Negocios.vWD_gsFormato_Quant, GWDPCRM_Negocios.vWD_gnVersao_RP, GWDPCRM_Negocios.vWD_gnMedida));
		// The section row gives the VAT-included flag, store and series, and afivendedores maps
		// the user code to seller V7.
		assertEquals(List.of(c.marca, "1", "A1", "S1", "V7"), valores(GWDPCRM_Negocios.vWD_gsSeccao, GWDPCRM_Negocios.vWD_gbIVA_Inc,
				GWDPCRM_Negocios.vWD_gsUtil_Armazem, GWDPCRM_Negocios.vWD_gsUtil_Serie, GWDPCRM_Negocios.vWD_gsCod_Vendedor));
		// defaults, then the user's own rows
		assertEquals(List.of("1", "0", "1", "0", "0"), valores(GWDPCRM_Negocios.vWD_gbV_W0001, GWDPCRM_Negocios.vWD_gbV_W0003, GWDPCRM_Negocios.vWD_gbM0004,
				GWDPCRM_Negocios.vWD_gbM0005, GWDPCRM_Negocios.vWD_gbM0011));
	}

	@Test
	public void dadosEmpresaRefusesARegisteredCompanyWithoutALicenceThatPasses() {
		// A company registered for this database with no licence16 row makes the licence check
		// fail.
		c.inserir("Empresas", "BasedeDados", c.marca, "Lic_Contribuinte", c.marca);
		c.inserir("utilizadores_conf", "id_util", GWDPCRM_Negocios.vWD_gnUtil_ID.getInt(), "seccao", c.marca);
		utilizadorCorrente();
		// An open window, so the test can see the refusal finish the current activity.
		Activity janela = Cenario.abrir(GWDPCRM_Negocios.ms_Project.mWD_WIN_Equipamentos);
		GWDCPGlobalProcedures.fWD_dados_Empresa();
		String recusa = "Aplicação não licenciada ou data da licença expirou – contacte o seu apoio técnico";
		assertEquals(recusa, Cenario.mensagens().get(0));
		assertTrue(janela.isFinishing());
		// the procedure goes on: no section of that code, no seller code for the user
		assertTrue(Cenario.mensagens().contains("Secção não definida"));
		assertEquals(List.of(c.marca, "XXX"), valores(GWDPCRM_Negocios.vWD_gsSeccao, GWDPCRM_Negocios.vWD_gsCod_Vendedor));

		// a licence whose date has passed is refused, and no module of it counts
		int licenca = c.inserir("licenca16", "codigo", "CRM" + c.marca, "contribuinte", c.marca, "nome", "Cliente", "data_validade", "2000-01-01");
		c.inserir("Lic_Mod16", "ID_Lic", licenca, "MOD", "CRMEQU01");
		// Counting the messages so far isolates the two that the second call adds.
		int vistas = Cenario.mensagens().size();
		GWDCPGlobalProcedures.fWD_dados_Empresa();
		assertEquals(List.of("Data da licença expirou – contacte o seu apoio técnico", recusa), Cenario.mensagens().subList(vistas, vistas + 2));
		// The module row of the expired licence leaves CRMEQU01 false.
		assertFalse(GWDPCRM_Negocios.vWD_gbCRMEQU01.getBoolean());
	}

	@Test
	public void calculaTotaisSumsTheJobSheetWithCascadedDiscountsAndVat() {
		// 100 less 10% (10.00) less 10% (9.00) less the client's 2% (1.62): 79.38, VAT 23% 18.2574
		Cenario.local("p_artigos", "quantidade", "2", "preco", "50", "desconto1", "10", "desconto2", "10", "taxaiva", "23");
		// Quantity 0 makes this line add nothing to any total.
		Cenario.local("p_artigos", "quantidade", "0", "preco", "80", "desconto1", "0", "desconto2", "0", "taxaiva", "23");
		// services take no discount: 20, VAT 4.60
		Cenario.local("p_servico", "quantidade", "1", "preco", "20", "taxaiva", "23");
		// The 2% client discount applies after the line discounts, to goods only.
		GWDPCRM_Negocios.vWD_gcyVDesc_Cli.setValeur(2);
		// A stale value here is expected to come back as 0 once the totals are recomputed.
		GWDPCRM_Negocios.vWD_gcyV_TotIVA1.setValeur(5);
		GWDCPGlobalProcedures.fWD_calcula_Totais();
		// Goods 100 plus service 20 give 120; line discounts 10 + 9 = 19; VAT 18.2574 + 4.60 =
		// 22.8574 rounds to 22.86; document 120 - 19 - 1.62 + 22.86 = 122.24.
		assertEquals(List.of("120", "0", "19", "1.62", "22.86", "122.24", "0"), valores(GWDPCRM_Negocios.vWD_gcyTot_Merc, GWDPCRM_Negocios.vWD_gcyTot_Out,
				GWDPCRM_Negocios.vWD_gcyTot_DescL, GWDPCRM_Negocios.vWD_gcyTot_DescC, GWDPCRM_Negocios.vWD_gcyTot_IVA, GWDPCRM_Negocios.vWD_gcyTot_Doc,
				GWDPCRM_Negocios.vWD_gcyV_TotIVA1));
	}

	@Test
	public void calculaEncCliTotalsTheOrderByVatTypeAndWritesTheLineTotals() {
		// goods: 100 less 10%, 5% and the client's 2%: 83.79
		Cenario.local("p_lin_enc", "quantidade", "2", "preco", "50", "tipo_artigo", "1", "tx_iva", "23", "desconto1", "10", "desconto2", "5", "tipo_iva", "1");
		// other: 31.50 less 2%: 30.87
		Cenario.local("p_lin_enc", "quantidade", "3", "preco", "10.5", "tipo_artigo", "2", "tx_iva", "6", "desconto1", "0", "desconto2", "0", "tipo_iva", "2");
		// goods: 4.9995 less 0.10 is stored unrounded; its VAT base is 4.90
		Cenario.local("p_lin_enc", "quantidade", "1.5", "preco", "3.333", "tipo_artigo", "1", "tx_iva", "23", "desconto1", "0", "desconto2", "0", "tipo_iva", "1");
		// The client discount hits each line after its own discounts: 2% of 85.50, 31.50 and
		// 4.9995 gives 1.71, 0.63 and 0.10, summed to 2.44.
		GWDPCRM_Negocios.vWD_gcyVDesc_Cli.setValeur(2);
		GWDCPGlobalProcedures.fWD_calcula_Enc_Cli();
		// Goods 100 + 4.9995 round to 105; line discounts 10 + 4.5 = 14.5; VAT 20.3987 + 1.8522 =
		// 22.2509 gives 22.25; document 105 + 31.5 - 14.5 - 2.44 + 22.25 = 141.81.
		assertEquals(List.of("105", "31.5", "14.5", "2.44", "22.25", "141.81"), valores(GWDPCRM_Negocios.vWD_gcyTot_Merc, GWDPCRM_Negocios.vWD_gcyTot_Out,
				GWDPCRM_Negocios.vWD_gcyTot_DescL, GWDPCRM_Negocios.vWD_gcyTot_DescC, GWDPCRM_Negocios.vWD_gcyTot_IVA, GWDPCRM_Negocios.vWD_gcyTot_Doc));
		// The VAT type 1 base is 83.79 + 4.90 = 88.69, taxed at 23% to 20.3987; type 2 is 30.87 at
		// 6%, 1.8522; type 3 has no lines.
		assertEquals(List.of("88.69", "20.3987", "30.87", "1.8522", "0"), valores(GWDPCRM_Negocios.vWD_gcyV_Base1, GWDPCRM_Negocios.vWD_gcyV_TotIVA1,
				GWDPCRM_Negocios.vWD_gcyV_Base2, GWDPCRM_Negocios.vWD_gcyV_TotIVA2, GWDPCRM_Negocios.vWD_gcyV_Base3));
		List<String> totais = new ArrayList<>();
		// Each line's written total is read back in the order the lines were added.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc"));
		while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc")).getBoolean()) {
			totais.add(Cenario.rubrica("p_lin_enc", "total").getString());
			WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc"));
		}
		assertEquals(List.of("83.79", "30.87", "4.8995"), totais);
	}
}
