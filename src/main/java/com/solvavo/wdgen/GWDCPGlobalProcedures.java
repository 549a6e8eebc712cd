/*
 * Global procedures for an Android CRM client on the WD Java runtime: they open the database
 * connections, load the company, licence, user section and access settings, and compute document
 * totals from temporary line files. The procedures share no Java fields of their own. All state
 * they read and publish lives in static globals on GWDPCRM_Negocios, such as the connection flag,
 * licence and module flags, formats, access flags and the currency totals. Connect_CRM reports
 * through gbFlag_BaseOK whether both connections opened. Dados_Empresa reads whatever record is
 * current in utilizadores, so that record must be positioned on the logged-in user beforehand.
 * Each procedure brackets its body with initExecProcGlobale and finExecProcGlobale in try/finally,
 * so the pair stays balanced even when a call throws.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Collection of static global procedures run through the WDCollProcAndroid base. The base supplies
 * initExecProcGlobale and finExecProcGlobale, which every method here calls around its body.
 */
class GWDCPGlobalProcedures extends WDCollProcAndroid
{
	/**
	 * Opens the "CRM" connection and, only if that succeeds, the "SV" connection, leaving
	 * gbFlag_BaseOK true only when both are open. Credentials, source, connection type and access
	 * type come from the HFC globals on GWDPCRM_Negocios, so those must be filled before the call.
	 * Failures are reported with an info dialog rather than an exception, and callers learn the
	 * outcome only from the flag.
	 */
	public static void fWD_connect_CRM() {
		initExecProcGlobale("Connect_CRM");
		try {
			// --------------- Ligação Base de Dados ---------------
			GWDPCRM_Negocios.vWD_gbFlag_BaseOK.setValeur(false);

			
			// The flag was cleared just above, so any path that returns without reaching a
			// setValeur(true) leaves it false. Closing "CRM" first lets a repeated call replace an
			// earlier connection instead of colliding with it.
			WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("CRM"));
			
			// hOuvreConnexion returns a WD boolean that is unwrapped with getBoolean; the access
			// type is passed as an int taken from vWD_sAccessTypeHFC.
			if(!WDAPIHF.hOuvreConnexion(new WDChaineU("CRM"), 
					GWDPCRM_Negocios.vWD_sUserNameHFC.getString(), 
					GWDPCRM_Negocios.vWD_sPasswordHFC.getString(), 
					GWDPCRM_Negocios.vWD_sSourceNameHFC.getString(), 
					GWDPCRM_Negocios.vWD_sDatabaseNameHFC.getString(), 
					GWDPCRM_Negocios.vWD_sConnectionTypeHFC.getString(), 
					GWDPCRM_Negocios.vWD_sAccessTypeHFC.getInt()).getBoolean()) {
				// On failure the flag stays false from the reset above, so the "SV" block below is
				// skipped entirely.
				WDAPIDialogue.info("Ligação CRM não efetuada");
			} else {
				GWDPCRM_Negocios.vWD_gbFlag_BaseOK.setValeur(true);
			}
			// Ligação à base de dados do serviço
			if(GWDPCRM_Negocios.vWD_gbFlag_BaseOK.opEgal(true)) {
				// Reached only after "CRM" opened. Any previous "SV" connection is closed first
				// for the same reason as "CRM".
				WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("SV"));
				
				// Same user, password, source, connection type and access type as "CRM", but the
				// database name is fixed to "CRM_Service" instead of vWD_sDatabaseNameHFC.
				if(!WDAPIHF.hOuvreConnexion(new WDChaineU("SV"), 
						GWDPCRM_Negocios.vWD_sUserNameHFC.getString(), 
						GWDPCRM_Negocios.vWD_sPasswordHFC.getString(), 
						GWDPCRM_Negocios.vWD_sSourceNameHFC.getString(), 
						"CRM_Service", 
						GWDPCRM_Negocios.vWD_sConnectionTypeHFC.getString(), 
						GWDPCRM_Negocios.vWD_sAccessTypeHFC.getInt()).getBoolean()) {
					WDAPIDialogue.info("Ligação Serviço não efetuada");
					// Clearing the flag here matters because the "CRM" success just set it true;
					// without this a failed service connection would still report the base as OK.
					GWDPCRM_Negocios.vWD_gbFlag_BaseOK.setValeur(false);
				} else {
					GWDPCRM_Negocios.vWD_gbFlag_BaseOK.setValeur(true);
				}
			}
		} finally {
			// Runs on every exit path, including an exception from the HF calls, so the procedure
			// context opened by initExecProcGlobale is always closed.
			finExecProcGlobale();
		}
	}

	/**
	 * Loads session-wide settings into GWDPCRM_Negocios globals in a fixed order. It checks the
	 * licence for the current database, then the licensed modules, then the company record and
	 * formats, the user's section, the seller code, the mobile task defaults, and finally the
	 * per-user access flags. Missing records produce info dialogs and keep defaults; none of them
	 * aborts the procedure. The utilizadores file must already be positioned on the user, because
	 * its utilizadoresid and nome fields are read without a search.
	 */
	public static void fWD_dados_Empresa() {
		initExecProcGlobale("Dados_Empresa");
		try {
			// Holds the licence code that is searched in licenca16; it is rebuilt with a different
			// prefix for the demo fallback.
			WDObjet vLReq_licenca16Demo = new WDChaineU();
			// Becomes true once an empresas row matches the database. It is set false again for an
			// expired or missing licence, and it decides between loading module flags and closing
			// the window.
			WDObjet vLReq_Aplicacao_licenciada = new WDBooleen();
			// Licença da empresa associada à base de dados
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("empresas"), WDAPIHF.getRubriqueSansCasseNiAccent("basededados"), GWDPCRM_Negocios.vWD_sDatabaseNameHFC, 524288L);
			// The licence lookup is keyed on empresas.basededados equal to the current database
			// name. When no row matches, the whole licence and module block is skipped, and the
			// module flags keep whatever values they already had.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("empresas")).getBoolean()) {
				vLReq_Aplicacao_licenciada.setValeur(true);
				// The licence code is the prefix "CRM" joined to empresas.lic_contribuinte; for
				// lic_contribuinte "123" the searched code is "CRM123".
				vLReq_licenca16Demo.setValeur(new WDChaineU("CRM").opPlus(WDAPIHF.getFichierSansCasseNiAccent("empresas").getRubriqueSansCasseNiAccent("lic_contribuinte")));
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("licenca16"), WDAPIHF.getRubriqueSansCasseNiAccent("codigo"), vLReq_licenca16Demo, 524288L);
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("licenca16")).getBoolean()) {
					// Builds the displayed licence label from licenca16.contribuinte and
					// licenca16.nome, separated by " ** ", with a fixed trailing string.
					GWDPCRM_Negocios.vWD_gsNomeLic.setValeur(new WDChaineU("Aplicação licenciada : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("contribuinte")).opPlus(" ** ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("nome")).opPlus(" ** ").opPlus("2016.20.26.1"));
					// A licence counts as expired only when data_validade is strictly earlier than
					// today's system date, so a licence whose date is today still passes.
					if(WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("data_validade").opInf(WDAPIDate.dateSys())) {
						WDAPIDialogue.info("Data da licença expirou – contacte o seu apoio técnico");
						vLReq_Aplicacao_licenciada.setValeur(false);
					}
				} else {
					// Sem licença normal: procura uma licença de demonstração
					vLReq_licenca16Demo.setValeur(new WDChaineU("CRMD").opPlus(WDAPIHF.getFichierSansCasseNiAccent("empresas").getRubriqueSansCasseNiAccent("lic_contribuinte")));
					// Fallback search with prefix "CRMD" on the same contribuinte, so "123"
					// becomes "CRMD123". A demo licence gets the same label layout and the same
					// expiry test as a normal one.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("licenca16"), WDAPIHF.getRubriqueSansCasseNiAccent("codigo"), vLReq_licenca16Demo, 524288L);
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("licenca16")).getBoolean()) {
						GWDPCRM_Negocios.vWD_gsNomeLic.setValeur(new WDChaineU("Aplicação Demo  licenciada : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("contribuinte")).opPlus(" ** ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("nome")).opPlus(" ** ").opPlus("2016.20.26.1"));
						if(WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("data_validade").opInf(WDAPIDate.dateSys())) {
							WDAPIDialogue.info("Data da licença expirou – contacte o seu apoio técnico");
							vLReq_Aplicacao_licenciada.setValeur(false);
						}
					} else {
						// Neither a normal nor a demo licence exists for this contribuinte, which
						// leads to the unlicensed branch below.
						vLReq_Aplicacao_licenciada.setValeur(false);
					}
				}
				// Each module is checked by running qry_lic_mod16_select_registo with the found
				// licenca16id and a module code. The module flag is set when the query's first
				// read finds a row. licenca16 must still be positioned on the licence matched
				// above, because its licenca16id is read for every query.
				if(vLReq_Aplicacao_licenciada.opEgal(true)) {
					// Módulos licenciados
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"), new WDEntier(0), 
							new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("licenca16id"), 
							new WDChaineU("CRMEQU01")});
					// hLitPremier positions on the first result so that hTrouve reports whether
					// the query returned any row for this licence and code.
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"));
					if(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo")).getBoolean()) {
						// Module flags are only ever set to true in this block, never cleared. A
						// flag left true before the call therefore stays true even if the module
						// is absent.
						GWDPCRM_Negocios.vWD_gbCRMEQU01.setValeur(true);
					}
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"), new WDEntier(0), 
							new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("licenca16id"), 
							new WDChaineU("CRMEQU02")});
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"));
					if(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo")).getBoolean()) {
						GWDPCRM_Negocios.vWD_gbCRMEQU02.setValeur(true);
					}
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"), new WDEntier(0), 
							new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("licenca16id"), 
							new WDChaineU("CRMEQU03")});
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"));
					if(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo")).getBoolean()) {
						GWDPCRM_Negocios.vWD_gbCRMEQU03.setValeur(true);
					}
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"), new WDEntier(0), 
							new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("licenca16id"), 
							new WDChaineU("CRMEQU04")});
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"));
					if(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo")).getBoolean()) {
						GWDPCRM_Negocios.vWD_gbCRMEQU04.setValeur(true);
					}
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"), new WDEntier(0), 
							new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("licenca16id"), 
							new WDChaineU("CRMEQU05")});
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"));
					if(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo")).getBoolean()) {
						GWDPCRM_Negocios.vWD_gbCRMEQU05.setValeur(true);
					}
					// Same query-and-test pattern repeated for the PRO module codes; only the code
					// string and the target flag differ.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"), new WDEntier(0), 
							new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("licenca16id"), 
							new WDChaineU("CRMPRO01")});
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"));
					if(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo")).getBoolean()) {
						GWDPCRM_Negocios.vWD_gbCRMPRO01.setValeur(true);
					}
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"), new WDEntier(0), 
							new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("licenca16id"), 
							new WDChaineU("CRMPRO02")});
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"));
					if(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo")).getBoolean()) {
						GWDPCRM_Negocios.vWD_gbCRMPRO02.setValeur(true);
					}
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"), new WDEntier(0), 
							new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("licenca16id"), 
							new WDChaineU("CRMPRO03")});
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"));
					if(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo")).getBoolean()) {
						GWDPCRM_Negocios.vWD_gbCRMPRO03.setValeur(true);
					}
					// Same pattern for the OUT module codes.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"), new WDEntier(0), 
							new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("licenca16id"), 
							new WDChaineU("CRMOUT01")});
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"));
					if(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo")).getBoolean()) {
						GWDPCRM_Negocios.vWD_gbCRMOUT01.setValeur(true);
					}
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"), new WDEntier(0), 
							new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("licenca16id"), 
							new WDChaineU("CRMOUT02")});
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"));
					if(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo")).getBoolean()) {
						GWDPCRM_Negocios.vWD_gbCRMOUT02.setValeur(true);
					}
					// Same pattern for the NEG module code.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"), new WDEntier(0), 
							new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("licenca16id"), 
							new WDChaineU("CRMNEG01")});
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"));
					if(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo")).getBoolean()) {
						GWDPCRM_Negocios.vWD_gbCRMNEG01.setValeur(true);
					}
					// Same pattern for the MOB module code, the last module checked.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"), new WDEntier(0), 
							new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("licenca16").getRubriqueSansCasseNiAccent("licenca16id"), 
							new WDChaineU("CRMMOB01")});
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo"));
					if(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_lic_mod16_select_registo")).getBoolean()) {
						GWDPCRM_Negocios.vWD_gbCRMMOB01.setValeur(true);
					}
				} else {
					// Reached for an expired licence or when no licence of either kind was found.
					WDAPIDialogue.info("Aplicação não licenciada ou data da licença expirou – contacte o seu apoio técnico");
					// Closes the current window. Execution of this procedure still continues with
					// the company data below.
					WDAPIFenetre.ferme();
				}
			}
			// Dados da empresa
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("empresa"));
			// Only the first record of empresa is used as the company configuration.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("empresa")).getBoolean()) {
				// gnMedida defaults to 0 and becomes 2 only when empresa.medidas equals 2; any
				// other medidas value leaves it 0.
				GWDPCRM_Negocios.vWD_gnMedida.setValeur(0);
				GWDPCRM_Negocios.vWD_gsNomeEmp.setValeur(WDAPIHF.getFichierSansCasseNiAccent("empresa").getRubriqueSansCasseNiAccent("nome"));
				GWDPCRM_Negocios.vWD_gsFormato_Preco.setValeur(WDAPIHF.getFichierSansCasseNiAccent("empresa").getRubriqueSansCasseNiAccent("formato_preco"));
				GWDPCRM_Negocios.vWD_gsFormato_Quant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("empresa").getRubriqueSansCasseNiAccent("formato_quant"));
				// tipo_relponto is copied as is into gnVersao_RP, with no default applied when it
				// is empty.
				GWDPCRM_Negocios.vWD_gnVersao_RP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("empresa").getRubriqueSansCasseNiAccent("tipo_relponto"));
				if(WDAPIHF.getFichierSansCasseNiAccent("empresa").getRubriqueSansCasseNiAccent("medidas").opEgal(2)) {
					GWDPCRM_Negocios.vWD_gnMedida.setValeur(2);
				}
				// Blank price or quantity formats fall back to the mask "999.999,99", so later
				// formatting always has a non-empty mask when the company record exists.
				if(GWDPCRM_Negocios.vWD_gsFormato_Preco.opEgal("")) {
					GWDPCRM_Negocios.vWD_gsFormato_Preco.setValeur("999.999,99");
				}
				if(GWDPCRM_Negocios.vWD_gsFormato_Quant.opEgal("")) {
					GWDPCRM_Negocios.vWD_gsFormato_Quant.setValeur("999.999,99");
				}
				// Shows the company name and gsUtil_Nome separated by blank lines, so gsUtil_Nome
				// should be set before this runs.
				WDAPIDialogue.info(WDAPIHF.getFichierSansCasseNiAccent("empresa").getRubriqueSansCasseNiAccent("nome").opPlus("\r\n").opPlus("\r\n").opPlus(GWDPCRM_Negocios.vWD_gsUtil_Nome).opPlus("\r\n").opPlus("\r\n").opPlus("Seja Bem-vindo").getString());
			} else {
				// Without a company record, the name, formats, gnMedida and gnVersao_RP globals
				// keep their previous values.
				WDAPIDialogue.info("Empresa não configurada - Opção no CRM - Configurações - Empresa");
			}
			// Secção do utilizador
			GWDPCRM_Negocios.vWD_gsSeccao.setValeur("000");
			// The section is looked up by the current utilizadores record's utilizadoresid in
			// utilizadores_conf.id_util. gsSeccao was set to "000" just before, so that value
			// remains unless a match supplies a non-empty seccao.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilizadores_conf"), WDAPIHF.getRubriqueSansCasseNiAccent("id_util"), WDAPIHF.getFichierSansCasseNiAccent("utilizadores").getRubriqueSansCasseNiAccent("utilizadoresid"), 524288L);
			// Both conditions are needed: a found row with an empty seccao must not overwrite the
			// "000" default.
			if((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("utilizadores_conf")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("utilizadores_conf").getRubriqueSansCasseNiAccent("seccao").opDiff(""))) {
				GWDPCRM_Negocios.vWD_gsSeccao.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilizadores_conf").getRubriqueSansCasseNiAccent("seccao"));
			}
			// Searches crm_seccao with either the user's section or "000". A matching row supplies
			// the IVA-included flag, warehouse and series for the session.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("crm_seccao"), WDAPIHF.getRubriqueSansCasseNiAccent("codigo"), GWDPCRM_Negocios.vWD_gsSeccao, 524288L);
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("crm_seccao")).getBoolean()) {
				GWDPCRM_Negocios.vWD_gbIVA_Inc.setValeur(WDAPIHF.getFichierSansCasseNiAccent("crm_seccao").getRubriqueSansCasseNiAccent("iva_inc"));
				GWDPCRM_Negocios.vWD_gsUtil_Armazem.setValeur(WDAPIHF.getFichierSansCasseNiAccent("crm_seccao").getRubriqueSansCasseNiAccent("armazem"));
				GWDPCRM_Negocios.vWD_gsUtil_Serie.setValeur(WDAPIHF.getFichierSansCasseNiAccent("crm_seccao").getRubriqueSansCasseNiAccent("serie"));
			} else {
				// When no section row matches, gbIVA_Inc, gsUtil_Armazem and gsUtil_Serie keep
				// their previous values.
				WDAPIDialogue.info("Secção não definida");
			}
			// Código de vendedor do utilizador
			GWDPCRM_Negocios.vWD_gsCod_Vendedor.setValeur("XXX");
			// The seller is matched by the user's name, not by id: afivendedores.utilizador is
			// compared with utilizadores.nome. The default "XXX" set just before remains unless a
			// non-empty codigo is found.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("afivendedores"), WDAPIHF.getRubriqueSansCasseNiAccent("utilizador"), WDAPIHF.getFichierSansCasseNiAccent("utilizadores").getRubriqueSansCasseNiAccent("nome"), 524288L);
			if((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("afivendedores")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("afivendedores").getRubriqueSansCasseNiAccent("codigo").opDiff(""))) {
				GWDPCRM_Negocios.vWD_gsCod_Vendedor.setValeur(WDAPIHF.getFichierSansCasseNiAccent("afivendedores").getRubriqueSansCasseNiAccent("codigo"));
			}
			// Task defaults are selection type 1 and the logged-in user id. Both are replaced
			// together by the first mobile_conf record when one exists.
			GWDPCRM_Negocios.vWD_gnTarefa_TipoSelec.setValeur(1);
			GWDPCRM_Negocios.vWD_gnTarefa_Util_PD.setValeur(GWDPCRM_Negocios.vWD_gnUtil_ID);
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("mobile_conf"));
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mobile_conf")).getBoolean()) {
				GWDPCRM_Negocios.vWD_gnTarefa_TipoSelec.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mobile_conf").getRubriqueSansCasseNiAccent("tipo_selec"));
				GWDPCRM_Negocios.vWD_gnTarefa_Util_PD.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mobile_conf").getRubriqueSansCasseNiAccent("utilizador"));
			}
			// Acessos por omissão
			GWDPCRM_Negocios.vWD_gbV_W0001.setValeur(true);
			// Access defaults are applied before the per-user rows are read, so any code without a
			// row for this user keeps the default below. Every W code and the C codes listed here
			// default to granted.
			GWDPCRM_Negocios.vWD_gbV_W0002.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0003.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0004.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0005.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0006.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0007.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0008.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0009.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0010.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0011.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0012.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0013.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0014.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0015.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0016.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0017.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_W0018.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_C0004.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_C0006.setValeur(true);
			GWDPCRM_Negocios.vWD_gbV_C0007.setValeur(true);
			// The M flags have mixed defaults: M0001 to M0003 and M0010 are granted, and all other
			// M codes up to M0013 are denied unless a user row grants them.
			GWDPCRM_Negocios.vWD_gbM0001.setValeur(true);
			GWDPCRM_Negocios.vWD_gbM0002.setValeur(true);
			GWDPCRM_Negocios.vWD_gbM0003.setValeur(true);
			GWDPCRM_Negocios.vWD_gbM0004.setValeur(false);
			GWDPCRM_Negocios.vWD_gbM0005.setValeur(false);
			GWDPCRM_Negocios.vWD_gbM0006.setValeur(false);
			GWDPCRM_Negocios.vWD_gbM0007.setValeur(false);
			GWDPCRM_Negocios.vWD_gbM0008.setValeur(false);
			GWDPCRM_Negocios.vWD_gbM0009.setValeur(false);
			GWDPCRM_Negocios.vWD_gbM0010.setValeur(true);
			GWDPCRM_Negocios.vWD_gbM0011.setValeur(false);
			GWDPCRM_Negocios.vWD_gbM0012.setValeur(false);
			GWDPCRM_Negocios.vWD_gbM0013.setValeur(false);
			// Acessos definidos para o utilizador
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_utilizadores_acessos_select_idutil"), new WDEntier(0), 
					new WDObjet[]{
					WDAPIHF.getFichierSansCasseNiAccent("utilizadores").getRubriqueSansCasseNiAccent("utilizadoresid")});
			// Runs the access query for the current user's utilizadoresid and walks every result
			// row with the hLitPremier, hEnDehors, hLitSuivant pattern.
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_utilizadores_acessos_select_idutil"));
			// The loop ends when hEnDehors reports the cursor is past the last row; an empty
			// result skips the body, leaving all the defaults above.
			while (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_utilizadores_acessos_select_idutil")).getBoolean()) {
				// Each row's codigo is compared against every known code, and a match copies that
				// row's acesso into the corresponding flag. Unknown codes match nothing and are
				// ignored. If the same code appears twice, the later row read wins.
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0001")) {
					GWDPCRM_Negocios.vWD_gbV_W0001.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0002")) {
					GWDPCRM_Negocios.vWD_gbV_W0002.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0003")) {
					GWDPCRM_Negocios.vWD_gbV_W0003.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0004")) {
					GWDPCRM_Negocios.vWD_gbV_W0004.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0005")) {
					GWDPCRM_Negocios.vWD_gbV_W0005.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0006")) {
					GWDPCRM_Negocios.vWD_gbV_W0006.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0007")) {
					GWDPCRM_Negocios.vWD_gbV_W0007.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0008")) {
					GWDPCRM_Negocios.vWD_gbV_W0008.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0009")) {
					GWDPCRM_Negocios.vWD_gbV_W0009.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0010")) {
					GWDPCRM_Negocios.vWD_gbV_W0010.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0011")) {
					GWDPCRM_Negocios.vWD_gbV_W0011.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0012")) {
					GWDPCRM_Negocios.vWD_gbV_W0012.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0013")) {
					GWDPCRM_Negocios.vWD_gbV_W0013.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0014")) {
					GWDPCRM_Negocios.vWD_gbV_W0014.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0015")) {
					GWDPCRM_Negocios.vWD_gbV_W0015.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0016")) {
					GWDPCRM_Negocios.vWD_gbV_W0016.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0017")) {
					GWDPCRM_Negocios.vWD_gbV_W0017.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("W0018")) {
					GWDPCRM_Negocios.vWD_gbV_W0018.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				// Only C0004, C0006 and C0007 among C codes are recognised; rows for other C codes
				// change nothing.
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("C0004")) {
					GWDPCRM_Negocios.vWD_gbV_C0004.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("C0006")) {
					GWDPCRM_Negocios.vWD_gbV_C0006.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("C0007")) {
					GWDPCRM_Negocios.vWD_gbV_C0007.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				// M codes follow the same rule, and a row can turn a default-denied module on or a
				// default-granted one off.
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("M0001")) {
					GWDPCRM_Negocios.vWD_gbM0001.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("M0002")) {
					GWDPCRM_Negocios.vWD_gbM0002.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("M0003")) {
					GWDPCRM_Negocios.vWD_gbM0003.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("M0004")) {
					GWDPCRM_Negocios.vWD_gbM0004.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("M0005")) {
					GWDPCRM_Negocios.vWD_gbM0005.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("M0006")) {
					GWDPCRM_Negocios.vWD_gbM0006.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("M0007")) {
					GWDPCRM_Negocios.vWD_gbM0007.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("M0008")) {
					GWDPCRM_Negocios.vWD_gbM0008.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("M0009")) {
					GWDPCRM_Negocios.vWD_gbM0009.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("M0010")) {
					GWDPCRM_Negocios.vWD_gbM0010.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("M0011")) {
					GWDPCRM_Negocios.vWD_gbM0011.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("M0012")) {
					GWDPCRM_Negocios.vWD_gbM0012.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("codigo").opEgal("M0013")) {
					GWDPCRM_Negocios.vWD_gbM0013.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_utilizadores_acessos_select_idutil").getRubriqueSansCasseNiAccent("acesso"));
				}
				// Without this advance the hEnDehors test would never change and the loop would
				// not terminate.
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_utilizadores_acessos_select_idutil"));
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Computes document totals from the temporary article lines p_artigos and service lines
	 * p_servico, then publishes them as GWDPCRM_Negocios currency globals. Article lines take two
	 * cascading line discounts and the client discount before IVA. Service lines take IVA on their
	 * gross value with no discounts. Lines with non-positive quantity or price are ignored.
	 */
	public static void fWD_calcula_Totais() {
		initExecProcGlobale("Calcula_Totais");
		try {
			// All amounts use WDMonetaire, and every discount is rounded to 2 decimals through
			// arrondi.
			WDObjet vLReq_Tot_Merc = new WDMonetaire();
			WDObjet vLReq_Tot_Out = new WDMonetaire();
			WDObjet vLReq_Tot_DescL = new WDMonetaire();
			WDObjet vLReq_Tot_DescC = new WDMonetaire();
			WDObjet vLReq_Tot_IVA = new WDMonetaire();
			WDObjet vLReq_Tot_Doc = new WDMonetaire();
			WDObjet vLReq_TotalLinha = new WDMonetaire();
			WDObjet vLReq_ValIVA = new WDMonetaire();
			WDObjet vLReq_ValDesc1 = new WDMonetaire();
			WDObjet vLReq_ValDesc2 = new WDMonetaire();
			WDObjet vLReq_TaxaIVA = new WDMonetaire();
			// Accumulators are reset on every call, so repeated calls recompute from scratch
			// rather than adding to earlier results.
			vLReq_Tot_Merc.setValeur(0);
			vLReq_Tot_Out.setValeur(0);
			vLReq_Tot_DescL.setValeur(0);
			vLReq_Tot_IVA.setValeur(0);
			vLReq_Tot_Doc.setValeur(0);
			vLReq_Tot_DescC.setValeur(0);
			// The per-IVA-type totals and bases are cleared here. Neither loop below adds to them,
			// so after this call they read zero.
			GWDPCRM_Negocios.vWD_gcyV_TotIVA1.setValeur(0);
			GWDPCRM_Negocios.vWD_gcyV_TotIVA2.setValeur(0);
			GWDPCRM_Negocios.vWD_gcyV_TotIVA3.setValeur(0);
			GWDPCRM_Negocios.vWD_gcyV_TotIVA4.setValeur(0);
			GWDPCRM_Negocios.vWD_gcyV_Base1.setValeur(0);
			GWDPCRM_Negocios.vWD_gcyV_Base2.setValeur(0);
			GWDPCRM_Negocios.vWD_gcyV_Base3.setValeur(0);
			GWDPCRM_Negocios.vWD_gcyV_Base4.setValeur(0);
			// Linhas de artigos
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("p_artigos"));
			// Reads p_artigos from its first record until hEnDehors, advancing with hLitSuivant at
			// the end of each pass.
			while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("p_artigos")).getBoolean()) {
				// Per-line working values are reset each pass, so a skipped line cannot carry over
				// the previous line's total or rate.
				vLReq_TotalLinha.setValeur(0);
				vLReq_ValDesc1.setValeur(0);
				vLReq_ValDesc2.setValeur(0);
				vLReq_TaxaIVA.setValeur(0);
				// Both quantity and price must be strictly positive. A zero or negative value in
				// either leaves TotalLinha at 0, so the line adds nothing to any total.
				if((WDAPIHF.getFichierSansCasseNiAccent("p_artigos").getRubriqueSansCasseNiAccent("quantidade").opSup(0) & WDAPIHF.getFichierSansCasseNiAccent("p_artigos").getRubriqueSansCasseNiAccent("preco").opSup(0))) {
					// Tot_Merc accumulates the gross quantity times price before any discount.
					// Discounts are subtracted from the document total separately through
					// Tot_DescL and Tot_DescC.
					vLReq_Tot_Merc.setValeur(vLReq_Tot_Merc.opPlus(WDAPIHF.getFichierSansCasseNiAccent("p_artigos").getRubriqueSansCasseNiAccent("quantidade").opMult(WDAPIHF.getFichierSansCasseNiAccent("p_artigos").getRubriqueSansCasseNiAccent("preco"))));
					vLReq_TotalLinha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("p_artigos").getRubriqueSansCasseNiAccent("quantidade").opMult(WDAPIHF.getFichierSansCasseNiAccent("p_artigos").getRubriqueSansCasseNiAccent("preco")));
					vLReq_TaxaIVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("p_artigos").getRubriqueSansCasseNiAccent("taxaiva"));
				}
				if(vLReq_TotalLinha.opSup(0)) {
					// Descontos de linha
					if(WDAPIHF.getFichierSansCasseNiAccent("p_artigos").getRubriqueSansCasseNiAccent("desconto1").opSup(0)) {
						// Discounts cascade. For 3 x 10.00 = 30.00 with desconto1 10, ValDesc1 =
						// round(30.00*10/100, 2) = 3.00, leaving 27.00 for the next step.
						vLReq_ValDesc1.setValeur(WDAPIMath.arrondi(vLReq_TotalLinha.opMult(WDAPIHF.getFichierSansCasseNiAccent("p_artigos").getRubriqueSansCasseNiAccent("desconto1")).opDiv(100), 2));
						vLReq_TotalLinha.setValeur(vLReq_TotalLinha.opMoins(vLReq_ValDesc1));
						vLReq_Tot_DescL.setValeur(vLReq_Tot_DescL.opPlus(vLReq_ValDesc1));
					}
					if(WDAPIHF.getFichierSansCasseNiAccent("p_artigos").getRubriqueSansCasseNiAccent("desconto2").opSup(0)) {
						// The second discount applies to the already reduced amount. Continuing
						// the example, desconto2 5 gives round(27.00*5/100, 2) = 1.35, leaving
						// 25.65; both amounts go into Tot_DescL.
						vLReq_ValDesc2.setValeur(WDAPIMath.arrondi(vLReq_TotalLinha.opMult(WDAPIHF.getFichierSansCasseNiAccent("p_artigos").getRubriqueSansCasseNiAccent("desconto2")).opDiv(100), 2));
						vLReq_TotalLinha.setValeur(vLReq_TotalLinha.opMoins(vLReq_ValDesc2));
						vLReq_Tot_DescL.setValeur(vLReq_Tot_DescL.opPlus(vLReq_ValDesc2));
					}
					// Desconto de cliente
					if(GWDPCRM_Negocios.vWD_gcyVDesc_Cli.opSup(0)) {
						// The client percentage applies after both line discounts and reuses
						// ValDesc1 as scratch. Continuing, 2 percent of 25.65 rounds 0.513 to
						// 0.51, leaving 25.14, which goes into Tot_DescC.
						vLReq_ValDesc1.setValeur(WDAPIMath.arrondi(vLReq_TotalLinha.opMult(GWDPCRM_Negocios.vWD_gcyVDesc_Cli).opDiv(100), 2));
						vLReq_TotalLinha.setValeur(vLReq_TotalLinha.opMoins(vLReq_ValDesc1));
						vLReq_Tot_DescC.setValeur(vLReq_Tot_DescC.opPlus(vLReq_ValDesc1));
					}
					// IVA is taken from the discounted line amount without rounding; in the
					// example 25.14 at rate 23 adds 5.7822. Rounding happens only once, on the
					// document sum.
					vLReq_ValIVA.setValeur(vLReq_TotalLinha.opMult(vLReq_TaxaIVA).opDiv(100));
					vLReq_Tot_IVA.setValeur(vLReq_Tot_IVA.opPlus(vLReq_ValIVA));
				}
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("p_artigos"));
			}
			// Linhas de serviços
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("p_servico"));
			// Service lines follow the same positivity test and also add to Tot_Merc, but no line
			// or client discount is applied to them.
			while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("p_servico")).getBoolean()) {
				vLReq_TotalLinha.setValeur(0);
				vLReq_ValDesc1.setValeur(0);
				vLReq_ValDesc2.setValeur(0);
				vLReq_TaxaIVA.setValeur(0);
				if((WDAPIHF.getFichierSansCasseNiAccent("p_servico").getRubriqueSansCasseNiAccent("quantidade").opSup(0) & WDAPIHF.getFichierSansCasseNiAccent("p_servico").getRubriqueSansCasseNiAccent("preco").opSup(0))) {
					vLReq_Tot_Merc.setValeur(vLReq_Tot_Merc.opPlus(WDAPIHF.getFichierSansCasseNiAccent("p_servico").getRubriqueSansCasseNiAccent("quantidade").opMult(WDAPIHF.getFichierSansCasseNiAccent("p_servico").getRubriqueSansCasseNiAccent("preco"))));
					vLReq_TotalLinha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("p_servico").getRubriqueSansCasseNiAccent("quantidade").opMult(WDAPIHF.getFichierSansCasseNiAccent("p_servico").getRubriqueSansCasseNiAccent("preco")));
					vLReq_TaxaIVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("p_servico").getRubriqueSansCasseNiAccent("taxaiva"));
				}
				if(vLReq_TotalLinha.opSup(0)) {
					// IVA on a service line is computed on the full quantity times price.
					vLReq_ValIVA.setValeur(vLReq_TotalLinha.opMult(vLReq_TaxaIVA).opDiv(100));
					vLReq_Tot_IVA.setValeur(vLReq_Tot_IVA.opPlus(vLReq_ValIVA));
				}
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("p_servico"));
			}
			// Each accumulator is rounded to 2 decimals before publishing. Tot_Out is never added
			// to in this procedure, so it publishes as 0.
			vLReq_Tot_Merc.setValeur(WDAPIMath.arrondi(vLReq_Tot_Merc, 2));
			vLReq_Tot_Out.setValeur(WDAPIMath.arrondi(vLReq_Tot_Out, 2));
			vLReq_Tot_DescL.setValeur(WDAPIMath.arrondi(vLReq_Tot_DescL, 2));
			vLReq_Tot_DescC.setValeur(WDAPIMath.arrondi(vLReq_Tot_DescC, 2));
			vLReq_Tot_IVA.setValeur(WDAPIMath.arrondi(vLReq_Tot_IVA, 2));
			GWDPCRM_Negocios.vWD_gcyTot_Merc.setValeur(vLReq_Tot_Merc);
			GWDPCRM_Negocios.vWD_gcyTot_Out.setValeur(vLReq_Tot_Out);
			GWDPCRM_Negocios.vWD_gcyTot_IVA.setValeur(vLReq_Tot_IVA);
			// Document total = Merc + Out - DescL - DescC + IVA, rounded to 2 decimals. With only
			// the example line: 30.00 + 0 - 4.35 - 0.51 + 5.78 = 30.92.
			GWDPCRM_Negocios.vWD_gcyTot_Doc.setValeur(WDAPIMath.arrondi(vLReq_Tot_Merc.opPlus(vLReq_Tot_Out).opMoins(vLReq_Tot_DescL).opMoins(vLReq_Tot_DescC).opPlus(vLReq_Tot_IVA), 2));
			GWDPCRM_Negocios.vWD_gcyTot_DescC.setValeur(vLReq_Tot_DescC);
			GWDPCRM_Negocios.vWD_gcyTot_DescL.setValeur(vLReq_Tot_DescL);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Computes order totals from the temporary order lines p_lin_enc. It uses the same cascading
	 * discount rules as the article lines in Calcula_Totais, but also splits goods from other
	 * items, writes each line's net total back to the file, and fills the IVA and base buckets for
	 * IVA types 1 to 4. The same document-total formula is then published through the
	 * GWDPCRM_Negocios currency globals.
	 */
	public static void fWD_calcula_Enc_Cli() {
		initExecProcGlobale("Calcula_Enc_Cli");
		try {
			WDObjet vLReq_Tot_Merc = new WDMonetaire();
			WDObjet vLReq_Tot_Out = new WDMonetaire();
			WDObjet vLReq_Tot_DescL = new WDMonetaire();
			WDObjet vLReq_Tot_DescC = new WDMonetaire();
			WDObjet vLReq_Tot_IVA = new WDMonetaire();
			WDObjet vLReq_Tot_Doc = new WDMonetaire();
			WDObjet vLReq_TotalLinha = new WDMonetaire();
			WDObjet vLReq_ValIVA = new WDMonetaire();
			WDObjet vLReq_ValDesc1 = new WDMonetaire();
			WDObjet vLReq_ValDesc2 = new WDMonetaire();
			WDObjet vLReq_TaxaIVA = new WDMonetaire();
			new WDEntier();
			vLReq_Tot_Merc.setValeur(0);
			vLReq_Tot_Out.setValeur(0);
			vLReq_Tot_DescL.setValeur(0);
			vLReq_Tot_IVA.setValeur(0);
			vLReq_Tot_Doc.setValeur(0);
			vLReq_Tot_DescC.setValeur(0);
			// The four IVA-type totals and bases are reset here and accumulated per line below, so
			// they always describe only this call's lines.
			GWDPCRM_Negocios.vWD_gcyV_TotIVA1.setValeur(0);
			GWDPCRM_Negocios.vWD_gcyV_TotIVA2.setValeur(0);
			GWDPCRM_Negocios.vWD_gcyV_TotIVA3.setValeur(0);
			GWDPCRM_Negocios.vWD_gcyV_TotIVA4.setValeur(0);
			GWDPCRM_Negocios.vWD_gcyV_Base1.setValeur(0);
			GWDPCRM_Negocios.vWD_gcyV_Base2.setValeur(0);
			GWDPCRM_Negocios.vWD_gcyV_Base3.setValeur(0);
			GWDPCRM_Negocios.vWD_gcyV_Base4.setValeur(0);
			// Linhas da encomenda
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc"));
			// Walks every p_lin_enc record. hModifie inside the loop updates the record the cursor
			// is on before hLitSuivant advances.
			while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc")).getBoolean()) {
				vLReq_TotalLinha.setValeur(0);
				vLReq_ValDesc1.setValeur(0);
				vLReq_ValDesc2.setValeur(0);
				vLReq_TaxaIVA.setValeur(0);
				if((WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("quantidade").opSup(0) & WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("preco").opSup(0))) {
					// Only tipo_artigo 1 counts as goods in Tot_Merc; every other type adds its
					// gross value to Tot_Out instead. The document total sums both, so the split
					// only affects how the amount is reported.
					if(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("tipo_artigo").opEgal(1)) {
						vLReq_Tot_Merc.setValeur(vLReq_Tot_Merc.opPlus(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("quantidade").opMult(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("preco"))));
					} else {
						vLReq_Tot_Out.setValeur(vLReq_Tot_Out.opPlus(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("quantidade").opMult(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("preco"))));
					}
					// Rates come from the tx_iva field here, not taxaiva as in the article file.
					vLReq_TotalLinha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("quantidade").opMult(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("preco")));
					vLReq_TaxaIVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("tx_iva"));
				}
				if(vLReq_TotalLinha.opSup(0)) {
					// Descontos de linha
					if(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("desconto1").opSup(0)) {
						// Same cascade as in Calcula_Totais: desconto1, then desconto2 on the
						// reduced amount, then the client percentage; each discount is rounded to
						// 2 decimals.
						vLReq_ValDesc1.setValeur(WDAPIMath.arrondi(vLReq_TotalLinha.opMult(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("desconto1")).opDiv(100), 2));
						vLReq_TotalLinha.setValeur(vLReq_TotalLinha.opMoins(vLReq_ValDesc1));
						vLReq_Tot_DescL.setValeur(vLReq_Tot_DescL.opPlus(vLReq_ValDesc1));
					}
					if(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("desconto2").opSup(0)) {
						vLReq_ValDesc2.setValeur(WDAPIMath.arrondi(vLReq_TotalLinha.opMult(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("desconto2")).opDiv(100), 2));
						vLReq_TotalLinha.setValeur(vLReq_TotalLinha.opMoins(vLReq_ValDesc2));
						vLReq_Tot_DescL.setValeur(vLReq_Tot_DescL.opPlus(vLReq_ValDesc2));
					}
					// Desconto de cliente
					if(GWDPCRM_Negocios.vWD_gcyVDesc_Cli.opSup(0)) {
						// ValDesc1 is reused for the client discount amount, which goes into
						// Tot_DescC rather than Tot_DescL.
						vLReq_ValDesc1.setValeur(WDAPIMath.arrondi(vLReq_TotalLinha.opMult(GWDPCRM_Negocios.vWD_gcyVDesc_Cli).opDiv(100), 2));
						vLReq_TotalLinha.setValeur(vLReq_TotalLinha.opMoins(vLReq_ValDesc1));
						vLReq_Tot_DescC.setValeur(vLReq_Tot_DescC.opPlus(vLReq_ValDesc1));
					}
					// Guarda o total da linha
					WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("total").setValeur(vLReq_TotalLinha);
					// The net line total is stored in p_lin_enc.total and saved with hModifie
					// before the rounding on the next line. The stored value is therefore the
					// unrounded net amount, and it is written only for lines with a positive
					// total.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc"));
					// Unlike Calcula_Totais, the line is rounded to 2 decimals before IVA. For a
					// net 25.145 at rate 23, IVA is computed on 25.15 and gives 5.7845.
					vLReq_TotalLinha.setValeur(WDAPIMath.arrondi(vLReq_TotalLinha, 2));
					vLReq_ValIVA.setValeur(vLReq_TotalLinha.opMult(vLReq_TaxaIVA).opDiv(100));
					vLReq_Tot_IVA.setValeur(vLReq_Tot_IVA.opPlus(vLReq_ValIVA));
					// Poe os totais por iva
					if(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("tipo_iva").opEgal(1)) {
						// tipo_iva selects one of four buckets that receive this line's IVA and
						// its rounded net base. A tipo_iva outside 1 to 4 still counts in Tot_IVA
						// but in no bucket. The bucket sums themselves are not rounded afterwards.
						GWDPCRM_Negocios.vWD_gcyV_TotIVA1.setValeur(GWDPCRM_Negocios.vWD_gcyV_TotIVA1.opPlus(vLReq_ValIVA));
						GWDPCRM_Negocios.vWD_gcyV_Base1.setValeur(GWDPCRM_Negocios.vWD_gcyV_Base1.opPlus(vLReq_TotalLinha));
					}
					if(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("tipo_iva").opEgal(2)) {
						GWDPCRM_Negocios.vWD_gcyV_TotIVA2.setValeur(GWDPCRM_Negocios.vWD_gcyV_TotIVA2.opPlus(vLReq_ValIVA));
						GWDPCRM_Negocios.vWD_gcyV_Base2.setValeur(GWDPCRM_Negocios.vWD_gcyV_Base2.opPlus(vLReq_TotalLinha));
					}
					if(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("tipo_iva").opEgal(3)) {
						GWDPCRM_Negocios.vWD_gcyV_TotIVA3.setValeur(GWDPCRM_Negocios.vWD_gcyV_TotIVA3.opPlus(vLReq_ValIVA));
						GWDPCRM_Negocios.vWD_gcyV_Base3.setValeur(GWDPCRM_Negocios.vWD_gcyV_Base3.opPlus(vLReq_TotalLinha));
					}
					if(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc").getRubriqueSansCasseNiAccent("tipo_iva").opEgal(4)) {
						GWDPCRM_Negocios.vWD_gcyV_TotIVA4.setValeur(GWDPCRM_Negocios.vWD_gcyV_TotIVA4.opPlus(vLReq_ValIVA));
						GWDPCRM_Negocios.vWD_gcyV_Base4.setValeur(GWDPCRM_Negocios.vWD_gcyV_Base4.opPlus(vLReq_TotalLinha));
					}
				}
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("p_lin_enc"));
			}
			// Final rounding and publishing match Calcula_Totais, so both procedures fill the same
			// globals with the same meaning for Tot_Doc.
			vLReq_Tot_Merc.setValeur(WDAPIMath.arrondi(vLReq_Tot_Merc, 2));
			vLReq_Tot_Out.setValeur(WDAPIMath.arrondi(vLReq_Tot_Out, 2));
			vLReq_Tot_DescL.setValeur(WDAPIMath.arrondi(vLReq_Tot_DescL, 2));
			vLReq_Tot_DescC.setValeur(WDAPIMath.arrondi(vLReq_Tot_DescC, 2));
			vLReq_Tot_IVA.setValeur(WDAPIMath.arrondi(vLReq_Tot_IVA, 2));
			GWDPCRM_Negocios.vWD_gcyTot_Merc.setValeur(vLReq_Tot_Merc);
			GWDPCRM_Negocios.vWD_gcyTot_Out.setValeur(vLReq_Tot_Out);
			GWDPCRM_Negocios.vWD_gcyTot_IVA.setValeur(vLReq_Tot_IVA);
			// Tot_Doc here includes Tot_Out from non-goods lines. For goods 100.00, other 20.00,
			// line discounts 12.00, no client discount and IVA 24.84, the total is 100.00 + 20.00
			// - 12.00 - 0 + 24.84 = 132.84.
			GWDPCRM_Negocios.vWD_gcyTot_Doc.setValeur(WDAPIMath.arrondi(vLReq_Tot_Merc.opPlus(vLReq_Tot_Out).opMoins(vLReq_Tot_DescL).opMoins(vLReq_Tot_DescC).opPlus(vLReq_Tot_IVA), 2));
			GWDPCRM_Negocios.vWD_gcyTot_DescC.setValeur(vLReq_Tot_DescC);
			GWDPCRM_Negocios.vWD_gcyTot_DescL.setValeur(vLReq_Tot_DescL);
		} finally {
			// Closes the procedure context on every exit, including one caused by hModifie or
			// another HF call throwing.
			finExecProcGlobale();
		}
	}

}
