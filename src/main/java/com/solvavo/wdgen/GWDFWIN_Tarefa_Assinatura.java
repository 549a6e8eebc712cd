/*
 * Shows a signature screen: a signature is drawn on an image control, a client name is typed, and
 * a yes/no answer is given. declarerGlobale sets up shared drawing state. init loads the first
 * p_assinatura record into the image and name fields, then opens drawing on IMG_Note. IMG_Note's
 * press, move and release handlers use that state to draw joined segments, while BTN_OUTILDESSIN
 * and the combo change the mode and the width. BTN_Sim and BTN_Nao set the project's gnE_Resolvido
 * to 1 or 0 and close; fermetureFenetre writes image and name back, modifying or adding the
 * record.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window class. Its nested control classes reach the window's shared variables and sibling
 * controls through GWDFWIN_Tarefa_Assinatura.this. The control fields are assigned only in
 * creerChamps, so they stay null until that method has run.
 */
public class GWDFWIN_Tarefa_Assinatura extends WDFenetre
{
	// Declaration des champs
	/**
	 *Libellé 'Rubrica do Cliente'
	 */
	public GWDSTC_NoName1 mWD_STC_NoName1;
	/**
	 *Libellé 'O problema ficou resolvido ?'
	 */
	public GWDSTC_NoName2 mWD_STC_NoName2;
	/**
	 * IMG_Gomme1 clears the drawing. BTN_Sim and BTN_Nao record the answer and close the window,
	 * but only after checking that a name was entered.
	 */
	public GWDIMG_Gomme1 mWD_IMG_Gomme1;
	public GWDBTN_Sim mWD_BTN_Sim;
	public GWDBTN_Nao mWD_BTN_Nao;
	/**
	 * The name field also supplies the record's "nome" item. An empty value blocks BTN_Sim,
	 * BTN_Nao and the save in fermetureFenetre.
	 */
	public GWDEDT_NomeAssinatura mWD_EDT_NomeAssinatura;
	public GWDEDT_Obs mWD_EDT_Obs;
	/**
	 *Variable champ 'COULEUR_EN_COURS'
	 */
	public GWDCOULEUR_EN_COURS mWD_COULEUR_EN_COURS;
	/**
	 *Variable champ 'COMBO_Taille'
	 */
	public GWDCOMBO_Taille mWD_COMBO_Taille;
	/**
	 * IMG_Note is the drawing surface and holds the "assinatura" item. IMG_Gomme and IMG_Crayon
	 * are hidden images whose values BTN_OUTILDESSIN reads as icons. IMG_Enregistrer's state is
	 * reset whenever a stroke starts.
	 */
	public GWDIMG_Note mWD_IMG_Note;
	public GWDIMG_Gomme mWD_IMG_Gomme;
	public GWDIMG_Crayon mWD_IMG_Crayon;
	public GWDIMG_Enregistrer mWD_IMG_Enregistrer;
	public GWDBTN_OUTILDESSIN mWD_BTN_OUTILDESSIN;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	
	// Variable(s) globale(s)
	/**
	 * Variable localisée 'gnCouleurEnCours'
	 */
	public WDObjet vWD_gnCouleurEnCours = WDVarNonAllouee.ref;
	/**
	 * Variable localisée 'gbCrayonEnfoncé'
	 *<br>qd dessin alors true si non false
	 */
	public WDObjet vWD_gbCrayonEnfonce = WDVarNonAllouee.ref;
	/**
	 * Variable localisée 'gnTailleCrayon'
	 *<br>appliqué a la fonction LIGNE
	 */
	public WDObjet vWD_gnTailleCrayon = WDVarNonAllouee.ref;
	/**
	 * Variable localisée 'gnX'
	 */
	public WDObjet vWD_gnX = WDVarNonAllouee.ref;
	/**
	 * Variable localisée 'gnY'
	 */
	public WDObjet vWD_gnY = WDVarNonAllouee.ref;
	/**
	 * Variable localisée 'gbEnregistré'
	 */
	public WDObjet vWD_gbEnregistre = WDVarNonAllouee.ref;
	/**
	 * Variable localisée 'gbEnModeCrayon'
	 */
	public WDObjet vWD_gbEnModeCrayon = WDVarNonAllouee.ref;

