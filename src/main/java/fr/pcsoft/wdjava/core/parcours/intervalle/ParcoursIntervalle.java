/*
 * Holds the parts of a range traversal: the receiving variable, the start, step and end, and
 * whether the start or end may be omitted. Subclasses call checkSource and checkVariableType,
 * which raise a runtime error that stops the current processing when a required bound or the
 * variable is missing.
 */
package fr.pcsoft.wdjava.core.parcours.intervalle;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.iteration.IterationTarget;

/**
 * Parcours d'un intervalle de valeurs, du debut a la fin par pas.
 */
public abstract class ParcoursIntervalle {

	protected final IterationTarget variable;
	protected final WDObjet debut;
	protected final WDObjet pas;
	protected final WDObjet fin;
	protected final boolean debutOptionnel;
	protected final boolean finOptionnel;

	protected ParcoursIntervalle(IterationTarget variable, WDObjet debut, WDObjet pas, WDObjet fin, boolean debutOptionnel, boolean finOptionnel) {
		this.variable = variable;
		this.debut = debut;
		this.pas = pas;
		this.fin = fin;
		this.debutOptionnel = debutOptionnel;
		this.finOptionnel = finOptionnel;
	}

	/**
	 * Verifie que les bornes obligatoires sont donnees.
	 */
	protected void checkSource() {
		// A null bound fails only when it is not marked optional; the step is never checked here.
		if ((debut == null && !debutOptionnel) || (fin == null && !finOptionnel)) {
			WDErreurManager.declencherErreur("Intervalo de percurso incompleto.");
		}
	}

	protected void checkVariableType() {
		if (variable == null) {
			WDErreurManager.declencherErreur("Variável de percurso em falta.");
		}
	}
}
