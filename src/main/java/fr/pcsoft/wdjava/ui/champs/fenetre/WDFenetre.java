package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import android.app.ActionBar;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.animation.EcouteurTransition;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.couleur.CouleurHelper;

/**
 * Fenetre : ses champs et sa face, l'activite qui l'affiche.
 * Cycle de vie a l'ouverture : creerChamps, initialiserObjet, declarerGlobale, vues des champs,
 * init des champs puis init de la fenetre ; fermetureFenetre a la fermeture.
 */
public class WDFenetre extends WDObjet {

	/**
	 * Insertion order is kept, so views are built and init runs in the order the fields were
	 * added.
	 */
	private final Map<String, WDObjet> champs = new LinkedHashMap<String, WDObjet>();
	private final Map<String, WDObjet> variablesGlobales = new HashMap<String, WDObjet>();
	private final List<int[]> agencements = new ArrayList<int[]>();
	private WDActionBar actionBar;
	private Activity activite;
	private boolean fermee;
	private String nom = "";
	private Integer couleurFond;
	private WDObjet[] parametres;

	private static String cle(String nom) {
		// The root locale gives the same upper-casing on every device, so lookups ignore case the
		// same way everywhere.
		return nom.toUpperCase(Locale.ROOT);
	}

	/**
	 * Ouvre la fenetre dans son activite.
	 */
	public void ouvrir(Activity activite) {
		this.activite = activite;
		fermee = false;
		// Cleared so a reopened window holds only what creerChamps and initialiserObjet add again.
		champs.clear();
		variablesGlobales.clear();
		agencements.clear();
		actionBar = null;
		couleurFond = null;
		creerChamps();
		initialiserObjet();
		// null when the last setParametres gave none.
		declarerGlobale(parametres);
		// Views exist before any init runs, so init code can reach them.
		activite.setContentView(creerVue(activite));
		ActionBar barre = activite.getActionBar();
		if (barre != null) {
			// The platform bar is hidden when there is no action bar object or no title bar.
			if (actionBar == null || !isAvecBarreDeTitre()) {
				barre.hide();
			}
			else {
				barre.setDisplayHomeAsUpEnabled(actionBar.isBoutonGauche());
			}
		}
		// Each field's init runs before the window's own init.
		for (WDObjet champ : champs.values()) {
			if (champ instanceof WDChamp) {
				((WDChamp) champ).init();
			}
		}
		init();
	}

	/**
	 * Racine ou chaque champ est place et dimensionne (en dp) depuis sa position et sa taille initiales.
	 */
	private View creerVue(Activity activite) {
		// Design units times density: 100 at density 2 gives 200 px.
		float densite = activite.getResources().getDisplayMetrics().density;
		FrameLayout racine = new FrameLayout(activite);
		for (WDObjet champ : champs.values()) {
			if (!(champ instanceof WDChamp)) {
				continue;
			}
			WDChamp c = (WDChamp) champ;
			View vue = c.creerVue(activite);
			if (vue == null) {
				continue;
			}
			FrameLayout.LayoutParams position = new FrameLayout.LayoutParams(Math.round(c.getLargeurInitiale() * densite),
					Math.round(c.getHauteurInitiale() * densite));
			position.leftMargin = Math.round(c.getXInitial() * densite);
			position.topMargin = Math.round(c.getYInitial() * densite);
			if (!c.isVisibleInitial()) {
				// GONE for an initially hidden field, so it takes no room; setVisible later uses
				// INVISIBLE.
				vue.setVisibility(View.GONE);
			}
			racine.addView(vue, position);
		}
		View vue = racine;
		if (isAvecAscenseurAuto()) {
			// The whole root scrolls as one view.
			vue = new ScrollView(activite);
			((ScrollView) vue).addView(racine);
		}
		if (couleurFond != null) {
			vue.setBackgroundColor(CouleurHelper.versAndroid(couleurFond));
		}
		return vue;
	}

	/**
	 * Ferme la fenetre : evenement de fermeture puis fin de l'activite.
	 */
	public void fermer() {
		// Closing twice, or before any opening, does nothing.
		if (activite == null || fermee) {
			return;
		}
		fermee = true;
		// The close event runs while the activity is still there, before it finishes.
		fermetureFenetre();
		activite.finish();
	}

	/**
	 * L'activite de la fenetre est detruite.
	 */
	public void fermetureActivite(Activity activite) {
		// Only the activity of the current opening counts; one left from an earlier opening is
		// ignored.
		if (this.activite == activite) {
			fermee = true;
			this.activite = null;
		}
	}

	/**
	 * Parametres de la prochaine ouverture ; aucun donne null, comme a une ouverture sans parametre.
	 */
	public void setParametres(WDObjet[] parametres) {
		// An empty array is stored as null.
		this.parametres = parametres.length > 0 ? parametres : null;
	}

	public boolean isFermee() {
		return fermee;
	}

	/**
	 * Activite de la fenetre, null quand elle n'est pas ouverte.
	 */
	public Activity getActivite() {
		return activite;
	}

