/*
 * Builds an Android window that lists rows of the qry_tarefas_select_utilizador_status query in a
 * repeated zone, filtered by a status picked in a combo box. Construction runs in two steps:
 * creerChamps instantiates the controls, then initialiserObjet registers four layouts, configures
 * the window, and initialises and attaches each control, which places itself for the active layout
 * in its own appliquerAgencement. At start, init fills the combo, selects its first entry and
 * calls fWD_mostra, which the refresh button also calls. fWD_mostra runs the query, copies each
 * record into the zone's attributes while a gauge shows progress, and writes the row count into a
 * label. Selecting a row publishes its id in a project global and opens another window.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.requete.RequeteHF;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Each control is an inner class so its setup can reach the window through
 * GWDFWIN_Consulta_Tarefas.this, both for setFenetre and for the active layout index.
 */
public class GWDFWIN_Consulta_Tarefas extends WDFenetre
{
			/**
			 * Action bar for this window; it is attached with ajouterActionBar rather than
			 * ajouter, so it is not looked up by name like the other controls.
			 */
			class GWDACTB_ActionBar extends WDActionBar
			{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Binds the bar to this window before any other property is set, in the same order
				// every control here follows.
				super.setFenetre(GWDFWIN_Consulta_Tarefas.this.getWDFenetreThis());
				super.setNom("ACTB_ActionBar");
				super.setNote("");
				// Only the left button is enabled (true); the right one is passed false with empty
				// texts.
				super.setParamBoutonGauche(true, 1, "", ""); 
				super.setParamBoutonDroit(false, 0, "", ""); 
				super.setStyleActionBar(-16777215,-16777215,true);
				super.setImageFond("");

