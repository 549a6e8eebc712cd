package fr.pcsoft.wdjava.ui.champs;

import android.view.MotionEvent;
import android.view.View;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.cadre.Border;

/**
 * Champ qui construit et dessine lui-meme ses vues (le calendrier) : ses proprietes et les points
 * ou ses sous-classes prennent la main.
 */
public abstract class ChampBase extends WDChamp {

	/**
	 * Cadre exterieur du champ, dessine sous ses vues.
	 */
	public Border decorator;

	/**
	 * Vue principale du champ.
	 */
	public abstract View getCompPrincipal();

	/**
	 * Vue qui contient toutes les vues du champ.
	 */
	public abstract View getCompConteneur();

	/**
	 * Vue du champ qui defile.
	 */
	protected abstract View getScrollableView();

	/**
	 * Value set by setEtat: 0 is active, and any other value disables the view.
	 */
	public int _getEtat() {
		return etat;
	}

	/**
	 * Redessine le champ.
	 */
	public void repeindreChamp() {
		// Before the subclass has built its main view there is nothing to redraw.
		View vue = getCompPrincipal();
		if (vue != null) {
			vue.invalidate();
		}
	}

	/**
	 * Un evenement du champ commence : le champ devient le champ courant (MoiMeme).
	 */
	protected void initialiserAction() {
		// Unlike declencher, the previous current field is not restored afterwards.
		WDContexte.setMoiMeme(this);
	}

	/**
	 * Vrai quand la fenetre du champ a cree ses vues.
	 */
	protected boolean isFenetreCree() {
		// vue is only set by creerVue, so this stays false until this field's view has been built.
		return vue != null;
	}

	/**
	 * Ce runtime ne change pas l'agencement d'une fenetre ouverte : aucun changement n'est en cours.
	 */
	protected boolean isChangementAgencementEnCours() {
		return false;
	}

	protected void appliquerCadreExterieur(Border cadre) {
		// Only stored; release drops it again.
		decorator = cadre;
	}

	/**
	 * Bulle d'aide du champ : aucune.
	 */
	public WDChaine getBulle() {
		return new WDChaine();
	}

	/**
	 * Geste recu par une vue du champ : il ne declenche pas d'evenement du champ.
	 */
	public void onTouch(View vue, MotionEvent evenement) {
	}

	/**
	 * Execute le traitement numero numCode du champ ; la base n'en a aucun.
	 */
	protected WDObjet executerPCode(int numCode) {
		return null;
	}

	@Override
	public void setCouleurFond(int couleur) {
		// The base applies the colour to its own view first, then the subclass passes it to its
		// inner views.
		super.setCouleurFond(couleur);
		appliquerCouleurFond(couleur);
	}

	/**
	 * Applique la couleur de fond aux vues du champ ; la base l'a deja appliquee a sa vue.
	 */
	protected void appliquerCouleurFond(int couleur) {
	}

	public void setCouleur(int couleur) {
		// The text colour goes straight to the subclass; the base keeps no copy of it.
		appliquerCouleur(couleur);
	}

	protected abstract void appliquerCouleur(int couleur);

	protected abstract void appliquerTransparent();

	/**
	 * Champ conteneur du champ ; rien ne le lit.
	 */
	public void setPere(ChampConteneur pere) {
	}

	/**
	 * Vrai quand le champ peut defiler dans le sens du deplacement ; la base ne defile pas.
	 */
	protected boolean canScroll(int dx, int dy) {
		return false;
	}

	/**
	 * The base never asks to take over a touch for scrolling.
	 */
	protected boolean isInterceptTouchEventForScroll() {
		return false;
	}

	/**
	 * Libere ce que le champ garde.
	 */
	public void release() {
		// Only the frame reference is dropped; the views stay with the field.
		decorator = null;
	}

	public abstract WDObjet get(String indice);

	public abstract WDObjet get(WDObjet indice);

	public abstract EWDPropriete getProprietePourAttributAuto();

	public abstract boolean isCalendrier();

	public abstract boolean isChampEditableDansZR();

	public abstract boolean isChampFocusable();

	public abstract boolean isSauverValeurEnFinEditionZR();

	public abstract WDObjet getImage();

	public abstract void setImage(String image);

	public abstract WDObjet getBorneMin();

	public abstract void setBorneMin(WDObjet borne);

	public abstract WDObjet getBorneMax();

	public abstract void setBorneMax(WDObjet borne);

	public abstract WDObjet getDateDebut();

	public abstract void setDateDebut(String date);

	public abstract WDObjet getDateFin();

	public abstract void setDateFin(String date);

	public abstract WDObjet getMultiselection();

	public abstract void setMultiselection(boolean multiselection);

	public abstract WDObjet getNum1erJourDeLaSemaine();

	public abstract void setNum1erJourDeLaSemaine(int jour);

	public abstract void setFormatMemorise(String format);
}
