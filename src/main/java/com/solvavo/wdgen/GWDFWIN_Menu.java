/*
 * Builds a menu screen with three stacked buttons and an action bar, each an inner type bound to
 * this window. creerChamps constructs the children, and initialiserObjet registers four layouts,
 * configures the window and applies the current layout. It then initialises and attaches each
 * button in top-to-bottom order, then the action bar, and finishes the window last. Each button's
 * initialiserObjet calls its own activerEcoute, which registers a click listener. The click
 * handlers open other windows held in static fields of the project class, and one of them sets a
 * project-wide status filter first. The nested activity class returns this menu's instance from
 * the same project class.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_Menu extends WDFenetre
{
	/**
	 * Each button field is null until creerChamps, and initialiserObjet calls into all of them, so
	 * creerChamps must run first.
	 */
	public GWDBTN_Tarefas mWD_BTN_Tarefas;
	public GWDBTN_Consulta_Equip mWD_BTN_Consulta_Equip;
	public GWDBTN_Equipamentos mWD_BTN_Equipamentos;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	@Override
	public void declarerGlobale(WDObjet [] pWD_ParamsReference)
	{
		super.declarerGlobale(pWD_ParamsReference) ;
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		// Création des champs
		mWD_BTN_Tarefas = new GWDBTN_Tarefas();
		mWD_BTN_Consulta_Equip = new GWDBTN_Consulta_Equip();
		mWD_BTN_Equipamentos = new GWDBTN_Equipamentos();
		// Construction only; every child's styling, placement and listeners are set later in its
		// own initialiserObjet.
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	@Override
	public void initialiserObjet()
	{
		// Layout indexes 0 to 3 follow this order, and appliquerAgencement repeats the sizes
		// 1280×696, 360×567, 1024×664 and 320×513, so the two must change together.
		ajouterAgencement(2, 1280,  696, 800,  1280,  160, 1);
		ajouterAgencement(2, 360,  567, 1080,  1920,  480, 0);
		ajouterAgencement(2, 1024,  664, 768,  1024,  160, 1);
		ajouterAgencement(2, 320,  513, 480,  854,  240, 0);
		setNom("WIN_Menu");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0, 0);
		setAgencementEnEdition(1);
		// Applies the window's current layout before the buttons are configured; each button
		// re-reads this index for its own position.
		appliquerAgencement(getIndexAgencement());
		setTitre("Menu" );
		setTailleMin(-1 , -1 );
		setTailleMax(20000 , 20000 );
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("" , 4 , 0 , 1);
		activerEcoute();
		// Initialisation des champs
		// -- BTN_Tarefas
		mWD_BTN_Tarefas.initialiserObjet() ;
		// Buttons are added in the same order as their tab numbers 1, 2, 3. Each is initialised
		// before being added, and terminerInitialisation waits until all four children are
		// attached.
		super.ajouter("BTN_Tarefas", mWD_BTN_Tarefas) ;
		// -- BTN_Consulta_Equip
		mWD_BTN_Consulta_Equip.initialiserObjet() ;
		super.ajouter("BTN_Consulta_Equip", mWD_BTN_Consulta_Equip) ;
		// -- BTN_Equipamentos
		mWD_BTN_Equipamentos.initialiserObjet() ;
		super.ajouter("BTN_Equipamentos", mWD_BTN_Equipamentos) ;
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
		// An index outside 0 to 3 falls to default and keeps the superclass size.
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
			// Returns the menu instance from the project's static field rather than creating one,
			// so the activity shares the project's window object.
			return GWDPCRM_Negocios.ms_Project.mWD_WIN_Menu;
		}
	}
	/**
	 * Champ 'BTN_Tarefas'
	 */
	class GWDBTN_Tarefas extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
			super.setNom("BTN_Tarefas");
			super.setType(4);
			super.setLibelle("Tarefas");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Runs the switch below with the menu's layout index before the remaining settings are
			// applied.
			appliquerAgencement(GWDFWIN_Menu.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			// The minimum is zero and the maximum is unbounded, so resizing never clamps the
			// button.
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			// Tab order 1, 2, 3 runs down the screen, matching the altitudes 1, 2, 3 and the
			// vertical positions 16, 72 and 128.
			super.setNumTab(1);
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
			// Calls the override below, which registers the click listener before the button
			// finishes initialising.
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			// This button is the top one, at y=16 and 48 high. Width is a fixed 600 in layouts 0
			// and 2, and the window width minus 16 in layouts 1 and 3: 360-16=344 and 320-16=304.
			switch(indiceAgencement)
			{
			case 0:
				super.setPositionInitiale(8,16);
				super.setTailleInitiale(600,48);
				break;
			case 1:
				super.setPositionInitiale(8,16);
				super.setTailleInitiale(344,48);
				break;
			case 2:
				super.setPositionInitiale(8,16);
				super.setTailleInitiale(600,48);
				break;
			case 3:
				super.setPositionInitiale(8,16);
				super.setTailleInitiale(304,48);
				break;
			default:;
			}
		}
		@Override
		public void activerEcoute()
		{
			// Registers the click listener through which taps reach clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
		// Evénement surClick
		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before the child window is opened.
			super.clicSurBoutonGauche();
			// Opens the window held in the project's static field as a child of this menu.
			WDAPIFenetre.ouvreFille(GWDPCRM_Negocios.ms_Project.mWD_WIN_Consulta_Tarefas);
		}
	}
	/**
	 * Champ 'BTN_Consulta_Equip'
	 */
	class GWDBTN_Consulta_Equip extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
			super.setNom("BTN_Consulta_Equip");
			super.setType(4);
			super.setLibelle("Consulta Equipamentos");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFWIN_Menu.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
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
			// y=72 is the first button's 16 plus its height of 48 plus an 8 gap; widths follow the
			// same 600 / width-minus-16 rule as the top button.
			switch(indiceAgencement)
			{
			case 0:
				super.setPositionInitiale(8,72);
				super.setTailleInitiale(600,48);
				break;
			case 1:
				super.setPositionInitiale(8,72);
				super.setTailleInitiale(344,48);
				break;
			case 2:
				super.setPositionInitiale(8,72);
				super.setTailleInitiale(600,48);
				break;
			case 3:
				super.setPositionInitiale(8,72);
				super.setTailleInitiale(304,48);
				break;
			default:;
			}
		}
		@Override
		public void activerEcoute()
		{
			// Without this click listener, clicSurBoutonGauche below would have no listener
			// registered through this method.
			super.activerEcouteurClic();
		}
		// Evénement surClick
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Sem filtros: estados 1 a 3
			GWDPCRM_Negocios.vWD_gnFiltro_Status.setValeur(4);
			WDAPIFenetre.ouvreFille(GWDPCRM_Negocios.ms_Project.mWD_WIN_Consulta_Equip);
		}
	}
	/**
	 * Champ 'BTN_Equipamentos'
	 */
	class GWDBTN_Equipamentos extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
			super.setNom("BTN_Equipamentos");
			super.setType(4);
			super.setLibelle("Equipamentos");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFWIN_Menu.this.getIndexAgencement());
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
			// y=128 is 72+48+8, the same 56-pixel step as between the first two buttons; this is
			// the lowest button.
			switch(indiceAgencement)
			{
			case 0:
				super.setPositionInitiale(8,128);
				super.setTailleInitiale(600,48);
				break;
			case 1:
				super.setPositionInitiale(8,128);
				super.setTailleInitiale(344,48);
				break;
			case 2:
				super.setPositionInitiale(8,128);
				super.setTailleInitiale(600,48);
				break;
			case 3:
				super.setPositionInitiale(8,128);
				super.setTailleInitiale(304,48);
				break;
			default:;
			}
		}
		@Override
		public void activerEcoute()
		{
			// Registers the click listener for this button, the same as the other two.
			super.activerEcouteurClic();
		}
		// Evénement surClick
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Base handling first, then the window from the project's static field is opened as a
			// child; unlike the middle button, no filter value is set.
			WDAPIFenetre.ouvreFille(GWDPCRM_Negocios.ms_Project.mWD_WIN_Equipamentos);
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
			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("");
			// Only the left action-bar button is enabled; the right one is passed false.
			setParamBoutonGauche(true, 1, "" , "");
			setParamBoutonDroit(false, 0, "" , "");
			setStyleActionBar(-16777215, -16777215 , true);
			setImageFond("");
			// Fin initialiserObjet (ne pas supprimer ce commentaire)
			super.terminerInitialisation() ;
		}
	}
}
