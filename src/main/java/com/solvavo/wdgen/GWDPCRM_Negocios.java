/*
 * Builds the application's single project object and wires the app together: windows, queries,
 * shared global variables, dialogue prompts and platform answers. The static block creates the
 * instance and stores it in ms_Project. Its constructor creates each window object and registers
 * it under a string name, and registers each query object. The launcher's init step hands that
 * instance to initialiserProjet, and its run step starts the app at WIN_Arranque, so init has to
 * come first. initProjet, a base-class override, replaces each static global with a typed object
 * and then opens a database connection using values from the confini record, falling back to
 * WIN_ConfINI when no record is read or the connection fails. afficherDialogue and afficherSaisie
 * share one numbered table of prompts, which must stay in step.
 */
package com.solvavo.wdgen;

import com.solvavo.R;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Subclass of WDProjet that acts as the app's project object. The globals are static, so every
 * window reaches the same values through the class. The window objects are instance fields, so
 * they belong to the one project object that the static block stores in ms_Project.
 */
public class GWDPCRM_Negocios extends WDProjet
{
	/**
	 * Each static WDObjet global starts as the shared WDVarNonAllouee.ref placeholder. initProjet
	 * later swaps each one for a new typed object (WDChaineU, WDEntier, WDBooleen, WDMonetaire or
	 * WDDate) and registers it under the field name without the vWD_ prefix. Code that reads a
	 * global before that swap gets the placeholder. A reference copied out earlier keeps pointing
	 * at the placeholder even after the field is reassigned.
	 */
	public static WDObjet vWD_gsDesc=WDVarNonAllouee.ref; 
	/**
	 * gnNovo and the next field, gnFlag_Alt, become WDEntier objects in initProjet, so these flags
	 * hold integers rather than booleans.
	 */
	public static WDObjet vWD_gnNovo=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnFlag_Alt=WDVarNonAllouee.ref; 
	/**
	 * gsLic_Nome and gsCod_Empresa become WDChaineU strings. They get no initial value in this
	 * file.
	 */
	public static WDObjet vWD_gsLic_Nome=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsCod_Empresa=WDVarNonAllouee.ref; 
	/**
	 * The gbCRM fields that follow (EQU, PRO, OUT, NEG, MOB series) all become WDBooleen objects.
	 * They start at the type's default and are not set anywhere in this file.
	 */
	public static WDObjet vWD_gbCRMEQU01=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbCRMEQU02=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbCRMEQU03=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbCRMEQU04=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbCRMEQU05=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbCRMPRO01=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbCRMPRO02=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbCRMPRO03=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbCRMOUT01=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbCRMOUT02=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbCRMNEG01=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbCRMMOB01=WDVarNonAllouee.ref; 
	/**
	 * gnUtil_ID becomes a WDEntier. The four gsUtil fields after it become WDChaineU strings, so
	 * user data is split between one integer and several strings.
	 */
	public static WDObjet vWD_gnUtil_ID=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsUtil_Nome=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsUtil_Cod=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsUtil_Armazem=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsUtil_Serie=WDVarNonAllouee.ref; 
	/**
	 * gnID_Ext_Cab_Lin and gnID_CRM_Est become WDEntier objects.
	 */
	public static WDObjet vWD_gnID_Ext_Cab_Lin=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnID_CRM_Est=WDVarNonAllouee.ref; 
	/**
	 * gxID_Agenda is allocated as WDMonetaire, not WDEntier. It therefore holds a monetary-type
	 * number, unlike the integer ID globals around it such as gnID_Equip and gnID_Tarefa.
	 */
	public static WDObjet vWD_gxID_Agenda=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnE_Resolvido=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnID_Equip=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnID_Tarefa=WDVarNonAllouee.ref; 
	/**
	 * gsSeccao and gsTema become strings. gbIVA_Inc and gbAdmin, which follow, become WDBooleen
	 * objects.
	 */
	public static WDObjet vWD_gsSeccao=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsTema=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbIVA_Inc=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbAdmin=WDVarNonAllouee.ref; 
	/**
	 * gcyNID_L_Artigo is a WDMonetaire. gnID_L_Artigo, declared further down, is a separate
	 * WDEntier. The two are distinct globals of different types, and writing one never changes the
	 * other.
	 */
	public static WDObjet vWD_gcyNID_L_Artigo=WDVarNonAllouee.ref; 
	/**
	 * gbFlag_Janela becomes a WDBooleen. The three gnID fields after it (Tempo, Despesa,
	 * Deslocacao) become WDEntier objects.
	 */
	public static WDObjet vWD_gbFlag_Janela=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnIDTempo=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnIDDespesa=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnIDDeslocacao=WDVarNonAllouee.ref; 
	/**
	 * gsCod_Vendedor becomes a string and gcyVDesc_Cli becomes a WDMonetaire.
	 */
	public static WDObjet vWD_gsCod_Vendedor=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyVDesc_Cli=WDVarNonAllouee.ref; 
	/**
	 * gdData_OMDia is the only global allocated as a WDDate.
	 */
	public static WDObjet vWD_gdData_OMDia=WDVarNonAllouee.ref; 
	/**
	 * gnVAno and gnVMes become two separate WDEntier objects.
	 */
	public static WDObjet vWD_gnVAno=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnVMes=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbNova_Tarefa=WDVarNonAllouee.ref; 
	/**
	 * gsID_Empresa is a string, while gcyID_Reg, on the next line, is a WDMonetaire. IDs in this
	 * class do not share one type, so check initProjet before assigning to any of them.
	 */
	public static WDObjet vWD_gsID_Empresa=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyID_Reg=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnMedida=WDVarNonAllouee.ref; 
	/**
	 * gbEdicao_Execucao and gbFlag_BaseOK become WDBooleen objects. gcyId_Service becomes a
	 * WDMonetaire.
	 */
	public static WDObjet vWD_gbEdicao_Execucao=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbFlag_BaseOK=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyId_Service=WDVarNonAllouee.ref; 
	/**
	 * The filter globals mix types: gnFiltro_Status and gnFiltro_Tipo become WDEntier, while
	 * gsFiltro_Tema, gsFiltro_Serie and gsFiltro_Morada become WDChaineU.
	 */
	public static WDObjet vWD_gnFiltro_Status=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsFiltro_Tema=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnFiltro_Tipo=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsFiltro_Serie=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsFiltro_Morada=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnID_L_Artigo=WDVarNonAllouee.ref; 
	/**
	 * The three gsElevador fields become WDChaineU strings.
	 */
	public static WDObjet vWD_gsElevador_Morada=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsElevador_Localidade=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsElevador_Obs=WDVarNonAllouee.ref; 
	/**
	 * The gbE flags from here down to gbE_Reparacao become WDBooleen objects. gsE_CheckList and
	 * gsE_NReparacao sit among them but are allocated as strings.
	 */
	public static WDObjet vWD_gbE_Avaria=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbE_Manut=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbE_MaUtiliz=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbE_ElParado=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbE_Piquete=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbE_SubMat=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_CheckList=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbE_ApoioCliente=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbE_Inspecao=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbE_LevantTec=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_NReparacao=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbE_PreInsp=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbE_Reclamacao=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbE_Reparacao=WDVarNonAllouee.ref; 
	/**
	 * gbFlag_Rec becomes a WDBooleen. gnTarefa_TipoSelec and gnTarefa_Util_PD become WDEntier
	 * objects.
	 */
	public static WDObjet vWD_gbFlag_Rec=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnTarefa_TipoSelec=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnTarefa_Util_PD=WDVarNonAllouee.ref; 
	/**
	 * gsNomeLic, gsNomeEmp and the two gsSMS fields become WDChaineU strings.
	 */
	public static WDObjet vWD_gsNomeLic=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsNomeEmp=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsSMS_Telemovel=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsSMS_Nome=WDVarNonAllouee.ref; 
	/**
	 * gsFormato_Preco and gsFormato_Quant become strings. No value is set for them in this file.
	 */
	public static WDObjet vWD_gsFormato_Preco=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsFormato_Quant=WDVarNonAllouee.ref; 
	/**
	 * The gsE text fields (Obs, Tarefa, Execucao, NotasI) become WDChaineU strings.
	 */
	public static WDObjet vWD_gsE_Obs=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_Tarefa=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_Execucao=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_NotasI=WDVarNonAllouee.ref; 
	/**
	 * Every gsE_C field from here to gsE_C_Vendedor becomes a WDChaineU string.
	 */
	public static WDObjet vWD_gsE_C_CodCli=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_C_Nome=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_C_Morada=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_C_Local=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_C_CPostal=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_C_Telefone=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_C_Telemovel=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_C_Fax=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_C_Contrib=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_C_Email=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_C_Vendedor=WDVarNonAllouee.ref; 
	/**
	 * Every gsE_S field from here to gsE_S_Marca becomes a WDChaineU string.
	 */
	public static WDObjet vWD_gsE_S_NSerie=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_S_Equip=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_S_NomeEquip=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_S_Avaria=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_S_Estado=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_S_Obs_Equip=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_S_Obs=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gsE_S_Marca=WDVarNonAllouee.ref; 
	/**
	 * gnEquip_Versao and gnID_CabEquip_equip become WDEntier objects.
	 */
	public static WDObjet vWD_gnEquip_Versao=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnID_CabEquip_equip=WDVarNonAllouee.ref; 
	/**
	 * The monetary globals from here to gcyOTX4 all become WDMonetaire objects. After the gcyTot
	 * group they come in numbered sets of four: gcyV_TotIVA1 to 4, gcyV_Base1 to 4 and gcyOTX1 to
	 * 4.
	 */
	public static WDObjet vWD_gcyTot_Merc=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyTot_Out=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyTot_Desc=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyTot_IVA=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyTot_Doc=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyTot_DescC=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyTot_DescL=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyV_TotIVA1=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyV_TotIVA2=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyV_TotIVA3=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyV_TotIVA4=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyV_Base1=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyV_Base2=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyV_Base3=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyV_Base4=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyOTX1=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyOTX2=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyOTX3=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gcyOTX4=WDVarNonAllouee.ref; 
	/**
	 * gsVRegistoDoc becomes a WDChaineU string.
	 */
	public static WDObjet vWD_gsVRegistoDoc=WDVarNonAllouee.ref; 
	/**
	 * gbV_W0001 to gbV_W0018 become WDBooleen objects in sequence. The gbV_C series that follows
	 * has only 0004, 0006 and 0007, so the C numbers are not continuous.
	 */
	public static WDObjet vWD_gbV_W0001=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0002=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0003=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0004=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0005=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0006=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0007=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0008=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0009=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0010=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0011=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0012=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0013=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0014=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0015=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0016=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0017=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_W0018=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_C0004=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_C0006=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbV_C0007=WDVarNonAllouee.ref; 
	/**
	 * gbM0001 to gbM0013 become WDBooleen objects in sequence.
	 */
	public static WDObjet vWD_gbM0001=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbM0002=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbM0003=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbM0004=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbM0005=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbM0006=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbM0007=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbM0008=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbM0009=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbM0010=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbM0011=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbM0012=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gbM0013=WDVarNonAllouee.ref; 
	/**
	 * Connection settings. gsConnectionNameHFC, sConnectionTypeHFC and sAccessTypeHFC get initial
	 * values from their constructors in initProjet. The database, user, password and source
	 * strings are filled later in initProjet: first with defaults, then with values taken from
	 * confini when a record is read.
	 */
	public static WDObjet vWD_gsConnectionNameHFC=WDVarNonAllouee.ref; 
	public static WDObjet vWD_sDatabaseNameHFC=WDVarNonAllouee.ref; 
	public static WDObjet vWD_sUserNameHFC=WDVarNonAllouee.ref; 
	public static WDObjet vWD_sPasswordHFC=WDVarNonAllouee.ref; 
	public static WDObjet vWD_sSourceNameHFC=WDVarNonAllouee.ref; 
	public static WDObjet vWD_sConnectionTypeHFC=WDVarNonAllouee.ref; 
	public static WDObjet vWD_sAccessTypeHFC=WDVarNonAllouee.ref; 
	/**
	 * gbLic_Valida becomes a WDBooleen. gnVersao_RP and gnTp_Layout become WDEntier objects.
	 */
	public static WDObjet vWD_gbLic_Valida=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnVersao_RP=WDVarNonAllouee.ref; 
	public static WDObjet vWD_gnTp_Layout=WDVarNonAllouee.ref; 
	/**
	 * The project instance. The static block assigns it, and WDLanceur and initProjet read it
	 * (initProjet uses it to reach WIN_ConfINI). GWDPCRM_Negocios_TermineProjet sets it to null,
	 * after which those reads would throw NullPointerException.
	 */
	public static GWDPCRM_Negocios ms_Project;
	/**
	 * Window objects are created by field initializers. Java runs these after super() returns and
	 * before the rest of the constructor body, so each object already exists when the constructor
	 * passes it to ajouterFenetre.
	 */
	public GWDFWIN_Arranque mWD_WIN_Arranque=new GWDFWIN_Arranque();
	public GWDFWIN_ConfINI mWD_WIN_ConfINI=new GWDFWIN_ConfINI();
	public GWDFWIN_Agenda mWD_WIN_Agenda=new GWDFWIN_Agenda();
	public GWDFWIN_Empresa_Select mWD_WIN_Empresa_Select=new GWDFWIN_Empresa_Select();
	public GWDFWIN_Consulta_Tarefas mWD_WIN_Consulta_Tarefas=new GWDFWIN_Consulta_Tarefas();
	public GWDFWIN_Ponto mWD_WIN_Ponto=new GWDFWIN_Ponto();
	public GWDFWIN_Menu mWD_WIN_Menu=new GWDFWIN_Menu();
	public GWDFWIN_Tarefa_Tarefa_Nova mWD_WIN_Tarefa_Tarefa_Nova=new GWDFWIN_Tarefa_Tarefa_Nova();
	public GWDFWIN_Tarefa_Tarefa mWD_WIN_Tarefa_Tarefa=new GWDFWIN_Tarefa_Tarefa();
	public GWDFWIN_Tarefa_Tempos mWD_WIN_Tarefa_Tempos=new GWDFWIN_Tarefa_Tempos();
	public GWDFWIN_Cliente_Dados mWD_WIN_Cliente_Dados=new GWDFWIN_Cliente_Dados();
	public GWDFWIN_Tarefa_Opcoes mWD_WIN_Tarefa_Opcoes=new GWDFWIN_Tarefa_Opcoes();
	public GWDFWIN_Tarefa_Ficha_Nova mWD_WIN_Tarefa_Ficha_Nova=new GWDFWIN_Tarefa_Ficha_Nova();
	public GWDFWIN_Tarefa_Ficha mWD_WIN_Tarefa_Ficha=new GWDFWIN_Tarefa_Ficha();
	public GWDFWIN_Tarefa_Execucao mWD_WIN_Tarefa_Execucao=new GWDFWIN_Tarefa_Execucao();
	public GWDFWIN_Tempos_Novo mWD_WIN_Tempos_Novo=new GWDFWIN_Tempos_Novo();
	public GWDFWIN_Tarefa_Notas_Internas mWD_WIN_Tarefa_Notas_Internas=new GWDFWIN_Tarefa_Notas_Internas();
	public GWDFWIN_Tarefa_Assinatura mWD_WIN_Tarefa_Assinatura=new GWDFWIN_Tarefa_Assinatura();
	public GWDFWIN_Tarefa_Despesas mWD_WIN_Tarefa_Despesas=new GWDFWIN_Tarefa_Despesas();
	public GWDFWIN_Despesas_Novo mWD_WIN_Despesas_Novo=new GWDFWIN_Despesas_Novo();
	public GWDFWIN_Tarefa_Deslocacoes mWD_WIN_Tarefa_Deslocacoes=new GWDFWIN_Tarefa_Deslocacoes();
	public GWDFWIN_Deslocacoes_Novo mWD_WIN_Deslocacoes_Novo=new GWDFWIN_Deslocacoes_Novo();
	public GWDFWIN_Tarefa_Artigos mWD_WIN_Tarefa_Artigos=new GWDFWIN_Tarefa_Artigos();
	public GWDFWIN_Artigos_Novo mWD_WIN_Artigos_Novo=new GWDFWIN_Artigos_Novo();
	public GWDFWIN_Consulta_Artigos mWD_WIN_Consulta_Artigos=new GWDFWIN_Consulta_Artigos();
	public GWDFWIN_Servicos_Novo mWD_WIN_Servicos_Novo=new GWDFWIN_Servicos_Novo();
	public GWDFWIN_Tarefa_Servicos mWD_WIN_Tarefa_Servicos=new GWDFWIN_Tarefa_Servicos();
	public GWDFWIN_Consulta_Servicos mWD_WIN_Consulta_Servicos=new GWDFWIN_Consulta_Servicos();
	public GWDFWIN_Consulta_Clientes mWD_WIN_Consulta_Clientes=new GWDFWIN_Consulta_Clientes();
	public GWDFWIN_Clientes_Opcoes mWD_WIN_Clientes_Opcoes=new GWDFWIN_Clientes_Opcoes();
	public GWDFWIN_Clientes_Pendentes_CCO mWD_WIN_Clientes_Pendentes_CCO=new GWDFWIN_Clientes_Pendentes_CCO();
	public GWDFWIN_Equip_Filtros mWD_WIN_Equip_Filtros=new GWDFWIN_Equip_Filtros();
	public GWDFWIN_Consulta_Equip mWD_WIN_Consulta_Equip=new GWDFWIN_Consulta_Equip();
	public GWDFWIN_Equip_Ficha mWD_WIN_Equip_Ficha=new GWDFWIN_Equip_Ficha();
	public GWDFWIN_Equip_Fotos mWD_WIN_Equip_Fotos=new GWDFWIN_Equip_Fotos();
	public GWDFWIN_Equip_Opcoes mWD_WIN_Equip_Opcoes=new GWDFWIN_Equip_Opcoes();
	public GWDFWIN_Equip_CheckList mWD_WIN_Equip_CheckList=new GWDFWIN_Equip_CheckList();
	public GWDFWIN_Equip_Equip mWD_WIN_Equip_Equip=new GWDFWIN_Equip_Equip();
	public GWDFWIN_Equip_Estabelecimento mWD_WIN_Equip_Estabelecimento=new GWDFWIN_Equip_Estabelecimento();
	public GWDFWIN_Equip_Equip_Historico mWD_WIN_Equip_Equip_Historico=new GWDFWIN_Equip_Equip_Historico();
	public GWDFWIN_Totais mWD_WIN_Totais=new GWDFWIN_Totais();
	public GWDFWIN_Mostra_Desc mWD_WIN_Mostra_Desc=new GWDFWIN_Mostra_Desc();
	public GWDFWIN_Equip_Ficha_Nova mWD_WIN_Equip_Ficha_Nova=new GWDFWIN_Equip_Ficha_Nova();
	public GWDFWIN_Equip_Equip_Novo mWD_WIN_Equip_Equip_Novo=new GWDFWIN_Equip_Equip_Novo();
	public GWDFWIN_Cliente_Equip mWD_WIN_Cliente_Equip=new GWDFWIN_Cliente_Equip();
	public GWDFWIN_NSerie_Ficha mWD_WIN_NSerie_Ficha=new GWDFWIN_NSerie_Ficha();
	public GWDFWIN_Agenda_Apontamento mWD_WIN_Agenda_Apontamento=new GWDFWIN_Agenda_Apontamento();
	public GWDFWIN_Consulta_Atendimento_16 mWD_WIN_Consulta_Atendimento_16=new GWDFWIN_Consulta_Atendimento_16();
	public GWDFWIN_Encomenda_Cab_T mWD_WIN_Encomenda_Cab_T=new GWDFWIN_Encomenda_Cab_T();
	public GWDFWIN_Encomendas_L_Artigos mWD_WIN_Encomendas_L_Artigos=new GWDFWIN_Encomendas_L_Artigos();
	public GWDFWIN_Encomendas_Observacoes mWD_WIN_Encomendas_Observacoes=new GWDFWIN_Encomendas_Observacoes();
	public GWDFWIN_Encomendas_Mostra_Totais mWD_WIN_Encomendas_Mostra_Totais=new GWDFWIN_Encomendas_Mostra_Totais();
	public GWDFWIN_Consulta_Encomendas_Artigos mWD_WIN_Consulta_Encomendas_Artigos=new GWDFWIN_Consulta_Encomendas_Artigos();
	public GWDFWIN_Equip_Opcoes_M mWD_WIN_Equip_Opcoes_M=new GWDFWIN_Equip_Opcoes_M();
	public GWDFWIN_Equipamentos mWD_WIN_Equipamentos=new GWDFWIN_Equipamentos();
	public GWDFWIN_Equip_Equips mWD_WIN_Equip_Equips=new GWDFWIN_Equip_Equips();
	public GWDFWIN_Equip_Equip_2 mWD_WIN_Equip_Equip_2=new GWDFWIN_Equip_Equip_2();
	public GWDFWIN_Equip_CheckList_M mWD_WIN_Equip_CheckList_M=new GWDFWIN_Equip_CheckList_M();
	public GWDFWIN_Equip_CheckList_M2 mWD_WIN_Equip_CheckList_M2=new GWDFWIN_Equip_CheckList_M2();
	public GWDFWIN_Equip_Select mWD_WIN_Equip_Select=new GWDFWIN_Equip_Select();
	public GWDFWIN_Equip_Elevadores mWD_WIN_Equip_Elevadores=new GWDFWIN_Equip_Elevadores();
	public GWDFWIN_Cliente_Notas mWD_WIN_Cliente_Notas=new GWDFWIN_Cliente_Notas();
	/**
	 * Registers each window object under a string name and each query object. These names are the
	 * keys that other code uses. For example, WDLanceur.run opens the app with
	 * lancerProjet("WIN_Arranque"), which only works if that exact string was registered here.
	 */
	public GWDPCRM_Negocios()
	{
		super();
		// Each window's string name matches its field name without the mWD_ prefix. Adding a
		// window therefore takes three matching pieces: a field, a registration line and a getter.
		ajouterFenetre("WIN_Arranque",mWD_WIN_Arranque);
		ajouterFenetre("WIN_ConfINI",mWD_WIN_ConfINI);
		ajouterFenetre("WIN_Agenda",mWD_WIN_Agenda);
		ajouterFenetre("WIN_Empresa_Select",mWD_WIN_Empresa_Select);
		ajouterFenetre("WIN_Consulta_Tarefas",mWD_WIN_Consulta_Tarefas);
		ajouterFenetre("WIN_Ponto",mWD_WIN_Ponto);
		ajouterFenetre("WIN_Menu",mWD_WIN_Menu);
		ajouterFenetre("WIN_Tarefa_Tarefa_Nova",mWD_WIN_Tarefa_Tarefa_Nova);
		ajouterFenetre("WIN_Tarefa_Tarefa",mWD_WIN_Tarefa_Tarefa);
		ajouterFenetre("WIN_Tarefa_Tempos",mWD_WIN_Tarefa_Tempos);
		ajouterFenetre("WIN_Cliente_Dados",mWD_WIN_Cliente_Dados);
		ajouterFenetre("WIN_Tarefa_Opcoes",mWD_WIN_Tarefa_Opcoes);
		ajouterFenetre("WIN_Tarefa_Ficha_Nova",mWD_WIN_Tarefa_Ficha_Nova);
		ajouterFenetre("WIN_Tarefa_Ficha",mWD_WIN_Tarefa_Ficha);
		ajouterFenetre("WIN_Tarefa_Execucao",mWD_WIN_Tarefa_Execucao);
		ajouterFenetre("WIN_Tempos_Novo",mWD_WIN_Tempos_Novo);
		ajouterFenetre("WIN_Tarefa_Notas_Internas",mWD_WIN_Tarefa_Notas_Internas);
		ajouterFenetre("WIN_Tarefa_Assinatura",mWD_WIN_Tarefa_Assinatura);
		ajouterFenetre("WIN_Tarefa_Despesas",mWD_WIN_Tarefa_Despesas);
		ajouterFenetre("WIN_Despesas_Novo",mWD_WIN_Despesas_Novo);
		ajouterFenetre("WIN_Tarefa_Deslocacoes",mWD_WIN_Tarefa_Deslocacoes);
		ajouterFenetre("WIN_Deslocacoes_Novo",mWD_WIN_Deslocacoes_Novo);
		ajouterFenetre("WIN_Tarefa_Artigos",mWD_WIN_Tarefa_Artigos);
		ajouterFenetre("WIN_Artigos_Novo",mWD_WIN_Artigos_Novo);
		ajouterFenetre("WIN_Consulta_Artigos",mWD_WIN_Consulta_Artigos);
		ajouterFenetre("WIN_Servicos_Novo",mWD_WIN_Servicos_Novo);
		ajouterFenetre("WIN_Tarefa_Servicos",mWD_WIN_Tarefa_Servicos);
		ajouterFenetre("WIN_Consulta_Servicos",mWD_WIN_Consulta_Servicos);
		ajouterFenetre("WIN_Consulta_Clientes",mWD_WIN_Consulta_Clientes);
		ajouterFenetre("WIN_Clientes_Opcoes",mWD_WIN_Clientes_Opcoes);
		ajouterFenetre("WIN_Clientes_Pendentes_CCO",mWD_WIN_Clientes_Pendentes_CCO);
		ajouterFenetre("WIN_Equip_Filtros",mWD_WIN_Equip_Filtros);
		ajouterFenetre("WIN_Consulta_Equip",mWD_WIN_Consulta_Equip);
		ajouterFenetre("WIN_Equip_Ficha",mWD_WIN_Equip_Ficha);
		ajouterFenetre("WIN_Equip_Fotos",mWD_WIN_Equip_Fotos);
		ajouterFenetre("WIN_Equip_Opcoes",mWD_WIN_Equip_Opcoes);
		ajouterFenetre("WIN_Equip_CheckList",mWD_WIN_Equip_CheckList);
		ajouterFenetre("WIN_Equip_Equip",mWD_WIN_Equip_Equip);
		ajouterFenetre("WIN_Equip_Estabelecimento",mWD_WIN_Equip_Estabelecimento);
		ajouterFenetre("WIN_Equip_Equip_Historico",mWD_WIN_Equip_Equip_Historico);
		ajouterFenetre("WIN_Totais",mWD_WIN_Totais);
		ajouterFenetre("WIN_Mostra_Desc",mWD_WIN_Mostra_Desc);
		ajouterFenetre("WIN_Equip_Ficha_Nova",mWD_WIN_Equip_Ficha_Nova);
		ajouterFenetre("WIN_Equip_Equip_Novo",mWD_WIN_Equip_Equip_Novo);
		ajouterFenetre("WIN_Cliente_Equip",mWD_WIN_Cliente_Equip);
		ajouterFenetre("WIN_NSerie_Ficha",mWD_WIN_NSerie_Ficha);
		ajouterFenetre("WIN_Agenda_Apontamento",mWD_WIN_Agenda_Apontamento);
		ajouterFenetre("WIN_Consulta_Atendimento_16",mWD_WIN_Consulta_Atendimento_16);
		ajouterFenetre("WIN_Encomenda_Cab_T",mWD_WIN_Encomenda_Cab_T);
		ajouterFenetre("WIN_Encomendas_L_Artigos",mWD_WIN_Encomendas_L_Artigos);
		ajouterFenetre("WIN_Encomendas_Observacoes",mWD_WIN_Encomendas_Observacoes);
		ajouterFenetre("WIN_Encomendas_Mostra_Totais",mWD_WIN_Encomendas_Mostra_Totais);
		ajouterFenetre("WIN_Consulta_Encomendas_Artigos",mWD_WIN_Consulta_Encomendas_Artigos);
		ajouterFenetre("WIN_Equip_Opcoes_M",mWD_WIN_Equip_Opcoes_M);
		ajouterFenetre("WIN_Equipamentos",mWD_WIN_Equipamentos);
		ajouterFenetre("WIN_Equip_Equips",mWD_WIN_Equip_Equips);
		ajouterFenetre("WIN_Equip_Equip_2",mWD_WIN_Equip_Equip_2);
		ajouterFenetre("WIN_Equip_CheckList_M",mWD_WIN_Equip_CheckList_M);
		ajouterFenetre("WIN_Equip_CheckList_M2",mWD_WIN_Equip_CheckList_M2);
		ajouterFenetre("WIN_Equip_Select",mWD_WIN_Equip_Select);
		ajouterFenetre("WIN_Equip_Elevadores",mWD_WIN_Equip_Elevadores);
		ajouterFenetre("WIN_Cliente_Notas",mWD_WIN_Cliente_Notas);

		// Query objects are created inline and handed straight to ajouterRequeteWDR. This class
		// keeps no field for any of them.
		ajouterRequeteWDR(new GWDRQRY_P_Empresas_Select());
		ajouterRequeteWDR(new GWDRQRY_P_Empresas_DeleteAll());
		ajouterRequeteWDR(new GWDRQRY_Empresas_Select());
		ajouterRequeteWDR(new GWDRQRY_Utilizadores_Acessos_Select_IDUtil());
		ajouterRequeteWDR(new GWDRQRY_Tarefas_Select_Utilizador_Status());
		ajouterRequeteWDR(new GWDRQRY_RelPonto_Select_Util_Data());
		ajouterRequeteWDR(new GWDRQRY_Agenda_Select_IDUser_Datas());
		ajouterRequeteWDR(new GWDRQRY_P_Tempos_Select());
		ajouterRequeteWDR(new GWDRQRY_Tempos_Select_IDTarefa());
		ajouterRequeteWDR(new GWDRQRY_P_Tempos_DeleteAll());
		ajouterRequeteWDR(new GWDRQRY_Utilizadores_Select_Ativos());
		ajouterRequeteWDR(new GWDRQRY_P_Assinatura_DeleteAll());
		ajouterRequeteWDR(new GWDRQRY_P_Deslocacoes_DeleteAll());
		ajouterRequeteWDR(new GWDRQRY_P_Despesas_DeleteAll());
		ajouterRequeteWDR(new GWDRQRY_P_Despesas_Select());
		ajouterRequeteWDR(new GWDRQRY_P_Deslocacao_Select());
		ajouterRequeteWDR(new GWDRQRY_TpDespesas_Select());
		ajouterRequeteWDR(new GWDRQRY_Despesas_Select_IDTarefa());
		ajouterRequeteWDR(new GWDRQRY_Viaturas_Select());
		ajouterRequeteWDR(new GWDRQRY_Deslocacoes_Select_IDTarefa());
		ajouterRequeteWDR(new GWDRQRY_P_Artigos_DeleteAll());
		ajouterRequeteWDR(new GWDRQRY_P_Artigo_Select());
		ajouterRequeteWDR(new GWDRQRY_CRM_Artigos_Select_Registo());
		ajouterRequeteWDR(new GWDRQRY_CRM_Artigos_Select_IDUser());
		ajouterRequeteWDR(new GWDRQRY_P_Servico_DeleteAll());
		ajouterRequeteWDR(new GWDRQRY_P_Servico_Select());
		ajouterRequeteWDR(new GWDRQRY_Tarefas_Artigos_Select_ID());
		ajouterRequeteWDR(new GWDRQRY_CRM_Servicos_Select_IDUser());
		ajouterRequeteWDR(new GWDRQRY_CRM_Clientes_Select());
		ajouterRequeteWDR(new GWDRQRY_Temas_Select());
		ajouterRequeteWDR(new GWDRQRY_Equipa_Select_O());
		ajouterRequeteWDR(new GWDRQRY_M_Pendentes_Select_Registo());
		ajouterRequeteWDR(new GWDRQRY_P_Util_DeleteAll());
		ajouterRequeteWDR(new GWDRQRY_CabEquip_Select());
		ajouterRequeteWDR(new GWDRQRY_Modelo_Select_Marca());
		ajouterRequeteWDR(new GWDRQRY_Tempos_Select_IDEquip());
		ajouterRequeteWDR(new GWDRQRY_Despesas_Select_IDEquip());
		ajouterRequeteWDR(new GWDRQRY_Deslocacoes_Select_IDEquip());
		ajouterRequeteWDR(new GWDRQRY_Equip_Artigos_Select_IDEquip());
		ajouterRequeteWDR(new GWDRQRY_CRM_Checklist_Lin_Select());
		ajouterRequeteWDR(new GWDRQRY_P_CheckList_Select_NSerie());
		ajouterRequeteWDR(new GWDRQRY_P_CheckList_DeleteAll());
		ajouterRequeteWDR(new GWDRQRY_CRM_Equip_CheckList_Select_IDCab());
		ajouterRequeteWDR(new GWDRQRY_CRM_Equip_CheckList_Delete_IDCab());
		ajouterRequeteWDR(new GWDRQRY_CabEquip_Select_NSerie());
		ajouterRequeteWDR(new GWDRQRY_P_CheckList_Delete_NSerie());
		ajouterRequeteWDR(new GWDRQRY_CRM_Estabelecimento_Select_Cli());
		ajouterRequeteWDR(new GWDRQRY_Serie_Select_Registo());
		ajouterRequeteWDR(new GWDRQRY_Equipamentos_Select());
		ajouterRequeteWDR(new GWDRQRY_Equipamentos_Select_Cliente_Est());
		ajouterRequeteWDR(new GWDRQRY_CRM_Marcas_Select());
		ajouterRequeteWDR(new GWDRQRY_CRM_Modelos_Select_Marca());
		ajouterRequeteWDR(new GWDRQRY_Atendimento_Select_IDU());
		ajouterRequeteWDR(new GWDRQRY_Atendimento_Select_Datas());
		ajouterRequeteWDR(new GWDRQRY_Lic_Mod16_Select_Registo());
		ajouterRequeteWDR(new GWDRQRY_TabDoc_Select_Enc());
		ajouterRequeteWDR(new GWDRQRY_P_Lin_Enc_DeleteAll());
		ajouterRequeteWDR(new GWDRQRY_P_Lin_Enc_Select());
		ajouterRequeteWDR(new GWDRQRY_P_Enc_Lin_M_Delete_All());
		ajouterRequeteWDR(new GWDRQRY_Cab_Equip_Equip_Select_IDCab());
		ajouterRequeteWDR(new GWDRQRY_Cab_Equip_CL_Select());
		ajouterRequeteWDR(new GWDRQRY_P_CheckList_Delete_NSerie_Cod_CL());
		ajouterRequeteWDR(new GWDRQRY_Cab_Equip_CL_Select_Registo());
		ajouterRequeteWDR(new GWDRQRY_CRM_Equip_Checlist_Delete_ID());
		ajouterRequeteWDR(new GWDRQRY_CRM_Equip_CheckList_Select_IDCab_NSerie_CL());
		ajouterRequeteWDR(new GWDRQRY_Consulta_Equipamentos_Cliente());
		ajouterRequeteWDR(new GWDRQRY_CRM_Clientes_Notas_Select_Cliente());
	}
	/**
	 * Every getter follows this pattern: it calls verifierOuverte on the field, then returns that
	 * same instance. It never creates a new window object, so all callers share the object built
	 * in the constructor.
	 */
	public GWDFWIN_Arranque getWIN_Arranque()
	{
		mWD_WIN_Arranque.verifierOuverte();
		return mWD_WIN_Arranque;
	}
	public GWDFWIN_ConfINI getWIN_ConfINI()
	{
		mWD_WIN_ConfINI.verifierOuverte();
		return mWD_WIN_ConfINI;
	}
	public GWDFWIN_Agenda getWIN_Agenda()
	{
		mWD_WIN_Agenda.verifierOuverte();
		return mWD_WIN_Agenda;
	}
	public GWDFWIN_Empresa_Select getWIN_Empresa_Select()
	{
		mWD_WIN_Empresa_Select.verifierOuverte();
		return mWD_WIN_Empresa_Select;
	}
	public GWDFWIN_Consulta_Tarefas getWIN_Consulta_Tarefas()
	{
		mWD_WIN_Consulta_Tarefas.verifierOuverte();
		return mWD_WIN_Consulta_Tarefas;
	}
	public GWDFWIN_Ponto getWIN_Ponto()
	{
		mWD_WIN_Ponto.verifierOuverte();
		return mWD_WIN_Ponto;
	}
	public GWDFWIN_Menu getWIN_Menu()
	{
		mWD_WIN_Menu.verifierOuverte();
		return mWD_WIN_Menu;
	}
	public GWDFWIN_Tarefa_Tarefa_Nova getWIN_Tarefa_Tarefa_Nova()
	{
		mWD_WIN_Tarefa_Tarefa_Nova.verifierOuverte();
		return mWD_WIN_Tarefa_Tarefa_Nova;
	}
	public GWDFWIN_Tarefa_Tarefa getWIN_Tarefa_Tarefa()
	{
		mWD_WIN_Tarefa_Tarefa.verifierOuverte();
		return mWD_WIN_Tarefa_Tarefa;
	}
	public GWDFWIN_Tarefa_Tempos getWIN_Tarefa_Tempos()
	{
		mWD_WIN_Tarefa_Tempos.verifierOuverte();
		return mWD_WIN_Tarefa_Tempos;
	}
	public GWDFWIN_Cliente_Dados getWIN_Cliente_Dados()
	{
		mWD_WIN_Cliente_Dados.verifierOuverte();
		return mWD_WIN_Cliente_Dados;
	}
	public GWDFWIN_Tarefa_Opcoes getWIN_Tarefa_Opcoes()
	{
		mWD_WIN_Tarefa_Opcoes.verifierOuverte();
		return mWD_WIN_Tarefa_Opcoes;
	}
	public GWDFWIN_Tarefa_Ficha_Nova getWIN_Tarefa_Ficha_Nova()
	{
		mWD_WIN_Tarefa_Ficha_Nova.verifierOuverte();
		return mWD_WIN_Tarefa_Ficha_Nova;
	}
	public GWDFWIN_Tarefa_Ficha getWIN_Tarefa_Ficha()
	{
		mWD_WIN_Tarefa_Ficha.verifierOuverte();
		return mWD_WIN_Tarefa_Ficha;
	}
	public GWDFWIN_Tarefa_Execucao getWIN_Tarefa_Execucao()
	{
		mWD_WIN_Tarefa_Execucao.verifierOuverte();
		return mWD_WIN_Tarefa_Execucao;
	}
	public GWDFWIN_Tempos_Novo getWIN_Tempos_Novo()
	{
		mWD_WIN_Tempos_Novo.verifierOuverte();
		return mWD_WIN_Tempos_Novo;
	}
	public GWDFWIN_Tarefa_Notas_Internas getWIN_Tarefa_Notas_Internas()
	{
		mWD_WIN_Tarefa_Notas_Internas.verifierOuverte();
		return mWD_WIN_Tarefa_Notas_Internas;
	}
	public GWDFWIN_Tarefa_Assinatura getWIN_Tarefa_Assinatura()
	{
		mWD_WIN_Tarefa_Assinatura.verifierOuverte();
		return mWD_WIN_Tarefa_Assinatura;
	}
	public GWDFWIN_Tarefa_Despesas getWIN_Tarefa_Despesas()
	{
		mWD_WIN_Tarefa_Despesas.verifierOuverte();
		return mWD_WIN_Tarefa_Despesas;
	}
	public GWDFWIN_Despesas_Novo getWIN_Despesas_Novo()
	{
		mWD_WIN_Despesas_Novo.verifierOuverte();
		return mWD_WIN_Despesas_Novo;
	}
	public GWDFWIN_Tarefa_Deslocacoes getWIN_Tarefa_Deslocacoes()
	{
		mWD_WIN_Tarefa_Deslocacoes.verifierOuverte();
		return mWD_WIN_Tarefa_Deslocacoes;
	}
	public GWDFWIN_Deslocacoes_Novo getWIN_Deslocacoes_Novo()
	{
		mWD_WIN_Deslocacoes_Novo.verifierOuverte();
		return mWD_WIN_Deslocacoes_Novo;
	}
	public GWDFWIN_Tarefa_Artigos getWIN_Tarefa_Artigos()
	{
		mWD_WIN_Tarefa_Artigos.verifierOuverte();
		return mWD_WIN_Tarefa_Artigos;
	}
	public GWDFWIN_Artigos_Novo getWIN_Artigos_Novo()
	{
		mWD_WIN_Artigos_Novo.verifierOuverte();
		return mWD_WIN_Artigos_Novo;
	}
	public GWDFWIN_Consulta_Artigos getWIN_Consulta_Artigos()
	{
		mWD_WIN_Consulta_Artigos.verifierOuverte();
		return mWD_WIN_Consulta_Artigos;
	}
	public GWDFWIN_Servicos_Novo getWIN_Servicos_Novo()
	{
		mWD_WIN_Servicos_Novo.verifierOuverte();
		return mWD_WIN_Servicos_Novo;
	}
	public GWDFWIN_Tarefa_Servicos getWIN_Tarefa_Servicos()
	{
		mWD_WIN_Tarefa_Servicos.verifierOuverte();
		return mWD_WIN_Tarefa_Servicos;
	}
	public GWDFWIN_Consulta_Servicos getWIN_Consulta_Servicos()
	{
		mWD_WIN_Consulta_Servicos.verifierOuverte();
		return mWD_WIN_Consulta_Servicos;
	}
	public GWDFWIN_Consulta_Clientes getWIN_Consulta_Clientes()
	{
		mWD_WIN_Consulta_Clientes.verifierOuverte();
		return mWD_WIN_Consulta_Clientes;
	}
	public GWDFWIN_Clientes_Opcoes getWIN_Clientes_Opcoes()
	{
		mWD_WIN_Clientes_Opcoes.verifierOuverte();
		return mWD_WIN_Clientes_Opcoes;
	}
	public GWDFWIN_Clientes_Pendentes_CCO getWIN_Clientes_Pendentes_CCO()
	{
		mWD_WIN_Clientes_Pendentes_CCO.verifierOuverte();
		return mWD_WIN_Clientes_Pendentes_CCO;
	}
	public GWDFWIN_Equip_Filtros getWIN_Equip_Filtros()
	{
		mWD_WIN_Equip_Filtros.verifierOuverte();
		return mWD_WIN_Equip_Filtros;
	}
	public GWDFWIN_Consulta_Equip getWIN_Consulta_Equip()
	{
		mWD_WIN_Consulta_Equip.verifierOuverte();
		return mWD_WIN_Consulta_Equip;
	}
	public GWDFWIN_Equip_Ficha getWIN_Equip_Ficha()
	{
		mWD_WIN_Equip_Ficha.verifierOuverte();
		return mWD_WIN_Equip_Ficha;
	}
	public GWDFWIN_Equip_Fotos getWIN_Equip_Fotos()
	{
		mWD_WIN_Equip_Fotos.verifierOuverte();
		return mWD_WIN_Equip_Fotos;
	}
	public GWDFWIN_Equip_Opcoes getWIN_Equip_Opcoes()
	{
		mWD_WIN_Equip_Opcoes.verifierOuverte();
		return mWD_WIN_Equip_Opcoes;
	}
	public GWDFWIN_Equip_CheckList getWIN_Equip_CheckList()
	{
		mWD_WIN_Equip_CheckList.verifierOuverte();
		return mWD_WIN_Equip_CheckList;
	}
	public GWDFWIN_Equip_Equip getWIN_Equip_Equip()
	{
		mWD_WIN_Equip_Equip.verifierOuverte();
		return mWD_WIN_Equip_Equip;
	}
	public GWDFWIN_Equip_Estabelecimento getWIN_Equip_Estabelecimento()
	{
		mWD_WIN_Equip_Estabelecimento.verifierOuverte();
		return mWD_WIN_Equip_Estabelecimento;
	}
	public GWDFWIN_Equip_Equip_Historico getWIN_Equip_Equip_Historico()
	{
		mWD_WIN_Equip_Equip_Historico.verifierOuverte();
		return mWD_WIN_Equip_Equip_Historico;
	}
	public GWDFWIN_Totais getWIN_Totais()
	{
		mWD_WIN_Totais.verifierOuverte();
		return mWD_WIN_Totais;
	}
	public GWDFWIN_Mostra_Desc getWIN_Mostra_Desc()
	{
		mWD_WIN_Mostra_Desc.verifierOuverte();
		return mWD_WIN_Mostra_Desc;
	}
	public GWDFWIN_Equip_Ficha_Nova getWIN_Equip_Ficha_Nova()
	{
		mWD_WIN_Equip_Ficha_Nova.verifierOuverte();
		return mWD_WIN_Equip_Ficha_Nova;
	}
	public GWDFWIN_Equip_Equip_Novo getWIN_Equip_Equip_Novo()
	{
		mWD_WIN_Equip_Equip_Novo.verifierOuverte();
		return mWD_WIN_Equip_Equip_Novo;
	}
	public GWDFWIN_Cliente_Equip getWIN_Cliente_Equip()
	{
		mWD_WIN_Cliente_Equip.verifierOuverte();
		return mWD_WIN_Cliente_Equip;
	}
	public GWDFWIN_NSerie_Ficha getWIN_NSerie_Ficha()
	{
		mWD_WIN_NSerie_Ficha.verifierOuverte();
		return mWD_WIN_NSerie_Ficha;
	}
	public GWDFWIN_Agenda_Apontamento getWIN_Agenda_Apontamento()
	{
		mWD_WIN_Agenda_Apontamento.verifierOuverte();
		return mWD_WIN_Agenda_Apontamento;
	}
	public GWDFWIN_Consulta_Atendimento_16 getWIN_Consulta_Atendimento_16()
	{
		mWD_WIN_Consulta_Atendimento_16.verifierOuverte();
		return mWD_WIN_Consulta_Atendimento_16;
	}
	public GWDFWIN_Encomenda_Cab_T getWIN_Encomenda_Cab_T()
	{
		mWD_WIN_Encomenda_Cab_T.verifierOuverte();
		return mWD_WIN_Encomenda_Cab_T;
	}
	public GWDFWIN_Encomendas_L_Artigos getWIN_Encomendas_L_Artigos()
	{
		mWD_WIN_Encomendas_L_Artigos.verifierOuverte();
		return mWD_WIN_Encomendas_L_Artigos;
	}
	public GWDFWIN_Encomendas_Observacoes getWIN_Encomendas_Observacoes()
	{
		mWD_WIN_Encomendas_Observacoes.verifierOuverte();
		return mWD_WIN_Encomendas_Observacoes;
	}
	public GWDFWIN_Encomendas_Mostra_Totais getWIN_Encomendas_Mostra_Totais()
	{
		mWD_WIN_Encomendas_Mostra_Totais.verifierOuverte();
		return mWD_WIN_Encomendas_Mostra_Totais;
	}
	public GWDFWIN_Consulta_Encomendas_Artigos getWIN_Consulta_Encomendas_Artigos()
	{
		mWD_WIN_Consulta_Encomendas_Artigos.verifierOuverte();
		return mWD_WIN_Consulta_Encomendas_Artigos;
	}
	public GWDFWIN_Equip_Opcoes_M getWIN_Equip_Opcoes_M()
	{
		mWD_WIN_Equip_Opcoes_M.verifierOuverte();
		return mWD_WIN_Equip_Opcoes_M;
	}
	public GWDFWIN_Equipamentos getWIN_Equipamentos()
	{
		mWD_WIN_Equipamentos.verifierOuverte();
		return mWD_WIN_Equipamentos;
	}
	public GWDFWIN_Equip_Equips getWIN_Equip_Equips()
	{
		mWD_WIN_Equip_Equips.verifierOuverte();
		return mWD_WIN_Equip_Equips;
	}
	public GWDFWIN_Equip_Equip_2 getWIN_Equip_Equip_2()
	{
		mWD_WIN_Equip_Equip_2.verifierOuverte();
		return mWD_WIN_Equip_Equip_2;
	}
	public GWDFWIN_Equip_CheckList_M getWIN_Equip_CheckList_M()
	{
		mWD_WIN_Equip_CheckList_M.verifierOuverte();
		return mWD_WIN_Equip_CheckList_M;
	}
	public GWDFWIN_Equip_CheckList_M2 getWIN_Equip_CheckList_M2()
	{
		mWD_WIN_Equip_CheckList_M2.verifierOuverte();
		return mWD_WIN_Equip_CheckList_M2;
	}
	public GWDFWIN_Equip_Select getWIN_Equip_Select()
	{
		mWD_WIN_Equip_Select.verifierOuverte();
		return mWD_WIN_Equip_Select;
	}
	public GWDFWIN_Equip_Elevadores getWIN_Equip_Elevadores()
	{
		mWD_WIN_Equip_Elevadores.verifierOuverte();
		return mWD_WIN_Equip_Elevadores;
	}
	/**
	 * Same getter pattern as above. A new window getter should copy it, calling verifierOuverte
	 * before returning the field.
	 */
	public GWDFWIN_Cliente_Notas getWIN_Cliente_Notas()
	{
		mWD_WIN_Cliente_Notas.verifierOuverte();
		return mWD_WIN_Cliente_Notas;
	}

