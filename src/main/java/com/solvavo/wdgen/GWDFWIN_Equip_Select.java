/*
 * Shows a list of equipment rows and, when the user picks one, adds a record for its serial number
 * unless that serial is already stored for the current equipment header. init calls fWD_mostra
 * after the base init. fWD_mostra empties TABLE_E, runs qry_consulta_equipamentos_cliente with
 * values read from GWDPCRM_Negocios, and appends one row per result. The table turns on its
 * selection listener, so choosing a row runs selectionLigne. That method scans
 * qry_cab_equip_equip_select_idcab for a matching nserie, then either adds a cab_equip_equip
 * record and closes the window, or shows a message. initialiserObjet configures mWD_TABLE_E and
 * mWD_ACTB_ActionBar, so creerChamps must have created them first.
 */
package com.solvavo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class GWDFWIN_Equip_Select extends WDFenetre
{
	/**
	 * Created in creerChamps, then configured and attached as the window's action bar in
	 * initialiserObjet.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDTABLE_E mWD_TABLE_E;
	/**
	 * Reloads the table from the query; initExecProcLocale is paired with finExecProcLocale in the
	 * finally block, so the local procedure context is closed even if the query or a row write
	 * throws.
	 */
	public void fWD_mostra()
	{
		initExecProcLocale("Mostra");
		try
		{
			// Holds the index returned by tableAjouteLigne, so both column writes below target the
			// same new row.
			WDObjet wWD_vlIndex = new WDEntier();
		
		
			//テーブルを空にする
			WDAPITable.tableSupprimeTout(mWD_TABLE_E);
			// The third parameter repeats vWD_gnID_CRM_Est, so the query receives that one value
			// in both its second and third positions.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_consulta_equipamentos_cliente"), new WDEntier(0), new WDObjet[] {GWDPCRM_Negocios.vWD_gsE_C_CodCli, GWDPCRM_Negocios.vWD_gnID_CRM_Est, GWDPCRM_Negocios.vWD_gnID_CRM_Est});
			//レコードリスト順では先頭
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_consulta_equipamentos_cliente"));
			// Ends when hEnDehors reports the read position outside the result; an empty result
			// leaves it outside right after hLitPremier, so the table stays empty. Three result
			// records give three rows.
			while (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_consulta_equipamentos_cliente")).getBoolean())
			{
			
				//テーブル行を追加
				wWD_vlIndex.setValeur(WDAPITable.tableAjouteLigne(mWD_TABLE_E));
			
				// Each value is read from the query's current record, so these reads must come
				// before hLitSuivant moves on.
				mWD_TABLE_E.mWD_COL_Descricao.get(wWD_vlIndex).setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_consulta_equipamentos_cliente").getRubriqueSansCasseNiAccent("descricao"));
				mWD_TABLE_E.mWD_COL_NSerie.get(wWD_vlIndex).setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_consulta_equipamentos_cliente").getRubriqueSansCasseNiAccent("nserie"));
				// Without this advance the read position never leaves the result and the loop
				// never ends.
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_consulta_equipamentos_cliente"));
			
			}
		}
		finally
		{
			finExecProcLocale() ;
		}
	}
	/**
	 * Passes the reference parameters on to the base class; the null check lets a window opened
	 * without parameters skip the length read.
	 */
	@Override
	public void declarerGlobale(WDObjet [] pWD_ParamsReference)
	{
		super.declarerGlobale(pWD_ParamsReference) ;
		if(pWD_ParamsReference != null)
		{
			final int pWD_NBREF = pWD_ParamsReference.length;
		}
	}
	/**
	 * The base init runs before the table is filled, so the list is reloaded from the query each
	 * time init runs.
	 */
	@Override
	public void init()
	{
		super.init() ;
		fWD_mostra() ;
	}
	/**
	 * The window registers no listeners of its own; row selection is turned on by the table's own
	 * activerEcoute.
	 */
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		// Création des champs
		// -- TABLE_E
		mWD_TABLE_E = new GWDTABLE_E();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	@Override
	public void initialiserObjet()
	{
		// Four layouts are registered; their first two arguments match, in the same order, the
		// initial sizes that appliquerAgencement sets for indexes 0 to 3.
		ajouterAgencement(2, 1280,  696, 800,  1280,  160, 1);
		ajouterAgencement(2, 360,  567, 1080,  1920,  480, 0);
		ajouterAgencement(2, 1024,  664, 768,  1024,  160, 1);
		ajouterAgencement(2, 320,  513, 480,  854,  240, 0);
		setQuid(2848101940595601745L);
setChecksum("757520394" );
setNom("WIN_Equip_Select");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0, 0);
		setAgencementEnEdition(3);
		// Sets the initial size for the layout currently in use before the remaining window
		// properties are set.
		appliquerAgencement(getIndexAgencement());
		setTitre("Seleciona Equipamento" );
		setTailleMin(-1 , -1 );
		setTailleMax(20000 , 20000 );
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("" , 4 , 0 , 1);
		activerEcoute();
		// Initialisation des champs
		// -- TABLE_E
		mWD_TABLE_E.initialiserObjet() ;
		super.ajouter("TABLE_E" , mWD_TABLE_E) ;
		// -- ACTB_ActionBar
		mWD_ACTB_ActionBar.initialiserObjet() ;
		super.ajouterActionBar(mWD_ACTB_ActionBar) ;
		// -- Fin Initialisation des champs
		super.terminerInitialisation();
	}
	/**
	 * Runs the base layout logic first, then sets the size for that index, for example 360 by 567
	 * for index 1; any index outside 0 to 3 keeps only the base behaviour.
	 */
	@Override
	public void appliquerAgencement(int pIndexAgencement)
	{
		super.appliquerAgencement(pIndexAgencement);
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
	/**
	 * The activity returns the window instance held on GWDPCRM_Negocios.ms_Project, so the
	 * activity and the selection code that closes the window work on the same object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCRM_Negocios.ms_Project.mWD_WIN_Equip_Select;
		}
	}
	/**
	 * Action bar with the left button enabled and the right button disabled.
	 */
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
			super.setFenetre(GWDFWIN_Equip_Select.this.getWDFenetreThis());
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
	/**
	 * Equipment table; both column objects are created when the field initialisers run, and
	 * initialiserSousObjets registers and configures them.
	 */
	class GWDTABLE_E extends WDTable
	{
		public GWDCOL_NSerie  mWD_COL_NSerie = new GWDCOL_NSerie();
		public GWDCOL_Descricao  mWD_COL_Descricao = new GWDCOL_Descricao();
		@Override
		public void initialiserSousObjets()
		{
			// Columns are registered in the order NSerie, then Descricao, and only then
			// initialised.
			super.initialiserSousObjets();
			// -- COL_NSerie
			super.ajouterColonne("COL_NSerie" , mWD_COL_NSerie);
			// -- COL_Descricao
			super.ajouterColonne("COL_Descricao" , mWD_COL_Descricao);
			// Initialisation des champs
			// -- COL_NSerie
			mWD_COL_NSerie.initialiserObjet() ;
			// -- COL_Descricao
			mWD_COL_Descricao.initialiserObjet() ;
			// -- Fin Initialisation des champs
		}
		public GWDTABLE_E()
		{
			super();
		}
		@Override	
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Equip_Select.this.getWDFenetreThis());
			setQuid(2848102159643375925L);
			setChecksum("756516624" );
			setNom("TABLE_E");
			setType(9);
			setLibelle("Tabela" );
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 9);
			setTailleInitiale(320, 497);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0 , 0 );
			setTailleMax(Integer.MAX_VALUE , Integer.MAX_VALUE );
			setVisibleInitial(true);
			setAltitude(1);
			setHauteurLigne(48);
			setAncrageInitial(10 , 1000 , 1000 , 1000 , 1000);
			setNumTab(1);
			setModeAscenseur(1 , 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setNumColonneAncree(1);
			setEnregistrementSortieLigne(true);
			setPersistant(true);
			setPresenceLibelle(false);
			setStyleLibelle(3355443, creerPolice( "Roboto" , -9.0 , 0) , -1);
			setCadreExterieur(1, -1, 15132390, 6710886, 4, 4);
			setStyleSeparateurVerticaux(true, 15132390);
			setStyleSeparateurHorizontaux(1, 15132390);
			setCadreInterne(1,  -1  , 15132390, 6710886, 4, 4);
			setDessinerLigneVide(true);
			setCouleursLigne(3355443, 16777215, 3355443, 16777215);
			setStyleSelection(16777215, 13941760, creerPolice( "Roboto" , -9.0 , 0));
			// -- Style entete table
			setStyleEnteteColonne(28 ,
				1 , 
				WDCadreFactory.creerCadre9Images_GEN("C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Table_ColTitle.png?E5_3NP_4_4_4_4" , new int[] {
					1, 2, 1, 2, 2, 2, 1, 2, 1    }
				 , new int[] {
					4, 4, 4, 4    }
				, 13941760 , 1 , 5) , 
				creerPolice( "Roboto" , -9.0 , 0) , 
				16777215 , true , "C:\\My Projects Mobile 20\\16_SolvaVo\\ActivAndroid 5_Table_ColPict.png");
			setScrollRapideTable(false,  null );
			setBtnEnrouleDeroule(true);
			setSwipe(0);
			setNbMaxLignes(0);
			activerEcoute();
			// Sub-objects are initialised after every table style has been set, just before base
			// finalisation.
			initialiserSousObjets();
			// Fin initialiserObjet (ne pas supprimer ce commentaire)
			super.terminerInitialisation() ;
		}
		/**
		 * Returns header id 0 for every cell and a null label for any id, so these overrides
		 * supply no per-cell header text.
		 */
		@Override
		protected final int getIdEnteteAt(int pIndexColonne, int pIndexLigne)
		{
			return 0;
		}
		@Override
		protected final String getLibelleEnteteFromId(int pIdLibelleEntete)
		{
			return	null;
		}
		/**
		 * Runs on row selection. It rereads the stored serial numbers for vWD_gnID_Equip and
		 * compares each with the NSerie column. If none matches, it writes a new cab_equip_equip
		 * record and closes the window. Otherwise it shows a message and the window stays open.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// true while the selected serial number is not yet registered
			WDObjet wWD_vlVrai = new WDBooleen();
			wWD_vlVrai.setValeur(true);
		
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_cab_equip_equip_select_idcab"), new WDEntier(0), new WDObjet[] {GWDPCRM_Negocios.vWD_gnID_Equip});
			//レコードリスト順では先頭
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_cab_equip_equip_select_idcab"));
			while (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_cab_equip_equip_select_idcab")).getBoolean())
			{
			
				// A match clears the flag, but the loop still reads every remaining record. For
				// stored serials A and B and a selected B, the flag ends false.
				if (WDAPIHF.getFichierSansCasseNiAccent("qry_cab_equip_equip_select_idcab").getRubriqueSansCasseNiAccent("nserie").opEgal(mWD_COL_NSerie))
				{
				
					wWD_vlVrai.setValeur(false);
				
				}
			
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_cab_equip_equip_select_idcab"));
			
			}
			// True only if no record in the query matched the selected serial.
			if (wWD_vlVrai.opEgal(true))
			{
			
				// Fills the cab_equip_equip record buffer field by field before hAjoute: estado is
				// set to 1, id_cabequip to vWD_gnID_Equip, the two text fields to empty strings,
				// and txt_estadoequip to vWD_gnID_CRM_Est.
				WDAPIHF.getFichierSansCasseNiAccent("cab_equip_equip").getRubriqueSansCasseNiAccent("nserie").setValeur(mWD_COL_NSerie);
				WDAPIHF.getFichierSansCasseNiAccent("cab_equip_equip").getRubriqueSansCasseNiAccent("estado").setValeur(1);
				WDAPIHF.getFichierSansCasseNiAccent("cab_equip_equip").getRubriqueSansCasseNiAccent("id_cabequip").setValeur(GWDPCRM_Negocios.vWD_gnID_Equip);
				WDAPIHF.getFichierSansCasseNiAccent("cab_equip_equip").getRubriqueSansCasseNiAccent("observacoes").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("cab_equip_equip").getRubriqueSansCasseNiAccent("txt_avaria").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("cab_equip_equip").getRubriqueSansCasseNiAccent("txt_estadoequip").setValeur(GWDPCRM_Negocios.vWD_gnID_CRM_Est);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("cab_equip_equip"));
				// The window closes only after the record is added.
				WDAPIFenetre.ferme(GWDPCRM_Negocios.ms_Project.mWD_WIN_Equip_Select);
			}
			else
			{
				WDAPIDialogue.info("Nº Serie já registado");
			}
		}
		/**
		 * Turns on the selection listener; without it selectionLigne would not run and nothing
		 * would be saved.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		/**
		 * Serial number column, 160 wide, sortable and searchable; selectionLigne reads its value
		 * for the comparison and the insert.
		 */
		class GWDCOL_NSerie extends WDColonneTexteSimple
		{
			public GWDCOL_NSerie()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Select.this.getWDFenetreThis());
				setQuid(2848102159643441601L);
				setNom("COL_NSerie");
				setType(20001);
				setMenuContextuelSysteme();
				setNote("");
				setEtatInitial(1);
				setLargeurInitiale(160);
				setTitre("NSerie" );
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				initChampAssocie();
				// Fin initialiserObjet (ne pas supprimer ce commentaire)
				super.terminerInitialisation() ;
			}
			/**
			 * Sets the text display and input options for this column; the Descricao column uses
			 * the same settings.
			 */
			@Override
			protected void initChampAssocie()
			{
				setPoliceColonne(WDChamp.creerPolice("Roboto", -9.0, 0));
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(""));
				setMiseABlancSiZero(false);
			}
		}
		/**
		 * Description column, 770 wide, filled only by fWD_mostra and never read back on
		 * selection.
		 */
		class GWDCOL_Descricao extends WDColonneTexteSimple
		{
			public GWDCOL_Descricao()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Equip_Select.this.getWDFenetreThis());
				setQuid(2848102159643572736L);
				setNom("COL_Descricao");
				setType(20001);
				setMenuContextuelSysteme();
				setNote("");
				setEtatInitial(1);
				setLargeurInitiale(770);
				setTitre("Descrição" );
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				initChampAssocie();
				// Fin initialiserObjet (ne pas supprimer ce commentaire)
				super.terminerInitialisation() ;
			}
			@Override
			protected void initChampAssocie()
			{
				setPoliceColonne(WDChamp.creerPolice("Roboto", -9.0, 0));
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(""));
				setMiseABlancSiZero(false);
			}
		}
	}
}
