/*
 * Defines a maximised window that lists, one row per record, the results of the query
 * qry_cabequip_select_nserie, filtered by the project global GWDPCRM_Negocios.vWD_gsE_S_NSerie.
 * creerChamps instantiates the four top-level controls. initialiserObjet then registers four
 * layouts and initialises and adds each control in turn, and init runs fWD_mostra to fill the
 * list. fWD_mostra clears the repeating zone and shows the hidden progress gauge while it adds
 * rows and writes each row's attributes, then sets the count label and hides the gauge again. Two
 * buttons in every row copy a row attribute into a project global and open a child window taken
 * from GWDPCRM_Negocios.ms_Project.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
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
 * The window owns every control as a non-static inner class, so each control reaches this window
 * instance through the qualified this. Only the nested activity class is static.
 */
public class GWDFWIN_Equip_Equip_Historico extends WDFenetre
{
	/**
	 * The four top-level control fields are null until creerChamps assigns them. initialiserObjet
	 * and fWD_mostra dereference them without checks, so creerChamps must have run before either
	 * of them is called.
	 */
	public GWDProg_1 mWD_Prog_1;
	/**
	 * Carries the record-count text written at the end of fWD_mostra. Its design-time caption only
	 * remains when the database flag check fails or fWD_mostra has not run.
	 */
	public GWDLIB_NReg mWD_LIB_NReg;
	/**
	 * The repeating zone that fWD_mostra clears and refills. Its attributes are addressed per row
	 * through get(rowIndex).
	 */
	public GWDZR_Equip mWD_ZR_Equip;
	/**
	 * Attached with ajouterActionBar instead of ajouter, so unlike the other three fields it is
	 * not registered under a name.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;


	/**
	 * Progress gauge shown above the list. It starts hidden, and fWD_mostra is the only code here
	 * that shows it, sets its bounds and value, and hides it again.
	 */
	class GWDProg_1 extends WDJauge
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the gauge to the owning window instance, reached through the qualified this
			// because this class is not static.
			super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 316, 28);
			super.setQuid(2778154786138366139L);
			super.setChecksum("761409434");
			super.setNom("Prog_1");
			super.setType(10);
			super.setLibelle("Progress\u00e3o");
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Occupies the top strip of the window from y 5 to 33 (5 + 28), directly above
			// LIB_NReg, which starts at y 34.
			super.setPositionInitiale(2, 5);
			super.setTailleInitiale(316, 28);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Hidden at start-up; fWD_mostra makes it visible only for the duration of a load.
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			// Whatever bounds these parameters give initially, fWD_mostra overwrites them with
			// setBorneMin and setBorneMax before it moves the gauge.
			super.setParamJauge(0, 100, 0, false, false);
			super.setImage("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_PROGBAR_Activ.png?_3NP_4_4_4_4", 3, 0, 1);
			super.setImageFond("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_PROGBAR_Bg.png?_3NP_4_4_4_4", 3, 0, 1);
			super.setStyleJauge(-1, -1, 13941760, -1, true);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443, creerPolice("Roboto", -9.0, 0), -1);
			super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
			super.setCadreInterne(1, -1, 15132390, 6710886, 4, 4);
			super.setParamAnimationChamp(21, 1202, 300);
			// activerEcoute is empty for the gauge, so no event handler is registered. It is still
			// called before terminerInitialisation, in the same order every control in this window
			// follows.
			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
		}

	}


	/**
	 * Label placed between the gauge and the list that reports how many records fWD_mostra loaded.
	 */
	class GWDLIB_NReg extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
			super.setQuid(2778154786138497211L);
			super.setChecksum("761537314");
			super.setNom("LIB_NReg");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Design-time text only; fWD_mostra replaces it with " Sem Registos", "1 Registo" or
			// "N Registos" after the query has been read.
			super.setLibelle("Registos");
			super.setNote("");
			super.setEtatInitial(0);
			// Spans y 34 to 53 (34 + 19), leaving a 4-pixel gap above the repeating zone at y 57.
			super.setPositionInitiale(2, 34);
			super.setTailleInitiale(316, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 0), 3);
			super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
		}

	}


	/**
	 * Action bar configuration. Only the left button is enabled, because the first argument is
	 * true for the left button and false for the right one.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(-16777215, -16777215, true);
			super.setImageFond("");
			// terminerInitialisation closes the setup here as well, although this control has no
			// activerEcoute call before it.
			super.terminerInitialisation();
		}

	}


	/**
	 * Static so that it can exist without a window instance. It resolves the window through the
	 * project-wide field ms_Project.mWD_WIN_Equip_Equip_Historico, so the activity shows that
	 * shared instance rather than creating one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCRM_Negocios.ms_Project.mWD_WIN_Equip_Equip_Historico;
		}

	}


	/**
	 * The constructor does no work of its own. Controls are created in creerChamps and configured
	 * in initialiserObjet.
	 */
	public GWDFWIN_Equip_Equip_Historico()
	{
		super();
	}

	/**
	 * Repeating zone. Each row holds fourteen attributes for per-row values and draws thirteen
	 * child controls. Some attributes feed a child control's caption or value, and others only
	 * store data that the row buttons read.
	 */
	class GWDZR_Equip extends WDZoneRepetee
	{
		/**
		 * Field initialisers run when GWDZR_Equip is constructed, so every attribute and
		 * child-control object exists before any initialiserObjet call. That is why an attribute
		 * can name its control through setChampAssocie even though the control is initialised
		 * after the attributes.
		 */
		public GWDATT_Data mWD_ATT_Data = new GWDATT_Data();
		public GWDATT_Tarefa mWD_ATT_Tarefa = new GWDATT_Tarefa();
		public GWDATT_Nome mWD_ATT_Nome = new GWDATT_Nome();
		public GWDATT_Status mWD_ATT_Status = new GWDATT_Status();
		public GWDATT_DataEx mWD_ATT_DataEx = new GWDATT_DataEx();
		public GWDATT_Doc mWD_ATT_Doc = new GWDATT_Doc();
		public GWDATT_Pedido mWD_ATT_Pedido = new GWDATT_Pedido();
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		public GWDATT_Verde mWD_ATT_Verde = new GWDATT_Verde();
		public GWDATT_Vermelha mWD_ATT_Vermelha = new GWDATT_Vermelha();
		public GWDATT_TipiInt mWD_ATT_TipiInt = new GWDATT_TipiInt();
		public GWDATT_Morada mWD_ATT_Morada = new GWDATT_Morada();
		public GWDATT_Equip mWD_ATT_Equip = new GWDATT_Equip();
		public GWDATT_Execucao mWD_ATT_Execucao = new GWDATT_Execucao();
		public GWDLIB_Doc mWD_LIB_Doc = new GWDLIB_Doc();
		public GWDLIB_Data mWD_LIB_Data = new GWDLIB_Data();
		public GWDLIB_DataE mWD_LIB_DataE = new GWDLIB_DataE();
		public GWDLIB_Nome mWD_LIB_Nome = new GWDLIB_Nome();
		public GWDLIB_Pedido mWD_LIB_Pedido = new GWDLIB_Pedido();
		public GWDSTC_TipoI mWD_STC_TipoI = new GWDSTC_TipoI();
		public GWDBTN_Bom mWD_BTN_Bom = new GWDBTN_Bom();
		public GWDBTN_Mau mWD_BTN_Mau = new GWDBTN_Mau();
		public GWDSTC_Morada mWD_STC_Morada = new GWDSTC_Morada();
		public GWDLIB_Status mWD_LIB_Status = new GWDLIB_Status();
		public GWDSTC_Equip mWD_STC_Equip = new GWDSTC_Equip();
		public GWDBTN_Tarefa mWD_BTN_Tarefa = new GWDBTN_Tarefa();
		public GWDBTN_Execucao mWD_BTN_Execucao = new GWDBTN_Execucao();

		@Override
		public void initialiserSousObjets()
		{
			// The base sub-object setup runs first. Then each attribute is initialised before
			// ajouterAttributZR adds it, so it is added with its name and binding already set.
			super.initialiserSousObjets();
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
			mWD_ATT_Execucao.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Execucao);
			// Child controls follow the attributes. Each is initialised first and then added under
			// a string identical to the name its own setNom call sets, for example "LIB_Doc".
			mWD_LIB_Doc.initialiserObjet();
			super.ajouterChamp("LIB_Doc", mWD_LIB_Doc);
			mWD_LIB_Data.initialiserObjet();
			super.ajouterChamp("LIB_Data", mWD_LIB_Data);
			mWD_LIB_DataE.initialiserObjet();
			super.ajouterChamp("LIB_DataE", mWD_LIB_DataE);
			mWD_LIB_Nome.initialiserObjet();
			super.ajouterChamp("LIB_Nome", mWD_LIB_Nome);
			mWD_LIB_Pedido.initialiserObjet();
			super.ajouterChamp("LIB_Pedido", mWD_LIB_Pedido);
			mWD_STC_TipoI.initialiserObjet();
			super.ajouterChamp("STC_TipoI", mWD_STC_TipoI);
			mWD_BTN_Bom.initialiserObjet();
			super.ajouterChamp("BTN_Bom", mWD_BTN_Bom);
			mWD_BTN_Mau.initialiserObjet();
			super.ajouterChamp("BTN_Mau", mWD_BTN_Mau);
			mWD_STC_Morada.initialiserObjet();
			super.ajouterChamp("STC_Morada", mWD_STC_Morada);
			mWD_LIB_Status.initialiserObjet();
			super.ajouterChamp("LIB_Status", mWD_LIB_Status);
			mWD_STC_Equip.initialiserObjet();
			super.ajouterChamp("STC_Equip", mWD_STC_Equip);
			mWD_BTN_Tarefa.initialiserObjet();
			super.ajouterChamp("BTN_Tarefa", mWD_BTN_Tarefa);
			mWD_BTN_Execucao.initialiserObjet();
			super.ajouterChamp("BTN_Execucao", mWD_BTN_Execucao);
			// Runs only after every explicit attribute and control has been registered, so it sees
			// the complete set.
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
			// Row rectangle 318 by 408. The lowest children, the two action buttons at y 358 with
			// height 48, end at 406, inside it.
			super.setRectCompPrincipal(0, 0, 318, 408);
			super.setQuid(2778154786141184218L);
			super.setChecksum("764236633");
			super.setNom("ZR_Equip");
			super.setType(30);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Starts at y 57, below LIB_NReg, which ends at y 53.
			super.setPositionInitiale(2, 57);
			super.setTailleInitiale(318, 454);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 315, 408);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443, creerPolice("Roboto", -9.0, 0), -1);
			super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
			super.setStyleSeparateurVerticaux(true, 15132390);
			super.setStyleSeparateurHorizontaux(1, 15132390);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 16777215, 13941760);
			activerEcoute();
			// Sub-objects are set up after the zone's own properties and its empty activerEcoute
			// call, and before terminerInitialisation, so the zone is complete when its
			// initialisation ends.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Bound to the caption (PROP_LIBELLE) of LIB_Data. fWD_mostra writes "Data : " followed by
		 * the formatted data column into it for each row.
		 */
		class GWDATT_Data extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Data");
				super.setChampAssocie(mWD_LIB_Data);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				// Calls the zone's activerEcoute, which is empty, so initialising an attribute
				// never adds a listener.
				GWDZR_Equip.this.activerEcoute();
				super.terminerInitialisation();
			}

		}


		/**
		 * Has no associated control, so its value is stored per row but not shown. BTN_Tarefa's
		 * click handler passes mWD_ATT_Tarefa to the global gsE_Tarefa.
		 */
		class GWDATT_Tarefa extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Tarefa");
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();
				super.terminerInitialisation();
			}

		}


		/**
		 * Bound to the caption of LIB_Nome. fWD_mostra copies the nome column into it unchanged.
		 */
		class GWDATT_Nome extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Nome");
				super.setChampAssocie(mWD_LIB_Nome);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();
				super.terminerInitialisation();
			}

		}


		/**
		 * Bound to the caption of LIB_Status. fWD_mostra writes one of five fixed texts chosen by
		 * the numeric status column.
		 */
		class GWDATT_Status extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Status");
				super.setChampAssocie(mWD_LIB_Status);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();
				super.terminerInitialisation();
			}

		}


		/**
		 * Bound to the caption of LIB_DataE. It receives the conclusion date and time string built
		 * in fWD_mostra.
		 */
		class GWDATT_DataEx extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DataEx");
				super.setChampAssocie(mWD_LIB_DataE);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();
				super.terminerInitialisation();
			}

		}


		/**
		 * Bound to the caption of LIB_Doc. It receives the "Documento : " string built from the
		 * doc, serie and numero columns.
		 */
		class GWDATT_Doc extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Doc");
				super.setChampAssocie(mWD_LIB_Doc);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();
				super.terminerInitialisation();
			}

		}


		/**
		 * Bound to LIB_Pedido through PROP_VALEUR, its value, whereas the other label-bound
		 * attributes here use the caption.
		 */
		class GWDATT_Pedido extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Pedido");
				super.setChampAssocie(mWD_LIB_Pedido);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Equip.this.activerEcoute();
				super.terminerInitialisation();
			}

		}


		/**
		 * No associated control. fWD_mostra stores the cab_equipid column in it for every row.
		 */
		class GWDATT_ID extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Equip.this.activerEcoute();
				super.terminerInitialisation();
			}

		}


		class GWDATT_Verde extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Verde");
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();
				super.terminerInitialisation();
			}

		}


		class GWDATT_Vermelha extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Vermelha");
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();
				super.terminerInitialisation();
			}

		}


		/**
		 * Bound to the caption of STC_TipoI, the label that shares the date line of each row.
		 */
		class GWDATT_TipiInt extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_TipiInt");
				super.setChampAssocie(mWD_STC_TipoI);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();
				super.terminerInitialisation();
			}

		}


		/**
		 * Bound to the caption of STC_Morada.
		 */
		class GWDATT_Morada extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Morada");
				super.setChampAssocie(mWD_STC_Morada);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();
				super.terminerInitialisation();
			}

		}


		/**
		 * Bound to the caption of STC_Equip. fWD_mostra copies the descricaoequip column into it.
		 */
		class GWDATT_Equip extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Equip");
				super.setChampAssocie(mWD_STC_Equip);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Equip.this.activerEcoute();
				super.terminerInitialisation();
			}

		}


		/**
		 * No associated control; it uses PROP_VALEUR. fWD_mostra fills it from the execucao
		 * column, and BTN_Execucao's handler passes it to the global gsE_Execucao.
		 */
		class GWDATT_Execucao extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Execucao");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Equip.this.activerEcoute();
				super.terminerInitialisation();
			}

		}


		class GWDLIB_Tarefa extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
				super.setQuid(2778154786142429402L);
				super.setChecksum("765469505");
				super.setNom("LIB_Tarefa");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Tarefa");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 317);
				super.setTailleInitiale(314, 68);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 2), 3);
				super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}


			public void activerEcoute()
			{
			}

		}


		/**
		 * The first text line of a row, at y 38, below the icon buttons and status text that share
		 * the top of the row.
		 */
		class GWDLIB_Doc extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
				super.setQuid(2778154786142101722L);
				super.setChecksum("765141825");
				super.setNom("LIB_Doc");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Doc");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 38);
				super.setTailleInitiale(290, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 0), 3);
				super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}


			public void activerEcoute()
			{
			}

		}


		class GWDLIB_Data extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
				super.setQuid(2778154786142167258L);
				super.setChecksum("765207361");
				super.setNom("LIB_Data");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Data");
				super.setNote("");
				super.setEtatInitial(0);
				// Shares the y 63 line with STC_TipoI. This label spans x 2 to 153 (2 + 151), and
				// STC_TipoI starts at x 155, 2 pixels further right.
				super.setPositionInitiale(2, 63);
				super.setTailleInitiale(151, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 1), 3);
				super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}


			public void activerEcoute()
			{
			}

		}


		class GWDLIB_DataE extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
				super.setQuid(2778154786142232794L);
				super.setChecksum("765272897");
				super.setNom("LIB_DataE");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Data Ex");
				super.setNote("");
				super.setEtatInitial(0);
				// Placed at y 86, just below LIB_Data, which ends at y 84 (63 + 21).
				super.setPositionInitiale(2, 86);
				super.setTailleInitiale(290, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(255, -1, creerPolice("Roboto", -7.0, 0), 3);
				super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}


			public void activerEcoute()
			{
			}

		}


		class GWDLIB_Nome extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
				super.setQuid(2778154786142298330L);
				super.setChecksum("765338433");
				super.setNom("LIB_Nome");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Nome");
				super.setNote("");
				super.setEtatInitial(0);
				// The tallest label in the row, 84 high, from y 110 to 194. STC_Equip starts at y
				// 196.
				super.setPositionInitiale(2, 110);
				super.setTailleInitiale(290, 84);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 1), 3);
				super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}


			public void activerEcoute()
			{
			}

		}


		class GWDLIB_Pedido extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
				super.setQuid(2778154786142363866L);
				super.setChecksum("765403969");
				super.setNom("LIB_Pedido");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Pedido");
				super.setNote("");
				super.setEtatInitial(0);
				// Spans y 323 to 344, between STC_Morada (y 254 to 316) and the two action buttons
				// at y 358.
				super.setPositionInitiale(2, 323);
				super.setTailleInitiale(290, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 0), 3);
				super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}


			public void activerEcoute()
			{
			}

		}


		class GWDSTC_TipoI extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
				super.setQuid(2778154786142494938L);
				super.setChecksum("765535041");
				super.setNom("STC_TipoI");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Tipo Int.");
				super.setNote("");
				super.setEtatInitial(0);
				// Starts at x 155, right of LIB_Data. With width 137 it ends at x 292, the same
				// right edge as the 290-wide labels that start at x 2.
				super.setPositionInitiale(155, 63);
				super.setTailleInitiale(137, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 0), 3);
				super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}


			public void activerEcoute()
			{
			}

		}


		/**
		 * Top-left icon button, 25 by 25 at (2, 2). Its activerEcoute is empty, so no click
		 * listener is registered for it in this window.
		 */
		class GWDBTN_Bom extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
				super.setQuid(2778154786142560474L);
				super.setChecksum("765601033");
				super.setNom("BTN_Bom");
				super.setType(4);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 2);
				super.setTailleInitiale(25, 25);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(4);
				super.setPresenceLibelle(false);
				super.setImage("C:\\My Projects Mobile 20\\16_SolvaVo\\FLS18820a.png?E5", 0, 2);
				super.setStyleLibelleRepos(3355443, creerPolice("Roboto", -9.0, 0));
				super.setStyleLibelleSurvol(3355443, creerPolice("Roboto", -9.0, 0));
				super.setStyleLibelleEnfonce(3355443, creerPolice("Roboto", -9.0, 0));
				super.setStyleCadreRepos(2, 13941760, -1, 12566463, 4, 4);
				super.setStyleCadreSurvol(2, 15255216, -1, 12566463, 4, 4);
				super.setStyleCadreEnfonce(2, 13941760, -1, 12566463, 4, 4);
				super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 8, 8, 8, 8);
				super.setImageFond("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Btn_Brw.png?E5_3NP_8_8_8_8", 1, 0, 2, 1);
				activerEcoute();
				super.terminerInitialisation();
			}


			public void activerEcoute()
			{
			}

		}


		class GWDBTN_Mau extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
				super.setQuid(2778154786142626010L);
				super.setChecksum("765666569");
				super.setNom("BTN_Mau");
				super.setType(4);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(true);
				super.setEtatInitial(0);
				// BTN_Mau starts at x 30, 3 pixels right of BTN_Bom, which ends at x 27 (2 + 25).
				// This one also registers no click listener.
				super.setPositionInitiale(30, 2);
				super.setTailleInitiale(25, 25);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setNumTab(2);
				super.setLettreAppel(65535);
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
				super.setStyleCadreRepos(2, 13941760, -1, 12566463, 4, 4);
				super.setStyleCadreSurvol(2, 15255216, -1, 12566463, 4, 4);
				super.setStyleCadreEnfonce(2, 13941760, -1, 12566463, 4, 4);
				super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 8, 8, 8, 8);
				super.setImageFond("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Btn_Brw.png?E5_3NP_8_8_8_8", 1, 0, 2, 1);
				activerEcoute();
				super.terminerInitialisation();
			}


			public void activerEcoute()
			{
			}

		}


		class GWDSTC_Morada extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
				super.setQuid(2778154786142691546L);
				super.setChecksum("765731649");
				super.setNom("STC_Morada");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Morada");
				super.setNote("");
				super.setEtatInitial(0);
				// Spans y 254 to 316 (254 + 62), below STC_Equip, which ends at y 247.
				super.setPositionInitiale(2, 254);
				super.setTailleInitiale(290, 62);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 0), 3);
				super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}


			public void activerEcoute()
			{
			}

		}


		class GWDLIB_Status extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
				super.setQuid(2778154786142757082L);
				super.setChecksum("765797185");
				super.setNom("LIB_Status");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Status");
				super.setNote("");
				super.setEtatInitial(0);
				// Starts at x 65, right of BTN_Mau, which ends at x 55 (30 + 25). It ends at x 292
				// (65 + 227), aligned with the right edge of the other labels.
				super.setPositionInitiale(65, 5);
				super.setTailleInitiale(227, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(10);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(33023, -1, creerPolice("Roboto", -7.0, 1), 3);
				super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}


			public void activerEcoute()
			{
			}

		}


		class GWDSTC_Equip extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
				super.setQuid(2778154786142822618L);
				super.setChecksum("765862721");
				super.setNom("STC_Equip");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Equip");
				super.setNote("");
				super.setEtatInitial(0);
				// Spans y 196 to 247 (196 + 51), directly below LIB_Nome, which ends at y 194.
				super.setPositionInitiale(2, 196);
				super.setTailleInitiale(290, 51);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(11);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7.0, 0), 3);
				super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}


			public void activerEcoute()
			{
			}

		}


		class GWDBTN_Tarefa extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
				super.setQuid(2955701084761188004L);
				super.setChecksum("745680958");
				super.setNom("BTN_Tarefa");
				super.setType(4);
				super.setLibelle("Tarefa");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(true);
				super.setEtatInitial(0);
				// Position and size are not fixed here. They come from appliquerAgencement for the
				// window's current layout index, so the button follows whichever layout the window
				// applied.
				appliquerAgencement(GWDFWIN_Equip_Equip_Historico.this.getIndexAgencement());
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(12);
				super.setAncrageInitial(1, 1000, 1000, 1000, 1000);
				super.setNumTab(3);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(4);
				super.setPresenceLibelle(true);
				super.setImage("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Pict_VisionPlus_16_5.png?E5", 0, 1);
				super.setStyleLibelleRepos(3355443, creerPolice("Roboto", -9.0, 0));
				super.setStyleLibelleSurvol(3355443, creerPolice("Roboto", -9.0, 0));
				super.setStyleLibelleEnfonce(3355443, creerPolice("Roboto", -9.0, 0));
				super.setStyleCadreRepos(2, 13941760, -1, 12566463, 4, 4);
				super.setStyleCadreSurvol(2, 15255216, -1, 12566463, 4, 4);
				super.setStyleCadreEnfonce(2, 13941760, -1, 12566463, 4, 4);
				super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
				super.setImageFond("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10", 1, 0, 2, 1);
				activerEcoute();
				super.terminerInitialisation();
			}


			/**
			 * The base call runs first, then the switch sets the position and size for layouts 0
			 * to 3. Any other index leaves only what the base call set. In layout 1 this button
			 * spans x 18 to 171 (18 + 153), and BTN_Execucao starts at x 187, leaving 16 pixels
			 * between them.
			 */
			public void appliquerAgencement(int pIndiceAgencement)
			{
				super.appliquerAgencement(pIndiceAgencement);
				switch (pIndiceAgencement)
				{
				case 0 :
					super.setPositionInitiale(28, 358);
					super.setTailleInitiale(540, 48);
					break;
				case 1 :
					super.setPositionInitiale(18, 358);
					super.setTailleInitiale(153, 48);
					break;
				case 2 :
					super.setPositionInitiale(20, 358);
					super.setTailleInitiale(474, 48);
					break;
				case 3 :
					super.setPositionInitiale(3, 358);
					super.setTailleInitiale(150, 48);
					break;
				}
			}

			/**
			 * Stores the row's task attribute in the global gsE_Tarefa, then opens the
			 * WIN_Tarefa_Tarefa child window. The global is assigned first so it already holds the
			 * value when the window opens. The attribute is passed as a whole object without a row
			 * index, unlike fWD_mostra, which addresses rows through get(vWD_i).
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				GWDPCRM_Negocios.vWD_gsE_Tarefa.setValeur(mWD_ATT_Tarefa);
				WDAPIFenetre.ouvreFille(GWDPCRM_Negocios.ms_Project.mWD_WIN_Tarefa_Tarefa);
			}


			/**
			 * Registers the click listener that routes clicks to clicSurBoutonGauche. In this
			 * window only this button and BTN_Execucao do so.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

		}


		class GWDBTN_Execucao extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Equip_Historico.this.getWDFenetreThis());
				super.setQuid(2955701235085208796L);
				super.setChecksum("745846425");
				super.setNom("BTN_Execucao");
				super.setType(4);
				super.setLibelle("Execu\u00e7\u00e3o");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(true);
				super.setEtatInitial(0);
				// Like BTN_Tarefa, this button takes its position and size from the current layout
				// index rather than from fixed values.
				appliquerAgencement(GWDFWIN_Equip_Equip_Historico.this.getIndexAgencement());
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(13);
				super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
				super.setNumTab(4);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(4);
				super.setPresenceLibelle(true);
				super.setImage("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Pict_VisionPlus_16_5.png?E5", 0, 1);
				super.setStyleLibelleRepos(3355443, creerPolice("Roboto", -9.0, 0));
				super.setStyleLibelleSurvol(3355443, creerPolice("Roboto", -9.0, 0));
				super.setStyleLibelleEnfonce(3355443, creerPolice("Roboto", -9.0, 0));
				super.setStyleCadreRepos(2, 13941760, -1, 12566463, 4, 4);
				super.setStyleCadreSurvol(2, 15255216, -1, 12566463, 4, 4);
				super.setStyleCadreEnfonce(2, 13941760, -1, 12566463, 4, 4);
				super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
				super.setImageFond("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10", 1, 0, 2, 1);
				activerEcoute();
				super.terminerInitialisation();
			}


			/**
			 * Layout positions are paired with BTN_Tarefa. In layout 3 this button spans x 155 to
			 * 305, right after BTN_Tarefa ends at x 153 (3 + 150). In layout 0 it starts at x 685,
			 * right of BTN_Tarefa's end at x 568 (28 + 540).
			 */
			public void appliquerAgencement(int pIndiceAgencement)
			{
				super.appliquerAgencement(pIndiceAgencement);
				switch (pIndiceAgencement)
				{
				case 0 :
					super.setPositionInitiale(685, 358);
					super.setTailleInitiale(540, 48);
					break;
				case 1 :
					super.setPositionInitiale(187, 358);
					super.setTailleInitiale(153, 48);
					break;
				case 2 :
					super.setPositionInitiale(534, 358);
					super.setTailleInitiale(474, 48);
					break;
				case 3 :
					super.setPositionInitiale(155, 358);
					super.setTailleInitiale(150, 48);
					break;
				}
			}

			/**
			 * Sets the global edit flag gbEdicao_Execucao to false, stores the row's execucao
			 * attribute in gsE_Execucao, and then opens WIN_Tarefa_Execucao. Both globals are
			 * assigned before ouvreFille, so they hold this click's values when the child window
			 * opens.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				GWDPCRM_Negocios.vWD_gbEdicao_Execucao.setValeur(false);
				GWDPCRM_Negocios.vWD_gsE_Execucao.setValeur(mWD_ATT_Execucao);
				WDAPIFenetre.ouvreFille(GWDPCRM_Negocios.ms_Project.mWD_WIN_Tarefa_Execucao);
			}


			/**
			 * Registers the click listener. Without it, clicSurBoutonGauche above would receive no
			 * clicks.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

		}


	}


	/**
	 * Only instantiates the four top-level controls. Constructing GWDZR_Equip also builds all its
	 * attribute and child-control objects through their field initialisers. Nothing is configured
	 * here; initialiserObjet does that afterwards.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_Prog_1 = new GWDProg_1();
		mWD_LIB_NReg = new GWDLIB_NReg();
		mWD_ZR_Equip = new GWDZR_Equip();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		// Registers four layouts, whose order gives the indices 0 to 3 used by every
		// appliquerAgencement switch in this window. The second and third arguments equal the
		// sizes those switches set. For example, the second call passes 360 and 567, and index 1
		// sizes the window to 360 by 567.
		ajouterAgencement(2, 1280, 696, 800, 1280, 160, 1);
		ajouterAgencement(2, 360, 567, 1080, 1920, 480, 0);
		ajouterAgencement(2, 1024, 664, 768, 1024, 160, 1);
		ajouterAgencement(2, 320, 513, 480, 854, 240, 0);
		super.setQuid(2778154064579629632L);
		super.setChecksum("762623936");
		super.setNom("WIN_Equip_Equip_Historico");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The editing layout is set before the current layout is applied. appliquerAgencement then
		// sizes the window for whatever index getIndexAgencement returns.
		setAgencementEnEdition(3);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Hist\u00f3rico Manuten\u00e7\u00f5es");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		// The window's own properties and empty listener call come first. Each control is then
		// initialised and added under its name, in the order gauge, count label, zone, action bar.
		// Every initialiserObjet call here requires the field to have been set by creerChamps.
		activerEcoute();
		mWD_Prog_1.initialiserObjet();
		super.ajouter("Prog_1", mWD_Prog_1);
		mWD_LIB_NReg.initialiserObjet();
		super.ajouter("LIB_NReg", mWD_LIB_NReg);
		mWD_ZR_Equip.initialiserObjet();
		super.ajouter("ZR_Equip", mWD_ZR_Equip);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar goes through ajouterActionBar rather than ajouter, so it is not
		// registered under a name.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

	/**
	 * Forwards the window arguments to the base class first. The null check guards the later read
	 * of pArgs.length.
	 */
	public void declarerGlobale(WDObjet [] pArgs)
	{
		super.declarerGlobale(pArgs);
		if(pArgs!=null)
		{
			switch(pArgs.length)
			{
			}
		}
	}

	/**
	 * After the base init, fills the list by calling fWD_mostra. Because fWD_mostra clears the
	 * zone before adding rows, calling init again rebuilds the list rather than duplicating rows.
	 */
	public void init()
	{
		super.init();
		fWD_mostra();
	}

	/**
	 * Window size for each layout index, matching the values passed to ajouterAgencement. For
	 * example, index 3 gives 320 by 513 and index 0 gives 1280 by 696. For an index outside 0 to
	 * 3, only the base call applies.
	 */
	public void appliquerAgencement(int pIndiceAgencement)
	{
		super.appliquerAgencement(pIndiceAgencement);
		switch(pIndiceAgencement)
		{
		case 0 :
			super.setTailleInitiale(1280, 696);
			break;
		case 1 :
			super.setTailleInitiale(360, 567);
			break;
		case 2 :
			super.setTailleInitiale(1024, 664);
			break;
		case 3 :
			super.setTailleInitiale(320, 513);
			break;
		}
	}

	/**
	 * This method and the following overrides return fixed values and depend on no state:
	 * maximised, with a title bar and automatic scrollbar, and not dark-themed. Changing any of
	 * them affects every opening of this window.
	 */
	public int getModeActionBar()
	{
		return 1;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	/**
	 * Returns the template name as a constant string.
	 */
	public String getNomGabarit()
	{
		return "200 ActivAndroid 5";
	}

	/**
	 * Loads the list. It checks the global database flag, runs the query for the current serial
	 * global, adds one row per record while advancing the gauge, maps each column into row
	 * attributes, and ends by writing the count label.
	 */
	public void fWD_mostra()
	{
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed on every exit, including an exception thrown by a query call.
		initExecProcLocale("Mostra");
		try
		{
			// Row counter holding the index returned by the latest zoneRepeteeAjouteLigne call. If
			// the query yields no record, it keeps the value it was created with, and the "Sem
			// Registos" test below depends on that being 0.
			WDObjet vWD_i = new WDEntier();
			// When the global flag gbFlag_BaseOK is false, only an information message is shown.
			// The zone keeps its previous rows, the gauge stays hidden, and LIB_NReg is not
			// updated.
			if (GWDPCRM_Negocios.vWD_gbFlag_BaseOK.opEgal(false))
			{
				WDAPIDialogue.info("Problema na liga\u00e7\u00e3o ao servidor * veja por favor a sua liga\u00e7\u00e3o de Dados");
			}
			else
			{
				// Removes every row first, so a repeated call rebuilds the list instead of
				// appending to the rows from the previous load.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Equip);
				// Shown before the query runs, so the gauge is visible for the whole read loop. It
				// is hidden again after the count label is written.
				mWD_Prog_1.setVisible(true);
				// Runs the query with a single parameter, the global gsE_S_NSerie. The query is
				// looked up by name on each call below rather than held in a variable.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select_nserie"), new WDEntier(0), new WDObjet[] { GWDPCRM_Negocios.vWD_gsE_S_NSerie });
				// Positions on the first record before the loop. hEnDehors turns true once
				// hLitSuivant moves past the last record, and for an empty result it is true at
				// once, so the loop body never runs.
				WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select_nserie"));
				// Gauge bounds become 0 to the record count. With 3 records the gauge reads 1, 2
				// and then 3 as the rows are added, reaching its maximum on the last row.
				mWD_Prog_1.setBorneMax(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select_nserie")));
				mWD_Prog_1.setBorneMin(new WDEntier(0));
				while (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select_nserie")).getBoolean())
				{
					// zoneRepeteeAjouteLigne adds an empty row and returns its index. That index
					// then addresses every attribute of the new row through get(vWD_i) and sets
					// the gauge value.
					vWD_i.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Equip));
					mWD_Prog_1.setValeur(vWD_i);
					// Status codes 1 to 5 each map to a fixed text: 1 "Não iniciada", 2 "Em
					// resolução", 3 "Pendente", 4 "Concluida", 5 "Fechada". The five tests are
					// independent, but one value can match only one of them. Any other code, for
					// example 0, sets no text on ATT_Status for that row.
					if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("status").opEgal(1))
					{
						mWD_ZR_Equip.mWD_ATT_Status.get(vWD_i).setValeur("N\u00e3o iniciada");
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("status").opEgal(2))
					{
						mWD_ZR_Equip.mWD_ATT_Status.get(vWD_i).setValeur("Em resolu\u00e7\u00e3o");
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("status").opEgal(3))
					{
						mWD_ZR_Equip.mWD_ATT_Status.get(vWD_i).setValeur("Pendente");
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("status").opEgal(4))
					{
						mWD_ZR_Equip.mWD_ATT_Status.get(vWD_i).setValeur("Concluida");
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("status").opEgal(5))
					{
						mWD_ZR_Equip.mWD_ATT_Status.get(vWD_i).setValeur("Fechada");
					}
					// The data column is turned into text with dateVersChaine before being
					// appended to the "Data : " prefix.
					mWD_ZR_Equip.mWD_ATT_Data.get(vWD_i).setValeur(new WDChaineU("Data : ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("data"))));
					// Builds the prefix, then the data_conclusao date, a space, and the hora_c
					// time formatted as HH:MM, all as one string for LIB_DataE.
					mWD_ZR_Equip.mWD_ATT_DataEx.get(vWD_i).setValeur(new WDChaineU("Data p/ Execu\u00e7\u00e3o : ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("data_conclusao"))).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("hora_c"), "HH:MM")));
					// Builds "Documento : " + doc + " " + serie + "/" + numero. With doc FT, serie
					// A and numero 12, the row shows "Documento : FT A/12".
					mWD_ZR_Equip.mWD_ATT_Doc.get(vWD_i).setValeur(new WDChaineU("Documento : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("doc")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("serie")).opPlus("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("numero")));
					// descricaoequip and nome are copied without any prefix. pedidopor below gets
					// the "Pedido por : " prefix.
					mWD_ZR_Equip.mWD_ATT_Equip.get(vWD_i).setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("descricaoequip"));
					mWD_ZR_Equip.mWD_ATT_Nome.get(vWD_i).setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("nome"));
					mWD_ZR_Equip.mWD_ATT_Pedido.get(vWD_i).setValeur(new WDChaineU("Pedido por : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("pedidopor")));
					// tarefa, execucao and cab_equipid go to attributes with no associated
					// control. The row buttons hand the first two to project globals.
					mWD_ZR_Equip.mWD_ATT_Tarefa.get(vWD_i).setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("tarefa"));
					mWD_ZR_Equip.mWD_ATT_Execucao.get(vWD_i).setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("execucao"));
					mWD_ZR_Equip.mWD_ATT_ID.get(vWD_i).setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_cabequip_select_nserie").getRubriqueSansCasseNiAccent("cab_equipid"));
					// Advances to the next record. Without it, hEnDehors would never become true
					// and the loop would keep adding rows for the same record.
					WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_cabequip_select_nserie"));
				}
				// After the loop, vWD_i holds the last row index returned, which the label uses as
				// the count. Exactly one of the three tests matches a value of 0 or more: 0 gives
				// " Sem Registos", 1 gives "1 Registo", and 5 gives "5 Registos".
				if (vWD_i.opEgal(0))
				{
					// The no-record text keeps a leading space, unlike the numbered forms built
					// with opPlus.
					mWD_LIB_NReg.setValeur(" Sem Registos");
				}
				if (vWD_i.opSup(1))
				{
					mWD_LIB_NReg.setValeur(vWD_i.opPlus(" Registos"));
				}
				if (vWD_i.opEgal(1))
				{
					mWD_LIB_NReg.setValeur(vWD_i.opPlus(" Registo"));
				}
				// Hidden only on the normal path. If a query call throws, the finally block still
				// closes the procedure context, but this line is skipped and the gauge stays
				// visible.
				mWD_Prog_1.setVisible(false);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}


}