	/**
	 * Runs in two phases. First it allocates and registers the globals in declaration order. Then
	 * it applies connection defaults and reads confini to open the server connection. The
	 * setValeur calls near the end act on the objects allocated above, so moving them before the
	 * allocations would make them target the placeholders instead.
	 */
	public void initProjet()
	{
		// Each pair of lines creates the typed object, stores it in the static field, and
		// registers it with ajouterVariableGlobale under the field name without vWD_. For example,
		// vWD_gsDesc is registered as "gsDesc".
		vWD_gsDesc=new WDChaineU();
		super.ajouterVariableGlobale("gsDesc",vWD_gsDesc);
		vWD_gnNovo=new WDEntier();
		super.ajouterVariableGlobale("gnNovo",vWD_gnNovo);
		vWD_gnFlag_Alt=new WDEntier();
		super.ajouterVariableGlobale("gnFlag_Alt",vWD_gnFlag_Alt);
		vWD_gsLic_Nome=new WDChaineU();
		super.ajouterVariableGlobale("gsLic_Nome",vWD_gsLic_Nome);
		vWD_gsCod_Empresa=new WDChaineU();
		super.ajouterVariableGlobale("gsCod_Empresa",vWD_gsCod_Empresa);
		vWD_gbCRMEQU01=new WDBooleen();
		super.ajouterVariableGlobale("gbCRMEQU01",vWD_gbCRMEQU01);
		vWD_gbCRMEQU02=new WDBooleen();
		super.ajouterVariableGlobale("gbCRMEQU02",vWD_gbCRMEQU02);
		vWD_gbCRMEQU03=new WDBooleen();
		super.ajouterVariableGlobale("gbCRMEQU03",vWD_gbCRMEQU03);
		vWD_gbCRMEQU04=new WDBooleen();
		super.ajouterVariableGlobale("gbCRMEQU04",vWD_gbCRMEQU04);
		vWD_gbCRMEQU05=new WDBooleen();
		super.ajouterVariableGlobale("gbCRMEQU05",vWD_gbCRMEQU05);
		vWD_gbCRMPRO01=new WDBooleen();
		super.ajouterVariableGlobale("gbCRMPRO01",vWD_gbCRMPRO01);
		vWD_gbCRMPRO02=new WDBooleen();
		super.ajouterVariableGlobale("gbCRMPRO02",vWD_gbCRMPRO02);
		vWD_gbCRMPRO03=new WDBooleen();
		super.ajouterVariableGlobale("gbCRMPRO03",vWD_gbCRMPRO03);
		vWD_gbCRMOUT01=new WDBooleen();
		super.ajouterVariableGlobale("gbCRMOUT01",vWD_gbCRMOUT01);
		vWD_gbCRMOUT02=new WDBooleen();
		super.ajouterVariableGlobale("gbCRMOUT02",vWD_gbCRMOUT02);
		vWD_gbCRMNEG01=new WDBooleen();
		super.ajouterVariableGlobale("gbCRMNEG01",vWD_gbCRMNEG01);
		vWD_gbCRMMOB01=new WDBooleen();
		super.ajouterVariableGlobale("gbCRMMOB01",vWD_gbCRMMOB01);
		vWD_gnUtil_ID=new WDEntier();
		super.ajouterVariableGlobale("gnUtil_ID",vWD_gnUtil_ID);
		vWD_gsUtil_Nome=new WDChaineU();
		super.ajouterVariableGlobale("gsUtil_Nome",vWD_gsUtil_Nome);
		vWD_gsUtil_Cod=new WDChaineU();
		super.ajouterVariableGlobale("gsUtil_Cod",vWD_gsUtil_Cod);
		vWD_gsUtil_Armazem=new WDChaineU();
		super.ajouterVariableGlobale("gsUtil_Armazem",vWD_gsUtil_Armazem);
		vWD_gsUtil_Serie=new WDChaineU();
		super.ajouterVariableGlobale("gsUtil_Serie",vWD_gsUtil_Serie);
		vWD_gnID_Ext_Cab_Lin=new WDEntier();
		super.ajouterVariableGlobale("gnID_Ext_Cab_Lin",vWD_gnID_Ext_Cab_Lin);
		vWD_gnID_CRM_Est=new WDEntier();
		super.ajouterVariableGlobale("gnID_CRM_Est",vWD_gnID_CRM_Est);
		vWD_gxID_Agenda=new WDMonetaire();
		super.ajouterVariableGlobale("gxID_Agenda",vWD_gxID_Agenda);
		vWD_gnE_Resolvido=new WDEntier();
		super.ajouterVariableGlobale("gnE_Resolvido",vWD_gnE_Resolvido);
		vWD_gnID_Equip=new WDEntier();
		super.ajouterVariableGlobale("gnID_Equip",vWD_gnID_Equip);
		vWD_gnID_Tarefa=new WDEntier();
		super.ajouterVariableGlobale("gnID_Tarefa",vWD_gnID_Tarefa);
		vWD_gsSeccao=new WDChaineU();
		super.ajouterVariableGlobale("gsSeccao",vWD_gsSeccao);
		vWD_gsTema=new WDChaineU();
		super.ajouterVariableGlobale("gsTema",vWD_gsTema);
		vWD_gbIVA_Inc=new WDBooleen();
		super.ajouterVariableGlobale("gbIVA_Inc",vWD_gbIVA_Inc);
		vWD_gbAdmin=new WDBooleen();
		super.ajouterVariableGlobale("gbAdmin",vWD_gbAdmin);
		vWD_gcyNID_L_Artigo=new WDMonetaire();
		super.ajouterVariableGlobale("gcyNID_L_Artigo",vWD_gcyNID_L_Artigo);
		vWD_gbFlag_Janela=new WDBooleen();
		super.ajouterVariableGlobale("gbFlag_Janela",vWD_gbFlag_Janela);
		vWD_gnIDTempo=new WDEntier();
		super.ajouterVariableGlobale("gnIDTempo",vWD_gnIDTempo);
		vWD_gnIDDespesa=new WDEntier();
		super.ajouterVariableGlobale("gnIDDespesa",vWD_gnIDDespesa);
		vWD_gnIDDeslocacao=new WDEntier();
		super.ajouterVariableGlobale("gnIDDeslocacao",vWD_gnIDDeslocacao);
		vWD_gsCod_Vendedor=new WDChaineU();
		super.ajouterVariableGlobale("gsCod_Vendedor",vWD_gsCod_Vendedor);
		vWD_gcyVDesc_Cli=new WDMonetaire();
		super.ajouterVariableGlobale("gcyVDesc_Cli",vWD_gcyVDesc_Cli);
		vWD_gdData_OMDia=new WDDate();
		super.ajouterVariableGlobale("gdData_OMDia",vWD_gdData_OMDia);
		vWD_gnVAno=new WDEntier();
		super.ajouterVariableGlobale("gnVAno",vWD_gnVAno);
		vWD_gnVMes=new WDEntier();
		super.ajouterVariableGlobale("gnVMes",vWD_gnVMes);
		vWD_gbNova_Tarefa=new WDBooleen();
		super.ajouterVariableGlobale("gbNova_Tarefa",vWD_gbNova_Tarefa);
		vWD_gsID_Empresa=new WDChaineU();
		super.ajouterVariableGlobale("gsID_Empresa",vWD_gsID_Empresa);
		vWD_gcyID_Reg=new WDMonetaire();
		super.ajouterVariableGlobale("gcyID_Reg",vWD_gcyID_Reg);
		vWD_gnMedida=new WDEntier();
		super.ajouterVariableGlobale("gnMedida",vWD_gnMedida);
		vWD_gbEdicao_Execucao=new WDBooleen();
		super.ajouterVariableGlobale("gbEdicao_Execucao",vWD_gbEdicao_Execucao);
		vWD_gbFlag_BaseOK=new WDBooleen();
		super.ajouterVariableGlobale("gbFlag_BaseOK",vWD_gbFlag_BaseOK);
		vWD_gcyId_Service=new WDMonetaire();
		super.ajouterVariableGlobale("gcyId_Service",vWD_gcyId_Service);
		vWD_gnFiltro_Status=new WDEntier();
		super.ajouterVariableGlobale("gnFiltro_Status",vWD_gnFiltro_Status);
		vWD_gsFiltro_Tema=new WDChaineU();
		super.ajouterVariableGlobale("gsFiltro_Tema",vWD_gsFiltro_Tema);
		vWD_gnFiltro_Tipo=new WDEntier();
		super.ajouterVariableGlobale("gnFiltro_Tipo",vWD_gnFiltro_Tipo);
		vWD_gsFiltro_Serie=new WDChaineU();
		super.ajouterVariableGlobale("gsFiltro_Serie",vWD_gsFiltro_Serie);
		vWD_gsFiltro_Morada=new WDChaineU();
		super.ajouterVariableGlobale("gsFiltro_Morada",vWD_gsFiltro_Morada);
		vWD_gnID_L_Artigo=new WDEntier();
		super.ajouterVariableGlobale("gnID_L_Artigo",vWD_gnID_L_Artigo);
		vWD_gsElevador_Morada=new WDChaineU();
		super.ajouterVariableGlobale("gsElevador_Morada",vWD_gsElevador_Morada);
		vWD_gsElevador_Localidade=new WDChaineU();
		super.ajouterVariableGlobale("gsElevador_Localidade",vWD_gsElevador_Localidade);
		vWD_gsElevador_Obs=new WDChaineU();
		super.ajouterVariableGlobale("gsElevador_Obs",vWD_gsElevador_Obs);
		vWD_gbE_Avaria=new WDBooleen();
		super.ajouterVariableGlobale("gbE_Avaria",vWD_gbE_Avaria);
		vWD_gbE_Manut=new WDBooleen();
		super.ajouterVariableGlobale("gbE_Manut",vWD_gbE_Manut);
		vWD_gbE_MaUtiliz=new WDBooleen();
		super.ajouterVariableGlobale("gbE_MaUtiliz",vWD_gbE_MaUtiliz);
		vWD_gbE_ElParado=new WDBooleen();
		super.ajouterVariableGlobale("gbE_ElParado",vWD_gbE_ElParado);
		vWD_gbE_Piquete=new WDBooleen();
		super.ajouterVariableGlobale("gbE_Piquete",vWD_gbE_Piquete);
		vWD_gbE_SubMat=new WDBooleen();
		super.ajouterVariableGlobale("gbE_SubMat",vWD_gbE_SubMat);
		vWD_gsE_CheckList=new WDChaineU();
		super.ajouterVariableGlobale("gsE_CheckList",vWD_gsE_CheckList);
		vWD_gbE_ApoioCliente=new WDBooleen();
		super.ajouterVariableGlobale("gbE_ApoioCliente",vWD_gbE_ApoioCliente);
		vWD_gbE_Inspecao=new WDBooleen();
		super.ajouterVariableGlobale("gbE_Inspecao",vWD_gbE_Inspecao);
		vWD_gbE_LevantTec=new WDBooleen();
		super.ajouterVariableGlobale("gbE_LevantTec",vWD_gbE_LevantTec);
		vWD_gsE_NReparacao=new WDChaineU();
		super.ajouterVariableGlobale("gsE_NReparacao",vWD_gsE_NReparacao);
		vWD_gbE_PreInsp=new WDBooleen();
		super.ajouterVariableGlobale("gbE_PreInsp",vWD_gbE_PreInsp);
		vWD_gbE_Reclamacao=new WDBooleen();
		super.ajouterVariableGlobale("gbE_Reclamacao",vWD_gbE_Reclamacao);
		vWD_gbE_Reparacao=new WDBooleen();
		super.ajouterVariableGlobale("gbE_Reparacao",vWD_gbE_Reparacao);
		vWD_gbFlag_Rec=new WDBooleen();
		super.ajouterVariableGlobale("gbFlag_Rec",vWD_gbFlag_Rec);
		vWD_gnTarefa_TipoSelec=new WDEntier();
		super.ajouterVariableGlobale("gnTarefa_TipoSelec",vWD_gnTarefa_TipoSelec);
		vWD_gnTarefa_Util_PD=new WDEntier();
		super.ajouterVariableGlobale("gnTarefa_Util_PD",vWD_gnTarefa_Util_PD);
		vWD_gsNomeLic=new WDChaineU();
		super.ajouterVariableGlobale("gsNomeLic",vWD_gsNomeLic);
		vWD_gsNomeEmp=new WDChaineU();
		super.ajouterVariableGlobale("gsNomeEmp",vWD_gsNomeEmp);
		vWD_gsSMS_Telemovel=new WDChaineU();
		super.ajouterVariableGlobale("gsSMS_Telemovel",vWD_gsSMS_Telemovel);
		vWD_gsSMS_Nome=new WDChaineU();
		super.ajouterVariableGlobale("gsSMS_Nome",vWD_gsSMS_Nome);
		vWD_gsFormato_Preco=new WDChaineU();
		super.ajouterVariableGlobale("gsFormato_Preco",vWD_gsFormato_Preco);
		vWD_gsFormato_Quant=new WDChaineU();
		super.ajouterVariableGlobale("gsFormato_Quant",vWD_gsFormato_Quant);
		vWD_gsE_Obs=new WDChaineU();
		super.ajouterVariableGlobale("gsE_Obs",vWD_gsE_Obs);
		vWD_gsE_Tarefa=new WDChaineU();
		super.ajouterVariableGlobale("gsE_Tarefa",vWD_gsE_Tarefa);
		vWD_gsE_Execucao=new WDChaineU();
		super.ajouterVariableGlobale("gsE_Execucao",vWD_gsE_Execucao);
		vWD_gsE_NotasI=new WDChaineU();
		super.ajouterVariableGlobale("gsE_NotasI",vWD_gsE_NotasI);
		vWD_gsE_C_CodCli=new WDChaineU();
		super.ajouterVariableGlobale("gsE_C_CodCli",vWD_gsE_C_CodCli);
		vWD_gsE_C_Nome=new WDChaineU();
		super.ajouterVariableGlobale("gsE_C_Nome",vWD_gsE_C_Nome);
		vWD_gsE_C_Morada=new WDChaineU();
		super.ajouterVariableGlobale("gsE_C_Morada",vWD_gsE_C_Morada);
		vWD_gsE_C_Local=new WDChaineU();
		super.ajouterVariableGlobale("gsE_C_Local",vWD_gsE_C_Local);
		vWD_gsE_C_CPostal=new WDChaineU();
		super.ajouterVariableGlobale("gsE_C_CPostal",vWD_gsE_C_CPostal);
		vWD_gsE_C_Telefone=new WDChaineU();
		super.ajouterVariableGlobale("gsE_C_Telefone",vWD_gsE_C_Telefone);
		vWD_gsE_C_Telemovel=new WDChaineU();
		super.ajouterVariableGlobale("gsE_C_Telemovel",vWD_gsE_C_Telemovel);
		vWD_gsE_C_Fax=new WDChaineU();
		super.ajouterVariableGlobale("gsE_C_Fax",vWD_gsE_C_Fax);
		vWD_gsE_C_Contrib=new WDChaineU();
		super.ajouterVariableGlobale("gsE_C_Contrib",vWD_gsE_C_Contrib);
		vWD_gsE_C_Email=new WDChaineU();
		super.ajouterVariableGlobale("gsE_C_Email",vWD_gsE_C_Email);
		vWD_gsE_C_Vendedor=new WDChaineU();
		super.ajouterVariableGlobale("gsE_C_Vendedor",vWD_gsE_C_Vendedor);
		vWD_gsE_S_NSerie=new WDChaineU();
		super.ajouterVariableGlobale("gsE_S_NSerie",vWD_gsE_S_NSerie);
		vWD_gsE_S_Equip=new WDChaineU();
		super.ajouterVariableGlobale("gsE_S_Equip",vWD_gsE_S_Equip);
		vWD_gsE_S_NomeEquip=new WDChaineU();
		super.ajouterVariableGlobale("gsE_S_NomeEquip",vWD_gsE_S_NomeEquip);
		vWD_gsE_S_Avaria=new WDChaineU();
		super.ajouterVariableGlobale("gsE_S_Avaria",vWD_gsE_S_Avaria);
		vWD_gsE_S_Estado=new WDChaineU();
		super.ajouterVariableGlobale("gsE_S_Estado",vWD_gsE_S_Estado);
		vWD_gsE_S_Obs_Equip=new WDChaineU();
		super.ajouterVariableGlobale("gsE_S_Obs_Equip",vWD_gsE_S_Obs_Equip);
		vWD_gsE_S_Obs=new WDChaineU();
		super.ajouterVariableGlobale("gsE_S_Obs",vWD_gsE_S_Obs);
		vWD_gsE_S_Marca=new WDChaineU();
		super.ajouterVariableGlobale("gsE_S_Marca",vWD_gsE_S_Marca);
		vWD_gnEquip_Versao=new WDEntier();
		super.ajouterVariableGlobale("gnEquip_Versao",vWD_gnEquip_Versao);
		vWD_gnID_CabEquip_equip=new WDEntier();
		super.ajouterVariableGlobale("gnID_CabEquip_equip",vWD_gnID_CabEquip_equip);
		vWD_gcyTot_Merc=new WDMonetaire();
		super.ajouterVariableGlobale("gcyTot_Merc",vWD_gcyTot_Merc);
		vWD_gcyTot_Out=new WDMonetaire();
		super.ajouterVariableGlobale("gcyTot_Out",vWD_gcyTot_Out);
		vWD_gcyTot_Desc=new WDMonetaire();
		super.ajouterVariableGlobale("gcyTot_Desc",vWD_gcyTot_Desc);
		vWD_gcyTot_IVA=new WDMonetaire();
		super.ajouterVariableGlobale("gcyTot_IVA",vWD_gcyTot_IVA);
		vWD_gcyTot_Doc=new WDMonetaire();
		super.ajouterVariableGlobale("gcyTot_Doc",vWD_gcyTot_Doc);
		vWD_gcyTot_DescC=new WDMonetaire();
		super.ajouterVariableGlobale("gcyTot_DescC",vWD_gcyTot_DescC);
		vWD_gcyTot_DescL=new WDMonetaire();
		super.ajouterVariableGlobale("gcyTot_DescL",vWD_gcyTot_DescL);
		vWD_gcyV_TotIVA1=new WDMonetaire();
		super.ajouterVariableGlobale("gcyV_TotIVA1",vWD_gcyV_TotIVA1);
		vWD_gcyV_TotIVA2=new WDMonetaire();
		super.ajouterVariableGlobale("gcyV_TotIVA2",vWD_gcyV_TotIVA2);
		vWD_gcyV_TotIVA3=new WDMonetaire();
		super.ajouterVariableGlobale("gcyV_TotIVA3",vWD_gcyV_TotIVA3);
		vWD_gcyV_TotIVA4=new WDMonetaire();
		super.ajouterVariableGlobale("gcyV_TotIVA4",vWD_gcyV_TotIVA4);
		vWD_gcyV_Base1=new WDMonetaire();
		super.ajouterVariableGlobale("gcyV_Base1",vWD_gcyV_Base1);
		vWD_gcyV_Base2=new WDMonetaire();
		super.ajouterVariableGlobale("gcyV_Base2",vWD_gcyV_Base2);
		vWD_gcyV_Base3=new WDMonetaire();
		super.ajouterVariableGlobale("gcyV_Base3",vWD_gcyV_Base3);
		vWD_gcyV_Base4=new WDMonetaire();
		super.ajouterVariableGlobale("gcyV_Base4",vWD_gcyV_Base4);
		vWD_gcyOTX1=new WDMonetaire();
		super.ajouterVariableGlobale("gcyOTX1",vWD_gcyOTX1);
		vWD_gcyOTX2=new WDMonetaire();
		super.ajouterVariableGlobale("gcyOTX2",vWD_gcyOTX2);
		vWD_gcyOTX3=new WDMonetaire();
		super.ajouterVariableGlobale("gcyOTX3",vWD_gcyOTX3);
		vWD_gcyOTX4=new WDMonetaire();
		super.ajouterVariableGlobale("gcyOTX4",vWD_gcyOTX4);
		vWD_gsVRegistoDoc=new WDChaineU();
		super.ajouterVariableGlobale("gsVRegistoDoc",vWD_gsVRegistoDoc);
		vWD_gbV_W0001=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0001",vWD_gbV_W0001);
		vWD_gbV_W0002=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0002",vWD_gbV_W0002);
		vWD_gbV_W0003=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0003",vWD_gbV_W0003);
		vWD_gbV_W0004=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0004",vWD_gbV_W0004);
		vWD_gbV_W0005=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0005",vWD_gbV_W0005);
		vWD_gbV_W0006=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0006",vWD_gbV_W0006);
		vWD_gbV_W0007=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0007",vWD_gbV_W0007);
		vWD_gbV_W0008=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0008",vWD_gbV_W0008);
		vWD_gbV_W0009=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0009",vWD_gbV_W0009);
		vWD_gbV_W0010=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0010",vWD_gbV_W0010);
		vWD_gbV_W0011=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0011",vWD_gbV_W0011);
		vWD_gbV_W0012=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0012",vWD_gbV_W0012);
		vWD_gbV_W0013=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0013",vWD_gbV_W0013);
		vWD_gbV_W0014=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0014",vWD_gbV_W0014);
		vWD_gbV_W0015=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0015",vWD_gbV_W0015);
		vWD_gbV_W0016=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0016",vWD_gbV_W0016);
		vWD_gbV_W0017=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0017",vWD_gbV_W0017);
		vWD_gbV_W0018=new WDBooleen();
		super.ajouterVariableGlobale("gbV_W0018",vWD_gbV_W0018);
		vWD_gbV_C0004=new WDBooleen();
		super.ajouterVariableGlobale("gbV_C0004",vWD_gbV_C0004);
		vWD_gbV_C0006=new WDBooleen();
		super.ajouterVariableGlobale("gbV_C0006",vWD_gbV_C0006);
		vWD_gbV_C0007=new WDBooleen();
		super.ajouterVariableGlobale("gbV_C0007",vWD_gbV_C0007);
		vWD_gbM0001=new WDBooleen();
		super.ajouterVariableGlobale("gbM0001",vWD_gbM0001);
		vWD_gbM0002=new WDBooleen();
		super.ajouterVariableGlobale("gbM0002",vWD_gbM0002);
		vWD_gbM0003=new WDBooleen();
		super.ajouterVariableGlobale("gbM0003",vWD_gbM0003);
		vWD_gbM0004=new WDBooleen();
		super.ajouterVariableGlobale("gbM0004",vWD_gbM0004);
		vWD_gbM0005=new WDBooleen();
		super.ajouterVariableGlobale("gbM0005",vWD_gbM0005);
		vWD_gbM0006=new WDBooleen();
		super.ajouterVariableGlobale("gbM0006",vWD_gbM0006);
		vWD_gbM0007=new WDBooleen();
		super.ajouterVariableGlobale("gbM0007",vWD_gbM0007);
		vWD_gbM0008=new WDBooleen();
		super.ajouterVariableGlobale("gbM0008",vWD_gbM0008);
		vWD_gbM0009=new WDBooleen();
		super.ajouterVariableGlobale("gbM0009",vWD_gbM0009);
		vWD_gbM0010=new WDBooleen();
		super.ajouterVariableGlobale("gbM0010",vWD_gbM0010);
		vWD_gbM0011=new WDBooleen();
		super.ajouterVariableGlobale("gbM0011",vWD_gbM0011);
		vWD_gbM0012=new WDBooleen();
		super.ajouterVariableGlobale("gbM0012",vWD_gbM0012);
		vWD_gbM0013=new WDBooleen();
		super.ajouterVariableGlobale("gbM0013",vWD_gbM0013);
		// The connection name is the only string global with an initial value of "CRM" here. No
		// other line in this file writes it.
		vWD_gsConnectionNameHFC=new WDChaineU("CRM");
		super.ajouterVariableGlobale("gsConnectionNameHFC",vWD_gsConnectionNameHFC);
		vWD_sDatabaseNameHFC=new WDChaineU();
		super.ajouterVariableGlobale("sDatabaseNameHFC",vWD_sDatabaseNameHFC);
		vWD_sUserNameHFC=new WDChaineU();
		super.ajouterVariableGlobale("sUserNameHFC",vWD_sUserNameHFC);
		vWD_sPasswordHFC=new WDChaineU();
		super.ajouterVariableGlobale("sPasswordHFC",vWD_sPasswordHFC);
		vWD_sSourceNameHFC=new WDChaineU();
		super.ajouterVariableGlobale("sSourceNameHFC",vWD_sSourceNameHFC);
		// The connection type is set from a literal string. The access type is a WDEntier built
		// with 3; hOuvreConnexion later reads it back through getInt.
		vWD_sConnectionTypeHFC=new WDChaineU("WinDevClientServeurHF");
		super.ajouterVariableGlobale("sConnectionTypeHFC",vWD_sConnectionTypeHFC);
		// sAccessTypeHFC is a WDEntier even though its prefix suggests a string. It must stay an
		// integer because getInt reads it when the connection is opened.
		vWD_sAccessTypeHFC=new WDEntier(3);
		super.ajouterVariableGlobale("sAccessTypeHFC",vWD_sAccessTypeHFC);
		vWD_gbLic_Valida=new WDBooleen();
		super.ajouterVariableGlobale("gbLic_Valida",vWD_gbLic_Valida);
		vWD_gnVersao_RP=new WDEntier();
		super.ajouterVariableGlobale("gnVersao_RP",vWD_gnVersao_RP);
		vWD_gnTp_Layout=new WDEntier();
		super.ajouterVariableGlobale("gnTp_Layout",vWD_gnTp_Layout);
// Defaults for database, user, password and source. They only survive if confini yields no record.
// When a record is read, the found branch overwrites all four; sDatabaseNameHFC, for instance,
// ends as "Conf_WEBPortal" whatever is set here.
vWD_sDatabaseNameHFC.setValeur("AFiNegocios_17");
vWD_sUserNameHFC.setValeur("Admin");
vWD_sPasswordHFC.setValeur("");
vWD_sSourceNameHFC.setValeur("LocalHost");
// The structure change on p_checklist runs on every call to initProjet, before confini is read.
// The meaning of the numeric second argument is not explained in this file.
WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("p_checklist"), 2);
// hLitPremier positions on the first confini record. hTrouve then reports whether a record was
// actually read. An empty file gives false, which sends the code to the configuration window.
WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("confini"));
// With no record read, WIN_ConfINI is opened as a child window through ms_Project. That use needs
// the static block to have assigned the project beforehand.
if (! WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("confini")).getBoolean())
{
	// The following test calls hTrouve again rather than reusing this result, so it reflects the
	// state of confini at that moment.
	WDAPIFenetre.ouvreFille(ms_Project.mWD_WIN_ConfINI);
}
// Connection settings come from the local configuration record
if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("confini")).getBoolean())
{
	// The database name here is a literal, while user, password and server are copied from the
	// hf_user, hf_password and hf_server fields of the current confini record. These overwrite the
	// four defaults set above.
	vWD_sDatabaseNameHFC.setValeur("Conf_WEBPortal");
	vWD_sUserNameHFC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("confini").getRubriqueSansCasseNiAccent("hf_user"));
	vWD_sPasswordHFC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("confini").getRubriqueSansCasseNiAccent("hf_password"));
	vWD_sSourceNameHFC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("confini").getRubriqueSansCasseNiAccent("hf_server"));
	// Opens a connection named with the literal "Conf_CRM", not the value held in
	// gsConnectionNameHFC. It passes the current user, password, source, database, type and
	// integer access type. The WDObjet result is read as a boolean, and false sends the user to
	// the message and then the configuration window.
	if (! WDAPIHF.hOuvreConnexion(new WDChaineU("Conf_CRM"), vWD_sUserNameHFC.getString(), vWD_sPasswordHFC.getString(), vWD_sSourceNameHFC.getString(), vWD_sDatabaseNameHFC.getString(), vWD_sConnectionTypeHFC.getString(), vWD_sAccessTypeHFC.getInt()).getBoolean())
	{
		// The message says there is a problem connecting to the server. The user is then given
		// WIN_ConfINI to correct the settings.
		WDAPIDialogue.info("Problemas com ligação ao servidor !");
		WDAPIFenetre.ouvreFille(ms_Project.mWD_WIN_ConfINI);
	}
}
}
/**
 * Returns a fixed application version string. It does not depend on any runtime state.
 */
