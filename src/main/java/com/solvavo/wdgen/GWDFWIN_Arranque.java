/*
 * Runs the login step: a window with user name and password entries, an Entrar button and an
 * action bar, laid out in one of four layouts chosen by index. creerChamps creates the fields and
 * initialiserObjet configures and attaches them; of these fields, only the button listens for
 * events. A click with both entries filled calls the connect procedure, then, if the global
 * connection flag is true, looks the user up in the utilizadores file by name and checks the
 * password and the activo field. A valid login stores the user in project globals, loads company
 * data and opens the menu window as a child, while each failure shows one message and stops.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFWIN_Arranque extends WDFenetre
{
	/**
	 * All four fields are null until creerChamps assigns them, and initialiserObjet and the click
	 * handler dereference them, so creerChamps has to run first.
	 */
	public GWDEDT_Utilizador mWD_EDT_Utilizador;
	public GWDEDT_Password mWD_EDT_Password;
	public GWDBTN_Entrar mWD_BTN_Entrar;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	@Override
	public void declarerGlobale(WDObjet [] pWD_ParamsReference)
	{
		super.declarerGlobale(pWD_ParamsReference) ;
	}
	/**
	 * The window-level listener method is empty, and only the button's own activerEcoute registers
	 * anything.
	 */
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		// Création des champs
		mWD_EDT_Utilizador = new GWDEDT_Utilizador();
		mWD_EDT_Password = new GWDEDT_Password();
		mWD_BTN_Entrar = new GWDBTN_Entrar();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	@Override
	public void initialiserObjet()
	{
		// The four layouts get indexes 0 to 3 in registration order, matching the switch below:
		// case 1's 360 by 567 is the second pair registered.
		ajouterAgencement(2, 1280,  696, 800,  1280,  160, 1);
		ajouterAgencement(2, 360,  567, 1080,  1920,  480, 0);
		ajouterAgencement(2, 1024,  664, 768,  1024,  160, 1);
		ajouterAgencement(2, 320,  513, 480,  854,  240, 0);
		setNom("WIN_Arranque");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0, 0);
		setAgencementEnEdition(1);
		appliquerAgencement(getIndexAgencement());
		setTitre("CRM Negócios" );
		setTailleMin(-1 , -1 );
		setTailleMax(20000 , 20000 );
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("" , 4 , 0 , 1);
		activerEcoute();
		// Initialisation des champs
		// -- EDT_Utilizador
		mWD_EDT_Utilizador.initialiserObjet() ;
		// Fields are initialized and added in tab order (user, password, button), and the action
		// bar goes through ajouterActionBar instead of ajouter.
		super.ajouter("EDT_Utilizador", mWD_EDT_Utilizador) ;
		// -- EDT_Password
		mWD_EDT_Password.initialiserObjet() ;
		super.ajouter("EDT_Password", mWD_EDT_Password) ;
		// -- BTN_Entrar
		mWD_BTN_Entrar.initialiserObjet() ;
		super.ajouter("BTN_Entrar", mWD_BTN_Entrar) ;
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
		// Only the window size changes with the layout, and an index outside 0 to 3 keeps whatever
		// the base call set.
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
	/**
	 * These overrides return fixed values, the same for every layout index.
	 */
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
			// Returns the login window held by the project object, so the activity builds no
			// window of its own here.
			return GWDPCRM_Negocios.ms_Project.mWD_WIN_Arranque;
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
			super.setFenetre(GWDFWIN_Arranque.this.getWDFenetreThis());
			// The caption sits on top at 21 pixels tall and the entry below it at y 21 is 42 tall,
			// 63 pixels in all, within the 65-pixel height the layout switch assigns.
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
			// The layout follows the window's current index, the same value the window itself
			// applied.
			appliquerAgencement(GWDFWIN_Arranque.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// Passing false leaves typed text visible; EDT_Password has the same setup but passes
			// true here and has its own name, caption, altitude, tab number and y position.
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
			// Tab order runs user 1, password 2, button 3.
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
			switch(indiceAgencement)
			{
			case 0:
				// This entry spans y 16 to 81 in every layout, and the password entry starts 8
				// pixels lower at 89.
				super.setPositionInitiale(8,16);
				// Width is 600 in layouts 0 and 2, while layouts 1 and 3 use 344 and 304, the
				// window widths 360 and 320 minus 8 pixels on each side.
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
	 * Champ de saisie : EDT_Password
	 */
	class GWDEDT_Password extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Arranque.this.getWDFenetreThis());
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
			appliquerAgencement(GWDFWIN_Arranque.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// Passing true hides the typed characters, the one setting besides identity and
			// placement that sets this entry apart from the user entry.
			super.setMotDePasse(true);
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
	 * Champ 'BTN_Entrar'
	 */
	class GWDBTN_Entrar extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Arranque.this.getWDFenetreThis());
			super.setNom("BTN_Entrar");
			super.setType(4);
			super.setLibelle("Entrar");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFWIN_Arranque.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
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
			switch(indiceAgencement)
			{
			case 0:
				// The button top at 170 leaves 16 pixels below the password entry, which ends at
				// 89 + 65 = 154, and its width follows the same 600, 344, 600, 304 pattern as the
				// entries.
				super.setPositionInitiale(8,170);
				super.setTailleInitiale(600,48);
				break;
			case 1:
				super.setPositionInitiale(8,170);
				super.setTailleInitiale(344,48);
				break;
			case 2:
				super.setPositionInitiale(8,170);
				super.setTailleInitiale(600,48);
				break;
			case 3:
				super.setPositionInitiale(8,170);
				super.setTailleInitiale(304,48);
				break;
			default:;
			}
		}
		@Override
		public void activerEcoute()
		{
			// Registers click handling, which is what routes taps to clicSurBoutonGauche below.
			super.activerEcouteurClic();
		}
		// Evénement surClick
		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before any of the login checks.
			super.clicSurBoutonGauche();
			// An empty user name or password stops here with a message, and no connection is
			// attempted.
			if (GWDFWIN_Arranque.this.mWD_EDT_Utilizador.opEgal("") || GWDFWIN_Arranque.this.mWD_EDT_Password.opEgal(""))
			{
				WDAPIDialogue.info("Indique o utilizador e a palavra-passe");
			}
			else
			{
				// The procedure's outcome is read from the global flag tested next, not from a
				// return value, which this call discards.
				GWDCPGlobalProcedures.fWD_connect_CRM();
				// Connect_CRM já avisou quando a ligação falhou
				if (GWDPCRM_Negocios.vWD_gbFlag_BaseOK.opEgal(true))
				{
					// Reads the utilizadores record whose nomeutil equals the typed user name, and
					// that record becomes the current one from which the tests and assignments
					// below take their values.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilizadores"), WDAPIHF.getRubriqueSansCasseNiAccent("nomeutil"), GWDFWIN_Arranque.this.mWD_EDT_Utilizador, 524288L);
					// An unknown user and a wrong password land in this same branch and get the
					// same message; the password test compares the record's password field with
					// the typed entry.
					if (! WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("utilizadores")).getBoolean() || WDAPIHF.getFichierSansCasseNiAccent("utilizadores").getRubriqueSansCasseNiAccent("password").opDiff(GWDFWIN_Arranque.this.mWD_EDT_Password))
					{
						WDAPIDialogue.info("Utilizador ou palavra-passe errados");
					}
					else if (! WDAPIHF.getFichierSansCasseNiAccent("utilizadores").getRubriqueSansCasseNiAccent("activo").getBoolean())
					{
						// Reached only when the user exists and the password matched but the
						// activo field reads false.
						WDAPIDialogue.info("Utilizador inativo");
					}
					else
					{
						// The id, name and user code go into project-level globals, so they
						// outlive this handler and this window.
						GWDPCRM_Negocios.vWD_gnUtil_ID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilizadores").getRubriqueSansCasseNiAccent("utilizadoresid"));
						GWDPCRM_Negocios.vWD_gsUtil_Nome.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilizadores").getRubriqueSansCasseNiAccent("nome"));
						GWDPCRM_Negocios.vWD_gsUtil_Cod.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilizadores").getRubriqueSansCasseNiAccent("nomeutil"));
						// Dados_Empresa lê o registo corrente de utilizadores, o deste utilizador
						GWDCPGlobalProcedures.fWD_dados_Empresa();
						// Quando recusa a licença, Dados_Empresa fecha esta janela, e uma janela fechada já não abre o menu
						WDAPIFenetre.ouvreFille(GWDPCRM_Negocios.ms_Project.mWD_WIN_Menu);
					}
				}
			}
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
			super.setFenetre(GWDFWIN_Arranque.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("");
			// Both action bar buttons get false here, whereas the other windows' action bars turn
			// the left one on.
			setParamBoutonGauche(false, 0, "" , "");
			setParamBoutonDroit(false, 0, "" , "");
			setStyleActionBar(-16777215, -16777215 , true);
			setImageFond("");
			// Fin initialiserObjet (ne pas supprimer ce commentaire)
			super.terminerInitialisation() ;
		}
	}
}
