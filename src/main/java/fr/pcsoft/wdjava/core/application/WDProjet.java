package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Projet : fenetres, variables globales et ressources enregistrees par nom.
 */
public class WDProjet {

	/**
	 * This holds the last project constructed, and stays null before any is constructed.
	 */
	private static WDProjet instance;

	/**
	 * Chemins des images nommees par les champs (sans casse), vers l'identifiant de la ressource.
	 */
	private static final Map<String, Integer> ressources = new HashMap<String, Integer>();

	private final Map<String, WDFenetre> fenetres = new HashMap<String, WDFenetre>();
	private final Map<String, WDObjet> variablesGlobales = new HashMap<String, WDObjet>();

	public static WDProjet getInstance() {
		return instance;
	}

	/**
	 * Identifiant de la ressource associee au chemin d'image, 0 si aucune.
	 */
	public static int getIdRessource(String chemin) {
		Integer id = ressources.get(cle(chemin));
		return id != null ? id : 0;
	}

	private static String cle(String nom) {
		// Locale.ROOT keeps upper-casing the same on every device language; otherwise the Turkish
		// 'i' changes keys.
		return nom.toUpperCase(Locale.ROOT);
	}

	public WDProjet() {
		instance = this;
	}

	/**
	 * Le projet genere traite ses dialogues ; un indice qu'il ne connait pas arrive ici.
	 */
	public WDObjet afficherDialogue(int nIndiceDialogue, String... sParams) {
		// Subclasses answer for their own dialogues; at this level every index is unknown.
		throw new IllegalArgumentException("Diálogo inexistente: " + nIndiceDialogue);
	}

	public WDObjet afficherSaisie(int nIndiceDialogue, WDObjet oParam0Saisie, String... sParams) {
		throw new IllegalArgumentException("Diálogo inexistente: " + nIndiceDialogue);
	}

	public void ajouterFenetre(String nom, WDObjet fenetre) {
		// The window must be a WDFenetre; other values throw ClassCastException.
		fenetres.put(cle(nom), (WDFenetre) fenetre);
	}

	public void ajouterFichierAssocie(String chemin, int idRessource, String type) {
		// The map is static, so resources stay visible through getIdRessource across project
		// instances. A later path with the same key replaces the earlier one.
		ressources.put(cle(chemin), idRessource);
	}

	public void ajouterRequeteWDR(WDDescRequeteWDR requete) {
		WDAPIHF.ajouterRequete(requete);
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur) {
		variablesGlobales.put(cle(nom), valeur);
	}

	public WDObjet getVariableGlobale(String nom) {
		// Unknown names give null.
		return variablesGlobales.get(cle(nom));
	}

	public void initialiserProjet(String nom, String type, String[] arguments) {
		// Resources are declared before initProjet so project initialization can resolve image
		// identifiers.
		declarerRessources();
		initProjet();
	}

	/**
	 * Ouvre la premiere fenetre du projet.
	 */
	public void lancerProjet(String nomFenetre) {
		WDFenetre fenetre = fenetres.get(cle(nomFenetre));
		if (fenetre == null) {
			throw new IllegalArgumentException("Janela inexistente: " + nomFenetre);
		}
		WDAPIFenetre.ouvreFille(fenetre);
	}

	public void setCreationAutomatiqueFichierDonnees(boolean creation) {
		WDAPIHF.setCreationAutomatique(creation);
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut) {
		// Only the default language is kept.
		langueCourante = langueDefaut;
	}

	public void setModeGestionFichier(boolean mode) {
	}

	public void setNomAnalyseProjet(String nom) {
		WDAPIHF.setAnalyse(nom);
	}

	/**
	 * Charge les collections de procedures (classes du paquet du projet) : leur initialisation statique s'execute.
	 */
	public void setNomCollectionProcedure(String[] noms) {
		for (String nom : noms) {
			try {
				// Passing true forces each class's static initialization to run now. A missing
				// collection stops the start with IllegalStateException.
				Class.forName(getClass().getPackage().getName() + "." + nom, true, getClass().getClassLoader());
			}
			catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public void initProjet() {
	}

	public String getVersionApplication() {
		return "";
	}

	public String getNomAPK() {
		return "";
	}

	public int getIdNomApplication() {
		return 0;
	}

	public boolean isModeAnsi() {
		return false;
	}

	public boolean isAffectationTableauParCopie() {
		return true;
	}

	public boolean isAssistanceAutoHFActive() {
		return false;
	}

	public String getPackageRacine() {
		return "";
	}

	public int getIdIconeApplication() {
		return 0;
	}

	public int getInfoPlateforme(EWDInfoPlateforme info) {
		return 0;
	}

	public boolean isActiveThemeMaterialDesign() {
		return false;
	}

	protected void declarerRessources() {
	}

	/**
	 * The value is 0 until setLangueProjet is called.
	 */
	private int langueCourante;

	/**
	 * Noms des mois propres au projet, separes par des virgules ; null quand le projet n'en donne pas.
	 */
	public String getMoisAnnee() {
		return null;
	}

	/**
	 * Noms des jours propres au projet, separes par des virgules ; null quand le projet n'en donne pas.
	 */
	public String getJourSemaine() {
		return null;
	}

	public String getFormatMasqueDate() {
		// These defaults apply unless a subclass overrides them.
		return "DD/MM/YYYY";
	}

	public String getFormatMasqueHeure() {
		return "HH:MM";
	}

	/**
	 * Langue courante du projet, donnee par setLangueProjet.
	 */
	public int getLangueCourante() {
		return langueCourante;
	}

	/**
	 * Nom de l'application, celui que le systeme affiche.
	 */
	public String getNomApplication() {
		Context c = WDAppManager.getContexte();
		// The label comes from the application's manifest; setContexte must have been called
		// first.
		return c.getApplicationInfo().loadLabel(c.getPackageManager()).toString();
	}

	/**
	 * Titre de la prochaine fenetre ou du prochain dialogue ; null quand le code n'en a pas donne.
	 */
	public String getTitreSuivant() {
		return null;
	}

	/**
	 * Format d'une duree relative du type donne propre au projet ; null quand le projet n'en donne pas.
	 */
	public String getFormatMasqueDureeRelative(int type) {
		return null;
	}

	/**
	 * Vrai si l'appareil a au moins la version d'Android donnee.
	 */
	public boolean isVersionCompatible(int version) {
		// isVersionCompatible(21) is true on API level 21 and above.
		return Build.VERSION.SDK_INT >= version;
	}
}
