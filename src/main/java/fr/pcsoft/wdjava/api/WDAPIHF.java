package fr.pcsoft.wdjava.api;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.Analyse;
import fr.pcsoft.wdjava.database.hf.ConnexionHF;
import fr.pcsoft.wdjava.database.hf.FichierHF;
import fr.pcsoft.wdjava.database.hf.requete.RequeteHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * Fonctions d'acces aux donnees : fichiers locaux (SQLite), tables du serveur (MariaDB) et requetes enregistrees.
 */
public class WDAPIHF {

	/**
	 * Queries and data files share one key space built by FichierHF.cle, so every lookup must go
	 * through that same function.
	 */
	private static final Map<String, RequeteHF> requetes = new HashMap<>();
	private static final Map<String, FichierHF> fichiers = new HashMap<>();

	public static void ajouterRequete(WDDescRequeteWDR requete) {
		// A second query with the same logical name replaces the first.
		requetes.put(FichierHF.cle(requete.getNomLogique()), new RequeteHF(requete));
	}

	public static void setAnalyse(String nom) {
		Analyse.charger(nom);
	}

	public static void setCreationAutomatique(boolean creation) {
		Analyse.setCreationAutomatique(creation);
	}

	/**
	 * Connexion ouverte sous ce nom ; son nom seul quand elle ne l'est pas.
	 */
	public static WDObjet getConnexion(String nom) {
		ConnexionHF c = ConnexionHF.get(nom);
		// For a connection that is not open, the caller still gets a value; hFermeConnexion only
		// reads its string form, which is then the name itself.
		return c != null ? c : new WDChaineU(nom);
	}

	/**
	 * Fichier de donnees, ou resultat de la requete de ce nom.
	 */
	public static FichierHF getFichierSansCasseNiAccent(String nom) {
		String cle = FichierHF.cle(nom);
		RequeteHF requete = requetes.get(cle);
		// A query hides a data file with the same key. A data file is created on first request,
		// keeping the name as first given, and the same instance is returned on later calls.
		return requete != null ? requete : fichiers.computeIfAbsent(cle, k -> new FichierHF(nom));
	}

	public static RequeteHF getRequeteSansCasseNiAccent(String nom) {
		RequeteHF requete = requetes.get(FichierHF.cle(nom));
		if (requete == null) {
			// Unlike data files, queries are never created on demand: only those registered
			// through ajouterRequete are found.
			throw new IllegalStateException("Consulta desconhecida: " + nom);
		}
		return requete;
	}

	/**
	 * Rubrique designee par son nom, comme cle de recherche.
	 */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom) {
		return new WDChaineU(nom);
	}

	/**
	 * Each hX function casts its argument to FichierHF, so passing any other value throws
	 * ClassCastException.
	 */
	public static void hAjoute(WDObjet fichier) {
		((FichierHF) fichier).ajouter();
	}

	public static WDObjet hEnDehors(WDObjet fichier) {
		return new WDBooleen(((FichierHF) fichier).isEnDehors());
	}

	public static void hExecuteRequete(WDObjet requete, WDObjet mode) {
		hExecuteRequete(requete, mode, new WDObjet[0]);
	}

	public static void hExecuteRequete(WDObjet requete, WDObjet mode, WDObjet[] valeurs) {
		((RequeteHF) requete).executer(valeurs);
	}

	public static void hFermeConnexion(WDObjet connexion) {
		ConnexionHF.fermer(connexion.getString());
	}

	public static void hLitPremier(WDObjet fichier) {
		((FichierHF) fichier).lirePremier();
	}

	/**
	 * Lit le premier enregistrement dont la rubrique vaut exactement la valeur (les options ne demandent que cela).
	 */
	public static void hLitRecherche(WDObjet fichier, WDObjet rubrique, WDObjet valeur, long options) {
		((FichierHF) fichier).lireRecherche(rubrique.getString(), valeur);
	}

	public static void hLitSuivant(WDObjet fichier) {
		((FichierHF) fichier).lireSuivant();
	}

	public static void hModifie(WDObjet fichier) {
		((FichierHF) fichier).modifier();
	}

	public static void hModifieStructure(WDObjet fichier, int options) {
		((FichierHF) fichier).modifierStructure();
	}

	public static WDObjet hNbEnr(WDObjet fichier) {
		// The count is wrapped in a WDEntier.
		return new WDEntier(((FichierHF) fichier).getNbEnr());
	}

	/**
	 * Ouvre une connexion nommee au serveur ; le fournisseur et le mode d'acces n'y changent rien.
	 */
	public static WDObjet hOuvreConnexion(WDObjet nom, String utilisateur, String motDePasse, String serveur, String base, String fournisseur, int acces) {
		// Only the name's string form identifies the connection, for both opening and closing.
		return new WDBooleen(ConnexionHF.ouvrir(nom.getString(), utilisateur, motDePasse, serveur, base));
	}

	public static WDObjet hTrouve(WDObjet fichier) {
		return new WDBooleen(((FichierHF) fichier).isTrouve());
	}

	/**
	 * Les erreurs d'acces aux donnees sont levees comme exceptions : aucune information d'erreur n'est gardee.
	 */
	public static WDObjet hErreurInfo(int info) {
		return new WDChaineU("");
	}
}