public String getVersionApplication() {
	return "2017.20.2.26";
}
/**
 * Plain literal name. getIdNomApplication, just below, returns an Android string resource id
 * instead of text.
 */
public String getNomAPK() {
	return "CRM Negocios";
}
/**
 * The displayed app name comes from R.string.app_name, so it can differ from the getNomAPK literal
 * if the resource text is changed.
 */
public int getIdNomApplication() { 
	return R.string.app_name;
}
/**
 * These boolean settings are constants. isModeAnsi returns false, and isAffectationTableauParCopie
 * and isAssistanceAutoHFActive both return true.
 */
public boolean isModeAnsi() {
	return false;
}
public boolean isAffectationTableauParCopie() {
	return true;
}
public boolean isAssistanceAutoHFActive() {
	return true;
}
/**
 * The root package string matches the prefix of this class's own package, com.solvavo.wdgen.
 */
public String getPackageRacine() {
	return "com.solvavo";
}
/**
 * The app icon is a drawable resource id. Renaming the image resource requires changing this
 * reference.
 */
public int getIdIconeApplication() {
	return R.drawable.crm2_2;
}
/**
 * iRes starts at 25 and each case overrides it. Example traces: HAUTEUR_ECRAN gives 640,
 * LARGEUR_ECRAN gives 360, DPI_ECRAN gives 480 and HAUTEUR_ACTION_BAR gives 48.
 */