	/**
	 * Champ de la fenetre par son nom (sans casse).
	 */
	public WDObjet getChamp(String nom) {
		return champs.get(cle(nom));
	}

	public WDObjet getVariableGlobale(String nom) {
		return variablesGlobales.get(cle(nom));
	}

	public void setCouleurFond(int couleur) {
		couleurFond = couleur;
	}

	public void ajouter(String nom, WDObjet champ) {
		champs.put(cle(nom), champ);
	}

	public void ajouterActionBar(WDObjet actionBar) {
		this.actionBar = (WDActionBar) actionBar;
	}

	public void ajouterAgencement(int type, int largeur, int hauteur, int largeurEcran, int hauteurEcran, int dpi, int orientation) {
		agencements.add(new int[] { type, largeur, hauteur, largeurEcran, hauteurEcran, dpi, orientation });
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur) {
		variablesGlobales.put(cle(nom), valeur);
	}

	public void appliquerAgencement(int index) {
	}

	public void declarerGlobale(WDObjet[] parametres) {
	}

	public void erreurPassageParametreFenetre(int nbRecus, int nbAttendus) {
		throw new IllegalArgumentException("A janela " + nom + " espera " + nbAttendus + " parâmetro(s) e recebeu " + nbRecus);
	}

	public void fermetureFenetre() {
	}

	public void initExecProcLocale(String nomProcedure) {
	}

	public void finExecProcLocale() {
	}

	/**
	 * Agencement dont la largeur et la densite sont celles de l'ecran du projet, sinon le premier.
	 */
	public int getIndexAgencement() {
		WDProjet projet = WDProjet.getInstance();
		if (projet != null) {
			int largeur = projet.getInfoPlateforme(EWDInfoPlateforme.LARGEUR_ECRAN);
			int dpi = projet.getInfoPlateforme(EWDInfoPlateforme.DPI_ECRAN);
			for (int i = 0; i < agencements.size(); i++) {
				int[] agencement = agencements.get(i);
				// Index 1 is the width and index 5 the dpi, in the order ajouterAgencement stores
				// them.
				if (agencement[1] == largeur && agencement[5] == dpi) {
					return i;
				}
			}
		}
		// 0 also when no layout matches, when no project is set, or when none was added.
		return 0;
	}

	public WDFenetre getWDFenetreThis() {
		return this;
	}

	public void init() {
	}

	public void setAgencementEnEdition(int index) {
	}

	public void setAnimationFenetre(int animation) {
	}

	public void setChecksum(String checksum) {
	}

	public void setCouleur(int couleur) {
	}

	public void setGFI(boolean gfi) {
	}

	public void setImageFond(String image, int mode, int x, int y) {
	}

	public void setMenuContextuelSysteme() {
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public void setNote(String note) {
	}

	public void setPersistant(boolean persistant) {
	}

	public void setPositionInitiale(int x, int y) {
	}

	public void setQuid(long quid) {
	}

	public void setTailleInitiale(int largeur, int hauteur) {
	}

	public void setTailleMax(int largeur, int hauteur) {
	}

	public void setTailleMin(int largeur, int hauteur) {
	}

	public void setTitre(String titre) {
		// Before the window is opened, the title is not kept.
		if (activite != null) {
			activite.setTitle(titre);
		}
	}

	public void setType(int type) {
	}

	public void setVisibleInitial(boolean visible) {
	}

	public void terminerInitialisation() {
	}

	public void verifierOuverte() {
	}

	public void activerEcoute() {
	}

	protected void creerChamps() {
	}

	public void initialiserObjet() {
	}

	public int getModeActionBar() {
		return 0;
	}

	public boolean isMaximisee() {
		return true;
	}

	public boolean isAvecBarreDeTitre() {
		return true;
	}

	public int getModeBarreSysteme() {
		return 0;
	}

	public boolean isAvecAscenseurAuto() {
		return false;
	}

	public boolean isThemeDark() {
		return false;
	}

	public String getNomGabarit() {
		return "";
	}

	/**
	 * Vrai quand la fenetre est affichee dans son activite et n'a pas ete fermee.
	 */
	public boolean estOuverteEtAffichee() {
		return activite != null && !fermee;
	}

	/**
	 * Vrai pour une barre d'action etendue ; ce runtime n'en affiche pas.
	 */
	public boolean isAvecActionBarExt() {
		return false;
	}

	public void setIdThemeActivity(int idTheme) {
	}

	/**
	 * Vue qui contient les champs de la fenetre ouverte.
	 */
	public View getCompConteneur() {
		// First child of the content frame: the root built by creerVue, or the ScrollView around
		// it.
		return activite == null ? null : ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Les transitions de fenetre ne sont pas jouees : l'ecouteur n'est pas garde.
	 */
	public void ajouterEcouteurActivite(EcouteurTransition ecouteur) {
	}

	public String getNomFenetre() {
		return nom;
	}

	/**
	 * Somme de controle de la description ; setChecksum n'en garde aucune.
	 */
	public String getChecksum() {
		return "";
	}
}
