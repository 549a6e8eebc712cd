package com.solvavo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFWIN_Arranque extends WDFenetre
{
	public GWDLIB_Nome mWD_LIB_Nome;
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
		mWD_LIB_Nome = new GWDLIB_Nome();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	@Override
	public void initialiserObjet()
	{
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
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		setTitre("Arranque" );
		setTailleMin(-1 , -1 );
		setTailleMax(20000 , 20000 );
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("" , 4 , 0 , 1);
		activerEcoute();
		// Initialisation des champs
		// -- LIB_Nome
		mWD_LIB_Nome.initialiserObjet() ;
		super.ajouter("LIB_Nome", mWD_LIB_Nome) ;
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
			return GWDPCRM_Negocios.ms_Project.mWD_WIN_Arranque;
		}
	}
	/**
	 * Libellé : LIB_Nome
	 * Type    : Libellé
	 */
	class GWDLIB_Nome extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Arranque.this.getWDFenetreThis());
			super.setNom("LIB_Nome");
			super.setType(3);
			super.setLibelle("WIN_Arranque");
			super.setNote("");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFWIN_Arranque.this.getIndexAgencement());
			super.setVisibleInitial(true);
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
				super.setPositionInitiale(8,8);
				super.setTailleInitiale(1264,40);
				break;
			case 1:
				super.setPositionInitiale(8,8);
				super.setTailleInitiale(344,40);
				break;
			case 2:
				super.setPositionInitiale(8,8);
				super.setTailleInitiale(1008,40);
				break;
			case 3:
				super.setPositionInitiale(8,8);
				super.setTailleInitiale(304,40);
				break;
			default:;
			}
		}
		@Override
		public void activerEcoute()
		{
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
			setParamBoutonGauche(true, 1, "" , "");
			setParamBoutonDroit(false, 0, "" , "");
			setStyleActionBar(-16777215, -16777215 , true);
			setImageFond("");
			// Fin initialiserObjet (ne pas supprimer ce commentaire)
			super.terminerInitialisation() ;
		}
	}
}