public int getInfoPlateforme(EWDInfoPlateforme info) {
	int iRes=25;
	switch(info) {
		case HAUTEUR_ECRAN: {
			iRes=640;
			break;
		}
		case LARGEUR_ECRAN: {
			iRes=360;
			break;
		}
		case DPI_ECRAN: {
			iRes=480;
			break;
		}
		case HAUTEUR_ACTION_BAR: {
			iRes=48;
			break;
		}
		// Both bar cases fall through to a bare break, so they keep the starting value. Asking for
		// HAUTEUR_BARRE_TITRE returns 25, not 0.
		case HAUTEUR_BARRE_SYSTEME:
		case HAUTEUR_BARRE_TITRE: {
			break;
		}
		// The bottom bar and any unlisted enum value both return 0. Only the two fall-through
		// cases above return the starting 25.
		case HAUTEUR_BARRE_BAS: {
			iRes=0;
			break;
		}
		default: {
			iRes=0;
			break;
		}
	}
	return iRes;
}
/**
 * Constant false for the material design theme setting.
 */
public boolean isActiveThemeMaterialDesign() {
	return false;
}
/**
 * Maps each design-time image path string to an Android resource id. PNG entries map to R.drawable
 * ids and SVG entries to R.raw ids. The third argument is the same empty literal in each call, and
 * the path strings, including any text after "?", are passed exactly as written.
 */
