package com.solvavo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * <p>
 * Classe représentant la fenêtre mobile <code>WIN_Equip_Fotos</code>.
 * </p>
 */
public class GWDFWIN_Equip_Fotos extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {

	// Déclarations automatiques des constantes et variables globales
	// Déclaration des variables globales
	public WDObjet vWD_gFoto = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;


	// Déclaration des champs de la fenêtre
	public GWDBTN_GravarFoto mWD_BTN_GravarFoto;
	public GWDIMG_Foto mWD_IMG_Foto;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Constructeur de la fenêtre mobile : <code>WIN_Equip_Fotos</code>.<br>
	 */
	public GWDFWIN_Equip_Fotos() {
		super();
	}

	/**
	 * <p>
	 * Initialisation des variables globales de la fenêtre mobile.<br>
	 * </p>
	 * 
	 * @param parametres
	 *           Paramètre(s) de la fenêtre.
	 */
	public void declarerGlobale(WDObjet[] parametres) {
		super.declarerGlobale(parametres);
		// A null parameter array counts as zero parameters.
		int iNBParametre = parametres != null ? parametres.length : 0;
		//Initialisation de la variable globale gFoto
		if(iNBParametre>0) {
			// Only the first parameter is used; any extra ones are ignored.
			vWD_gFoto = parametres[0];
		} else {
			vWD_gFoto = null;
			// With no parameter, gFoto is set to null and the missing-parameter error is raised,
			// reporting one expected parameter.
			erreurPassageParametreFenetre(iNBParametre, 1);
		}
		// The variable is registered under the name "gFoto" after it is set, in both the supplied
		// and the missing case.
		super.ajouterVariableGlobale("gFoto", vWD_gFoto);
	}

	// Procédure d'initialisation de la fenêtre
	/**
	 *  Exécute le code équivalent au code placé sur l'évênement
	 * "Initialisation" de la fenêtre mobile.<br>
	 */
	@Override
	public void init() {
		super.init();
		// The image shows the photo received as the window parameter; this relies on
		// declarerGlobale having run first.
		mWD_IMG_Foto.setValeur(vWD_gFoto);
	}

	// Ecouteur de la fenêtre
	public void activerEcoute() {
	}