	/**
	 * Creates the window globals declared above and registers each one under its source name.
	 * Starting values: colour 0, pen width 2, saved flag true, pen mode true. The pressed flag,
	 * gnX and gnY keep the defaults of a freshly made WDBooleen or WDEntier.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_tWD_parametre)
	{
		super.declarerGlobale(p_tWD_parametre);
		
		// Récupération des paramètres
		if (p_tWD_parametre != null)
		{
			int length = p_tWD_parametre.length;
		}
		// Déclaration des variables globales fenêtre
		vWD_gnCouleurEnCours = new WDEntier();
		
		((WDEntier) vWD_gnCouleurEnCours).setValeur(0);
		// The registered names keep their accents, as in "gbCrayonEnfoncé" and "gbEnregistré",
		// while the Java fields drop them.
		super.ajouterVariableGlobale("gnCouleurEnCours", vWD_gnCouleurEnCours);
		
		vWD_gbCrayonEnfonce = new WDBooleen();
		
		super.ajouterVariableGlobale("gbCrayonEnfoncé", vWD_gbCrayonEnfonce);
		
		vWD_gnTailleCrayon = new WDEntier();
		
		((WDEntier) vWD_gnTailleCrayon).setValeur(2);
		// Width 2 is the text of the second entry in COMBO_Taille's list. It is also the width
		// BTN_OUTILDESSIN restores when leaving eraser mode.
		super.ajouterVariableGlobale("gnTailleCrayon", vWD_gnTailleCrayon);
		
		vWD_gnX = new WDEntier();
		
		super.ajouterVariableGlobale("gnX", vWD_gnX);
		
		vWD_gnY = new WDEntier();
		
		super.ajouterVariableGlobale("gnY", vWD_gnY);
		
		vWD_gbEnregistre = new WDBooleen();
		
		((WDBooleen) vWD_gbEnregistre).setValeur(true);
		// Starts true. Every press on IMG_Note sets it to false and resets IMG_Enregistrer's state
		// in the same handler.
		super.ajouterVariableGlobale("gbEnregistré", vWD_gbEnregistre);
		
		vWD_gbEnModeCrayon = new WDBooleen();
		
		((WDBooleen) vWD_gbEnModeCrayon).setValeur(true);
		// True means pen mode, where strokes use gnCouleurEnCours. False means eraser mode, where
		// strokes use the fixed value 0x00ffffff.
		super.ajouterVariableGlobale("gbEnModeCrayon", vWD_gbEnModeCrayon);
	}
	
	/**
	 * Reads the first record of p_assinatura. Only when one exists does it copy the "assinatura"
	 * item into IMG_Note and the "nome" item into the name field. With an empty file, both
	 * controls keep their initial empty values.
	 */
	@Override
	public void init()
	{
		super.init();
		// INIT de la fenêtre
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("p_assinatura"));
		// hTrouve reports whether the preceding hLitPremier positioned on a record, so the read
		// must come before this test.
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("p_assinatura")).getBoolean()) {
			// The stored image replaces IMG_Note's empty initial value, so later strokes are drawn
			// on top of the saved signature.
			mWD_IMG_Note.setValeur(WDAPIHF.getFichierSansCasseNiAccent("p_assinatura").getRubriqueSansCasseNiAccent("assinatura"));
			mWD_EDT_NomeAssinatura.setValeur(WDAPIHF.getFichierSansCasseNiAccent("p_assinatura").getRubriqueSansCasseNiAccent("nome"));
		}
		// The dLigne calls in IMG_Note's handlers name no control. This is the only call in the
		// window that hands a control to the drawing functions, and it runs after the stored image
		// is loaded.
		WDAPIDessin.dDebutDessin(mWD_IMG_Note);
	}
	
	/**
	 * Saves the signature when the window closes. gnNovo is set to 1, then to 0 if p_assinatura
	 * already has a record. As a result only the first record is ever modified, and a record is
	 * added only when the file is empty. An empty name shows a message and returns before anything
	 * is written.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Fermeture de la fenêtre
		
		if (mWD_EDT_NomeAssinatura.opEgal("")) {
			WDAPIDialogue.info("Nome cliente obrigatorio !");
			// Returning here skips the whole save, so strokes drawn without a client name are not
			// written to p_assinatura.
			return;
		}
		{ // Encapsulation pour l'initialisation et la localisation
			// l_wdTmp only fetches the project instance. The value written is the static gnNovo,
			// which the rest of the project shares.
			GWDPCRM_Negocios  l_wdTmp = GWDPCRM_Negocios.ms_Project;
			GWDPCRM_Negocios.vWD_gnNovo.setValeur(1);
		}
		// The first record is read again here, so the item assignments and the hModifie below
		// apply to that record when one exists.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("p_assinatura"));
		// Finding a record means the save below modifies it. An empty file leaves gnNovo at 1, so
		// the save adds a record instead.
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("p_assinatura")).getBoolean()) {
			{ // Encapsulation pour l'initialisation et la localisation
				GWDPCRM_Negocios  l_wdTmp = GWDPCRM_Negocios.ms_Project;
				GWDPCRM_Negocios.vWD_gnNovo.setValeur(0);
			}
		}
		// The image and the name are copied into the items before hModifie or hAjoute runs, and
		// those writes use what the items then hold.
		WDAPIHF.getFichierSansCasseNiAccent("p_assinatura").getRubriqueSansCasseNiAccent("assinatura").setValeur(mWD_IMG_Note);
		WDAPIHF.getFichierSansCasseNiAccent("p_assinatura").getRubriqueSansCasseNiAccent("nome").setValeur(mWD_EDT_NomeAssinatura);
		{ // Encapsulation pour l'initialisation et la localisation
			GWDPCRM_Negocios  l_wdTmp = GWDPCRM_Negocios.ms_Project;
			// Modify and add are chosen by two separate tests on gnNovo. gnNovo is 0 or 1 at this
			// point, so exactly one of the two writes runs.
			if (GWDPCRM_Negocios.vWD_gnNovo.opEgal(0)) {
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("p_assinatura"));
			}
		}
		{ // Encapsulation pour l'initialisation et la localisation
			GWDPCRM_Negocios  l_wdTmp = GWDPCRM_Negocios.ms_Project;
			if (GWDPCRM_Negocios.vWD_gnNovo.opEgal(1)) {
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("p_assinatura"));
			}
		}
	}
	
	/**
	 * The window itself registers no listeners; each control registers its own in its
	 * activerEcoute.
	 */
	@Override
	public void activerEcoute()
	{
		// activerEcoute de la fenêtre
	}
	
	/**
	 * Only allocates the controls. Their properties are set later in initialiserObjet, which uses
	 * these fields and so must run after this method.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_IMG_Gomme1 = new GWDIMG_Gomme1();
		mWD_STC_NoName1 = new GWDSTC_NoName1();
		mWD_IMG_Note = new GWDIMG_Note();
		mWD_BTN_OUTILDESSIN = new GWDBTN_OUTILDESSIN();
		mWD_EDT_NomeAssinatura = new GWDEDT_NomeAssinatura();
		mWD_COMBO_Taille = new GWDCOMBO_Taille();
		mWD_COULEUR_EN_COURS = new GWDCOULEUR_EN_COURS();
		mWD_IMG_Enregistrer = new GWDIMG_Enregistrer();
		mWD_IMG_Crayon = new GWDIMG_Crayon();
		mWD_IMG_Gomme = new GWDIMG_Gomme();
		mWD_STC_NoName2 = new GWDSTC_NoName2();
		mWD_BTN_Sim = new GWDBTN_Sim();
		mWD_BTN_Nao = new GWDBTN_Nao();
		mWD_EDT_Obs = new GWDEDT_Obs();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	
	/**
	 * Registers four layouts, sets the window properties, then initialises each control and adds
	 * it under its name. The action bar goes through ajouterActionBar instead of ajouter.
	 * terminerInitialisation comes last.
	 */
	@Override
	public void initialiserObjet()
	{
		// The second and third arguments of these four calls match the sizes in
		// appliquerAgencement. Taken in call order they give 1280x696 for case 0, 360x567 for case
		// 1, 1024x664 for case 2 and 320x513 for case 3.
		ajouterAgencement(2, 1280, 696, 800, 1280, 160, 1);
		ajouterAgencement(2, 360, 567, 1080, 1920, 480, 0);
		ajouterAgencement(2, 1024, 664, 768, 1024, 160, 1);
		ajouterAgencement(2, 320, 513, 480, 854, 240, 0);
		super.setQuid(2774906884639308103L);
		super.setChecksum("780916092");
		super.setNom("WIN_Tarefa_Assinatura");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// setAgencementEnEdition gets 3. The next call applies whichever layout index
		// getIndexAgencement reports.
		setAgencementEnEdition(3);
		// Each control later calls its own appliquerAgencement with the same getIndexAgencement
		// value, so the window and its controls use one layout.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Assinatura");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		activerEcoute();
		// Each control finishes initialiserObjet before ajouter registers it under its name. The
		// altitudes set inside range from 1 for IMG_Gomme1 to 14 for EDT_Obs.
		mWD_IMG_Gomme1.initialiserObjet();
		super.ajouter("IMG_Gomme1", mWD_IMG_Gomme1);
		mWD_STC_NoName1.initialiserObjet();
		super.ajouter("STC_NoName1", mWD_STC_NoName1);
		mWD_IMG_Note.initialiserObjet();
		super.ajouter("IMG_Note", mWD_IMG_Note);
		mWD_BTN_OUTILDESSIN.initialiserObjet();
		super.ajouter("BTN_OUTILDESSIN", mWD_BTN_OUTILDESSIN);
		mWD_EDT_NomeAssinatura.initialiserObjet();
		super.ajouter("EDT_NomeAssinatura", mWD_EDT_NomeAssinatura);
		mWD_COMBO_Taille.initialiserObjet();
		super.ajouter("COMBO_Taille", mWD_COMBO_Taille);
		mWD_COULEUR_EN_COURS.initialiserObjet();
		super.ajouter("COULEUR_EN_COURS", mWD_COULEUR_EN_COURS);
		mWD_IMG_Enregistrer.initialiserObjet();
		super.ajouter("IMG_Enregistrer", mWD_IMG_Enregistrer);
		mWD_IMG_Crayon.initialiserObjet();
		super.ajouter("IMG_Crayon", mWD_IMG_Crayon);
		mWD_IMG_Gomme.initialiserObjet();
		super.ajouter("IMG_Gomme", mWD_IMG_Gomme);
		mWD_STC_NoName2.initialiserObjet();
		super.ajouter("STC_NoName2", mWD_STC_NoName2);
		mWD_BTN_Sim.initialiserObjet();
		super.ajouter("BTN_Sim", mWD_BTN_Sim);
		mWD_BTN_Nao.initialiserObjet();
		super.ajouter("BTN_Nao", mWD_BTN_Nao);
		mWD_EDT_Obs.initialiserObjet();
		super.ajouter("EDT_Obs", mWD_EDT_Obs);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		
		super.terminerInitialisation();
	}
	
	// Le numéro de l'agencement à prendre en compte
	@Override
	public void appliquerAgencement(int nIndexAgencement)
	{
		super.appliquerAgencement(nIndexAgencement);
		// Sets only the window's initial size for each layout. An index outside 0 to 3 leaves
		// whatever super.appliquerAgencement set.
		switch (nIndexAgencement)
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
	 * These overrides return fixed window options to the runtime. The numeric modes are passed
	 * through as they are.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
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
		return "200 ActivAndroid 5";
	}
	
	/**
	 * Classe de l'activité associée à la fenêtre 'WIN_Tarefa_Assinatura'
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity finds its window through the project singleton ms_Project. ms_Project
			// and its mWD_WIN_Tarefa_Assinatura member must therefore be set before the activity
			// asks for its window.
			GWDPCRM_Negocios p_appli = GWDPCRM_Negocios.ms_Project;
			return p_appli.mWD_WIN_Tarefa_Assinatura;
		}
	}

	/**
	 * Champ 'EDT_NomeAssinatura'
	 */
	class GWDEDT_NomeAssinatura extends WDChampSaisieSimple
	{		
		/**
		 * Client name field, empty at start. Both buttons and fermetureFenetre compare it with "",
		 * and its value is written to the "nome" item.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Binds the field to this window instance through getWDFenetreThis. Every control here
			// does this before applying its layout.
			super.setFenetre(GWDFWIN_Tarefa_Assinatura.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 317, 21);
			super.setRectCompPrincipal(0, 21, 317, 42);
			super.setQuid(2774907211058275308L);
			super.setChecksum("776919780");
			super.setNom("EDT_NomeAssinatura");
			super.setType(20001);
			super.setLibelle("Nome Cliente");
			super.setMenuContextuelSysteme();
			super.setNote("");
			// setTaille gets 50 here, while EDT_Obs passes 0.
			super.setTaille(50);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Positions the field for the active layout. The appliquerAgencement below holds its
			// coordinates for each of the four layouts.
			appliquerAgencement(GWDFWIN_Tarefa_Assinatura.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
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
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			// Per-layout position and size. The x stays 3 in every layout while y and width
			// change; for example, layout 1 puts the field at (3, 239) with width 357.
			switch (nIndexAgencement)
			{
				case 0 : 
					super.setPositionInitiale(3, 266);
					super.setTailleInitiale(782, 65);
					break;
				case 1 : 
					super.setPositionInitiale(3, 239);
					super.setTailleInitiale(357, 65);
					break;
				case 2 : 
					super.setPositionInitiale(3, 237);
					super.setTailleInitiale(891, 65);
					break;
				case 3 : 
					super.setPositionInitiale(3, 192);
					super.setTailleInitiale(317, 65);
					break;
			}
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
		
	}
	
	/**
	 * Champ 'IMG_Note'
	 */
	class GWDIMG_Note extends WDChampImage
	{		
		/**
		 * Drawing surface. Its value may be the image loaded from the "assinatura" item in init,
		 * and fermetureFenetre writes it back to that item.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFWIN_Tarefa_Assinatura.this.getWDFenetreThis());
			super.setQuid(2774907211057882076L);
			super.setChecksum("776529284");
			super.setNom("IMG_Note");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Uses the window's current layout index, so the drawing area starts sized for the
			// active layout.
			appliquerAgencement(GWDFWIN_Tarefa_Assinatura.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 500, 500);
			super.setTransparence(1);
			super.setParamImage(327681, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("Segoe UI Semilight", -8d, 0), -1);
			super.setCadreExterieur(2, -1, 2171169, 0, 4, 4);
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch (nIndexAgencement)
			{
				// In layout 0 the surface spans 783x199 from (2, 46), between the caption at y 23
				// and the name field at y 266.
				case 0 : 
					super.setPositionInitiale(2, 46);
					super.setTailleInitiale(783, 199);
					break;
				case 1 : 
					super.setPositionInitiale(2, 91);
					super.setTailleInitiale(354, 146);
					break;
				case 2 : 
					super.setPositionInitiale(4, 59);
					super.setTailleInitiale(890, 166);
					break;
				case 3 : 
					super.setPositionInitiale(2, 53);
					super.setTailleInitiale(314, 127);
					break;
			}
		}
		
		@Override
		public void activerEcoute()
		{
			// Registers the click and movement listeners that the press, release and move handlers
			// below depend on.
			super.activerEcouteurClic();
			super.activerEcouteurMouvement();
		}
		
		// Evénement surMouvementSouris
		@Override
		public void survolSouris()
		{
			// Extends the stroke only while gbCrayonEnfonce is true, that is, between a press and
			// its release. The segment runs from the last point (gnX, gnY) to the pointer, and the
			// pointer then becomes the last point. Example: a press at (10, 20) stores 10 and 20.
			// Moving to (15, 22) draws from (10, 20) to (15, 22) and stores 15 and 22.
			super.survolSouris();
			// Despite their names, COULEUR holds the segment's start y and W holds its start x. Z
			// holds the colour.
			WDObjet l_wdCOULEUR = new WDEntier();
			WDObjet l_wdxNote = new WDEntier();
			WDObjet l_wdyNote = new WDEntier();
			WDObjet l_wdZ = new WDEntier();
			WDObjet l_wdW = new WDEntier();
			{
				/* =b (M)IMG_Note.gbCrayonEnfoncé [S] (D)gbCrayonEnfoncé */
				if (GWDFWIN_Tarefa_Assinatura.this.vWD_gbCrayonEnfonce.getBoolean()) {
					{
						/* =b (M)xNote [S] (D)WSourisPosX() */
						l_wdxNote.setValeur(WDAPIDivers.sourisPosX());
					}
					{
						/* =b (M)yNote [S] (D)WSourisPosY() */
						l_wdyNote.setValeur(WDAPIDivers.sourisPosY());
					}
					{
						/* =b (M)Z [S] ([1]) */
						if (!GWDFWIN_Tarefa_Assinatura.this.vWD_gbEnModeCrayon.getBoolean()) {
							// Eraser mode draws with 0x00ffffff, the same number as the 16777215
							// the window gets as background colour.
							l_wdZ.setValeur(0x00ffffff);
						} else {
							// Pen mode uses the window's current colour, which declarerGlobale
							// sets to 0.
							l_wdZ.setValeur(GWDFWIN_Tarefa_Assinatura.this.vWD_gnCouleurEnCours);
						}
					}
					{
						/* =b (M)W [S] ([1]) */
						if (GWDFWIN_Tarefa_Assinatura.this.vWD_gnX.opDiff(0)) {
							// A gnX of 0 means there is no previous point, either before the first
							// press or after a release. In that case the start falls back to the
							// current x. A real previous x of 0 is read the same way.
							l_wdW.setValeur(GWDFWIN_Tarefa_Assinatura.this.vWD_gnX);
						} else {
							l_wdW.setValeur(l_wdxNote);
						}
					}
					{
						/* =b (M)COULEUR [S] ([1]) */
						if (GWDFWIN_Tarefa_Assinatura.this.vWD_gnY.opDiff(0)) {
							// The same rule applies to y. When both gnX and gnY are 0, the segment
							// starts and ends at the pointer.
							l_wdCOULEUR.setValeur(GWDFWIN_Tarefa_Assinatura.this.vWD_gnY);
						} else {
							l_wdCOULEUR.setValeur(l_wdyNote);
						}
					}
					/* WLogNG SURVOL_SOURIS << */
					WDAPIDessin.dLigne(l_wdW.getInt(),l_wdCOULEUR.getInt(),l_wdxNote.getInt(),l_wdyNote.getInt(),l_wdZ.getInt(),GWDFWIN_Tarefa_Assinatura.this.vWD_gnTailleCrayon.getInt());
					{
						/* =b (M)gnX [S] (D)xNote */
						GWDFWIN_Tarefa_Assinatura.this.vWD_gnX.setValeur(l_wdxNote);
					}
					{
						/* =b (M)gnY [S] (D)yNote */
						GWDFWIN_Tarefa_Assinatura.this.vWD_gnY.setValeur(l_wdyNote);
					}
				}
			}
		}
		
		// Evénement surClick
		@Override
		public void appuiSurBoutonGauche()
		{
			// Starts a stroke. It picks the colour by pen mode and sets the pressed flag. It then
			// draws a segment from the pointer position to itself and stores that position as the
			// last point. Finally it clears gbEnregistre and sets IMG_Enregistrer's state to 0.
			super.appuiSurBoutonGauche();
			// Same choice as Z in survolSouris: 0x00ffffff in eraser mode, gnCouleurEnCours in pen
			// mode.
			WDObjet l_wdCouleur = new WDEntier();
			if (!GWDFWIN_Tarefa_Assinatura.this.vWD_gbEnModeCrayon.getBoolean()) {
				l_wdCouleur.setValeur(0x00ffffff);
			} else {
				l_wdCouleur.setValeur(GWDFWIN_Tarefa_Assinatura.this.vWD_gnCouleurEnCours);
			}
			{
				/* =b (M)gbCrayonEnfoncé [S] (D)Vrai */
				GWDFWIN_Tarefa_Assinatura.this.vWD_gbCrayonEnfonce.setValeur(true);
			}
			/* WLogNG SURCLICK << */
			WDAPIDessin.dLigne(WDAPIDivers.sourisPosX().getInt(),WDAPIDivers.sourisPosY().getInt(),WDAPIDivers.sourisPosX().getInt(),WDAPIDivers.sourisPosY().getInt(),l_wdCouleur.getInt(),GWDFWIN_Tarefa_Assinatura.this.vWD_gnTailleCrayon.getInt());
			{
				/* =b (M)gnX [S] (D)WSourisPosX() */
				GWDFWIN_Tarefa_Assinatura.this.vWD_gnX.setValeur(WDAPIDivers.sourisPosX());
			}
			{
				/* =b (M)gnY [S] (D)WSourisPosY() */
				GWDFWIN_Tarefa_Assinatura.this.vWD_gnY.setValeur(WDAPIDivers.sourisPosY());
			}
			{
				/* =b (M)gbEnregistré [S] (D)Faux */
				GWDFWIN_Tarefa_Assinatura.this.vWD_gbEnregistre.setValeur(false);
			}
			{
				/* =b (M)IMG_Enregistrer.Etat [S] ([1]) */
				GWDFWIN_Tarefa_Assinatura.this.mWD_IMG_Enregistrer.setEtat(0);
			}
		}
		
		// Evénement surRelâchement
		@Override
		public void relacheBoutonGauche()
		{
			// Ends the stroke. Clearing the pressed flag stops survolSouris from drawing. gnX and
			// gnY go back to 0, the value survolSouris treats as no previous point.
			super.relacheBoutonGauche();
			{
				/* =b (M)gbCrayonEnfoncé [S] (D)Faux */
				GWDFWIN_Tarefa_Assinatura.this.vWD_gbCrayonEnfonce.setValeur(false);
			}
			{
				/* =b (M)gnX [S] (D) 0 */
				GWDFWIN_Tarefa_Assinatura.this.vWD_gnX.setValeur(0);
			}
			{
				/* =b (M)gnY [S] (D) 0 */
				GWDFWIN_Tarefa_Assinatura.this.vWD_gnY.setValeur(0);
			}
		}
		
		
	}
	
	/**
	 * Champ 'BTN_OUTILDESSIN'
	 */
	class GWDBTN_OUTILDESSIN extends WDBouton
	{		
		/**
		 * Pen/eraser toggle, hidden at start. Its init sets its background from IMG_Crayon's
		 * value, and each click flips gbEnModeCrayon.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFWIN_Tarefa_Assinatura.this.getWDFenetreThis());
			super.setQuid(2774907211058144236L);
			super.setChecksum("776789620");
			super.setNom("BTN_OUTILDESSIN");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFWIN_Tarefa_Assinatura.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden, so the toggle only becomes usable if its visibility is changed at run
			// time.
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(0, 0, 1000, 1000, 500);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9d, 0));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9d, 0));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9d, 0));
			super.setStyleCadreRepos(1, -1, 13553358, 47102, 4, 4);
			super.setStyleCadreSurvol(1, -1, 13553358, 47102, 4, 4);
			super.setStyleCadreEnfonce(1, -1, 13553358, 47102, 4, 4);
			super.setImageFond("C:\\My Projects Mobile 20\\16_SolvaVo\\crayon.png", 1, 0, 2, 1);
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch (nIndexAgencement)
			{
				case 0 : 
					super.setPositionInitiale(797, 110);
					super.setTailleInitiale(48, 48);
					break;
				case 1 : 
					super.setPositionInitiale(243, 41);
					super.setTailleInitiale(48, 48);
					break;
				case 2 : 
					super.setPositionInitiale(775, 9);
					super.setTailleInitiale(48, 48);
					break;
				case 3 : 
					super.setPositionInitiale(209, 2);
					super.setTailleInitiale(48, 48);
					break;
			}
		}
		
		@Override
		public void activerEcoute()
		{
			// Only a click listener is needed; the toggle reacts to no other event.
			super.activerEcouteurClic();
		}
		
		// Evénement surClick
		@Override
		public void clicSurBoutonGauche()
		{
			// Switches between two sets of settings, chosen by gbEnModeCrayon. Leaving pen mode:
			// IMG_Gomme's value becomes the background, COULEUR_EN_COURS gets background
			// 0x00ffffff and state 4, and the width becomes 50. Leaving eraser mode: IMG_Crayon's
			// value returns, COULEUR_EN_COURS gets gnCouleurEnCours and state 0, and the width
			// becomes 2. COMBO_Taille is set to 8 or 2; in its list, 50 is the eighth entry and 2
			// the second.
			super.clicSurBoutonGauche();
			/* WLogNG SURCLICK << */
			if (GWDFWIN_Tarefa_Assinatura.this.vWD_gbEnModeCrayon.getBoolean()) {
				/* WLogNG SURCLICK << */
				this.setImageFond(GWDFWIN_Tarefa_Assinatura.this.mWD_IMG_Gomme.getString());
				{
					/* =b (M)COULEUR_EN_COURS.CouleurFond [S] ([1]) */
					GWDFWIN_Tarefa_Assinatura.this.mWD_COULEUR_EN_COURS.setCouleurFond(0x00ffffff);
				}
				{
					/* =b (M)COULEUR_EN_COURS.Etat [S] ([1]) */
					GWDFWIN_Tarefa_Assinatura.this.mWD_COULEUR_EN_COURS.setEtat(4);
				}
				{
					/* =b (M)gnTailleCrayon [S] (D) 50 */
					GWDFWIN_Tarefa_Assinatura.this.vWD_gnTailleCrayon.setValeur(50);
				}
				{
					/* =b (M)COMBO_Taille.Valeur [S] ([1]) */
					GWDFWIN_Tarefa_Assinatura.this.mWD_COMBO_Taille.setValeur(8);
				}
				{
					/* =b (M)gbEnModeCrayon [S] (D)Faux */
					GWDFWIN_Tarefa_Assinatura.this.vWD_gbEnModeCrayon.setValeur(false);
				}
			} else {
				/* WLogNG SURCLICK << */
				this.setImageFond(GWDFWIN_Tarefa_Assinatura.this.mWD_IMG_Crayon.getString());
				{
					/* =b (M)COULEUR_EN_COURS.CouleurFond [S] ([1]) */
					GWDFWIN_Tarefa_Assinatura.this.mWD_COULEUR_EN_COURS.setCouleurFond(GWDFWIN_Tarefa_Assinatura.this.vWD_gnCouleurEnCours.getInt());
				}
				{
					/* =b (M)COULEUR_EN_COURS.Etat [S] ([1]) */
					GWDFWIN_Tarefa_Assinatura.this.mWD_COULEUR_EN_COURS.setEtat(0);
				}
				{
					/* =b (M)gnTailleCrayon [S] (D) 2 */
					GWDFWIN_Tarefa_Assinatura.this.vWD_gnTailleCrayon.setValeur(2);
				}
				{
					/* =b (M)COMBO_Taille.Valeur [S] ([1]) */
					GWDFWIN_Tarefa_Assinatura.this.mWD_COMBO_Taille.setValeur(2);
				}
				{
					/* =b (M)gbEnModeCrayon [S] (D)Vrai */
					GWDFWIN_Tarefa_Assinatura.this.vWD_gbEnModeCrayon.setValeur(true);
				}
			}
		}
		
		// Evénement surInitialisationFenêtre
		@Override
		public void init()
		{
			// getMoiMeme is this button while its init runs. The button therefore starts with the
			// pen icon, matching gbEnModeCrayon's starting value of true.
			super.init();
			/* WLogNG SURINIT << */
			WDContexte.getMoiMeme().setImageFond(GWDFWIN_Tarefa_Assinatura.this.mWD_IMG_Crayon.getString());
		}
		
		
	}
	
	/**
	 * Champ 'ACTB_ActionBar'
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{		
		/**
		 * Action bar, added through ajouterActionBar in the window's initialiserObjet rather than
		 * through ajouter.
		 */
		@Override
		public void initialiserObjet()
		{	
			super.initialiserObjet();
			
			super.setFenetre(GWDFWIN_Tarefa_Assinatura.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(-16777215, -16777215, true);
			super.setImageFond("");
			
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Champ 'COMBO_Taille'
	 */
	class GWDCOMBO_Taille extends WDCombo
	{		
		/**
		 * Pen width selector, hidden at start. It has no appliquerAgencement override, so it keeps
		 * one fixed position in every layout. Its init fills the choices, and selectionLigne
		 * copies the chosen entry into gnTailleCrayon.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFWIN_Tarefa_Assinatura.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 108, 48);
			super.setNom("COMBO_Taille");
			super.setType(10002);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 440);
			super.setTailleInitiale(108, 52);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			// setRetourneValeurProgrammation gets false, and selectionLigne reads the displayed
			// text rather than the value.
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0,creerPolice("Segoe UI Semilight", -8d, 0), -2);
			super.setCadreExterieur(1,-1,2171169,0,4, 4);
			super.setCadreInterne9Images(16777215, "C:\\My Projects Mobile 20\\16_SolvaVo\\Win 8 Blue_Combo.png?E5_3NP_32_6_42_6",new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, 1, 5);
			super.setStyleElement(0,16777215,creerPolice("Segoe UI Semilight", -8d, 0), 48);
			super.setStyleSelection(16777215,15562791,creerPolice("Segoe UI Semilight", -8d, 0));
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		
		// Evénement surInitialisationFenêtre
		@Override
		public void init()
		{
			// Rebuilds the list on each init. listeSupprimeTout runs first, so repeated inits do
			// not duplicate entries; then nine widths from 1 to 100 are added as strings.
			super.init();
			WDAPIListe.listeSupprimeTout(this);
			WDAPIListe.listeAjoute(this,new WDEntier(1).getString());
			WDAPIListe.listeAjoute(this,new WDEntier(2).getString());
			WDAPIListe.listeAjoute(this,new WDEntier(3).getString());
			WDAPIListe.listeAjoute(this,new WDEntier(5).getString());
			WDAPIListe.listeAjoute(this,new WDEntier(10).getString());
			WDAPIListe.listeAjoute(this,new WDEntier(20).getString());
			WDAPIListe.listeAjoute(this,new WDEntier(30).getString());
			WDAPIListe.listeAjoute(this,new WDEntier(50).getString());
			WDAPIListe.listeAjoute(this,new WDEntier(100).getString());
			// Selects 2, in line with gnTailleCrayon's starting value.
			this.setValeur(2);
			WDAPIVM.executeTraitement(this,33);
		}
		
		// Evénement surSélection
		@Override
		public void selectionLigne()
		{
			// The displayed text of the chosen entry becomes the width, so picking "10" makes the
			// following segments 10 wide. Choosing a width leaves gbEnModeCrayon unchanged.
			super.selectionLigne();
			/* WLogNG CHOIX << */
			{
				/* =b (M)gnTailleCrayon [S] (D)COMBO_Taille */
				GWDFWIN_Tarefa_Assinatura.this.vWD_gnTailleCrayon.setValeur(get(this).getValeurAffichee());
			}
		}
		
		
	}
	
	/**
	 * Champ 'COULEUR_EN_COURS'
	 */
	class GWDCOULEUR_EN_COURS extends WDChampImage
	{		
		/**
		 * Hidden colour swatch at a fixed position. BTN_OUTILDESSIN changes its background and
		 * state, and its init paints it with gnCouleurEnCours.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFWIN_Tarefa_Assinatura.this.getWDFenetreThis());
			super.setQuid(2774907211058668540L);
			super.setChecksum("777315748");
			super.setNom("COULEUR_EN_COURS");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(123, 444);
			super.setTailleInitiale(48, 48);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(1, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(true);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -11d, 0), -1);
			super.setCadreExterieur(2, -1, -184549376, 2752512, 4, 4);
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
		// Evénement surInitialisationFenêtre
		@Override
		public void init()
		{
			super.init();
			// Uses gnCouleurEnCours, which declarerGlobale sets to 0; getMoiMeme is this swatch
			// during its init.
			WDContexte.getMoiMeme().setCouleurFond(GWDFWIN_Tarefa_Assinatura.this.vWD_gnCouleurEnCours.getInt());
		}
		
		
	}
	
	/**
	 * Champ 'IMG_Crayon'
	 */
	class GWDIMG_Crayon extends WDChampImage
	{		
		/**
		 * Hidden image whose value BTN_OUTILDESSIN reads with getString to set its own background
		 * on init and when returning to pen mode.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFWIN_Tarefa_Assinatura.this.getWDFenetreThis());
			super.setQuid(2774907211059192843L);
			super.setChecksum("777840051");
			super.setNom("IMG_Crayon");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(223, 444);
			super.setTailleInitiale(48, 48);
			super.setValeurInitiale("C:\\My Projects Mobile 20\\16_SolvaVo\\crayon.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(9);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("Segoe UI Semilight", -8d, 0), -1);
			super.setCadreExterieur(1, -1, 2171169, 0, 4, 4);
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
		
	}
	
	/**
	 * Champ 'IMG_Enregistrer'
	 */
	class GWDIMG_Enregistrer extends WDChampImage
	{		
		/**
		 * Hidden image. The only thing this window changes on it is its state, set to 0 on each
		 * press on IMG_Note.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFWIN_Tarefa_Assinatura.this.getWDFenetreThis());
			super.setQuid(2774907211058930699L);
			super.setChecksum("777577907");
			super.setNom("IMG_Enregistrer");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(173, 444);
			super.setTailleInitiale(48, 48);
			super.setValeurInitiale("C:\\My Projects Mobile 20\\16_SolvaVo\\ic_menu_save.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(8);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("Segoe UI Semilight", -8d, 0), -1);
			super.setCadreExterieur(1, -1, 2171169, 0, 4, 4);
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
		
	}
	
	/**
	 * Champ 'IMG_Gomme'
	 */
	class GWDIMG_Gomme extends WDChampImage
	{		
		/**
		 * Hidden image whose value BTN_OUTILDESSIN reads with getString when switching into eraser
		 * mode.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFWIN_Tarefa_Assinatura.this.getWDFenetreThis());
			super.setQuid(2774907211059454987L);
			super.setChecksum("778102195");
			super.setNom("IMG_Gomme");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(273, 444);
			super.setTailleInitiale(48, 48);
			super.setValeurInitiale("C:\\My Projects Mobile 20\\16_SolvaVo\\gomme.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(10);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("Segoe UI Semilight", -8d, 0), -1);
			super.setCadreExterieur(1, -1, 2171169, 0, 4, 4);
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
		
	}
	
	/**
	 * Champ 'STC_NoName2'
	 */
	class GWDSTC_NoName2 extends WDLibelle
	{		
		/**
		 * Question label for BTN_Sim and BTN_Nao. Its positions keep it just above the buttons,
		 * for example y 311 against 343 in layout 1.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFWIN_Tarefa_Assinatura.this.getWDFenetreThis());
			super.setQuid(2774909152392071439L);
			super.setChecksum("785499027");
			super.setNom("STC_NoName2");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("O problema ficou resolvido ?");
			super.setNote("");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFWIN_Tarefa_Assinatura.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7d, 0), 3);
			super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch (nIndexAgencement)
			{
				case 0 : 
					super.setPositionInitiale(2, 338);
					super.setTailleInitiale(202, 24);
					break;
				case 1 : 
					super.setPositionInitiale(2, 311);
					super.setTailleInitiale(202, 24);
					break;
				case 2 : 
					super.setPositionInitiale(2, 309);
					super.setTailleInitiale(202, 24);
					break;
				case 3 : 
					super.setPositionInitiale(2, 264);
					super.setTailleInitiale(202, 24);
					break;
			}
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
		
	}
	
	/**
	 * Champ 'BTN_Sim'
	 */
	class GWDBTN_Sim extends WDBouton
	{		
		/**
		 * Yes button. It validates the name, then sets gnE_Resolvido to 1 and closes the window.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFWIN_Tarefa_Assinatura.this.getWDFenetreThis());
			super.setQuid(2774909590480410714L);
			super.setChecksum("787174668");
			super.setNom("BTN_Sim");
			super.setType(4);
			super.setLibelle("Sim");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFWIN_Tarefa_Assinatura.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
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
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch (nIndexAgencement)
			{
				case 0 : 
					super.setPositionInitiale(3, 369);
					super.setTailleInitiale(79, 48);
					break;
				case 1 : 
					super.setPositionInitiale(3, 343);
					super.setTailleInitiale(79, 48);
					break;
				case 2 : 
					super.setPositionInitiale(3, 341);
					super.setTailleInitiale(79, 48);
					break;
				case 3 : 
					super.setPositionInitiale(3, 296);
					super.setTailleInitiale(79, 48);
					break;
			}
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		// Evénement surClick
		@Override
		public void clicSurBoutonGauche()
		{
			// The name check runs before gnE_Resolvido is touched, so a refused click leaves the
			// project value as it was.
			super.clicSurBoutonGauche();
			/* WLogNG SURCLICK << */
			if (GWDFWIN_Tarefa_Assinatura.this.mWD_EDT_NomeAssinatura.opEgal("")) {
				WDAPIDialogue.info("Nome cliente obrigatorio !");
				// Focus moves to the name field and the window stays open.
				WDAPIDivers.donneFocus(GWDFWIN_Tarefa_Assinatura.this.mWD_EDT_NomeAssinatura);
			} else {
				{
					/* =b (M)PCRM_Negocios.gnE_Resolvido [S] (D) 1 */
					GWDPCRM_Negocios.vWD_gnE_Resolvido.setValeur(1);
				}
				// This branch is the only one that closes the window; fermetureFenetre repeats the
				// same name check before saving.
				WDAPIFenetre.ferme();
			}
		}
		
		
	}
	
	/**
	 * Champ 'BTN_Nao'
	 */
	class GWDBTN_Nao extends WDBouton
	{		
		/**
		 * No button. It matches BTN_Sim except that it stores 0 in gnE_Resolvido and sits at x 84
		 * instead of 3.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFWIN_Tarefa_Assinatura.this.getWDFenetreThis());
			super.setQuid(2774909921193493731L);
			super.setChecksum("787775970");
			super.setNom("BTN_Nao");
			super.setType(4);
			super.setLibelle("Não");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFWIN_Tarefa_Assinatura.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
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
			super.setStyleCadreRepos(2, 13941760, -1, 12566463, 4, 4);
			super.setStyleCadreSurvol(2, 13941760, -1, 12566463, 4, 4);
			super.setStyleCadreEnfonce(2, 13941760, -1, 12566463, 4, 4);
			super.setImageFond9Images((new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1}), 10, 10, 10, 20);
			super.setImageFond("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Btn_Menu2.png?E5_3NP_20_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch (nIndexAgencement)
			{
				case 0 : 
					super.setPositionInitiale(84, 370);
					super.setTailleInitiale(79, 48);
					break;
				case 1 : 
					super.setPositionInitiale(84, 343);
					super.setTailleInitiale(79, 48);
					break;
				case 2 : 
					super.setPositionInitiale(84, 341);
					super.setTailleInitiale(79, 48);
					break;
				case 3 : 
					super.setPositionInitiale(84, 296);
					super.setTailleInitiale(79, 48);
					break;
			}
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		// Evénement surClick
		@Override
		public void clicSurBoutonGauche()
		{
			// Same name check as BTN_Sim; a refused click leaves gnE_Resolvido untouched.
			super.clicSurBoutonGauche();
			/* WLogNG SURCLICK << */
			if (GWDFWIN_Tarefa_Assinatura.this.mWD_EDT_NomeAssinatura.opEgal("")) {
				WDAPIDialogue.info("Nome cliente obrigatorio !");
				WDAPIDivers.donneFocus(GWDFWIN_Tarefa_Assinatura.this.mWD_EDT_NomeAssinatura);
			} else {
				{
					/* =b (M)PCRM_Negocios.gnE_Resolvido [S] (D) 0 */
					GWDPCRM_Negocios.vWD_gnE_Resolvido.setValeur(0);
				}
				WDAPIFenetre.ferme();
			}
		}
		
		
	}
	
	/**
	 * Champ 'EDT_Obs'
	 */
	class GWDEDT_Obs extends WDChampSaisieMultiLigne
	{		
		/**
		 * Multi-line notes field, hidden at start. Nothing in this window reads or stores its
		 * value.
		 */
		@Override
		public void initialiserObjet()
		{			
			super.initialiserObjet();
			
			super.setFenetre(GWDFWIN_Tarefa_Assinatura.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 316, 21);
			super.setRectCompPrincipal(0, 21, 316, 49);
			super.setQuid(2774910483834930409L);
			super.setChecksum("788503949");
			super.setNom("EDT_Obs");
			super.setType(20001);
			super.setLibelle("Observações");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFWIN_Tarefa_Assinatura.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(14);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(5);
			super.setModeAscenseur(2, 2);
			// setEffacementAutomatique gets true here, unlike false for the name field.
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3355443, creerPolice("Roboto", -7d, 0), 3);
			super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
			super.setCadreInterne9Images(-1, "C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Edt_ReadOnly.png?E5_3NP_8_8_8_8", new int[] {1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[] {8, 8, 8, 8}, 3, 5);
			super.setStyleSaisie(3355443, creerPolice("Roboto", -7d, 0));
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch (nIndexAgencement)
			{
				case 0 : 
					super.setPositionInitiale(2, 421);
					super.setTailleInitiale(783, 129);
					break;
				case 1 : 
					super.setPositionInitiale(2, 394);
					super.setTailleInitiale(356, 72);
					break;
				case 2 : 
					super.setPositionInitiale(2, 391);
					super.setTailleInitiale(887, 127);
					break;
				case 3 : 
					super.setPositionInitiale(2, 347);
					super.setTailleInitiale(316, 72);
					break;
			}
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
		
	}
	
	/**
	 * Champ 'STC_NoName1'
	 */
	class GWDSTC_NoName1 extends WDLibelle
	{		
		/**
		 * Caption above the drawing area. In layout 1 it sits at y 68, above IMG_Note at y 91.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFWIN_Tarefa_Assinatura.this.getWDFenetreThis());
			super.setQuid(2774907211057751004L);
			super.setChecksum("776395932");
			super.setNom("STC_NoName1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Rubrica do Cliente");
			super.setNote("");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFWIN_Tarefa_Assinatura.this.getIndexAgencement());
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
			super.setStyleLibelle(3355443, -1, creerPolice("Roboto", -7d, 0), 3);
			super.setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch (nIndexAgencement)
			{
				case 0 : 
					super.setPositionInitiale(2, 23);
					super.setTailleInitiale(180, 21);
					break;
				case 1 : 
					super.setPositionInitiale(2, 68);
					super.setTailleInitiale(180, 21);
					break;
				case 2 : 
					super.setPositionInitiale(2, 23);
					super.setTailleInitiale(180, 21);
					break;
				case 3 : 
					super.setPositionInitiale(2, 23);
					super.setTailleInitiale(180, 21);
					break;
			}
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
		
	}
	
	/**
	 * Champ 'IMG_Gomme1'
	 */
	class GWDIMG_Gomme1 extends WDChampImage
	{		
		/**
		 * Clear button shown with an image, visible in every layout. Its click empties IMG_Note.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFWIN_Tarefa_Assinatura.this.getWDFenetreThis());
			super.setQuid(2774907211057488845L);
			super.setChecksum("776136053");
			super.setNom("IMG_Gomme1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFWIN_Tarefa_Assinatura.this.getIndexAgencement());
			// Its initial value is the same image path that IMG_Gomme holds.
			super.setValeurInitiale("C:\\My Projects Mobile 20\\16_SolvaVo\\gomme.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("Segoe UI Semilight", -8d, 0), -1);
			super.setCadreExterieur(1, -1, 2171169, 0, 4, 4);
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch (nIndexAgencement)
			{
				case 0 : 
					super.setPositionInitiale(797, 46);
					super.setTailleInitiale(48, 48);
					break;
				case 1 : 
					super.setPositionInitiale(310, 41);
					super.setTailleInitiale(48, 48);
					break;
				case 2 : 
					super.setPositionInitiale(846, 9);
					super.setTailleInitiale(48, 48);
					break;
				case 3 : 
					super.setPositionInitiale(270, 2);
					super.setTailleInitiale(48, 48);
					break;
			}
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		// Evénement surClick : efface la signature dessinée
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Setting the value to "" also drops a picture loaded from p_assinatura in init.
			// gbCrayonEnfonce, gnX, gnY and gbEnregistre are left as they are. A close with a name
			// entered then writes the empty image.
			GWDFWIN_Tarefa_Assinatura.this.mWD_IMG_Note.setValeur("");
		}
		
		
	}
	
}
