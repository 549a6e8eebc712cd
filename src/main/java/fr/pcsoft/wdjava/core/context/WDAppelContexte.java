package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.ContexteAffichage;

/**
 * Contexte d'execution du thread courant.
 */
public class WDAppelContexte {

	/**
	 * Each thread gets its own context, created on its first getContexte call.
	 */
	private static final ThreadLocal<WDAppelContexte> contextes = new ThreadLocal<WDAppelContexte>() {
		@Override
		protected WDAppelContexte initialValue() {
			return new WDAppelContexte();
		}
	};

	public static WDAppelContexte getContexte() {
		return contextes.get();
	}

	/**
	 * Indique si l'element execute l'etape donnee de son cycle de vie. Ce runtime ne suit pas
	 * les etapes du cycle de vie des elements : aucune n'est en cours.
	 */
	public boolean isInLifecycle(int etape, ContexteAffichage element) {
		// Always false, whatever etape and element are, so callers take the not-in-lifecycle path.
		return false;
	}

	/**
	 * Appel de traitement en cours. Ce runtime ne suit pas les appels de traitement : aucun n'est en cours.
	 */
	public AppelEnCours getAppelEnCours() {
		// Always null; callers must check before use.
		return null;
	}

	/**
	 * Element dont le code s'execute ; ce runtime ne suit que les champs (WDContexte), aucun element.
	 */
	public ContexteAffichage getContexteAffichage() {
		return null;
	}
}
