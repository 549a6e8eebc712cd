package fr.pcsoft.wdjava.ui.champs.calendrier;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import fr.pcsoft.wdjava.core.charset.DateUtils;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.style.Style;
import fr.pcsoft.wdjava.ui.utils.GraphicUtils;
import fr.pcsoft.wdjava.ui.utils.UiThread;

/**
 * Vue représentant la grille des jours d'un mois du calendrier
 * 
 */
class DayGridView extends View {

	/**
	 * Composant métier associé à cette vue
	 */
	final WDCalendrier owner;
	/**
	 * Le modèle associé à cette vue
	 */
	MonthModel model = null;
	/**
	 * Etat du contrôle
	 */
	private TouchState etat = TouchState.NONE;
	/**
	 * Position X dans le contrôle
	 */
	int downX = 0;
	/**
	 * Position Y dans le contrôle
	 */
	int downY = 0;

	public DayGridView(WDCalendrier pCalendar, Context pContext) {
		super(pContext);
		owner=pCalendar;
		model = new MonthModel(null);
	}
	
	/**
	 * Retourne la cellule sur laquelle on a cliqué
	 * @return la cellule sur laquelle on a cliqué
	 */
	private DayCell getCell(int ptX, int ptY) {
		int decalageEntete = 1;
		int indiceLigne = (ptY/getCellHeight())-decalageEntete;
		int indiceColonne = ptX/getCellWidth(); 
		DayCell dw = getModel().getCell(indiceLigne, indiceColonne);
		return dw;
	}
	
	/**
	 * Méthode utilisée pour dessiner une entête (i.e nom de jour)
	 * @param pCanvas le canvas sur lequel dessiner
	 * @param pWeekDay le jour de la semaine à afficher
	 * @param pPos la position du jour dans la grille
	 */
	private void drawWeekdayHeader(Canvas pCanvas, int pWeekDay, int pPos) {
		int cellWidth = getCellWidth();
		int cellHeight = getCellHeight();
		int xPos=cellWidth*pPos;
		int yPos=0;
		
		//le cadre
		Border cadre = (Border)owner.styleLibJourSemaine.getPropriete(1, true);
		if (cadre!=null) {
			Couleur couleurCadre = (Couleur)owner.styleLibJourSemaine.getPropriete(3, true);
			if (couleurCadre!=null) {
				cadre.setCouleurFond(couleurCadre.getValeur());
			}
			cadre.dessiner(pCanvas, xPos, 0, cellWidth, cellHeight, null);
		}
		//le texte
		String texte=null;
		if (cellWidth>=owner.largeurLibelleJour+10) {
			texte = DateUtils.getWeekdayName(pWeekDay); 
		} else if (cellWidth>=owner.largeurLibelleJourCourt+10) {
			texte = DateUtils.getShortWeekdayName(pWeekDay); 
		} else {
			texte = DateUtils.getWeekdayInitial(pWeekDay).toUpperCase(); 
		}
		owner.dessinerTexte(pCanvas, texte, owner.styleLibJourSemaine, xPos, yPos, cellWidth, cellHeight);
	}
	/**
	 * Méthode utilisée pour dessiner l'état d'une cellule/d'un jour
	 * @param pCanvas Le canvas sur lequel dessiner
	 * @param pCellule la cellule ({@link DayCell}) contenant les données du jour
	 * @param pLigne la ligne à laquelle appartient le jour
	 * @param pColonne la colonne à laquelle appartient le jour
	 */
	private void drawCell(Canvas pCanvas, DayCell pCellule, int pLigne, int pColonne) {
		if (pCellule!=null) {
			//pré-affectation pour tous les styles
			owner.jourCourant = pCellule;
			owner.decalage=pLigne;
			
			int cellWidth = getCellWidth();
			int cellHeight = getCellHeight();
			int xPos=cellWidth*pColonne;
			int yPos=cellHeight*pLigne;

			//récupère le style à utiliser en fonction des paramètres associés à la cellule
			Style style = owner.getStyle(pCellule, pLigne, true);
			
			//dessin uniqument si nécessaire
			if (!pCellule.isOtherMonth()||owner.afficherJoursHorsMois) {
				Border cadre = (Border)style.getPropriete(1, true);
				if (cadre!=null) {
					Couleur couleurCadre = (Couleur)style.getPropriete(3, true);
					if (couleurCadre!=null) {
						cadre.setCouleurFond(couleurCadre.getValeur());
					}
					cadre.dessiner(pCanvas, xPos, yPos, cellWidth, cellHeight, null);
				}
				String libelleJour = String.valueOf(pCellule.getJour());
				owner.dessinerTexte(pCanvas, libelleJour, style, xPos, yPos, cellWidth, cellHeight);
				owner.jourCourant = null;
			}
		}
	}

	/**
	 * Retourne l'hauteur des cellules d'un jour
	 * @return l'hauteur des cellules d'un jour
	 */
	int getCellHeight() {
		return getHeight()/7;
	}

	/**
	 * Définit le modèle de données
	 * @param pModel le modèle de données
	 */
	public final void setModel(MonthModel pModel) {
		model = pModel;
	}

	/**
	 * Retourne la largeur des cellules d'un jour
	 * @return la largeur des cellules d'un jour
	 */
	int getCellWidth() {
		return getWidth()/7;
	}

	/**
	 * Retourne le modèle de données
	 * @return le modèle de données
	 */
	public final MonthModel getModel() {
		return model;
	}
	
	/**
	 * Libère les cellules du modèle associé
	 */
	public final void release() {
		if (model!=null) { 
			model.clearCells();
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see android.view.View#onDraw(Canvas)
	 */
	@Override
	protected void onDraw(Canvas pCanvas) {
		super.onDraw(pCanvas);
		for (int pos = 0; pos < 7; pos++) {
			int nome = owner.premierJour + pos;
			if (nome>7) {
				nome%=7;
			}
			drawWeekdayHeader(pCanvas, nome, pos);
		}
		//bouge le canvas pour commencer à la ligne 1
		pCanvas.translate(0,getCellHeight());
		int decalageMax = 6;
		for (int ligne = 0; ligne < decalageMax; ligne++) {
			for (int col = 0; col < 7; col++) {
				drawCell(pCanvas, getModel().getCell(ligne, col), ligne, col);
			}
		}
	}
	/**
	 * {@inheritDoc}
	 * 
	 * @see android.view.View#onTouchEvent(MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		int touchX = (int)pEvent.getX();
		int touchY = (int)pEvent.getY();
		final int action = pEvent.getAction() & MotionEvent.ACTION_MASK;
		
		//on notifie les écouteurs
		owner.onTouch(this, pEvent);
		
		if (action==MotionEvent.ACTION_DOWN) {
			downX = touchX;
			downY = touchY; 
			etat=TouchState.DOWN;
		} else if (action==MotionEvent.ACTION_UP) {
			//on détecte uniquement le click
			if (etat==TouchState.DOWN) {
				DayCell cellule = getCell(touchX, touchY);
				UiThread.post(new SelectJourTask(this, cellule));
			}
			etat=TouchState.NONE;
		} else if (action==MotionEvent.ACTION_MOVE) {
			float deltaX = downX - touchX;
			float deltaY = downY - touchY;
			//au-delà du seuil de déplacement, on passe en défilement
			if ((float)Math.sqrt(deltaX*deltaX + deltaY*deltaY)>=GraphicUtils.dpToPixel(ViewConfiguration.getTouchSlop())) {
				etat= TouchState.SCROLL;
			}
		}//dans tous les cas, on consomme l'event
		return true;
	}
}