				// terminerInitialisation closes the setup sequence and is always the last call,
				// after every property has been applied.
				super.terminerInitialisation();
			}
			}
	/**
	 * Refresh button: its click reruns fWD_mostra, so the list reloads with whatever status the
	 * combo holds at that moment.
	 */
	class GWDBTN_Refresh extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Consulta_Tarefas.this.getWDFenetreThis());
			super.setQuid(2774540158839184247l);
			super.setChecksum("757827626");
			super.setNom("BTN_Refresh");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Reads the window's current layout index, so the window must already be running its
			// own initialiserObjet (which calls ajouterAgencement) before this control is
			// initialised.
			appliquerAgencement(GWDFWIN_Consulta_Tarefas.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Pict_Refresh_16_5.png?E5", 0, 2); 
			super.setStyleLibelleRepos(0x333333,creerPolice("Roboto",-9.0,0));
			super.setStyleLibelleSurvol(0x333333,creerPolice("Roboto",-9.0,0));
			super.setStyleLibelleEnfonce(0x333333,creerPolice("Roboto",-9.0,0));
			super.setStyleCadreRepos(2,13941760,-1,0xbfbfbf,4,4);
			super.setStyleCadreSurvol(2,15255216,-1,0xbfbfbf,4,4);
			super.setStyleCadreEnfonce(2,13941760,-1,0xbfbfbf,4,4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10", 1, 0, 1, 1); 
			// Registers the click listener; without this call clicSurBoutonGauche would not be
			// reached.
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Places the button for one of the four registered layouts. For example, in layout 0 the
		 * combo spans x 2 to 346 and the button starts at 359; in layout 3 the combo ends at 186
		 * and the button starts at 192.
		 */
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			
			switch(indiceAgencement)
			{
			case 0:
				super.setPositionInitiale(359,2);
				super.setTailleInitiale(45,34);
				break;
			case 1:
				super.setPositionInitiale(232,2);
				super.setTailleInitiale(45,34);
				break;
			case 2:
				super.setPositionInitiale(583,2);
				super.setTailleInitiale(45,34);
				break;
			case 3:
				super.setPositionInitiale(192,2);
				super.setTailleInitiale(45,34);
				break;
			// Any index other than 0 to 3 keeps the position and size already set.
			default:;
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The base click handling runs first, then the reload; fWD_mostra clears and refills
			// the repeated zone, so repeated clicks do not duplicate rows.
			GWDFWIN_Consulta_Tarefas.this.fWD_mostra();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Status filter combo; its numeric value is matched against 1 to 7 in fWD_mostra, which line
	 * up with the entries added in init.
	 */
	class GWDCMB_Status extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Consulta_Tarefas.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 52, 30);
			super.setRectCompPrincipal(52, 2, 132, 30);
			super.setNom("CMB_Status");
			super.setType(10002);
			super.setLibelle("Status");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Layout is applied before the initial value and content are set, so geometry comes
			// from the window's active layout index.
			appliquerAgencement(GWDFWIN_Consulta_Tarefas.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// Starts empty; init fills the entries at run time.
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(0xffff);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x333333,creerPolice("Roboto",-7.0,0),-2);
			super.setCadreExterieur(1,-1,15132390,0x666666,4,4);
			super.setCadreInterne9Images(0xffffffff,"C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Combo.png?E5_3NP_36_1_46_8", new int[]{1,2,1,2,2,2,1,2,1}, new int[]{8,46,1,36},5,5);
			super.setStyleElement(0x333333,-1,creerPolice("Roboto",-7.0,0),48);
			super.setStyleSelection(0xffffff,13941760,creerPolice("Roboto",-7.0,0));
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Width grows with the layout: 344 in layout 0, 211 in layout 1, 563 in layout 2, 184 in
		 * layout 3, always at x 2 so the button and count label fit to its right.
		 */
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			
			switch(indiceAgencement)
			{
			case 0:
				super.setPositionInitiale(2,2);
				super.setTailleInitiale(344,34);
				break;
			case 1:
				super.setPositionInitiale(2,2);
				super.setTailleInitiale(211,34);
				break;
			case 2:
				super.setPositionInitiale(2,2);
				super.setTailleInitiale(563,34);
				break;
			case 3:
				super.setPositionInitiale(2,2);
				super.setTailleInitiale(184,34);
				break;
			default:;
			}
		}
		/**
		 * Registers no listener, so changing the selection does not reload by itself; the list
		 * follows the new status only after the refresh button is pressed.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Label that fWD_mostra overwrites with the record count after each load.
	 */
	class GWDLIB_NReg extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Consulta_Tarefas.this.getWDFenetreThis());
			super.setQuid(2774544226188971945l);
			super.setChecksum("773586503");
			super.setNom("LIB_NReg");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFWIN_Consulta_Tarefas.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x333333,-1,creerPolice("Roboto",-7.0,1),3);
			super.setCadreExterieur(1,-1,15132390,0x666666,4,4);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * In layout 3 the label starts at 253 and is 65 wide, ending at 318, inside the 320-wide
		 * window set for that layout.
		 */
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			
			switch(indiceAgencement)
			{
			case 0:
				super.setPositionInitiale(1123,2);
				super.setTailleInitiale(149,34);
				break;
			case 1:
				super.setPositionInitiale(293,2);
				super.setTailleInitiale(65,34);
				break;
			case 2:
				super.setPositionInitiale(868,2);
				super.setTailleInitiale(154,34);
				break;
			case 3:
				super.setPositionInitiale(253,2);
				super.setTailleInitiale(65,34);
				break;
			default:;
			}
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Repeated zone holding one row per query record; attributes carry per-row values and each is
	 * bound to the caption of one of the label fields below.
	 */
	class GWDLOOP_Tarefas extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
	{
		/**
		 * All attribute and label objects are created by these field initialisers when the zone is
		 * constructed, so they exist before initialiserSousObjets links attributes to labels.
		 */
		public GWDATT_Status mWD_ATT_Status = new GWDATT_Status();
		public GWDATT_Tema mWD_ATT_Tema = new GWDATT_Tema();
		public GWDATT_Data mWD_ATT_Data = new GWDATT_Data();
		public GWDATT_Nome mWD_ATT_Nome = new GWDATT_Nome();
		public GWDATT_Pedido mWD_ATT_Pedido = new GWDATT_Pedido();
		public GWDATT_DataEx mWD_ATT_DataEx = new GWDATT_DataEx();
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		/**
		 * Label templates repeated on every row; their captions are driven by the attributes
		 * through PROP_LIBELLE.
		 */
		public GWDLIB_ID mWD_LIB_ID = new GWDLIB_ID();
		public GWDLIB_Status mWD_LIB_Status = new GWDLIB_Status();
		public GWDLIB_Data mWD_LIB_Data = new GWDLIB_Data();
		public GWDLIB_DataE mWD_LIB_DataE = new GWDLIB_DataE();
		public GWDLIB_Nome mWD_LIB_Nome = new GWDLIB_Nome();
		public GWDLIB_Pedido mWD_LIB_Pedido = new GWDLIB_Pedido();
		public GWDLIB_Tema mWD_LIB_Tema = new GWDLIB_Tema();
		/**
		 * Initialises and registers the seven attributes, then the seven labels under the names
		 * the attributes are bound to, then lets the base class create its automatic attributes.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_Status.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Status);
			mWD_ATT_Tema.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Tema);
			mWD_ATT_Data.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Data);
			mWD_ATT_Nome.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Nome);
			mWD_ATT_Pedido.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Pedido);
			mWD_ATT_DataEx.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DataEx);
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			// Labels are added with ajouterChamp and a name, whereas attributes go through
			// ajouterAttributZR; an attribute whose label is never added would have no row control
			// to drive.
			mWD_LIB_ID.initialiserObjet();
			super.ajouterChamp("LIB_ID", mWD_LIB_ID);
			mWD_LIB_Status.initialiserObjet();
			super.ajouterChamp("LIB_Status", mWD_LIB_Status);
			mWD_LIB_Data.initialiserObjet();
			super.ajouterChamp("LIB_Data", mWD_LIB_Data);
			mWD_LIB_DataE.initialiserObjet();
			super.ajouterChamp("LIB_DataE", mWD_LIB_DataE);
			mWD_LIB_Nome.initialiserObjet();
			super.ajouterChamp("LIB_Nome", mWD_LIB_Nome);
			mWD_LIB_Pedido.initialiserObjet();
			super.ajouterChamp("LIB_Pedido", mWD_LIB_Pedido);
			mWD_LIB_Tema.initialiserObjet();
			super.ajouterChamp("LIB_Tema", mWD_LIB_Tema);
			// creerAttributAuto runs last, after every explicit attribute and label has been
			// registered.
			creerAttributAuto();
		}
		/**
		 * Unlike the other controls this one sets a fixed position and size instead of using
		 * per-layout values, and relies on its anchoring to follow the window size.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Consulta_Tarefas.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 316, 222);
			super.setQuid(2774540974884339885l);
			super.setChecksum("759209070");
			super.setNom("LOOP_Tarefas");
			super.setType(30);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,55);
			super.setTailleInitiale(316,456);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setModeAscenseur(1, 1);
			// The selection mode value is passed through unchanged; selectionLigne below is the
			// handler it feeds.
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0xffff);
			// Rows are saved when the user leaves a row; fWD_mostra writes rows itself through the
			// attributes.
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 313, 222);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x333333,creerPolice("Roboto",-9.0,0),-1);
			super.setCadreExterieur(1,-1,15132390,0x666666,4,4);
			super.setStyleSeparateurVerticaux(true,15132390);
			super.setStyleSeparateurHorizontaux(1,15132390);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(0xffffffff,0xffffffff,0xffffff,13941760);
			// Listener is enabled before the sub-objects are built, and each attribute calls
			// activerEcoute again during its own setup.
			activerEcoute();
			// Sub-objects must be initialised before terminerInitialisation so the zone finishes
			// with all attributes and labels in place.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Runs when a row is selected: copies that row's ATT_ID into the project global
		 * vWD_gnID_Tarefa and only then opens the child window, so the opened window can read the
		 * id as soon as it starts.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// mWD_ATT_ID is passed without a row index, so the value taken is the attribute's
			// value for the selected row.
			GWDPCRM_Negocios.vWD_gnID_Tarefa.setValeur(mWD_ATT_ID);
			WDAPIFenetre.ouvreFille(GWDPCRM_Negocios.ms_Project.mWD_WIN_Tarefa_Ficha);
		}
		/**
		 * Enables the selection listener that makes selectionLigne fire.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		/**
		 * Row attribute for the record id; fWD_mostra fills it from tarefaid and selectionLigne
		 * reads it back.
		 */
		class GWDATT_ID extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				// Binding to a label field works because the enclosing zone's field initialisers
				// created mWD_LIB_ID before this method runs.
				super.setChampAssocie(GWDLOOP_Tarefas.this.mWD_LIB_ID);
				// Setting this attribute for a row sets the caption of that row's LIB_ID label.
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				// Calls the enclosing zone's activerEcoute, which registers its selection
				// listener; the attributes do not register listeners of their own.
				GWDLOOP_Tarefas.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_Status extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Status");
				super.setChampAssocie(GWDLOOP_Tarefas.this.mWD_LIB_Status);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDLOOP_Tarefas.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_Tema extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Tema");
				super.setChampAssocie(GWDLOOP_Tarefas.this.mWD_LIB_Tema);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDLOOP_Tarefas.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_Data extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Data");
				super.setChampAssocie(GWDLOOP_Tarefas.this.mWD_LIB_Data);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDLOOP_Tarefas.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_Nome extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Nome");
				super.setChampAssocie(GWDLOOP_Tarefas.this.mWD_LIB_Nome);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDLOOP_Tarefas.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_Pedido extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Pedido");
				super.setChampAssocie(GWDLOOP_Tarefas.this.mWD_LIB_Pedido);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDLOOP_Tarefas.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Attribute for the scheduled date and time text; note that it is bound to LIB_DataE, not
		 * to a label named DataEx.
		 */
		class GWDATT_DataEx extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DataEx");
				super.setChampAssocie(GWDLOOP_Tarefas.this.mWD_LIB_DataE);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDLOOP_Tarefas.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Row label whose caption, set through ATT_DataEx, shows the "Agenda : " date and time
		 * line built in fWD_mostra.
		 */
		class GWDLIB_DataE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Tarefas.this.getWDFenetreThis());
				super.setQuid(2774541546116630987l);
				super.setChecksum("760837625");
				super.setNom("LIB_DataE");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Data Ex");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(2,79);
				super.setTailleInitiale(312,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(14392064,-1,creerPolice("Roboto",-7.0,4),3);
				super.setCadreExterieur(1,-1,15132390,0x666666,4,4);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		class GWDLIB_Data extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Tarefas.this.getWDFenetreThis());
				super.setQuid(2774541546116499915l);
				super.setChecksum("760706553");
				super.setNom("LIB_Data");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Data");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(2,47);
				super.setTailleInitiale(312,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x333333,-1,creerPolice("Roboto",-7.0,1),3);
				super.setCadreExterieur(1,-1,15132390,0x666666,4,4);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		
		
		class GWDLIB_ID extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Tarefas.this.getWDFenetreThis());
				super.setQuid(2774541546116237740l);
				super.setChecksum("760444378");
				super.setNom("LIB_ID");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("ID");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(2,21);
				super.setTailleInitiale(93,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x333333,-1,creerPolice("Roboto",-7.0,1),3);
				super.setCadreExterieur(1,-1,15132390,0x666666,4,4);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		class GWDLIB_Status extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Tarefas.this.getWDFenetreThis());
				super.setQuid(2774541546116368827l);
				super.setChecksum("760575465");
				super.setNom("LIB_Status");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Status");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(125,21);
				super.setTailleInitiale(189,20);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(14392064,-1,creerPolice("Roboto",-7.0,0),3);
				super.setCadreExterieur(1,-1,15132390,0x666666,4,4);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
			class GWDLIB_Nome extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Tarefas.this.getWDFenetreThis());
				super.setQuid(2774541546116762059l);
				super.setChecksum("760968697");
				super.setNom("LIB_Nome");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Nome");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(2,110);
				super.setTailleInitiale(314,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x333333,-1,creerPolice("Roboto",-7.0,1),3);
				super.setCadreExterieur(1,-1,15132390,0x666666,4,4);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		class GWDLIB_Pedido extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Tarefas.this.getWDFenetreThis());
				super.setQuid(2774541546116893146l);
				super.setChecksum("761099784");
				super.setNom("LIB_Pedido");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Pedido");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(2,143);
				super.setTailleInitiale(312,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x333333,-1,creerPolice("Roboto",-7.0,0),3);
				super.setCadreExterieur(1,-1,15132390,0x666666,4,4);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		class GWDLIB_Tema extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Consulta_Tarefas.this.getWDFenetreThis());
				super.setQuid(2774541546117024218l);
				super.setChecksum("761230856");
				super.setNom("LIB_Tema");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Tema");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(2,175);
				super.setTailleInitiale(312,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x333333,-1,creerPolice("Roboto",-7.0,1),3);
				super.setCadreExterieur(1,-1,15132390,0x666666,4,4);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
	}
	/**
	 * Progress gauge shown only while fWD_mostra loads rows; it starts hidden and is hidden again
	 * at the end of each load.
	 */
	class GWDProg_1 extends fr.pcsoft.wdjava.ui.champs.jauge.WDJauge
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Consulta_Tarefas.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 316, 10);
			super.setQuid(2774539463054254477l);
			super.setChecksum("757602382");
			super.setNom("Prog_1");
			super.setType(10);
			super.setLibelle("Jauge");
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,38);
			super.setTailleInitiale(316,10);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			// Initial bounds 0 to 100 are replaced in fWD_mostra by 0 to the query's record count.
			super.setParamJauge(0,100,0x1e,false,false);
			super.setImage("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_PROGBAR_Activ.png?_3NP_4_4_4_4",3,0,1); 
			super.setImageFond("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_PROGBAR_Bg.png?_3NP_4_4_4_4",3,0,1); 
			super.setStyleJauge(-1,-1,13941760,-1,true);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x333333,creerPolice("Roboto",-9.0,0),-1);
			super.setCadreExterieur(1,-1,15132390,0x666666,4,4);
			super.setCadreInterne(1,-1,15132390,0x666666,4,4);
			super.setParamAnimationChamp(21, 1202, 300);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Control references are null until creerChamps runs; initialiserObjet, init and fWD_mostra
	 * all dereference them.
	 */
	public GWDCMB_Status mWD_CMB_Status;
	public GWDProg_1 mWD_Prog_1;
	public GWDBTN_Refresh mWD_BTN_Refresh;
	public GWDLOOP_Tarefas mWD_LOOP_Tarefas;
	public GWDLIB_NReg mWD_LIB_NReg;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	
	
	/**
	 * Only instantiates the controls; their properties are applied later, in initialiserObjet,
	 * which must run after this method.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_CMB_Status = new GWDCMB_Status();
		mWD_Prog_1 = new GWDProg_1();
		mWD_BTN_Refresh = new GWDBTN_Refresh();
		mWD_LOOP_Tarefas = new GWDLOOP_Tarefas();
		mWD_LIB_NReg = new GWDLIB_NReg();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	/**
	 * Registers the layouts, applies the one in use, sets window properties, then initialises each
	 * control and attaches it by name.
	 */
	@Override
	public void initialiserObjet()
	{
		// Layouts are registered in order and take indices 0 to 3: the sizes here, 1280x696,
		// 360x567, 1024x664 and 320x513, are the same ones appliquerAgencement sets for cases 0 to
		// 3.
		ajouterAgencement(2,1280,696,800,1280,160,1);
		ajouterAgencement(2,360,567,1080,1920,480,0);
		ajouterAgencement(2,1024,664,768,1024,160,1);
		ajouterAgencement(2,320,513,480,854,240,0);
		super.setQuid(2774538801627170954l);
		super.setChecksum("760927738");
		super.setNom("WIN_Consulta_Tarefas");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0,0);
		setAgencementEnEdition(3);
		// Applied after all four layouts exist, so getIndexAgencement can resolve to one of them.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Tarefas");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",4,0,1); 
		activerEcoute();


		// Each control is initialised before ajouter attaches it, and each one's
		// appliquerAgencement reads the layout index set above.
		mWD_CMB_Status.initialiserObjet();
		super.ajouter("CMB_Status",mWD_CMB_Status);
		mWD_Prog_1.initialiserObjet();
		super.ajouter("Prog_1",mWD_Prog_1);
		mWD_BTN_Refresh.initialiserObjet();
		super.ajouter("BTN_Refresh",mWD_BTN_Refresh);
		mWD_LOOP_Tarefas.initialiserObjet();
		super.ajouter("LOOP_Tarefas",mWD_LOOP_Tarefas);
		mWD_LIB_NReg.initialiserObjet();
		super.ajouter("LIB_NReg",mWD_LIB_NReg);
		// The action bar is set up last and attached through its own method.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		
		// Finishes the window only after every control has been attached.
		super.terminerInitialisation();
	}
	/**
	 * Sets the window's initial size for the chosen layout; the controls make the matching
	 * placement in their own appliquerAgencement methods.
	 */
	@Override
	public void appliquerAgencement(int indiceAgencement)
	{
		super.appliquerAgencement(indiceAgencement);
		
		switch(indiceAgencement)
		{
		case 0:
			super.setTailleInitiale(1280,696);
			break;
		case 1:
			super.setTailleInitiale(360,567);
			break;
		case 2:
			super.setTailleInitiale(1024,664);
			break;
		case 3:
			super.setTailleInitiale(320,513);
			break;
		default:;
		}
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public void declarerGlobale(WDObjet []param)
	{
		super.declarerGlobale(param);
		if(param!=null)
		{
			int length = param.length;
		}
	}
	/**
	 * Startup logic: rebuilds the combo entries, selects the first one and loads the list.
	 * Clearing first means a second call to init leaves no duplicate entries.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAPIListe.listeSupprimeTout(mWD_CMB_Status);
		// Entries 1 to 5 always exist; fWD_mostra maps 1 to 4 to a single status and 5 to the
		// range 1 to 4.
		WDAPIListe.listeAjoute(mWD_CMB_Status, "Não iniciada");
		WDAPIListe.listeAjoute(mWD_CMB_Status, "Em resolução");
		WDAPIListe.listeAjoute(mWD_CMB_Status, "Pendente");
		WDAPIListe.listeAjoute(mWD_CMB_Status, "Concluidas");
		WDAPIListe.listeAjoute(mWD_CMB_Status, "Todas");
		
		// Only when this project flag is true are entries 6 and 7 added; fWD_mostra maps 6 to
		// status 5 and 7 to the range 1 to 5.
		if (GWDPCRM_Negocios.vWD_gbV_C0007.opEgal(true)) {
			WDAPIListe.listeAjoute(mWD_CMB_Status, "Fechadas");
			WDAPIListe.listeAjoute(mWD_CMB_Status, "Todas");
		}
		// Selects entry 1 so the first load queries status 1 only.
		mWD_CMB_Status.setValeur(1);
		fWD_mostra();
	}
	/**
	 * Reloads the repeated zone from the query for the combo's current value and updates the gauge
	 * and count label. The steps must stay in order: check the connection flag, clear the zone,
	 * execute the query, read records into rows, then report the count.
	 */
	public void fWD_mostra()
	{
		// Opens the local procedure context; the finally block closes it on every exit, including
		// the early return and any exception.
		initExecProcLocale("Mostra");
		try
		{
		// Holds the index of the last row added; it stays 0 when no record is read, and the count
		// label depends on that.
		WDObjet vl_i = new WDEntier();
		
		// When the global connection flag is false, the user sees a message and the method returns
		// before clearing, so rows from the previous load remain on screen.
		if (GWDPCRM_Negocios.vWD_gbFlag_BaseOK.opEgal(false)){
			
			 WDAPIDialogue.info( "Problema na ligação ao servidor * veja por favor a sua ligação de Dados" ); 
			 return;
		}
		
		zoneRepeteeSupprimeTout:
		{
			// Clears the zone before reading, since each record is appended with a new row.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_LOOP_Tarefas);
		}
		
		// Run the query for the user's code with the status bounds matching the combo choice
		if (mWD_CMB_Status.opEgal(1)){
			// Every branch runs the same query with three parameters: the current user's code and
			// two status values. Values 1 to 4 and 6 pass equal bounds; 5 passes 1 and 4, and 7
			// passes 1 and 5.
			RequeteHF requeteSansCasseNiAccent = WDAPIHF.getRequeteSansCasseNiAccent("qry_tarefas_select_utilizador_status");
			WDEntier entier = new WDEntier(0);
			WDObjet[] objets = new WDObjet[3];
			objets[0] = GWDPCRM_Negocios.vWD_gsUtil_Cod;
			objets[1] = new WDEntier(1);
			objets[2] = new WDEntier(1);
			WDAPIHF.hExecuteRequete(requeteSansCasseNiAccent, entier, objets);
		}
		
		if (mWD_CMB_Status.opEgal(2)){
			RequeteHF requeteSansCasseNiAccent = WDAPIHF.getRequeteSansCasseNiAccent("qry_tarefas_select_utilizador_status");
			WDEntier entier = new WDEntier(0);
			WDObjet[] objets = new WDObjet[3];
			objets[0] = GWDPCRM_Negocios.vWD_gsUtil_Cod;
			objets[1] = new WDEntier(2);
			objets[2] = new WDEntier(2);
			WDAPIHF.hExecuteRequete(requeteSansCasseNiAccent, entier, objets);
		}
		
		if (mWD_CMB_Status.opEgal(3)){
			RequeteHF requeteSansCasseNiAccent = WDAPIHF.getRequeteSansCasseNiAccent("qry_tarefas_select_utilizador_status");
			WDEntier entier = new WDEntier(0);
			WDObjet[] objets = new WDObjet[3];
			objets[0] = GWDPCRM_Negocios.vWD_gsUtil_Cod;
			objets[1] = new WDEntier(3);
			objets[2] = new WDEntier(3);
			WDAPIHF.hExecuteRequete(requeteSansCasseNiAccent, entier, objets);
		}	
		
		if (mWD_CMB_Status.opEgal(4)){
			RequeteHF requeteSansCasseNiAccent = WDAPIHF.getRequeteSansCasseNiAccent("qry_tarefas_select_utilizador_status");
			WDEntier entier = new WDEntier(0);
			WDObjet[] objets = new WDObjet[3];
			objets[0] = GWDPCRM_Negocios.vWD_gsUtil_Cod;
			objets[1] = new WDEntier(4);
			objets[2] = new WDEntier(4);
			WDAPIHF.hExecuteRequete(requeteSansCasseNiAccent, entier, objets);
		}	
		
		// Combo value 5 is the first "Todas" entry and covers statuses 1 through 4.
		if (mWD_CMB_Status.opEgal(5)){
			RequeteHF requeteSansCasseNiAccent = WDAPIHF.getRequeteSansCasseNiAccent("qry_tarefas_select_utilizador_status");
			WDEntier entier = new WDEntier(0);
			WDObjet[] objets = new WDObjet[3];
			objets[0] = GWDPCRM_Negocios.vWD_gsUtil_Cod;
			objets[1] = new WDEntier(1);
			objets[2] = new WDEntier(4);
			WDAPIHF.hExecuteRequete(requeteSansCasseNiAccent, entier, objets);
		}
		
		// Values 6 and 7 can only be selected when init added the extra entries.
		if (mWD_CMB_Status.opEgal(6)){
			RequeteHF requeteSansCasseNiAccent = WDAPIHF.getRequeteSansCasseNiAccent("qry_tarefas_select_utilizador_status");
			WDEntier entier = new WDEntier(0);
			WDObjet[] objets = new WDObjet[3];
			objets[0] = GWDPCRM_Negocios.vWD_gsUtil_Cod;
			objets[1] = new WDEntier(5);
			objets[2] = new WDEntier(5);
			WDAPIHF.hExecuteRequete(requeteSansCasseNiAccent, entier, objets);
		}
		
		if (mWD_CMB_Status.opEgal(7)){
			RequeteHF requeteSansCasseNiAccent = WDAPIHF.getRequeteSansCasseNiAccent("qry_tarefas_select_utilizador_status");
			WDEntier entier = new WDEntier(0);
			WDObjet[] objets = new WDObjet[3];
			objets[0] = GWDPCRM_Negocios.vWD_gsUtil_Cod;
			objets[1] = new WDEntier(1);
			objets[2] = new WDEntier(5);
			WDAPIHF.hExecuteRequete(requeteSansCasseNiAccent, entier, objets);
		}
		
		// Gauge is shown before the loop and hidden after it, so it is visible only while rows are
		// being added.
		mWD_Prog_1.setVisible(true);
		// Positions on the first record of the result just executed; if the combo value matched
		// none of 1 to 7, no branch executed the query in this call.
		WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_tarefas_select_utilizador_status"));
		// Max is the record count and min is 0; each pass sets the gauge to the new row index, so
		// with 4 records it reaches 4 of 4.
		mWD_Prog_1.setBorneMax(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_tarefas_select_utilizador_status")));
		mWD_Prog_1.setBorneMin(new WDEntier(0));
		// Loops until the read position falls outside the result; hLitSuivant at the end of the
		// body is what moves it forward.
		while (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_tarefas_select_utilizador_status")).getBoolean())
		{
			// Appends an empty row and keeps its index; since the zone was cleared, the indices
			// run 1, 2, 3 and so on.
			vl_i.setValeur( WDAPIZoneRepetee.zoneRepeteeAjouteLigne( mWD_LOOP_Tarefas ) );
			mWD_Prog_1.setValeur(vl_i);
			
			// Maps status codes 1 to 5 to display text; any other code leaves the row's status
			// attribute as it was when the row was added.
			if (WDAPIHF.getFichierSansCasseNiAccent("qry_tarefas_select_utilizador_status").getRubriqueSansCasseNiAccent("status").opEgal(1)){
				mWD_LOOP_Tarefas.mWD_ATT_Status.get(vl_i).setValeur("Não iniciada");
			}
			if (WDAPIHF.getFichierSansCasseNiAccent("qry_tarefas_select_utilizador_status").getRubriqueSansCasseNiAccent("status").opEgal(2)){
				mWD_LOOP_Tarefas.mWD_ATT_Status.get(vl_i).setValeur("Em resolução");
			}
			if (WDAPIHF.getFichierSansCasseNiAccent("qry_tarefas_select_utilizador_status").getRubriqueSansCasseNiAccent("status").opEgal(3)){
				mWD_LOOP_Tarefas.mWD_ATT_Status.get(vl_i).setValeur("Pendente");
			}
			if (WDAPIHF.getFichierSansCasseNiAccent("qry_tarefas_select_utilizador_status").getRubriqueSansCasseNiAccent("status").opEgal(4)){
				mWD_LOOP_Tarefas.mWD_ATT_Status.get(vl_i).setValeur("Concluida");
			}
			if (WDAPIHF.getFichierSansCasseNiAccent("qry_tarefas_select_utilizador_status").getRubriqueSansCasseNiAccent("status").opEgal(5)){
				mWD_LOOP_Tarefas.mWD_ATT_Status.get(vl_i).setValeur("Fechada");
			}
			// Builds "Data Registo : " followed by the data field converted to text.
			mWD_LOOP_Tarefas.mWD_ATT_Data.get(vl_i).setValeur( new WDChaineU("Data Registo : ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_tarefas_select_utilizador_status").getRubriqueSansCasseNiAccent("data"))) );
			// Concatenates "Agenda : ", the data_conclusao date, a space, and hora_c formatted as
			// HH:MM.
			mWD_LOOP_Tarefas.mWD_ATT_DataEx.get(vl_i).setValeur( new WDChaineU("Agenda : ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_tarefas_select_utilizador_status").getRubriqueSansCasseNiAccent("data_conclusao"))).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_tarefas_select_utilizador_status").getRubriqueSansCasseNiAccent("hora_c"), "HH:MM")) );
			
			mWD_LOOP_Tarefas.mWD_ATT_Nome.get(vl_i).setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_tarefas_select_utilizador_status").getRubriqueSansCasseNiAccent("nome") );
			mWD_LOOP_Tarefas.mWD_ATT_Pedido.get(vl_i).setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_tarefas_select_utilizador_status").getRubriqueSansCasseNiAccent("pedidopor") );
			// The id is stored per row so selectionLigne can publish it when that row is chosen.
			mWD_LOOP_Tarefas.mWD_ATT_ID.get(vl_i).setValeur( WDAPIHF.getFichierSansCasseNiAccent("qry_tarefas_select_utilizador_status").getRubriqueSansCasseNiAccent("tarefaid") );
			
			// Looks up the temas record whose codigo equals this record's tema, passing the option
			// value shown.
			WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("temas"), WDAPIHF.getRubriqueSansCasseNiAccent("codigo"), WDAPIHF.getFichierSansCasseNiAccent("qry_tarefas_select_utilizador_status").getRubriqueSansCasseNiAccent("tema"), 524288L);
			
			// The theme text is set only when the lookup found a record; otherwise that row's
			// ATT_Tema keeps its value from when the row was added.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("temas")).getBoolean()){
				mWD_LOOP_Tarefas.mWD_ATT_Tema.get(vl_i).setValeur( WDAPIHF.getFichierSansCasseNiAccent("temas").getRubriqueSansCasseNiAccent("descricao") );
			}
			
			// Advances the query; without this call the loop would keep reading the same record.
			WDAPIHF.hLitSuivant( WDAPIHF.getRequeteSansCasseNiAccent("qry_tarefas_select_utilizador_status") );
		}
		
		// The three checks are exclusive: 0 gives " Sem Registos", 1 gives "1 Registo", and for
		// example 3 gives "3 Registos".
		if (vl_i.opEgal(0))
		{
			mWD_LIB_NReg.setValeur( " Sem Registos" );
		}
		
		if (vl_i.opSup(1))
		{
			mWD_LIB_NReg.setValeur( vl_i.opPlus( " Registos" ) );
		}
		
		if (vl_i.opEgal(1))
		{
			mWD_LIB_NReg.setValeur( vl_i.opPlus( " Registo" ) );
		}
		
		// Hides the gauge again. On the early return above this line is not reached, but the gauge
		// is already hidden at that point because it is only shown further down.
		mWD_Prog_1.setVisible(false);
		
		}
		finally
		{
			// Pairs with initExecProcLocale and runs whether the method returns normally, returns
			// early or throws.
			finExecProcLocale();
		}
	}

	/**
	 * Returns the template name this window is built on.
	 */
	@Override
	public String getNomGabarit()
	{
		return "200 ActivAndroid 5";
	}
	/**
	 * Activity entry point that hands the framework the window instance held by the project
	 * object, so this window is shown through that shared instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPCRM_Negocios.ms_Project.mWD_WIN_Consulta_Tarefas;
		}
	}
	
		/**
		 * The window's mode values and flags below are fixed constants returned to the framework;
		 * this one gives the action bar mode.
		 */
		@Override
		public int getModeActionBar()
		{
			return 1;
		}
		
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	/**
	 * Returns true, so the window is declared maximised.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
}
