/*
 * Builds a list of equipment records for one or more users and shows it in the repeated zone
 * ZR_Equip. fWD_mostra first fills the table p_util with the users to show. For each p_util row it
 * runs qry_cabequip_select with the status and series filters, drops records that fail the type,
 * theme or address filters, and writes the rest as zone rows with a built address and labels. It
 * runs from init and again on each click of BTN_Refresh, and reads all filters and the login user
 * from static globals of GWDPCRM_Negocios, so those must be set before either call. Selecting a
 * row copies its stored id into the project global vWD_gnID_Equip and opens WIN_Equip_Ficha. The
 * rest of the class declares the controls, four size layouts and window styling; initialiserObjet
 * uses the control fields that creerChamps creates.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class holding the equipment list, its record-count label, refresh button, progress gauge
 * and action bar, plus the query routine that fills them.
 */
public class GWDFWIN_Consulta_Equip extends WDFenetre
{
	/**
	 * Repeated zone that gets one row per record passing every filter in fWD_mostra; it is cleared
	 * at the start of each run.
	 */
	public GWDZR_Equip mWD_ZR_Equip;
	/**
	 * Header label that fWD_mostra overwrites with the number of rows added once a run completes.
	 */
	public GWDLIB_NReg mWD_LIB_NReg;
	/**
	 * Button whose click re-runs fWD_mostra, rebuilding p_util and the list from the current
	 * globals.
	 */
	public GWDBTN_Refresh mWD_BTN_Refresh;
	/**
	 * Progress gauge, hidden at start, shown only while fWD_mostra walks the query results.
	 */
	public GWDProg_1 mWD_Prog_1;
	/**
	 * Action bar registered through ajouterActionBar rather than the named-control list.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	
	/**
	 * Activity type for this window; it hosts the one window instance kept on the project object
	 * instead of creating its own.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the project's stored instance, so any state on that object (filled list,
			// control values) is shared by every activity that shows it.
			return GWDPCRM_Negocios.ms_Project.mWD_WIN_Consulta_Equip;
		}
	}
	

	/**
	 * Description.<br>
	 * <pre>
	 * Mostra Equipamentos
	 * </pre>
	 * 
	 */
	public void fWD_mostra()
	{
		// Opens the local-procedure context that the finally block closes with finExecProcLocale,
		// so the pair stays balanced on the early return and on any exception.
		initExecProcLocale("Mostra");
		try
		{
			// Contagem registos
			WDObjet loc_Estado = new WDBooleen();
			// Holds the row number returned by the last zoneRepeteeAjouteLigne. The zone is
			// emptied before the loops, so at the end this equals the number of rows added; if no
			// record passes, it keeps the value it was created with.
			WDObjet loc_NumLinha = new WDEntier();
			// Address text built per record from client, establishment or elevator data, shown in
			// the row and tested by the address filter.
			WDObjet loc_Morada = new WDChaineU();
			// Client state flag that picks which of BTN_Bom or BTN_Mau is shown. It is set only
			// when the client lookup hits and is never reset per record, so a record whose client
			// is not found keeps the value left by the previous found client.
			WDObjet loc_Estado_Bom = new WDBooleen();

			// Stops before any table or control is touched when the connection flag is false, so
			// the list, the count label and the gauge keep whatever a previous run left.
			if (GWDPCRM_Negocios.vWD_gbFlag_BaseOK.opEgal(false)) {
				WDAPIDialogue.info("Problema na ligação ao servidor * veja por favor a sua ligação de Dados");
				return;
			}
			
			// Runs qry_p_util_deleteall with no parameters before any row is added to p_util, so
			// what p_util holds afterwards comes from this query plus the hAjoute calls below.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_p_util_deleteall"), new WDEntier(0));
			// Consulta todos equipamentos deste/s utilizador/es
			if (GWDPCRM_Negocios.vWD_gbM0004.opEgal(true))
			{
				WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("id_util").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("nome").setValeur("Todos");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("p_util"));
		
				// Reads utilizadores from its first record; on an empty file hEnDehors is already
				// true and the loop body never runs.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("utilizadores"));
				while (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("utilizadores")).getBoolean() == false)
				{
					// Only records with activo true become p_util rows; inactive users are skipped
					// but the read still advances below.
					if (WDAPIHF.getFichierSansCasseNiAccent("utilizadores").getRubriqueSansCasseNiAccent("activo").getBoolean() == true)
					{
						WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("id_util").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilizadores").getRubriqueSansCasseNiAccent("utilizadoresid")); 
						WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("nome").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilizadores").getRubriqueSansCasseNiAccent("nome"));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("p_util"));
					}
					// The advance must stay the last step of the loop, outside the activo test, or
					// the loop would never leave the current record.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("utilizadores"));
				}
			}
			// Consulta somente equipamentos afetos a este utilizador
			if (GWDPCRM_Negocios.vWD_gbM0004.opEgal(false))
			{
				// When gbM0004 is false, the logged-in user is added first, so their records are
				// listed even if qry_equipa_select_o returns nothing.
				WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("id_util").setValeur(GWDPCRM_Negocios.vWD_gnUtil_ID);
				WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("nome").setValeur(GWDPCRM_Negocios.vWD_gsUtil_Nome);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("p_util"));
				// abrir o select aqui
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_equipa_select_o"), new WDEntier(0), new WDObjet[] {GWDPCRM_Negocios.vWD_gnUtil_ID});
				WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_equipa_select_o"));
				// hTrouve after hLitPremier skips the whole loop when the query returned no row.
				if (WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_equipa_select_o")).getBoolean())
				{
					while (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_equipa_select_o")).getBoolean() == false)
					{
						// Looks d_util up in p_util to avoid duplicates. Example: login user 3 and
						// query rows with d_util 5, 5, 9 give p_util rows 3, 5, 9; the second 5 is
						// found and skipped, and a d_util of 3 would also be skipped.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("p_util"), WDAPIHF.getRubriqueSansCasseNiAccent("id_util"), WDAPIHF.getFichierSansCasseNiAccent("qry_equipa_select_o").getRubriqueSansCasseNiAccent("d_util"), 524288L);  
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("p_util")).getBoolean() == false)
						{
							// The id is written before the name lookup so the row to be added
							// carries d_util whatever the lookup finds.
							WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("id_util").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_equipa_select_o").getRubriqueSansCasseNiAccent("d_util"));
							// Takes the display name from utilizadores; when the id is not there,
							// the name is set to the empty string instead of keeping a previous
							// value.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilizadores"), WDAPIHF.getRubriqueSansCasseNiAccent("utilizadoresid"), WDAPIHF.getFichierSansCasseNiAccent("qry_equipa_select_o").getRubriqueSansCasseNiAccent("d_util"), 524288L);  
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("utilizadores")).getBoolean())
							{
								WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("nome").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilizadores").getRubriqueSansCasseNiAccent("nome"));
							}
							else
							{
								WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("nome").setValeur("");
							}
							// Adds the new user only inside the not-found branch, which keeps
							// id_util unique among the rows this loop adds.
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("p_util"));  
						}
						// Advances the query cursor outside the duplicate test, so found and new
						// rows both move the loop on.
						WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_equipa_select_o"));
					}
				}
			}
			// Shows the gauge before the long loop; it is hidden again only at the end of a full
			// run.
			mWD_Prog_1.setVisible(true);
			// Apaga a Zona Repetida
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Equip);
			// Outer loop: one qry_cabequip_select run per p_util row, in read order, with rows
			// appended to the zone across all users.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("p_util"));
			while (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("p_util")).getBoolean() == false)
			{
				// Sem filtro serie
				if (GWDPCRM_Negocios.vWD_gsFiltro_Serie.opEgal(""))
				{
					// Status below 4 is passed as both of the first two parameters, and the p_util
					// id as both of the next two, so the query gets four values.
					if (GWDPCRM_Negocios.vWD_gnFiltro_Status.opInf(4)) {
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select"), new WDEntier(0), new WDObjet[] {GWDPCRM_Negocios.vWD_gnFiltro_Status, GWDPCRM_Negocios.vWD_gnFiltro_Status, WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("id_util"), WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("id_util")});
					}
					if (GWDPCRM_Negocios.vWD_gnFiltro_Status.opEgal(4)) {
						// Status 4 sends the pair 1 and 3 in place of the repeated status value. A
						// status above 4 matches neither branch and this pass runs no query.
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select"), new WDEntier(0), new WDObjet[] {new WDEntier(1), new WDEntier(3), WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("id_util"), WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("id_util")});
					}
				}
				// Filtro serie
				if (GWDPCRM_Negocios.vWD_gsFiltro_Serie.opDiff("")) {
					if (GWDPCRM_Negocios.vWD_gnFiltro_Status.opInf(4)) {
						// With a series filter the same parameters are sent plus the series string
						// as a fifth value; the empty-string test picks between the two forms.
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select"), new WDEntier(0), new WDObjet[] {GWDPCRM_Negocios.vWD_gnFiltro_Status, GWDPCRM_Negocios.vWD_gnFiltro_Status, WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("id_util"), WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("id_util"), GWDPCRM_Negocios.vWD_gsFiltro_Serie});
					}
					if (GWDPCRM_Negocios.vWD_gnFiltro_Status.opEgal(4)) {
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select"), new WDEntier(0), new WDObjet[] {new WDEntier(1), new WDEntier(3), WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("id_util"), WDAPIHF.getFichierSansCasseNiAccent("p_util").getRubriqueSansCasseNiAccent("id_util"), GWDPCRM_Negocios.vWD_gsFiltro_Serie});
					}
				}
				// The gauge range is reset per user to that user's query row count, e.g. 12
				// records gives bounds 0 to 12.
				mWD_Prog_1.setBorneMax(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select")));
				mWD_Prog_1.setBorneMin(new WDEntier(0));
				WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select"));
				while (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select")).getBoolean() == false)
				{
					// Each record starts as shown; the type, theme and address tests below can
					// only clear the flag, never set it back.
					loc_Estado.setValeur(true);
					// A type filter of 0 or below disables the type test; above 0, records whose
					// tipo_intervencao differs are dropped.
					if (GWDPCRM_Negocios.vWD_gnFiltro_Tipo.opSup(0)) {
						if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("tipo_intervencao").opDiff(GWDPCRM_Negocios.vWD_gnFiltro_Tipo)) {
							loc_Estado.setValeur(false);
						}
					}
					if (loc_Estado.opEgal(true)) {
						// The theme test runs only for records still shown and only when a theme
						// filter is set.
						if (GWDPCRM_Negocios.vWD_gsFiltro_Tema.opDiff("")) {
							if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("tema").opDiff(GWDPCRM_Negocios.vWD_gsFiltro_Tema)) {
								loc_Estado.setValeur(false);
							}
						}
					}  
					// Reset per record so an address from the previous record is not kept when
					// none of the lookups below succeeds.
					loc_Morada.setValeur("");
					// Looks up the record's client by codigo; the client supplies both the
					// fallback address and the state flag.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("crm_clientes"), WDAPIHF.getRubriqueSansCasseNiAccent("codigo"), WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("cliente"), 524288L);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("crm_clientes")).getBoolean())
					{
						// The client's address is used only when the record has no establishment
						// (id 0); its three parts are joined with CRLF, so morada "A", localidade
						// "B" and postcode "C" give "A\r\nB\r\nC".
						if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("id_estabelecimento").opEgal(0))
						{
							loc_Morada.setValeur(WDAPIHF.getFichierSansCasseNiAccent("crm_clientes").getRubriqueSansCasseNiAccent("morada").opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("crm_clientes").getRubriqueSansCasseNiAccent("localidade")).opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("crm_clientes").getRubriqueSansCasseNiAccent("desc_codpostal")));
						}
						// controlo_gerencia true makes the flag false, so the row shows BTN_Mau;
						// false shows BTN_Bom.
						if (WDAPIHF.getFichierSansCasseNiAccent("crm_clientes").getRubriqueSansCasseNiAccent("controlo_gerencia").opEgal(true)) {
							loc_Estado_Bom.setValeur(false);
						}
						if (WDAPIHF.getFichierSansCasseNiAccent("crm_clientes").getRubriqueSansCasseNiAccent("controlo_gerencia").opEgal(false)) {
							loc_Estado_Bom.setValeur(true);
						}  					
					}
					//Encontrou na celula, sobrepõe-se á morada de facturação
					if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("id_estabelecimento").opSup(0))
					{
						// For an establishment id above 0 the client branch left the address
						// empty, so a failed lookup here leaves the row with no address.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("crm_estabelecimentos"), WDAPIHF.getRubriqueSansCasseNiAccent("crm_estabelecimentosid"), WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("id_estabelecimento"), 524288L);
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("crm_estabelecimentos")).getBoolean()) {
							loc_Morada.setValeur(WDAPIHF.getFichierSansCasseNiAccent("crm_estabelecimentos").getRubriqueSansCasseNiAccent("morada").opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("crm_estabelecimentos").getRubriqueSansCasseNiAccent("localidade")).opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("crm_estabelecimentos").getRubriqueSansCasseNiAccent("codpostal")));
						}
					}
					//Encontrou na celula, sobrepõe-se á morada de dados de elevadores
					if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("versao").opEgal(3))
					{
						// Version 3 records look up elevator data by serial number and, when
						// found, replace any address set above, so elevator data wins over
						// establishment data, which wins over client data.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("dados_elevadores"), WDAPIHF.getRubriqueSansCasseNiAccent("nserie"), WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("nserie"), 524288L);
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("dados_elevadores")).getBoolean()) {
							loc_Morada.setValeur(WDAPIHF.getFichierSansCasseNiAccent("dados_elevadores").getRubriqueSansCasseNiAccent("morada").opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("dados_elevadores").getRubriqueSansCasseNiAccent("localidade")).opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("dados_elevadores").getRubriqueSansCasseNiAccent("codpostal")));
						}
					}
					// The address filter runs only after the address is final, so it tests the
					// same text the row will show; an empty address fails any non-empty filter.
					if (loc_Estado.opEgal(true) & GWDPCRM_Negocios.vWD_gsFiltro_Morada.opDiff(""))
					{
						if (WDAPIChaine.contient(loc_Morada, GWDPCRM_Negocios.vWD_gsFiltro_Morada, 4).getBoolean() == false) {
							loc_Estado.setValeur(false);
						}
					}  
					if (loc_Estado.opEgal(true))
					{
						// Adds a row only for a record that passed every test; each attribute set
						// below uses the returned index, and text fields join literal captions
						// with record fields, e.g. doc "FT", serie "A", numero 12 give "Documento
						// : FT A/12".
						loc_NumLinha.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Equip));
						// The gauge value follows the zone row number.
						mWD_Prog_1.setValeur(loc_NumLinha);
						// Quais os status
						if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("status").opEgal(1))
						{
							// Only status 1, 2 and 3 get text; any other status leaves this cell
							// empty.
							mWD_ZR_Equip.mWD_ATT_Status.get(loc_NumLinha).setValeur("Não iniciada");
						}
						if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("status").opEgal(2))
						{
							mWD_ZR_Equip.mWD_ATT_Status.get(loc_NumLinha).setValeur("Em resolução");
						}
						if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("status").opEgal(3))
						{
							mWD_ZR_Equip.mWD_ATT_Status.get(loc_NumLinha).setValeur("Pendente");
						}
						// Data
						mWD_ZR_Equip.mWD_ATT_Data.get(loc_NumLinha).setValeur(new WDChaineU("Data : ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("data"))));
						// Data execução prevista
						mWD_ZR_Equip.mWD_ATT_DataEx.get(loc_NumLinha).setValeur(new WDChaineU("Data p/ Execução : ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("data_conclusao"))).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("hora_c"), "HH:MM")));
						// Doc
						mWD_ZR_Equip.mWD_ATT_Doc.get(loc_NumLinha).setValeur(new WDChaineU("Documento : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("doc")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("serie")).opPlus("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("numero")));
						// Nome
						mWD_ZR_Equip.mWD_ATT_Nome.get(loc_NumLinha).setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("nome"));
						// Pedido por
						mWD_ZR_Equip.mWD_ATT_Pedido.get(loc_NumLinha).setValeur(new WDChaineU("Pedido por : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("pedidopor")));
						// Tarefa
						mWD_ZR_Equip.mWD_ATT_Tarefa.get(loc_NumLinha).setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("tarefa"));
						// Guardar ID
						mWD_ZR_Equip.mWD_ATT_ID.get(loc_NumLinha).setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("cab_equipid"));
						// Morada 
						mWD_ZR_Equip.mWD_ATT_Morada.get(loc_NumLinha).setValeur(loc_Morada);
						// Tipo de Intervenção
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("crm_tipo_intervencoes"), WDAPIHF.getRubriqueSansCasseNiAccent("codigo"), WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("tipo_intervencao"), 524288L);
						// When the intervention type code is not found, the type cell is left as
						// the new row had it.
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("crm_tipo_intervencoes")).getBoolean()) {
							mWD_ZR_Equip.mWD_ATT_TipiInt.get(loc_NumLinha).setValeur(WDAPIHF.getFichierSansCasseNiAccent("crm_tipo_intervencoes").getRubriqueSansCasseNiAccent("descricao"));
						}
						// Tipo de Versão
						if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("versao").opEgal(1))
						{
							// Versions 1, 3, 4 and 5 show serial and description joined by "/",
							// e.g. "S1" and "Lift" give "S1/Lift".
							mWD_ZR_Equip.mWD_ATT_Equip.get(loc_NumLinha).setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("nserie").opPlus("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("descricaoequip")));
						}
						if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("versao").opEgal(2))
						{
							// Version 2 shows a fixed text instead of a serial; versions outside 1
							// to 5 leave this cell empty.
							mWD_ZR_Equip.mWD_ATT_Equip.get(loc_NumLinha).setValeur("Múltiplos equipamentos");
						}
						if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("versao").opEgal(3))
						{
							mWD_ZR_Equip.mWD_ATT_Equip.get(loc_NumLinha).setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("nserie").opPlus("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("descricaoequip")));
						}
						if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("versao").opEgal(4))
						{
							mWD_ZR_Equip.mWD_ATT_Equip.get(loc_NumLinha).setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("nserie").opPlus("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("descricaoequip")));
						}
						if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("versao").opEgal(5))
						{
							mWD_ZR_Equip.mWD_ATT_Equip.get(loc_NumLinha).setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("nserie").opPlus("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select").getRubriqueSansCasseNiAccent("descricaoequip")));
						}
						// Estado Do cliente
						if (loc_Estado_Bom.opEgal(false))
						{
							// Visibility is set through the zone's BTN_Bom and BTN_Mau fields, not
							// through a row-indexed attribute as the text cells are.
							mWD_ZR_Equip.mWD_BTN_Bom.setVisible(false);
							mWD_ZR_Equip.mWD_BTN_Mau.setVisible(true);
						}
						if (loc_Estado_Bom.opEgal(true))
						{
							mWD_ZR_Equip.mWD_BTN_Bom.setVisible(true);
							mWD_ZR_Equip.mWD_BTN_Mau.setVisible(false);
						}
					}
					// Advances even for dropped records; without it the inner loop would not end.
					WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select"));
				}
				// Moves to the next user only after that user's whole result set has been read.
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("p_util"));
			}
			// Picks the count text from the last row number: 0 gives " Sem Registos", 1 gives "1
			// Registo", 3 gives "3 Registos"; the three tests cover every non-negative count.
			if (loc_NumLinha.opEgal(0)) {
				mWD_LIB_NReg.setValeur(" Sem Registos");
			}
			if (loc_NumLinha.opSup(1)) {
				mWD_LIB_NReg.setValeur(loc_NumLinha.opPlus(" Registos"));
			}
			if (loc_NumLinha.opEgal(1)) {
				mWD_LIB_NReg.setValeur(loc_NumLinha.opPlus(" Registo"));
			}
			// Hides the gauge only on a full run; the early return above never showed it.
			mWD_Prog_1.setVisible(false);
		}
		finally
		{
			// Closes the context opened by initExecProcLocale on every exit path.
			finExecProcLocale();
		}
	}
	
	@Override
	public void declarerGlobale(WDObjet [] parametres)
	{
		// Lets the base class handle the parameters first; this window reads none of its own.
		super.declarerGlobale(parametres);
		if(parametres != null)
		{
			// The switch has only a default branch, so any number of parameters is accepted and
			// ignored here.
			switch(parametres.length)
			{
				default:
					break;
			}
		}
	}
	
	@Override
	public void init()
	{
		// Base initialisation runs first so the controls exist before fWD_mostra fills them; the
		// list is therefore loaded as the window opens.
		super.init();
		fWD_mostra();
	}
	
	/**
	 * No window-level event listeners are enabled; events are handled by the individual controls.
	 */
	@Override
	public void activerEcoute()
	{		
	}

	@Override
	protected void creerChamps()
	{
		// initialiserObjet calls methods on each of these fields, so they must exist before it
		// runs or it fails with a NullPointerException.
		mWD_ZR_Equip = new GWDZR_Equip();
		mWD_LIB_NReg = new GWDLIB_NReg();
		mWD_BTN_Refresh = new GWDBTN_Refresh();
		mWD_Prog_1 = new GWDProg_1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	
	@Override
	public void initialiserObjet()
	{
		// Declares four layouts whose sizes match the four cases of appliquerAgencement in order:
		// 1280x696, 360x567, 1024x664 and 320x510.
		ajouterAgencement(2,1280,696,800,1280,160,1);
		ajouterAgencement(2,360,567,1080,1920,480,0);
		ajouterAgencement(2,1024,664,768,1024,160,1);
		ajouterAgencement(2,320,510,480,854,240,0);
		
		super.setQuid(2777948395907900272L);
		super.setChecksum("894752946");
		super.setNom("WIN_Consulta_Equip");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setAgencementEnEdition(3);
		// Applies the layout chosen by getIndexAgencement; e.g. index 1 sets the initial size to
		// 360x567.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Consulta Equipamentos");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		// Enables the window's (empty) listener set before the child controls are built.
		activerEcoute();

		// Each control is initialised before it is registered under its name, so it is fully set
		// up when added.
		mWD_ZR_Equip.initialiserObjet();
		super.ajouter("ZR_Equip",mWD_ZR_Equip);
		mWD_LIB_NReg.initialiserObjet();
		super.ajouter("LIB_NReg",mWD_LIB_NReg);
		mWD_BTN_Refresh.initialiserObjet();
		super.ajouter("BTN_Refresh",mWD_BTN_Refresh);
		mWD_Prog_1.initialiserObjet();
		super.ajouter("Prog_1",mWD_Prog_1);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is registered with its own call instead of the named list used for the
		// other controls.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		
		// Finishes initialisation after all controls are registered.
		super.terminerInitialisation();
	}
	
	@Override
	public void appliquerAgencement(int index)
	{
		// The base class applies its layout first; this override then sets the window's initial
		// size for the given index.
		super.appliquerAgencement(index);
		// Indexes follow the order of the ajouterAgencement calls; an index outside 0 to 3 leaves
		// the size the base class set.
		switch(index)
		{
			case 0 :
				super.setTailleInitiale(1280,696);
				break;
			case 1 :
				super.setTailleInitiale(360,567);
				break;
			case 2 :
				super.setTailleInitiale(1024,664);
				break;
			case 3 :
				super.setTailleInitiale(320,510);
				break;
		}
	}
	
	
	/**
	 * Libellé : ZR_Equip
	 * Type    : Zone répétée
	 */
	class GWDZR_Equip extends WDZoneRepetee
	{
		/**
		 * All attributes and controls are built when the zone is constructed, so every control an
		 * attribute binds to already exists when initialiserSousObjets runs.
		 */
		public GWDATT_Data mWD_ATT_Data = new GWDATT_Data();
		public GWDATT_Tarefa mWD_ATT_Tarefa = new GWDATT_Tarefa();
		public GWDATT_Nome mWD_ATT_Nome = new GWDATT_Nome();
		public GWDATT_Status mWD_ATT_Status = new GWDATT_Status();
		public GWDATT_DataEx mWD_ATT_DataEx = new GWDATT_DataEx();
		public GWDATT_Doc mWD_ATT_Doc = new GWDATT_Doc();
		public GWDATT_Pedido mWD_ATT_Pedido = new GWDATT_Pedido();
		/**
		 * Holds each row's record id (cab_equipid); it has no display control and is read by
		 * selectionLigne.
		 */
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		/**
		 * fWD_mostra writes neither this attribute nor ATT_Vermelha, and neither is bound to a
		 * control.
		 */
		public GWDATT_Verde mWD_ATT_Verde = new GWDATT_Verde();
		public GWDATT_Vermelha mWD_ATT_Vermelha = new GWDATT_Vermelha();
		public GWDATT_TipiInt mWD_ATT_TipiInt = new GWDATT_TipiInt();
		public GWDATT_Morada mWD_ATT_Morada = new GWDATT_Morada();
		public GWDATT_Equip mWD_ATT_Equip = new GWDATT_Equip();
		public GWDLIB_Doc mWD_LIB_Doc = new GWDLIB_Doc();
		public GWDLIB_Data mWD_LIB_Data = new GWDLIB_Data();
		public GWDLIB_DataE mWD_LIB_DataE = new GWDLIB_DataE();
		public GWDLIB_Nome mWD_LIB_Nome = new GWDLIB_Nome();
		public GWDLIB_Pedido mWD_LIB_Pedido = new GWDLIB_Pedido();
		public GWDLIB_Tarefa mWD_LIB_Tarefa = new GWDLIB_Tarefa();
		public GWDSTC_TipoI mWD_STC_TipoI = new GWDSTC_TipoI();
		/**
		 * BTN_Bom and BTN_Mau are toggled by fWD_mostra from the client state flag; both start
		 * visible.
		 */
		public GWDBTN_Bom mWD_BTN_Bom = new GWDBTN_Bom();
		public GWDBTN_Mau mWD_BTN_Mau = new GWDBTN_Mau();
		public GWDSTC_Morada mWD_STC_Morada = new GWDSTC_Morada();
		public GWDLIB_Status mWD_LIB_Status = new GWDLIB_Status();
		public GWDSTC_Equip mWD_STC_Equip = new GWDSTC_Equip();
		
		@Override
		public void initialiserSousObjets()
		{
			// Attributes are initialised and registered first, then the visible controls, then
			// creerAttributAuto runs last.
			super.initialiserSousObjets();
			// Each attribute is initialised before ajouterAttributZR so its name, bound control
			// and property are set when the zone takes it.
			mWD_ATT_Data.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Data);
			mWD_ATT_Tarefa.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Tarefa);
			mWD_ATT_Nome.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Nome);
			mWD_ATT_Status.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Status);
			mWD_ATT_DataEx.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DataEx);
			mWD_ATT_Doc.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Doc);
			mWD_ATT_Pedido.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Pedido);
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_Verde.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Verde);
			mWD_ATT_Vermelha.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Vermelha);
			mWD_ATT_TipiInt.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TipiInt);
			mWD_ATT_Morada.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Morada);
			mWD_ATT_Equip.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Equip);
			mWD_LIB_Doc.initialiserObjet();
			// Controls are registered under their names after their own initialisation, as at
			// window level.
			super.ajouterChamp("LIB_Doc",mWD_LIB_Doc);
			mWD_LIB_Data.initialiserObjet();
			super.ajouterChamp("LIB_Data",mWD_LIB_Data);
			mWD_LIB_DataE.initialiserObjet();
			super.ajouterChamp("LIB_DataE",mWD_LIB_DataE);
			mWD_LIB_Nome.initialiserObjet();
			super.ajouterChamp("LIB_Nome",mWD_LIB_Nome);
			mWD_LIB_Pedido.initialiserObjet();
			super.ajouterChamp("LIB_Pedido",mWD_LIB_Pedido);
			mWD_LIB_Tarefa.initialiserObjet();
			super.ajouterChamp("LIB_Tarefa",mWD_LIB_Tarefa);
			mWD_STC_TipoI.initialiserObjet();
			super.ajouterChamp("STC_TipoI",mWD_STC_TipoI);
			mWD_BTN_Bom.initialiserObjet();
			super.ajouterChamp("BTN_Bom",mWD_BTN_Bom);
			mWD_BTN_Mau.initialiserObjet();
			super.ajouterChamp("BTN_Mau",mWD_BTN_Mau);
			mWD_STC_Morada.initialiserObjet();
			super.ajouterChamp("STC_Morada",mWD_STC_Morada);
			mWD_LIB_Status.initialiserObjet();
			super.ajouterChamp("LIB_Status",mWD_LIB_Status);
			mWD_STC_Equip.initialiserObjet();
			super.ajouterChamp("STC_Equip",mWD_STC_Equip);

			// Runs after every attribute and control is registered.
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the zone to the enclosing window instance.
			super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
			// Sets the zone's main area to 318 by 407; the row controls below span y 2 to 385
			// (Tarefa at 317 plus height 68).
			super.setRectCompPrincipal(0, 0, 318, 407);
			super.setQuid(2777948636429532580L);
			super.setChecksum("892810405");
			super.setNom("ZR_Equip");
			super.setType(30);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,63);
			super.setTailleInitiale(318,477);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setNumTab(2);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0xFFFF);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 315, 407);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443, creerPolice("Roboto", -9.0, 0),-1);
			super.setCadreExterieur(1,-1,15132390,6710886,4,4);
			super.setStyleSeparateurVerticaux(true, 15132390);
			super.setStyleSeparateurHorizontaux(1, 15132390);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 16777215, 13941760);
			// Enables the selection listener before the children are built, so selectionLigne
			// fires when a row is chosen.
			activerEcoute();
			// Builds the attributes and row controls once the zone's own properties are set.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		
		/**
		 * Binds the equipment text to STC_Equip's caption.
		 */
		class GWDATT_Equip extends WDAttributZR
		{			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Equip");
				super.setChampAssocie(mWD_STC_Equip);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				// Each attribute calls the enclosing zone's activerEcoute, which calls
				// activerEcouteurSelection, before finishing its own initialisation.
				GWDZR_Equip.this.activerEcoute();this.terminerInitialisation();
			}
			
		}
		
		/**
		 * Binds the built address to STC_Morada's caption.
		 */
		class GWDATT_Morada extends WDAttributZR
		{			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Morada");
				super.setChampAssocie(mWD_STC_Morada);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();this.terminerInitialisation();
			}
			
		}
		
		/**
		 * Binds the intervention type description to STC_TipoI's caption.
		 */
		class GWDATT_TipiInt extends WDAttributZR
		{			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_TipiInt");
				super.setChampAssocie(mWD_STC_TipoI);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();this.terminerInitialisation();
			}
			
		}
		
		/**
		 * No associated control is set, so this attribute holds a caption value without showing
		 * it.
		 */
		class GWDATT_Vermelha extends WDAttributZR
		{			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Vermelha");
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();this.terminerInitialisation();
			}
			
		}
		
		/**
		 * Same set-up as ATT_Vermelha: a caption property with no bound control.
		 */
		class GWDATT_Verde extends WDAttributZR
		{			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Verde");
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();this.terminerInitialisation();
			}
			
		}
		
		/**
		 * Uses the value property with no bound control, so the id is stored per row but not
		 * displayed.
		 */
		class GWDATT_ID extends WDAttributZR
		{			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Equip.this.activerEcoute();this.terminerInitialisation();
			}
			
		}
		
		class GWDATT_Pedido extends WDAttributZR
		{			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Pedido");
				// Unlike the other text attributes, this one binds to the value property of
				// LIB_Pedido rather than its caption.
				super.setChampAssocie(mWD_LIB_Pedido);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Equip.this.activerEcoute();this.terminerInitialisation();
			}
			
		}
		
		/**
		 * Binds the "Documento : ..." text to LIB_Doc's caption.
		 */
		class GWDATT_Doc extends WDAttributZR
		{			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Doc");
				super.setChampAssocie(mWD_LIB_Doc);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();this.terminerInitialisation();
			}
			
		}
		
		/**
		 * Binds the planned execution date and time text to LIB_DataE's caption.
		 */
		class GWDATT_DataEx extends WDAttributZR
		{			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DataEx");
				super.setChampAssocie(mWD_LIB_DataE);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();this.terminerInitialisation();
			}
			
		}
		
		/**
		 * Binds the status text to LIB_Status's caption.
		 */
		class GWDATT_Status extends WDAttributZR
		{			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Status");
				super.setChampAssocie(mWD_LIB_Status);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();this.terminerInitialisation();
			}
			
		}
		
		/**
		 * Binds the record name to LIB_Nome's caption.
		 */
		class GWDATT_Nome extends WDAttributZR
		{			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Nome");
				super.setChampAssocie(mWD_LIB_Nome);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();this.terminerInitialisation();
			}
			
		}
		
		/**
		 * Binds the task text to LIB_Tarefa's caption.
		 */
		class GWDATT_Tarefa extends WDAttributZR
		{			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Tarefa");
				super.setChampAssocie(mWD_LIB_Tarefa);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();this.terminerInitialisation();
			}
			
		}
		
		/**
		 * Binds the "Data : ..." text to LIB_Data's caption.
		 */
		class GWDATT_Data extends WDAttributZR
		{			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Data");
				super.setChampAssocie(mWD_LIB_Data);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();this.terminerInitialisation();
			}
			
		}
		
		/**
		 * Libellé : LIB_Doc
		 * Type    : Libellé
		 */
		class GWDLIB_Doc extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
				super.setQuid(2777948636430450084L);
				super.setChecksum("893715597");
				super.setNom("LIB_Doc");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Design-time caption, replaced by the ATT_Doc value on each filled row.
				super.setLibelle("Doc");
				super.setNote("");
				super.setEtatInitial(0);
				// Sits at y 38 under the top strip holding BTN_Bom, BTN_Mau and LIB_Status.
				super.setPositionInitiale(2,38);
				super.setTailleInitiale(308,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 0),3);
				super.setCadreExterieur(1,-1,15132390,6710886,4,4);
				// The empty activerEcoute override below enables no event, so the label only
				// displays.
				activerEcoute();this.terminerInitialisation();
			}
			
			// Gestion d'événement
			@Override
			public void activerEcoute()
			{
			}
			
		}
		

		
		/**
		 * Libellé : LIB_Data
		 * Type    : Libellé
		 */
		class GWDLIB_Data extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
				super.setQuid(2777948636430515620L);
				super.setChecksum("893781133");
				super.setNom("LIB_Data");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Design-time caption, replaced by the ATT_Data value on each row.
				super.setLibelle("Data");
				super.setNote("");
				super.setEtatInitial(0);
				// Shares y 63 with STC_TipoI: 151 wide from x 2, while STC_TipoI starts at x 155
				// and is 155 wide, so the pair fills x 2 to 310.
				super.setPositionInitiale(2,63);
				super.setTailleInitiale(151,21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 1),3);
				super.setCadreExterieur(1,-1,15132390,6710886,4,4);
				activerEcoute();this.terminerInitialisation();
			}
			
			// Gestion d'événement
			@Override
			public void activerEcoute()
			{
			}
			
		}
		

		
		/**
		 * Libellé : LIB_DataE
		 * Type    : Libellé
		 */
		class GWDLIB_DataE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
				super.setQuid(2777948636430581156L);
				super.setChecksum("893846669");
				super.setNom("LIB_DataE");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Data Ex");
				super.setNote("");
				super.setEtatInitial(0);
				// Sits at y 86, just below the date and type pair (63 plus height 21 ends at 84).
				super.setPositionInitiale(2,86);
				super.setTailleInitiale(308,21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(255, -1, creerPolice("Roboto", -7.0, 0),3);
				super.setCadreExterieur(1,-1,15132390,6710886,4,4);
				activerEcoute();this.terminerInitialisation();
			}
			
			// Gestion d'événement
			@Override
			public void activerEcoute()
			{
			}
			
		}
		

		
		/**
		 * Libellé : LIB_Nome
		 * Type    : Libellé
		 */
		class GWDLIB_Nome extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
				super.setQuid(2777948636430646692L);
				super.setChecksum("893912205");
				super.setNom("LIB_Nome");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Nome");
				super.setNote("");
				super.setEtatInitial(0);
				// 45 high from y 110, ending at 155 just above STC_Equip at 160, leaving room for
				// names longer than one line.
				super.setPositionInitiale(2,110);
				super.setTailleInitiale(308,45);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 1),3);
				super.setCadreExterieur(1,-1,15132390,6710886,4,4);
				activerEcoute();this.terminerInitialisation();
			}
			
			// Gestion d'événement
			@Override
			public void activerEcoute()
			{
			}
			
		}
		

		
		/**
		 * Libellé : LIB_Pedido
		 * Type    : Libellé
		 */
		class GWDLIB_Pedido extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
				super.setQuid(2777948636430777764L);
				super.setChecksum("894043277");
				super.setNom("LIB_Pedido");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Pedido");
				super.setNote("");
				super.setEtatInitial(0);
				// From y 287, below STC_Morada (218 plus 62 ends at 280).
				super.setPositionInitiale(2,287);
				super.setTailleInitiale(308,21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 0),3);
				super.setCadreExterieur(1,-1,15132390,6710886,4,4);
				activerEcoute();this.terminerInitialisation();
			}
			
			// Gestion d'événement
			@Override
			public void activerEcoute()
			{
			}
			
		}
		

		
		/**
		 * Libellé : LIB_Tarefa
		 * Type    : Libellé
		 */
		class GWDLIB_Tarefa extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
				super.setQuid(2777948636430843300L);
				super.setChecksum("894108813");
				super.setNom("LIB_Tarefa");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Tarefa");
				super.setNote("");
				super.setEtatInitial(0);
				// The tallest text block, 68 high from y 317, ending at 385 as the lowest control
				// in the row.
				super.setPositionInitiale(2,317);
				super.setTailleInitiale(308,68);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 2),3);
				super.setCadreExterieur(1,-1,15132390,6710886,4,4);
				activerEcoute();this.terminerInitialisation();
			}
			
			// Gestion d'événement
			@Override
			public void activerEcoute()
			{
			}
			
		}
		

		
		/**
		 * Libellé : STC_TipoI
		 * Type    : Libellé
		 */
		class GWDSTC_TipoI extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
				super.setQuid(2777948636430908836L);
				super.setChecksum("894174349");
				super.setNom("STC_TipoI");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Design-time caption, replaced by the intervention type description when the type
				// lookup succeeds.
				super.setLibelle("Tipo Int.");
				super.setNote("");
				super.setEtatInitial(0);
				// Right half of the y 63 line, beside LIB_Data.
				super.setPositionInitiale(155,63);
				super.setTailleInitiale(155,21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 0),3);
				super.setCadreExterieur(1,-1,15132390,6710886,4,4);
				activerEcoute();this.terminerInitialisation();
			}
			
			// Gestion d'événement
			@Override
			public void activerEcoute()
			{
			}
			
		}
		

		
		/**
		 * Libellé : BTN_Bom
		 * Type    : Bouton
		 */
		class GWDBTN_Bom extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
				super.setQuid(2777948636430974372L);
				super.setChecksum("894240341");
				super.setNom("BTN_Bom");
				super.setType(4);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(true);
				super.setEtatInitial(0);
				// Top-left at x 2, 25 by 25; BTN_Mau sits at x 30 and LIB_Status starts at x 87,
				// so the three do not overlap.
				super.setPositionInitiale(2,2);
				super.setTailleInitiale(25,25);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setNumTab(1);
				super.setLettreAppel(0xFFFF);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				// A plain push button, not an on/off toggle; its only role in fWD_mostra is being
				// shown or hidden.
				super.setBoutonOnOff(false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(4);
				super.setPresenceLibelle(false);
				super.setImage("C:\\My Projects Mobile 20\\16_SolvaVo\\FLS18820a.png?E5", 0, 2);
				super.setStyleLibelleRepos(3355443, creerPolice("Roboto", -9.0, 0));
				super.setStyleLibelleSurvol(3355443, creerPolice("Roboto", -9.0, 0));
				super.setStyleLibelleEnfonce(3355443, creerPolice("Roboto", -9.0, 0));
				super.setStyleCadreRepos(2,13941760,-1,12566463,4,4);
				super.setStyleCadreSurvol(2,15255216,-1,12566463,4,4);
				super.setStyleCadreEnfonce(2,13941760,-1,12566463,4,4);
				super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 8, 8, 8, 8);
				super.setImageFond("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Btn_Brw.png?E5_3NP_8_8_8_8",1, 0,2, 1);
				// activerEcoute below registers no listener, so a click runs no handler of this
				// class.
				activerEcoute();this.terminerInitialisation();
			}
			
			// Gestion d'événement
			@Override
			public void activerEcoute()
			{
			}
		}
		

		
		/**
		 * Libellé : BTN_Mau
		 * Type    : Bouton
		 */
		class GWDBTN_Mau extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
				super.setQuid(2777948636431039908L);
				super.setChecksum("894305877");
				super.setNom("BTN_Mau");
				super.setType(4);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(true);
				super.setEtatInitial(0);
				// Right of BTN_Bom (2 plus 25 ends at 27), in the same top strip.
				super.setPositionInitiale(30,2);
				super.setTailleInitiale(25,25);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setNumTab(2);
				super.setLettreAppel(0xFFFF);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(4);
				super.setPresenceLibelle(false);
				super.setImage("C:\\My Projects Mobile 20\\16_SolvaVo\\FLS18820c.png?E5", 0, 2);
				super.setStyleLibelleRepos(3355443, creerPolice("Roboto", -9.0, 0));
				super.setStyleLibelleSurvol(3355443, creerPolice("Roboto", -9.0, 0));
				super.setStyleLibelleEnfonce(3355443, creerPolice("Roboto", -9.0, 0));
				super.setStyleCadreRepos(2,13941760,-1,12566463,4,4);
				super.setStyleCadreSurvol(2,15255216,-1,12566463,4,4);
				super.setStyleCadreEnfonce(2,13941760,-1,12566463,4,4);
				super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 8, 8, 8, 8);
				super.setImageFond("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Btn_Brw.png?E5_3NP_8_8_8_8",1, 0,2, 1);
				// Enables no listener, same as BTN_Bom.
				activerEcoute();
				
				// Initialisation finishes after the listener set-up, as with the other controls.
				this.terminerInitialisation();
			}
			
			// Gestion d'événement
			@Override
			public void activerEcoute()
			{
			}
			
		}
		

		
		/**
		 * Libellé : STC_Morada
		 * Type    : Libellé
		 */
		class GWDSTC_Morada extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
				super.setQuid(2777948636431105444L);
				super.setChecksum("894370957");
				super.setNom("STC_Morada");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Morada");
				super.setNote("");
				super.setEtatInitial(0);
				// 62 high to fit the three CRLF-separated address lines built in fWD_mostra.
				super.setPositionInitiale(2,218);
				super.setTailleInitiale(308,62);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(10);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 0),3);
				super.setCadreExterieur(1,-1,15132390,6710886,4,4);
				activerEcoute();this.terminerInitialisation();
			}
			
			// Gestion d'événement
			@Override
			public void activerEcoute()
			{
			}
			
		}
		

		
		/**
		 * Libellé : LIB_Status
		 * Type    : Libellé
		 */
		class GWDLIB_Status extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
				super.setQuid(2777948636431170980L);
				super.setChecksum("894436493");
				super.setNom("LIB_Status");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Status");
				super.setNote("");
				super.setEtatInitial(0);
				// Right of the two state buttons, 223 wide to x 310, centred both ways by the two
				// cadrage calls.
				super.setPositionInitiale(87,5);
				super.setTailleInitiale(223,25);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(11);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(14392064, -1, creerPolice("Roboto", -7.0, 1),3);
				super.setCadreExterieur(1,-1,15132390,6710886,4,4);
				activerEcoute();this.terminerInitialisation();
			}
			
			// Gestion d'événement
			@Override
			public void activerEcoute()
			{
			}
			
		}
		

		
		/**
		 * Libellé : STC_Equip
		 * Type    : Libellé
		 */
		class GWDSTC_Equip extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
				super.setQuid(2777957294994456130L);
				super.setChecksum("803654923");
				super.setNom("STC_Equip");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Equip");
				super.setNote("");
				super.setEtatInitial(0);
				// From y 160, between LIB_Nome and STC_Morada.
				super.setPositionInitiale(2,160);
				super.setTailleInitiale(308,51);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(12);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 0),3);
				super.setCadreExterieur(1,-1,15132390,6710886,4,4);
				activerEcoute();this.terminerInitialisation();
			}
			
			// Gestion d'événement
			@Override
			public void activerEcoute()
			{
			}
			
		}
		
		@Override
		public void selectionLigne()
		{
			// The base selection handling runs before the global is set and the child window
			// opened.
			super.selectionLigne();
			// Copies the selected row's ATT_ID value, filled from cab_equipid, into the project
			// global; the id reaches WIN_Equip_Ficha only this way, as ouvreFille gets no
			// parameters.
			GWDPCRM_Negocios.ms_Project.vWD_gnID_Equip.setValeur(mWD_ATT_ID);
			// Opens the detail window as a child of this one; the list stays as filled and is not
			// reloaded here.
			WDAPIFenetre.ouvreFille(GWDPCRM_Negocios.ms_Project.mWD_WIN_Equip_Ficha);
		}
		
		// Gestion de la sélection
		@Override
		public void activerEcoute()
		{
			// Turns on selection events; without this call selectionLigne would not run.
			super.activerEcouteurSelection();
		}
		
	}
	
	/**
	 * Libellé : LIB_NReg
	 * Type    : Libellé
	 */
	class GWDLIB_NReg extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
			super.setQuid(2777948636431433358L);
			super.setChecksum("894698871");
			super.setNom("LIB_NReg");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Design-time caption shown until a run of fWD_mostra completes; after an early return
			// it stays as last set.
			super.setLibelle("Registos");
			super.setNote("");
			super.setEtatInitial(0);
			// Placed at y 31, just under the top strip of refresh button (2 plus 29) and gauge.
			super.setPositionInitiale(2,31);
			super.setTailleInitiale(316,19);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 0),3);
			super.setCadreExterieur(1,-1,15132390,6710886,4,4);
			activerEcoute();this.terminerInitialisation();
		}
		
		// Gestion d'événement
		@Override
		public void activerEcoute()
		{
		}
		
	}
	

	
	/**
	 * Libellé : BTN_Refresh
	 * Type    : Bouton
	 */
	class GWDBTN_Refresh extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
			super.setQuid(2777949405234296817L);
			super.setChecksum("898416981");
			super.setNom("BTN_Refresh");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At x 273, right of the gauge that runs from x 2 to 271, in the window's top strip.
			super.setPositionInitiale(273,2);
			super.setTailleInitiale(45,29);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Pict_Refresh_16_5.png?E5", 0, 2);
			super.setStyleLibelleRepos(3355443, creerPolice("Roboto", -9.0, 0));
			super.setStyleLibelleSurvol(3355443, creerPolice("Roboto", -9.0, 0));
			super.setStyleLibelleEnfonce(3355443, creerPolice("Roboto", -9.0, 0));
			super.setStyleCadreRepos(2,13941760,-1,12566463,4,4);
			super.setStyleCadreSurvol(2,15255216,-1,12566463,4,4);
			super.setStyleCadreEnfonce(2,13941760,-1,12566463,4,4);
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10",1, 0,1, 1);
			activerEcoute();this.terminerInitialisation();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			// Base click handling runs first, then the whole list is rebuilt.
			super.clicSurBoutonGauche();
			// Re-runs the full load, including the connection check, clearing of the zone and
			// rebuilding p_util.
			fWD_mostra();
		}
		
		// Gestion du clic
		@Override
		public void activerEcoute()
		{
			// Registers the click listener; without it clicSurBoutonGauche would not be called.
			super.activerEcouteurClic();
		}
		
	}
	

	
	/**
	 * Libellé : Prog_1
	 * Type    : Jauge
	 */
	class GWDProg_1 extends WDJauge
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 269, 28);
			super.setQuid(2777952458963308655L);
			super.setChecksum("905684810");
			super.setNom("Prog_1");
			super.setType(10);
			super.setLibelle("Progressão");
			super.setNote("");
			// Not navigable, so it never takes focus while the list loads.
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(269,28);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden; only fWD_mostra shows and hides it.
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setNumTab(-1);
			// Initial range 0 to 100, replaced by the query row count before each user's records
			// are read.
			super.setParamJauge(0,100,0,false,false);
			super.setImage("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_PROGBAR_Activ.png?_3NP_4_4_4_4", 3, 0, 1);
			super.setImageFond("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_PROGBAR_Bg.png?_3NP_4_4_4_4", 3, 0, 1);
			super.setStyleJauge(-1,-1,13941760,-1,true);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443, creerPolice("Roboto", -9.0, 0),-1);
			super.setCadreExterieur(1,-1,15132390,6710886,4,4);
			super.setCadreInterne(1,-1,15132390,6710886,4,4);
			super.setParamAnimationChamp(21,1202,300);
			activerEcoute();this.terminerInitialisation();
		}
		
		// Gestion d'événement
		@Override
		public void activerEcoute()
		{
		}
		
	}
	

	
	/**
	 * Libellé : ACTB_ActionBar
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Consulta_Equip.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("");
			// Enables the action bar's left button; the right button is disabled on the next line.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(-16777215, -16777215, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
		
	}
	
	@Override
	public int getModeActionBar()
	{
		// Action bar mode used by the framework for this window.
		return 1;
	}
	
	@Override
	public boolean isMaximisee()
	{
		// The window is reported as maximised.
		return true;
	}
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		// The window keeps its title bar, which shows the title set in initialiserObjet.
		return true;
	}
	
	@Override
	public int getModeBarreSysteme()
	{
		// System bar mode for this window.
		return 1;
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		// Automatic scrollbars are on, so content larger than the chosen layout can scroll.
		return true;
	}
	
	@Override
	public boolean isThemeDark()
	{
		// Light theme is used, as isThemeDark returns false.
		return false;
	}
	
	@Override
	public String getNomGabarit()
	{
		// Returns the name of the visual template applied to this window.
		return "200 ActivAndroid 5";
	}
	
}
