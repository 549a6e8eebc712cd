package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.gestion.vue.GestionnaireVues;
import fr.pcsoft.wdjava.ui.activite.GestionActivites;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.RepeatableZoneControl;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.couleur.CouleurHelper;
import fr.pcsoft.wdjava.ui.font.FontSpec;
import fr.pcsoft.wdjava.ui.font.ResolvedFont;
import fr.pcsoft.wdjava.ui.style.SimpleStyle;
import fr.pcsoft.wdjava.ui.style.Style;
import fr.pcsoft.wdjava.ui.utils.GraphicUtils;

/**
 * Composant Android qui représente un calendrier : WDCalendrier
 * 
 */
public class WDCalendrier extends BaseCalendrier {
	/**
	 * ViewPager permettant de faire le défilement entre les mois
	 */
	ViewPager viewPager = null;
	/**
	 * Tableau des pages de jours contenues dans notre calendrier
	 */
	DayGridView[] dayPages = new DayGridView[3];
	/**
	 * Container principale de notre calendrier
	 */
	private LinearLayout conteneur = null;
	/**
	 * l'entête du calendrier permettant d'afficher le mois et l'année courante
	 */
	private CalendarHeader header = null;
	/**
	 * Bouton associé au calendrier pour aller à la date du "jour" 
	 */
	private TodayButton btnAujourdhui = null;
	/**
	 * Index de la page courante
	 */
	int currentPage = 0;
	/**
	 * Style du bouton précédent/suivant
	 */
	protected Style styleSuivPrec = null;
	/**
	 * Style du bouton "jour"
	 */
	protected Style styleAujourdhui = null;
	/**
	 * Pinceau utilisé pour dessiner le texte
	 */
	Paint peinture = null;
	/**
	 * Position de la page du mois précédent
	 */
	private static final int PAGE_PRECEDENT = 0;
	/**
	 * Position de la page courante (i.e le mois à afficher)
	 */
	private static final int PAGE_COURANT = 1;
	/**
	 * Position de la page du mois suivant
	 */
	private static final int PAGE_SUIVANT = 2;

	/**
	 * Constructeur par défaut de la classe.
	 * 
	 */
	public WDCalendrier() {
		super();
		creerComposants();
		peinture = new Paint();
		peinture.setAntiAlias(true);
	}
	