	// Gestion des champs de la fenêtre
	// Déclarations des champs de la fenêtre
	protected void creerChamps() {
		// The fields must exist before initialiserObjet, which calls initialiserObjet on each of
		// them.
		mWD_BTN_GravarFoto = new GWDBTN_GravarFoto();
		mWD_IMG_Foto = new GWDIMG_Foto();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	// Initialisation des prporits des champs de la fenêtre
	public void initialiserObjet() {
		// Agencement de fenêtre Paysage
		ajouterAgencement(2, 1280, 696, 800, 1280, 160, 1);
		// Agencement de fenêtre Portrait
		ajouterAgencement(2, 360, 567, 1080, 1920, 480, 0);
		// Agencement de fenêtre Paysage
		ajouterAgencement(2, 1024, 664, 768, 1024, 160, 1);
		// Agencement de fenêtre Portrait
		ajouterAgencement(2, 320, 513, 480, 854, 240, 0);
		super.setQuid(2777989666244165984L);
		super.setChecksum("890311003");
		super.setNom("WIN_Equip_Fotos");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		setAgencementEnEdition(3);
		// The initial size comes from the layout index that getIndexAgencement returns, and each
		// index maps to one size in appliquerAgencement.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Equip Fotos");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",4,0,1);
		// Listeners are enabled before the child fields are built; the window's own activerEcoute
		// is empty.
		activerEcoute();
		// Propriétés du BUTTON
		mWD_BTN_GravarFoto.initialiserObjet();
		// Each field is initialised before it is added, so it is fully configured when the window
		// takes it.
		super.ajouter("BTN_GravarFoto",mWD_BTN_GravarFoto);
		// Propriétés du IMAGE
		mWD_IMG_Foto.initialiserObjet();
		super.ajouter("IMG_Foto",mWD_IMG_Foto);
		// Propriétés de la bare d'action
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached separately from the fields, through ajouterActionBar.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// fin de la création des objets graphiques représentants la fênetre
		super.terminerInitialisation();
	}

	// Gestion des agencements de la fenêtre
	public void appliquerAgencement(int iAgencement) {
		super.appliquerAgencement(iAgencement);
		switch(iAgencement) {
			// Index 0 gives a 1280x696 size, matching the first layout declared in
			// initialiserObjet, and the other cases follow the same declaration order.
			case 0 :
				super.setTailleInitiale(
					1280,
					696
				);
				break;
			case 1 :
				super.setTailleInitiale(
					360,
					567
				);
				break;
			case 2 :
				super.setTailleInitiale(
					1024,
					664
				);
				break;
			case 3 :
				super.setTailleInitiale(
					320,
					513
				);
				break;
		}
	}

	// Caractéristiques de la fêntre
	public int getModeActionBar() {
		return 1;
	}

	public boolean isMaximisee() {
		return true;
	}

	public boolean isAvecBarreDeTitre() {
		return true;
	}

	public int getModeBarreSysteme() {
		return 1;
	}

	public boolean isAvecAscenseurAuto() {
		return true;
	}

	public boolean isThemeDark() {
		return false;
	}

	public String getNomGabarit() {
		return "200 ActivAndroid 5";
	}

	/**
	 * <p>
	 * Activité Android associée à la fenêtre mobile WIN_Equip_Fotos.
	 * 
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{

		@Override
    	protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			// The activity does not create the window; it returns the one instance held by the
			// project object.
			return com.solvavo.wdgen.GWDPCRM_Negocios.ms_Project.mWD_WIN_Equip_Fotos;
		}
	}

	// Codes propres à la fênetre

	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar 	{

		// Initialisation des prporits des champs de la fenêtre
		@Override
  		public void initialiserObjet() {
			super.initialiserObjet();
			// Like the other fields, the action bar is bound to the enclosing window instance.
			super.setFenetre(GWDFWIN_Equip_Fotos.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("");
			// The left button is enabled and the right one disabled.
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(-16777215,-16777215,true);
			super.setImageFond("");
			// fin de la création des objets graphiques représentants la fênetre
			super.terminerInitialisation();
		}

	}	// fin class GWDACTB_ActionBar 
	class GWDIMG_Foto extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage 	{

		// Initialisation des prporits des champs de la fenêtre
		@Override
  		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Equip_Fotos.this.getWDFenetreThis());
			super.setQuid(2777990198822266476L);
			super.setChecksum("887020554");
			super.setNom("IMG_Foto");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,10);
			super.setTailleInitiale(317,439);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setTransparence(1);
			super.setParamImage(6,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false,300,true,false);
			super.setAnimationInitiale(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443,creerPolice("Roboto",-9.0,0),-1);
			super.setCadreExterieur(1,-1,15132390,6710886,4,4);
			activerEcoute();
			// fin de la création des objets graphiques représentants la fênetre
			super.terminerInitialisation();
		}

		// Ecouteur du champ
		@Override
  		public void activerEcoute() {
		}

	}	// fin class GWDIMG_Foto 
	class GWDBTN_GravarFoto extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton 	{

		// Initialisation des prporits des champs de la fenêtre
		@Override
  		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Equip_Fotos.this.getWDFenetreThis());
			super.setQuid(2777990198822135373L);
			super.setChecksum("886887627");
			super.setNom("BTN_GravarFoto");
			super.setType(4);
			super.setLibelle("Gravar Foto");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(3,461);
			super.setTailleInitiale(315,50);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9,1000,1000,1000,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(-251658240,creerPolice("Roboto",-9.0,0));
			super.setStyleLibelleSurvol(-251658240,creerPolice("Roboto",-9.0,0));
			super.setStyleLibelleEnfonce(-251658240,creerPolice("Roboto",-9.0,0));
			super.setStyleCadreRepos(1,14392064,13941760,13941760,4,4);
			super.setStyleCadreSurvol(1,15721161,13941760,13941760,4,4);
			super.setStyleCadreEnfonce(1,15721161,13941760,13941760,4,4);
			super.setImageFond("",1,0,2,1);
			activerEcoute();
			// fin de la création des objets graphiques représentants la fênetre
			super.terminerInitialisation();
		}

		// Ecouteur du bouton
		@Override
  		public void activerEcoute() {
			// Without the click listener, clicSurBoutonGauche would never run.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche() {
			// The success message and the window close both run even when no equipment matches the
			// serial number, so the user sees the same outcome whether or not a row was written.
			super.clicSurBoutonGauche();
			// Recherche de l'équipement par numéro de série, puis ajout de la photo
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("equipamentos_serie"), WDAPIHF.getRubriqueSansCasseNiAccent("nserie"), com.solvavo.wdgen.GWDPCRM_Negocios.vWD_gsE_S_NSerie, 524288L);
			// The photo row is only added when the serial lookup found an equipment row; its id
			// becomes the foreign key id_equipamento.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("equipamentos_serie")).getBoolean()) {
				// The image field itself is passed as the value, so the stored photo is whatever
				// IMG_Foto currently shows, normally the gFoto parameter set in init().
				WDAPIHF.getFichierSansCasseNiAccent("equipamentos_fotos").getRubriqueSansCasseNiAccent("foto").setValeur(mWD_IMG_Foto);
				WDAPIHF.getFichierSansCasseNiAccent("equipamentos_fotos").getRubriqueSansCasseNiAccent("id_equipamento").setValeur(WDAPIHF.getFichierSansCasseNiAccent("equipamentos_serie").getRubriqueSansCasseNiAccent("equipamentos_serieid"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("equipamentos_fotos"));
			}
			// Foto gravada com sucesso
			WDAPIDialogue.info("Foto gravada com sucesso !");
			// Fermeture de la fenêtre courante
			WDAPIFenetre.ferme();
		}

	}	// fin class GWDBTN_GravarFoto 

}
// Fin de la fenêtre
