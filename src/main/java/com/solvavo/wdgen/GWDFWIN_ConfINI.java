/*
 * Lets the user view and save server, user and password settings kept as the first record of the
 * data file confini. init reads that record and fills the three inputs only when one is found. A
 * click on BTN_Gravar reads the first record again, copies the three inputs into its items, and
 * then modifies that record or adds one. The handler then copies the same values into static
 * connection variables of GWDPCRM_Negocios and closes the window. creerChamps must run before
 * initialiserObjet and init, because both use the control fields it assigns.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFWIN_ConfINI extends WDFenetre
{
	/**
	 * These fields are shared by init, initialiserObjet and the save handler, which reaches them
	 * through GWDFWIN_ConfINI.this.
	 */
	public GWDEDT_Servidor mWD_EDT_Servidor;
	public GWDEDT_Utilizador mWD_EDT_Utilizador;
	public GWDEDT_Password mWD_EDT_Password;
	public GWDBTN_Gravar mWD_BTN_Gravar;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	@Override
	public void declarerGlobale(WDObjet [] pWD_ParamsReference)
	{
		super.declarerGlobale(pWD_ParamsReference) ;
	}
	@Override
	public void init()
	{
		super.init() ;
		// Os campos mostram o primeiro registo de confini, o único que initProjet lê
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("confini"));
		// If confini holds no record, hTrouve is false and the inputs keep the empty initial value
		// given by setValeurInitiale. The fields are filled only inside this branch.
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("confini")).getBoolean())
		{
			// The item names here are the same three that clicSurBoutonGauche writes, so a saved
			// record reappears the next time the window opens.
			mWD_EDT_Servidor.setValeur(WDAPIHF.getFichierSansCasseNiAccent("confini").getRubriqueSansCasseNiAccent("hf_server"));
			mWD_EDT_Utilizador.setValeur(WDAPIHF.getFichierSansCasseNiAccent("confini").getRubriqueSansCasseNiAccent("hf_user"));
			mWD_EDT_Password.setValeur(WDAPIHF.getFichierSansCasseNiAccent("confini").getRubriqueSansCasseNiAccent("hf_password"));
		}
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		// Création des champs
		mWD_EDT_Servidor = new GWDEDT_Servidor();
		mWD_EDT_Utilizador = new GWDEDT_Utilizador();
		mWD_EDT_Password = new GWDEDT_Password();
		mWD_BTN_Gravar = new GWDBTN_Gravar();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	@Override
	public void initialiserObjet()
	{
		// Like the window sizes below, each call's second and third values equal the size that the
		// case at the same position sets, e.g. 1024 by 664 for the third call and case 2.
		ajouterAgencement(2, 1280,  696, 800,  1280,  160, 1);
		ajouterAgencement(2, 360,  567, 1080,  1920,  480, 0);
		ajouterAgencement(2, 1024,  664, 768,  1024,  160, 1);
		ajouterAgencement(2, 320,  513, 480,  854,  240, 0);
		setNom("WIN_ConfINI");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0, 0);
		setAgencementEnEdition(1);
		appliquerAgencement(getIndexAgencement());
		setTitre("Configuração" );
		setTailleMin(-1 , -1 );
		setTailleMax(20000 , 20000 );
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("" , 4 , 0 , 1);
		activerEcoute();
		// Initialisation des champs
		// -- EDT_Servidor
		mWD_EDT_Servidor.initialiserObjet() ;
		super.ajouter("EDT_Servidor", mWD_EDT_Servidor) ;
		// -- EDT_Utilizador
		mWD_EDT_Utilizador.initialiserObjet() ;
		super.ajouter("EDT_Utilizador", mWD_EDT_Utilizador) ;
		// -- EDT_Password
		mWD_EDT_Password.initialiserObjet() ;
		super.ajouter("EDT_Password", mWD_EDT_Password) ;
		// -- BTN_Gravar
		mWD_BTN_Gravar.initialiserObjet() ;
		super.ajouter("BTN_Gravar", mWD_BTN_Gravar) ;
		// -- ACTB_ActionBar
		mWD_ACTB_ActionBar.initialiserObjet() ;
		super.ajouterActionBar(mWD_ACTB_ActionBar) ;
		// -- Fin Initialisation des champs
		super.terminerInitialisation();
	}
	@Override
	public void appliquerAgencement(int pIndexAgencement)
	{
		super.appliquerAgencement(pIndexAgencement);
		// An index outside 0 to 3 keeps only the superclass sizing.
		switch(pIndexAgencement)
		{
			case 0:
				super.setTailleInitiale(1280, 696);
				break;
			case 1:
				super.setTailleInitiale(360, 567);
				break;
			case 2:
				super.setTailleInitiale(1024, 664);
				break;
			case 3:
				super.setTailleInitiale(320, 513);
				break;
			default:
				break;
		}
	}
	@Override
	public int getModeActionBar() 
	{
		return 1 ;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	@Override
	public String getNomGabarit()
	{
		return ("200 ActivAndroid 5" );
	}
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The instance returned here is the same project field that the save handler passes to
			// ferme.
			return GWDPCRM_Negocios.ms_Project.mWD_WIN_ConfINI;
		}
	}
	/**
	 * Champ de saisie : EDT_Servidor
	 */
	class GWDEDT_Servidor extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ConfINI.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 344, 21);
			super.setRectCompPrincipal(0, 21, 344, 42);
			super.setNom("EDT_Servidor");
			super.setType(20001);
			super.setLibelle("Servidor");
			super.setMenuContextuelSysteme();
			super.setNote("");
			// Servidor passes 100 to setTaille, while Utilizador and Password pass 50.
			super.setTaille(100);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Comes after setFenetre, since the layout index is read from the enclosing window
			// instance.
			appliquerAgencement(GWDFWIN_ConfINI.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3355443, creerPolice("Roboto", -7d, 0), 3);
			super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
			super.setCadreInterne9Images(-1, "C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Edt.png?E5_3NP_8_8_8_8", new int[] {1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] {8, 8, 8, 8}, 3, 5);
			super.setStyleSaisie(3355443, creerPolice("Roboto", -7d, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			// The inputs are stacked by y: each is 65 high with 8 between, so 16 + 65 + 8 = 89 for
			// Utilizador and 89 + 65 + 8 = 162 for Password. Width is 600 in layouts 0 and 2, and
			// the window width minus 16 in layouts 1 and 3, e.g. 360 - 16 = 344.
			switch(indiceAgencement)
			{
			case 0:
				super.setPositionInitiale(8,16);
				super.setTailleInitiale(600,65);
				break;
			case 1:
				super.setPositionInitiale(8,16);
				super.setTailleInitiale(344,65);
				break;
			case 2:
				super.setPositionInitiale(8,16);
				super.setTailleInitiale(600,65);
				break;
			case 3:
				super.setPositionInitiale(8,16);
				super.setTailleInitiale(304,65);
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
	 * Champ de saisie : EDT_Utilizador
	 */
	class GWDEDT_Utilizador extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ConfINI.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 344, 21);
			super.setRectCompPrincipal(0, 21, 344, 42);
			super.setNom("EDT_Utilizador");
			super.setType(20001);
			super.setLibelle("Utilizador");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(50);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFWIN_ConfINI.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3355443, creerPolice("Roboto", -7d, 0), 3);
			super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
			super.setCadreInterne9Images(-1, "C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Edt.png?E5_3NP_8_8_8_8", new int[] {1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] {8, 8, 8, 8}, 3, 5);
			super.setStyleSaisie(3355443, creerPolice("Roboto", -7d, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			// Uses the same widths per layout as EDT_Servidor and differs only in its y of 89.
			// Moving one input therefore means shifting every input below it.
			switch(indiceAgencement)
			{
			case 0:
				super.setPositionInitiale(8,89);
				super.setTailleInitiale(600,65);
				break;
			case 1:
				super.setPositionInitiale(8,89);
				super.setTailleInitiale(344,65);
				break;
			case 2:
				super.setPositionInitiale(8,89);
				super.setTailleInitiale(600,65);
				break;
			case 3:
				super.setPositionInitiale(8,89);
				super.setTailleInitiale(304,65);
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
	 * Champ de saisie : EDT_Password
	 */
	class GWDEDT_Password extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ConfINI.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 344, 21);
			super.setRectCompPrincipal(0, 21, 344, 42);
			super.setNom("EDT_Password");
			super.setType(20001);
			super.setLibelle("Palavra-passe");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(50);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFWIN_ConfINI.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// Only this input passes true to setMotDePasse; the server and user inputs pass false.
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(3);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3355443, creerPolice("Roboto", -7d, 0), 3);
			super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
			super.setCadreInterne9Images(-1, "C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Edt.png?E5_3NP_8_8_8_8", new int[] {1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] {8, 8, 8, 8}, 3, 5);
			super.setStyleSaisie(3355443, creerPolice("Roboto", -7d, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			// The y of 162 is EDT_Utilizador's 89 plus its height of 65 and a gap of 8.
			switch(indiceAgencement)
			{
			case 0:
				super.setPositionInitiale(8,162);
				super.setTailleInitiale(600,65);
				break;
			case 1:
				super.setPositionInitiale(8,162);
				super.setTailleInitiale(344,65);
				break;
			case 2:
				super.setPositionInitiale(8,162);
				super.setTailleInitiale(600,65);
				break;
			case 3:
				super.setPositionInitiale(8,162);
				super.setTailleInitiale(304,65);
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
	 * Champ 'BTN_Gravar'
	 */
	class GWDBTN_Gravar extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ConfINI.this.getWDFenetreThis());
			super.setNom("BTN_Gravar");
			super.setType(4);
			super.setLibelle("Gravar");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFWIN_ConfINI.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Roboto", -9d, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Roboto", -9d, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Roboto", -9d, 0));
			// The three setStyleCadre calls take identical arguments, as do the three
			// setStyleLibelle calls above. Changing the look of one state therefore means changing
			// all three.
			super.setStyleCadreRepos(2, 13941760, -1, 12566463, 4, 4);
			super.setStyleCadreSurvol(2, 13941760, -1, 12566463, 4, 4);
			super.setStyleCadreEnfonce(2, 13941760, -1, 12566463, 4, 4);
			super.setImageFond9Images((new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1}), 10, 10, 10, 20);
			super.setImageFond("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Btn_Menu.png?E5_3NP_20_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			// The button starts at 162 + 65 + 16 = 243, leaving a gap of 16 below the password
			// input. It is 48 high and uses the same widths per layout as the inputs.
			switch(indiceAgencement)
			{
			case 0:
				super.setPositionInitiale(8,243);
				super.setTailleInitiale(600,48);
				break;
			case 1:
				super.setPositionInitiale(8,243);
				super.setTailleInitiale(344,48);
				break;
			case 2:
				super.setPositionInitiale(8,243);
				super.setTailleInitiale(600,48);
				break;
			case 3:
				super.setPositionInitiale(8,243);
				super.setTailleInitiale(304,48);
				break;
			default:;
			}
		}
		@Override
		public void activerEcoute()
		{
			// Unlike the empty overrides of the input fields, this enables click listening, which
			// the surClick handler below relies on.
			super.activerEcouteurClic();
		}
		// Evénement surClick
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Um único registo: é modificado quando existe, acrescentado quando confini está vazio
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("confini"));
			// Each item takes the current content of the matching input, replacing the value
			// hLitPremier loaded from the first record.
			WDAPIHF.getFichierSansCasseNiAccent("confini").getRubriqueSansCasseNiAccent("hf_server").setValeur(GWDFWIN_ConfINI.this.mWD_EDT_Servidor);
			WDAPIHF.getFichierSansCasseNiAccent("confini").getRubriqueSansCasseNiAccent("hf_user").setValeur(GWDFWIN_ConfINI.this.mWD_EDT_Utilizador);
			WDAPIHF.getFichierSansCasseNiAccent("confini").getRubriqueSansCasseNiAccent("hf_password").setValeur(GWDFWIN_ConfINI.this.mWD_EDT_Password);
			// hTrouve is tested after the items are filled but reports on the earlier hLitPremier.
			// An existing first record is therefore rewritten with hModifie, and an empty file
			// gets the filled buffer through hAjoute.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("confini")).getBoolean())
			{
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("confini"));
			}
			else
			{
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("confini"));
			}
			// As definições que initProjet tira de confini, com a mesma base
			GWDPCRM_Negocios.vWD_sDatabaseNameHFC.setValeur("Conf_WEBPortal");
			// These variables are static on GWDPCRM_Negocios, so any code that reads them after
			// this point sees the new values.
			GWDPCRM_Negocios.vWD_sUserNameHFC.setValeur(GWDFWIN_ConfINI.this.mWD_EDT_Utilizador);
			GWDPCRM_Negocios.vWD_sPasswordHFC.setValeur(GWDFWIN_ConfINI.this.mWD_EDT_Password);
			GWDPCRM_Negocios.vWD_sSourceNameHFC.setValeur(GWDFWIN_ConfINI.this.mWD_EDT_Servidor);
			// Closes the window through the project field rather than this; that field is the same
			// instance WDActiviteFenetre returns.
			WDAPIFenetre.ferme(GWDPCRM_Negocios.ms_Project.mWD_WIN_ConfINI);
		}
	}
	class GWDACTB_ActionBar extends  WDActionBar 
	{
		public GWDACTB_ActionBar()
		{
			super();
		}
		@Override	
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ConfINI.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("");
			setParamBoutonGauche(true, 1, "" , "");
			setParamBoutonDroit(false, 0, "" , "");
			setStyleActionBar(-16777215, -16777215 , true);
			setImageFond("");
			// Fin initialiserObjet (ne pas supprimer ce commentaire)
			super.terminerInitialisation() ;
		}
	}
}