	/**
	 * Permet d'afficher une chaine dans une jour du canvas à une position donnée
	 * @param pCanvas du canvas courant
	 * @param pChaine la chaine à afficher
	 * @param pStyle le style associé
	 * @param pX position en X
	 * @param pY position en Y
	 * @param pLargeur la largeur de l'objet
	 * @param pHauteur la hauteur de l'objet
	 */
	final void dessinerTexte(Canvas pCanvas, String pChaine, Style pStyle, int pX, int pY, int pLargeur, int pHauteur) {
		ResolvedFont fontTexte = (ResolvedFont)pStyle.getPropriete(4, true);
		//utilise les paramètres du style de la police
		peinture.setTypeface(fontTexte.getTypeface());
		peinture.setTextSize(GraphicUtils.dpToPixel((int)fontTexte.getSize()));
		peinture.setFakeBoldText(fontTexte.isBold());
		peinture.setUnderlineText(fontTexte.isUnderline());
		peinture.setStrikeThruText(fontTexte.isStrikeThrough());

		Couleur couleurTexte = (Couleur)pStyle.getPropriete(2, true);
		if(couleurTexte!=null) {
			peinture.setColor(couleurTexte.getValeur());
			
			//on dessine le texte : on le centre dans la cellule
			Paint.FontMetrics fMetrics = peinture.getFontMetrics();
			int hauteur = (int)(Math.abs(fMetrics.top)+fMetrics.bottom);
			int largeur = (int)peinture.measureText(pChaine);
			
			int midEcranX = (pLargeur-largeur)/2;
			int midEcranY = (pHauteur-hauteur)/2;
			
			pCanvas.drawText(pChaine, pX+midEcranX, (int)Math.abs(fMetrics.top)+midEcranY+pY, peinture);
		}
		
	}
	
	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#afficherDansPopup(fr.pcsoft.wdjava.ui.champs.RepeatableZoneControl)
	 */
	@Override
	public void afficherDansPopup(RepeatableZoneControl parent) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#afficherMoisPrecedent(boolean)
	 */
	@Override
	protected void afficherMoisPrecedent(boolean pDefilEcran) {
		if (pDefilEcran) {
			viewPager.setCurrentItem(PAGE_PRECEDENT, true);
		} else {
			getModeleDonnees().previousMonth(premierJour);			
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#afficherMoisSuivant(boolean)
	 */
	@Override
	protected void afficherMoisSuivant(boolean pDefilEcran) {
		if (pDefilEcran) {
			viewPager.setCurrentItem(PAGE_SUIVANT, true);
		} else {
			getModeleDonnees().nextMonth(premierJour);
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#appliquerCouleur(int)
	 */
	@Override
	protected void appliquerCouleur(int pCouleur) {
		//ne rien faire
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#appliquerLibelle(java.lang.String)
	 */
	@Override
	protected void appliquerLibelle(String pTexte) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#appliquerTransparent()
	 */
	@Override
	protected void appliquerTransparent() {
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#canScroll(int, int)
	 */
	@Override
	protected boolean canScroll(int pDx, int pDy) {
		boolean retour = super.canScroll(pDx, pDy);
		if (!retour) {
			if (Math.abs(pDx) > Math.abs(pDy)) {
				retour = viewPager.canScrollHorizontally(pDx);
			}
		}
		return retour;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#creerComposants()
	 */
	@Override
	protected void creerComposants() {
		final Activity activite = GestionActivites.getCurrentActivity();
		//le container de nos contrôles
		conteneur = new CalendarContainer(this, activite);
		conteneur.setOrientation(LinearLayout.VERTICAL);
		conteneur.setWeightSum(8);

		//le header
		header = new CalendarHeader(this, activite);
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
		p.weight = 1f;
		conteneur.addView(header, p);

		//les pages de jours (mois précédent, courant et suivant)
		dayPages[PAGE_PRECEDENT] = new DayGridView(this, activite);
		dayPages[PAGE_COURANT] = new DayGridView(this, activite);
		dayPages[PAGE_SUIVANT] = new DayGridView(this, activite);

		//on associe le controleur du mois en cours
		dayPages[PAGE_COURANT].getModel().setListener(this);
		
		//notre viewpager contenant les différentes pages de jours à afficher
		viewPager = new ViewPager(activite);
		viewPager.setAdapter(new CalendarPagerAdapter(this));
		viewPager.setOnPageChangeListener(new CalendarPageListener(this));
		p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
		p.weight = 7f;
		conteneur.addView(viewPager, p);

		GestionnaireVues.getInstance()
				.traiterVue((View) conteneur);

		//par défaut on affiche la page du mois courant
		viewPager.setCurrentItem(PAGE_COURANT, false);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#fermerPopup()
	 */
	@Override
	public void fermerPopup() {
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#getCompConteneur()
	 */
	@Override
	public View getCompConteneur() {
		return conteneur;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#getCompPrincipal()
	 */
	@Override
	public View getCompPrincipal() {
		return conteneur;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#getModeleDonnees()
	 */
	@Override
	public MonthModel getModeleDonnees() {
		return dayPages[PAGE_COURANT].getModel();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#getScrollableView()
	 */
	@Override
	protected View getScrollableView() {
		return viewPager;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#isChampEditableDansZR()
	 */
	@Override
	public boolean isChampEditableDansZR() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#isChampFocusable()
	 */
	@Override
	public boolean isChampFocusable() {	    
		return false;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#isInterceptTouchEventForScroll()
	 */
	@Override
	protected boolean isInterceptTouchEventForScroll() {
		return super.isInterceptTouchEventForScroll()||_getEtat()==(byte)0;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#onChangementMois()
	 */
	@Override
	public void onChangementMois() {
		super.onChangementMois();

		dayPages[PAGE_PRECEDENT].getModel().copyFrom(getModeleDonnees()).previousMonth(premierJour);
		dayPages[PAGE_SUIVANT].getModel().copyFrom(getModeleDonnees()).nextMonth(premierJour);
	}

    /**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#redessinerJours()
	 */
	@Override
	public void redessinerJours() {
		viewPager.invalidate();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#release()
	 */
	@Override
	public void release() {
		super.release();

		header = null;
		btnAujourdhui = null;
		conteneur = null;
		peinture = null;

		viewPager = null;
		//la liste des pages
		if (dayPages!=null) {
			for (int i = 0; i < dayPages.length; i++) {
				dayPages[i].release();
			}
			dayPages = null;
		}

		//les styles
		if (styleSuivPrec!=null) {
			styleSuivPrec.release();
			styleSuivPrec = null;
		}
		if (styleAujourdhui!=null) {
			styleAujourdhui.release();
			styleAujourdhui = null;
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#setLibelleMoisCourant(java.lang.String)
	 */
	@Override
	protected void setLibelleMoisCourant(String pLibelle) {
		header.setLibelle(pLibelle);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#setParamBtnAjourdhui(boolean, java.lang.String)
	 */
	@Override
	protected void setParamBtnAjourdhui(boolean pVisible, String pLibelleBouton) {
		if (pVisible) {
			conteneur.setWeightSum(9);
			
			final Activity activite = GestionActivites.getCurrentActivity();

			btnAujourdhui = new TodayButton(this, activite);			
			btnAujourdhui.setText(pLibelleBouton);
			btnAujourdhui.setPadding(4, 0, 4, 0);
			btnAujourdhui.setGravity(Gravity.CENTER);
			
			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,0);
			p.weight = 1f;
			p.gravity = Gravity.CENTER;
			conteneur.addView(btnAujourdhui, p);

			if (selection.getSelectionMode()==2) {
				//selon le mode de sélection, on associe un menu contextuel au bouton
				View.OnCreateContextMenuListener menuListner = new PeriodeMenuListener(this);
				btnAujourdhui.setOnCreateContextMenuListener(menuListner);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#setStyleBtnAjourdhui(fr.pcsoft.wdjava.ui.cadre.Border, int, int, fr.pcsoft.wdjava.ui.font.FontSpec)
	 */
	@Override
	protected void setStyleBtnAjourdhui(Border pCadre, int pIndiceCouleurMin, int pIndiceCouleurMax, FontSpec pPolice) {
		if (isChangementAgencementEnCours()) {
			styleAujourdhui.setPropriete(4, pPolice);
			repeindreChamp();
		} else {
			Couleur couleurMin = (pIndiceCouleurMax!=-1)?CouleurHelper.getCouleur(pIndiceCouleurMax):null;
			if (pCadre!=null) {
				pCadre.setCouleurFond(CouleurHelper.versAndroid(pIndiceCouleurMin));
			}
			styleAujourdhui = new DefaultStyle(this, pCadre, pPolice, couleurMin, CouleurHelper.getCouleur(pIndiceCouleurMin));
			if (btnAujourdhui!=null) {
				((ResolvedFont)styleAujourdhui.getPropriete(4, true)).applyToTextView(btnAujourdhui);
				btnAujourdhui.setTextColor(((Couleur)styleAujourdhui.getPropriete(2, true)).getValeur());
			}
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#setStyleBtnSuivPrec(fr.pcsoft.wdjava.ui.cadre.Border, int, int)
	 */
	@Override
	protected void setStyleBtnSuivPrec(Border pCadre, int pIndiceCouleurMin, int pIndiceCouleurMax) {
		styleSuivPrec = new SimpleStyle(pCadre,
				null,
				CouleurHelper.getCouleur(pIndiceCouleurMax),
				CouleurHelper.getCouleur(pIndiceCouleurMin));
		if (pCadre!=null) {
			pCadre.setCouleurFond(CouleurHelper.versAndroid(pIndiceCouleurMin));
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see fr.pcsoft.wdjava.ui.champs.calendrier.BaseCalendrier#setStyleCadreCalendrier(fr.pcsoft.wdjava.ui.cadre.Border, int, int, fr.pcsoft.wdjava.ui.font.ResolvedFont, int)
	 */
	@Override
	protected void setStyleCadreCalendrier(Border pCadre, int pIndiceCouleurMin, int pIndiceCouleurMax, ResolvedFont pFont, int pSens) {
		pCadre.setCouleurFond(CouleurHelper.versAndroid(pIndiceCouleurMin));
		appliquerCadreExterieur(pCadre);
	}

}
