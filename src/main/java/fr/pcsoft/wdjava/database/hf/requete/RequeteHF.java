package fr.pcsoft.wdjava.database.hf.requete;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.ConnexionHF;
import fr.pcsoft.wdjava.database.hf.FichierHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requete enregistree : son execution, et son resultat parcouru comme un fichier.
 */
public class RequeteHF extends FichierHF {

	private final WDDescRequeteWDR description;

	public RequeteHF(WDDescRequeteWDR description) {
		super(description.getNomLogique());
		this.description = description;
	}

	/**
	 * Execute la requete sur la connexion qui porte son fichier, avec les valeurs des parametres dans l'ordre #n.
	 */
	public void executer(WDObjet[] valeurs) {
		// The connection is taken from the query's first file only.
		ConnexionHF connexion = ConnexionHF.pour(description.getNomFichier(0));
		List<Object> parametres = new ArrayList<>();
		try {
			// construireSQL fills parametres in ? order while the arguments are evaluated, before
			// executer receives the list.
			executer(connexion, description.construireSQL(valeurs, connexion::nomReel, parametres), parametres);
		} catch (WDInvalidSQLException e) {
			// An invalid tree becomes an unchecked exception that carries the query name and the
			// cause.
			throw new IllegalStateException("Consulta inválida " + nom + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Le buffer d'une requete prend les colonnes de son resultat.
	 */
	@Override
	protected void lier() {
	}

	@Override
	public void lirePremier() {
		// The first record of a query result is position 0.
		positionner(0);
	}

	/**
	 * Un resultat de requete n'a pas d'identifiant automatique.
	 */
	@Override
	protected String getIdAuto() {
		return null;
	}
}