protected void declarerRessources() {
	super.ajouterFichierAssocie("C:\\My Projects Mobile 20\\16_SolvaVo\\IC_MENU_SAVE.PNG",R.drawable.ic_menu_save_47,"");
	super.ajouterFichierAssocie("C:\\My Projects Mobile 20\\16_SolvaVo\\GOMME.PNG",R.drawable.gomme_46,"");
	super.ajouterFichierAssocie("C:\\My Projects Mobile 20\\16_SolvaVo\\CRAYON.PNG",R.drawable.crayon_45,"");
	super.ajouterFichierAssocie("C:\\My Projects Mobile 20\\16_SolvaVo\\PHONE99.PNG?E5",R.drawable.phone99_44_selector,"");
	super.ajouterFichierAssocie("C:\\My Projects Mobile 20\\16_SolvaVo\\PHONE88.PNG?E5",R.drawable.phone88_43_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_PICT_REPAIR_16_5.PNG?E5",R.drawable.activandroid_5_pict_repair_16_5_42_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\FLS18031.PNG",R.drawable.fls18031_41,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\FLS01043.PNG",R.drawable.fls01043_40,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ANL12205.PNG",R.drawable.anl12205_39,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_PICT_OK_16_5.PNG?E5",R.drawable.activandroid_5_pict_ok_16_5_38_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_BTN_OK.PNG?E5_3NP_8_8_10_10",R.drawable.activandroid_5_btn_ok_37_np3_8_8_10_10_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_PICT_PLANENEXT_16_5.PNG?E5",R.drawable.activandroid_5_pict_planenext_16_5_36_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\FLS18820C.PNG?E5",R.drawable.fls18820c_35_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\FLS18820A.PNG?E5",R.drawable.fls18820a_34_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\AQUABLUE_TABLE_COLTITLE.PNG",R.drawable.aquablue_table_coltitle_33,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\AQUABLUE_SELECT.PNG",R.drawable.aquablue_select_32,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_PROGBAR_BG.PNG?_3NP_4_4_4_4",R.drawable.activandroid_5_progbar_bg_31_np3_4_4_4_4,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4",R.drawable.activandroid_5_progbar_activ_30_np3_4_4_4_4,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\FLS180311.PNG?E5",R.drawable.fls180311_29_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_FRAME.PNG?_3NP_10_10_10_10",R.drawable.activandroid_5_frame_28_np3_10_10_10_10,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_PICT_VISIONPLUS_16_5.PNG?E5",R.drawable.activandroid_5_pict_visionplus_16_5_27_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_PICT_VISIONPLUS_16_5.PNG?E5",R.drawable.activandroid_5_pict_visionplus_16_5_27_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_PICT_PASTE_16_5.PNG?E5",R.drawable.activandroid_5_pict_paste_16_5_26_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_PICT_NEW_16_5.PNG?E5",R.drawable.activandroid_5_pict_new_16_5_25_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_COMBO.PNG?E5_3NP_36_1_46_8",R.drawable.activandroid_5_combo_24_np3_36_1_46_8_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\PHONE.PNG?E5",R.drawable.phone_23_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_PICT_SEARCH_16_5.PNG?E5",R.drawable.activandroid_5_pict_search_16_5_22_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_BTN_MENU2.PNG?E5_3NP_20_10_10_10",R.drawable.activandroid_5_btn_menu2_21_np3_20_10_10_10_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_BTN_MENU.PNG?E5_3NP_20_10_10_10",R.drawable.activandroid_5_btn_menu_20_np3_20_10_10_10_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\MOBIL1.PNG",R.drawable.mobil1_19,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_EDT_READONLY.PNG?E5_3NP_8_8_8_8",R.drawable.activandroid_5_edt_readonly_18_np3_8_8_8_8_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_EDT_READONLY.PNG?E5_3NP_8_8_8_8",R.drawable.activandroid_5_edt_readonly_18_np3_8_8_8_8_selector,"");
	// The SVG entries are the only ones registered against R.raw instead of R.drawable.
	super.ajouterFichierAssocie("C:\\LAYOUT_PROJECTOS\\NEW\\FICHEIROS_FINAIS\\CRM_NEGOCIOS\\BOTOES\\UTILIZADOR.SVG",R.raw.utilizador_17,"");
	super.ajouterFichierAssocie("C:\\LAYOUT_PROJECTOS\\NEW\\FICHEIROS_FINAIS\\CRM_NEGOCIOS\\BOTOES\\PORTA.SVG",R.raw.porta_16,"");
	super.ajouterFichierAssocie("C:\\LAYOUT_PROJECTOS\\NEW\\FICHEIROS_FINAIS\\CRM_NEGOCIOS\\BOTOES\\PASSWORD.SVG",R.raw.password_15,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.activandroid_5_edt_14_np3_8_8_8_8_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.activandroid_5_edt_14_np3_8_8_8_8_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_13_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_13_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_13_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_13_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_13_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_13_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_13_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_13_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_13_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_13_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_13_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_13_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_13_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_13_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_TABLE_COLTITLE.PNG?E5_3NP_4_4_4_4",R.drawable.activandroid_5_table_coltitle_12_np3_4_4_4_4_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_TABLE_COLTITLE.PNG?E5_3NP_4_4_4_4",R.drawable.activandroid_5_table_coltitle_12_np3_4_4_4_4_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_TABLE_COLPICT.PNG",R.drawable.activandroid_5_table_colpict_11,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_PICT_REFRESH_16_5.PNG?E5",R.drawable.activandroid_5_pict_refresh_16_5_10_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_PICT_DETAIL_16_5.PNG?E5",R.drawable.activandroid_5_pict_detail_16_5_9_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_PICT_ADD_16_5.PNG?E5",R.drawable.activandroid_5_pict_add_16_5_8_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_BTN_STD.PNG?E5_3NP_8_8_10_10",R.drawable.activandroid_5_btn_std_7_np3_8_8_10_10_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_BTN_STD.PNG?E5_3NP_8_8_10_10",R.drawable.activandroid_5_btn_std_7_np3_8_8_10_10_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_BTN_BRW.PNG?E5_3NP_8_8_8_8",R.drawable.activandroid_5_btn_brw_6_np3_8_8_8_8_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_BTN_BRW.PNG?E5_3NP_8_8_8_8",R.drawable.activandroid_5_btn_brw_6_np3_8_8_8_8_selector,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_BREAK_PICT.PNG",R.drawable.activandroid_5_break_pict_5,"");
	super.ajouterFichierAssocie("C:\\MY PROJECTS MOBILE 20\\16_SOLVAVO\\ACTIVANDROID 5_BREAK.PNG",R.drawable.activandroid_5_break_4,"");
	super.ajouterFichierAssocie("C:\\My Projects Mobile 20\\16_SolvaVo\\WIN 8 BLUE_COMBO.PNG?E5_3NP_32_6_42_6",R.drawable.win_8_blue_combo_48_np3_32_6_42_6_selector,"");
}
/**
 * Serves the numbered confirmation prompts 0 to 3. Any other index goes to the base class with
 * sParams unchanged. Cases 0 and 3 list "Sim" before "Não", while cases 1 and 2 list "Não" first
 * with the same {1,2} array. The first position therefore holds opposite answers depending on the
 * index, and a caller must know which case it asked for before reading the result.
 */
public WDObjet afficherDialogue(int nIndiceDialogue, String ... sParams) {
	WDObjet result = null;
	switch(nIndiceDialogue) {
		case 0 : { 
			// Index 0 asks the user to confirm cancelling the record.
			result = WDAPIDialogue.dialogue("Confirma a anulação do registo", new String[] {"Sim","Não"}, new int[] {1,2}, 0, 0x1, 0x1, "", 1, sParams);
			break;
		}
		case 1 : { 
			// Index 1 asks whether to send the pending-values statement by email. It is the only
			// case with 0 in the argument position where the others pass 1.
			result = WDAPIDialogue.dialogue("Confirma o envio de email com o extrato dos valores pendentes ?", new String[] {"Não","Sim"}, new int[] {1,2}, 0, 0x1, 0x1, "", 0, sParams);
			break;
		}
		case 2 : { 
			// Index 2 asks whether to save pending unsaved data. Like index 1, it lists "Não"
			// first.
			result = WDAPIDialogue.dialogue("Existem dados por gravar, Deseja gravar os dados pendentes ?", new String[] {"Não","Sim"}, new int[] {1,2}, 0, 0x1, 0x1, "", 1, sParams);
			break;
		}
		case 3 : { 
			// Index 3 says the serial number was not found and asks whether to create a new
			// record.
			result = WDAPIDialogue.dialogue("Nº de Serie não encontrado * criar um novo registo ? ", new String[] {"Sim","Não"}, new int[] {1,2}, 0, 0x1, 0x1, "", 1, sParams);
			break;
		}
		default : {
			result = super.afficherDialogue(nIndiceDialogue,sParams);
		}
	}
	return result;
}
/**
 * Mirrors afficherDialogue with the same indices, texts, buttons and numeric arguments, and also
 * forwards the input object oParam0Saisie. Adding or changing a prompt means editing both
 * switches; otherwise one index would show different prompts in the two methods.
 */
public WDObjet afficherSaisie(int nIndiceDialogue, WDObjet oParam0Saisie, String ... sParams) {
	WDObjet result = null;
	switch(nIndiceDialogue) {
		case 0 : { 
			result = WDAPIDialogue.saisie("Confirma a anulação do registo", new String[] {"Sim","Não"}, new int[] {1,2}, 0, 0x1, 0x1, "", 1, oParam0Saisie, sParams);
			break;
		}
		case 1 : { 
			result = WDAPIDialogue.saisie("Confirma o envio de email com o extrato dos valores pendentes ?", new String[] {"Não","Sim"}, new int[] {1,2}, 0, 0x1, 0x1, "", 0, oParam0Saisie, sParams);
			break;
		}
		case 2 : { 
			result = WDAPIDialogue.saisie("Existem dados por gravar, Deseja gravar os dados pendentes ?", new String[] {"Não","Sim"}, new int[] {1,2}, 0, 0x1, 0x1, "", 1, oParam0Saisie, sParams);
			break;
		}
		case 3 : { 
			result = WDAPIDialogue.saisie("Nº de Serie não encontrado * criar um novo registo ? ", new String[] {"Sim","Não"}, new int[] {1,2}, 0, 0x1, 0x1, "", 1, oParam0Saisie, sParams);
			break;
		}
		default : {
			result = super.afficherSaisie(nIndiceDialogue,oParam0Saisie,sParams);
		}
	}
	return result;
}
	/**
	 * Passes the app name, a description and the launch arguments to initialiserProjet.
	 * WDLanceur.init calls this with null arguments.
	 */
	static void GWDPCRM_Negocios_InitProjet(String[] arguments) {
		ms_Project.initialiserProjet("CRM Negócios","Android application",arguments);
	}

	/**
	 * Drops the project reference. After this, WDLanceur.run and anything else that dereferences
	 * ms_Project would throw NullPointerException.
	 */
	protected static void GWDPCRM_Negocios_TermineProjet() {
		ms_Project=null;
	}

	/**
	 * Launch entry used by the runtime. init must run before run, because run opens WIN_Arranque
	 * on the project that init hands to initialiserProjet.
	 */
	public static class WDLanceur extends WDAbstractLanceur {
		public void init() {
			// Calling this static method of the outer class triggers that class's static
			// initialization first if it has not already run, so ms_Project is assigned by the
			// time the call executes.
			GWDPCRM_Negocios_InitProjet(null);
		}

		public void run() {
			// Starts the app on the window registered as "WIN_Arranque" in the constructor.
			ms_Project.lancerProjet("WIN_Arranque");
		}
	}

	static {
		// Runs once, when the class is first initialized. Creating the project here runs the
		// constructor, so every window and query object is built and registered during class
		// initialization, before any launcher method uses ms_Project.
		ms_Project=new GWDPCRM_Negocios();

		ms_Project.setLangueProjet( new int[] { 14 }, new int[] { 0 }, 14);

		// The analysis name is passed as a plain string, so renaming the analysis means changing
		// this literal.
		ms_Project.setNomAnalyseProjet( "solvavo");

		// Both file-handling settings are switched on with constant true arguments, here and on
		// the next call.
		ms_Project.setModeGestionFichier( true );

		ms_Project.setCreationAutomatiqueFichierDonnees( true );

		// The global procedure collection is named by a string. Renaming that collection means
		// updating this literal to match.
		ms_Project.setNomCollectionProcedure( new String[] { "GWDCPGlobalProcedures"});

	}

}
