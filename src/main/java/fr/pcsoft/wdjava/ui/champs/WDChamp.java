package fr.pcsoft.wdjava.ui.champs;

import java.io.File;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.couleur.CouleurHelper;
import fr.pcsoft.wdjava.ui.font.FontSpec;
import fr.pcsoft.wdjava.ui.font.MutableFont;

/**
 * Base des champs. Un champ garde son etat (position, taille, libelle, couleurs, valeur) et enveloppe la vue
 * Android que sa fenetre lui fait creer a chaque ouverture. Positions et tailles sont en unites de conception.
 */
public class WDChamp extends WDObjet {

	/**
	 * Numero du traitement de selection d'une ligne.
	 */
	public static final int TRAITEMENT_SELECTION = 33;

	private String nom = "";
	protected WDFenetre fenetreMere;
	private int x, y, largeur, hauteur;
	private boolean visibleInitial = true;
	private boolean visible = true;
	private String libelle = "";
	private int[] rectLibelle, rectCompPrincipal;
	/**
	 * -1 until set; appliquerStyle and appliquerFond skip any colour that versAndroid maps to
	 * AUCUNE.
	 */
	private int couleurLibelle = -1;
	private FontSpec policeLibelle;
	private int couleurFond = -1;
	private String imageFond = "";
	protected int etat;
	/**
	 * Package-private so ListField can read it when it builds a repeated field's view.
	 */
	boolean ecouteClic;
	private boolean ecouteMouvement;
	protected boolean ecouteSelection;
	/**
	 * Last touch position in dp, set by toucher.
	 */
	private int sourisX, sourisY;
	/**
	 * Champ a lignes dans lequel ce champ est repete.
	 */
	ListField liste;
	protected View vue;
	/**
	 * Texte qui affiche le libelle : celui du champ (libelle, bouton) ou celui place au-dessus.
	 */
	protected TextView vueLibelle;

	/**
	 * Cree la vue du champ pour cette ouverture de sa fenetre.
	 */
	public View creerVue(Context contexte) {
		// Reset before construireVue, because a subclass such as WDBouton sets it there; resetting
		// afterwards would lose it.
		vueLibelle = null;
		vue = construireVue(contexte);
		// Both rectangles are needed. The label and the main view are then wrapped in a frame, and
		// the main view spans the frame's width.
		if (rectLibelle != null && rectCompPrincipal != null) {
			FrameLayout cadre = new FrameLayout(contexte);
			vueLibelle = new TextView(contexte);
			cadre.addView(vueLibelle, placement(contexte, rectLibelle[0], rectLibelle[1], rectLibelle[2], rectLibelle[3]));
			// MATCH_PARENT is negative, so placement passes it on unconverted.
			cadre.addView(vue, placement(contexte, rectCompPrincipal[0], rectCompPrincipal[1], ViewGroup.LayoutParams.MATCH_PARENT, rectCompPrincipal[3]));
			// From here on vue is the frame, so the background, visibility, state and listeners
			// apply to the label as well.
			vue = cadre;
		}
		if (vueLibelle != null) {
			vueLibelle.setText(libelle);
			appliquerStyle(vueLibelle, couleurLibelle, policeLibelle);
		}
		appliquerFond();
		// INVISIBLE keeps the field's place in the layout.
		vue.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		// Only state 0 leaves the view enabled.
		vue.setEnabled(etat == 0);
		if (ecouteClic) {
			vue.setOnClickListener(v -> declencher(this::clicSurBoutonGauche));
		}
		if (ecouteMouvement) {
			vue.setOnTouchListener(this::toucher);
		}
		return vue;
	}

	/**
	 * Vue propre au type de champ.
	 */
	protected View construireVue(Context contexte) {
		return new View(contexte);
	}

	public View getVue() {
		return vue;
	}

	/**
	 * Execute un traitement du champ en faisant de lui le champ courant (MoiMeme).
	 */
	protected final void declencher(Runnable traitement) {
		// Saves the current field and restores it even when the code throws, so nested triggers
		// leave MoiMeme as it was.
		WDChamp precedent = WDContexte.getMoiMeme();
		WDContexte.setMoiMeme(this);
		try {
			traitement.run();
		}
		finally {
			WDContexte.setMoiMeme(precedent);
		}
	}

	/**
	 * Execute le traitement numero numero du champ.
	 */
	public void appelPCode(int numero) {
		// Only the selection code is handled; any other number does nothing.
		if (numero == TRAITEMENT_SELECTION) {
			declencher(this::selectionLigne);
		}
	}

	private boolean toucher(View v, MotionEvent evenement) {
		// Touch coordinates are pixels; dividing by density gives dp: 300 px at density 2 gives
		// 150.
		float densite = v.getResources().getDisplayMetrics().density;
		sourisX = Math.round(evenement.getX() / densite);
		sourisY = Math.round(evenement.getY() / densite);
		switch (evenement.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// le geste reste au champ meme dans une fenetre qui defile
				if (v.getParent() != null) {
					v.getParent().requestDisallowInterceptTouchEvent(true);
				}
				declencher(this::appuiSurBoutonGauche);
				break;
			case MotionEvent.ACTION_MOVE:
				declencher(this::survolSouris);
				break;
			case MotionEvent.ACTION_UP:
				declencher(this::relacheBoutonGauche);
				break;
		}
		// Un champ cliquable garde son clic, les autres recoivent ainsi toute la suite du geste
		return !v.isClickable();
	}

	public int getSourisX() {
		return sourisX;
	}

	public int getSourisY() {
		return sourisY;
	}

	/**
	 * Police de nom, taille (en points, negative dans le code genere) et style (FontSpec) donnes : toutes ses proprietes sont definies.
	 */
	public static FontSpec creerPolice(String nom, double taille, int style) {
		// Each style bit is tested on its own, so bold, italic, underline and strike can be
		// combined freely.
		return new MutableFont(nom, taille, (style & FontSpec.BOLD_FLAG) != 0, (style & FontSpec.ITALIC_FLAG) != 0,
				(style & FontSpec.UNDERLINE_FLAG) != 0, (style & FontSpec.STRIKE_FLAG) != 0, 63);
	}

	/**
	 * Applique une couleur du langage et une police a un texte.
	 */
	protected static void appliquerStyle(TextView texte, int couleur, FontSpec police) {
		// A colour that versAndroid maps to AUCUNE leaves the text colour unchanged.
		int c = CouleurHelper.versAndroid(couleur);
		if (c != CouleurHelper.AUCUNE) {
			texte.setTextColor(c);
		}
		if (police != null) {
			texte.setTypeface(Typeface.create(police.getFaceName(), (police.isBold() ? Typeface.BOLD : 0) | (police.isItalic() ? Typeface.ITALIC : 0)));
			// Size in points, made positive: -10 gives 10 pt.
			texte.setTextSize(TypedValue.COMPLEX_UNIT_PT, (float) Math.abs(police.getSize()));
			// Flags are only added, never cleared: text that was underlined stays underlined.
			texte.setPaintFlags(texte.getPaintFlags() | (police.isUnderline() ? Paint.UNDERLINE_TEXT_FLAG : 0) | (police.isStrikeThrough() ? Paint.STRIKE_THRU_TEXT_FLAG : 0));
		}
	}

	/**
	 * Image d'un chemin : celle que le projet associe au chemin, sinon le fichier, sinon aucune.
	 */
	protected static Drawable chargerImage(Context contexte, String chemin) {
		// A project resource wins over a file with the same path; id 0 means there is none.
		int id = WDProjet.getIdRessource(chemin);
		if (id != 0) {
			return contexte.getDrawable(id);
		}
		// A path that is not an existing file gives null, so no image is shown.
		return new File(chemin).isFile() ? Drawable.createFromPath(chemin) : null;
	}

	protected static int dp(Context contexte, int valeur) {
		// dp to pixels, rounded: 10 at density 1.5 gives 15.
		return Math.round(valeur * contexte.getResources().getDisplayMetrics().density);
	}

	protected static FrameLayout.LayoutParams placement(Context contexte, int x, int y, int largeur, int hauteur) {
		// A negative width is a layout constant such as MATCH_PARENT and passes through
		// unconverted; the height is always converted.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(largeur < 0 ? largeur : dp(contexte, largeur), dp(contexte, hauteur));
		lp.leftMargin = dp(contexte, x);
		lp.topMargin = dp(contexte, y);
		return lp;
	}

	private void appliquerFond() {
		// The image takes precedence and the colour applies only without one; neither clears a
		// background set earlier.
		Drawable image = chargerImage(vue.getContext(), imageFond);
		int couleur = CouleurHelper.versAndroid(couleurFond);
		if (image != null) {
			vue.setBackground(image);
		}
		else if (couleur != CouleurHelper.AUCUNE) {
			vue.setBackgroundColor(couleur);
		}
	}

	// Evenements : les champs de l'application les redefinissent

	public void init() {
		// The base version only makes the field current; the previous one is not restored.
		WDContexte.setMoiMeme(this);
	}

	public void clicSurBoutonGauche() {
	}

	public void appuiSurBoutonGauche() {
	}

	public void relacheBoutonGauche() {
	}

	public void survolSouris() {
	}

	public void selectionLigne() {
	}

	public void activerEcoute() {
	}

	public void activerEcouteurClic() {
		// Read by creerVue, so it takes effect at the next view creation.
		ecouteClic = true;
	}

	public void activerEcouteurMouvement() {
		ecouteMouvement = true;
	}

	public void activerEcouteurSelection() {
		// Read when the selection happens, so it takes effect at once.
		ecouteSelection = true;
	}

	// Proprietes

	public String getNom() {
		return nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public void setFenetre(WDObjet fenetre) {
		// The object passed must be a WDFenetre, or the cast fails.
		fenetreMere = (WDFenetre) fenetre;
	}

	public WDFenetre getFenetreMere() {
		return fenetreMere;
	}

	/**
	 * Design units; the window multiplies them by the screen density when it builds its views.
	 */
	public void setPositionInitiale(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur) {
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public int getXInitial() {
		return x;
	}

	public int getYInitial() {
		return y;
	}

	public int getLargeurInitiale() {
		return largeur;
	}

	public int getHauteurInitiale() {
		return hauteur;
	}

	public void setVisibleInitial(boolean visible) {
		// Sets both the initial and the current visibility.
		visibleInitial = visible;
		this.visible = visible;
	}

	public boolean isVisibleInitial() {
		return visibleInitial;
	}

	/**
	 * Dans un champ a lignes, change la visibilite du champ dans la ligne courante.
	 */
	public void setVisible(boolean visible) {
		// In a list with a current row only that row changes; the field's own visibility is left
		// as it is.
		if (liste != null && liste.getLigneCourante() > 0) {
			liste.setVisibleLigne(this, visible);
			return;
		}
		this.visible = visible;
		if (vue != null) {
			vue.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public WDObjet getLibelle() {
		return new WDChaineU(libelle);
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
		// Updates the shown text at once if a view exists; otherwise creerVue uses it.
		if (vueLibelle != null) {
			vueLibelle.setText(libelle);
		}
	}

	public void setStyleLibelle(int couleur, FontSpec police, int cadrage) {
		// cadrage is not read.
		couleurLibelle = couleur;
		policeLibelle = police;
	}

	public void setRectLibelle(int x, int y, int largeur, int hauteur) {
		// Stored as x, y, largeur, hauteur; used at the next creerVue, and only when
		// setRectCompPrincipal was called too.
		rectLibelle = new int[] {x, y, largeur, hauteur};
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {
		rectCompPrincipal = new int[] {x, y, largeur, hauteur};
	}

	public void setCouleurFond(int couleur) {
		couleurFond = couleur;
		if (vue != null) {
			appliquerFond();
		}
	}

	public void setImageFond(String image) {
		imageFond = image;
		if (vue != null) {
			appliquerFond();
		}
	}

	public void setValeurInitiale(String valeur) {
		// Goes through setValeur so that each subclass reads the text its own way; WDCombo, for
		// example, reads it as a number.
		setValeur(new WDChaineU(valeur));
	}

	/**
	 * Etat du champ : 0 actif, les autres le desactivent.
	 */
	public void setEtat(int etat) {
		this.etat = etat;
		if (vue != null) {
			vue.setEnabled(etat == 0);
		}
	}

	// Donnees de conception que rien ne lit

	public void initialiserObjet() {}
	public void terminerInitialisation() {}
	public void appliquerAgencement(int agencement) {}
	public void setNote(String note) {}
	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setEtatInitial(int etat) {}
	public void setTailleMin(int largeur, int hauteur) {}
	public void setTailleMax(int largeur, int hauteur) {}
	public void setPlan(int plan) {}
	public void setAltitude(int altitude) {}
	public void setAncrageInitial(int ancrage, int tauxX, int tauxY, int tauxLargeur, int tauxHauteur) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setNavigable(boolean navigable) {}
	public void setMenuContextuelSysteme() {}
	public void setCadreExterieur(int type, int couleur, int couleurFond, int couleurBord, int rayonX, int rayonY) {}
	public void setCadreInterne(int type, int couleur, int couleurFond, int couleurBord, int rayonX, int rayonY) {}
	public void setCadreInterne9Images(int couleur, String image, int[] zones, int[] marges, int a4, int a5) {}
	public void setNumTab(int numero) {}
	public void setLettreAppel(int lettre) {}
	public void setPersistant(boolean persistant) {}
	public void setCadrageHorizontal(int cadrage) {}
	public void setCadrageVertical(int cadrage) {}
	public void setTypeSaisie(int type) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setMasqueAffichage(WDObjet masque) {}
	public void setEllipse(int ellipse) {}
	public void setModeAscenseur(int horizontal, int vertical) {}
	public void setTaille(int taille) {}
	public void setMotDePasse(boolean motDePasse) {}
	public void setMiseABlancSiZero(boolean miseABlanc) {}
	public void setFinSaisieAutomatique(boolean fin) {}
	public void setEffacementAutomatique(boolean effacement) {}
	public void setStyleSelection(int couleur, int couleurFond, FontSpec police) {}
}
