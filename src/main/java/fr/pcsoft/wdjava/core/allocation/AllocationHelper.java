package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDuree;

/**
 * Creation d'une valeur d'un type du langage.
 */
public class AllocationHelper {

	/**
	 * Classe des valeurs d'un type, ou null pour un type que ce runtime ne cree pas.
	 */
	public static Class getClasse(int type) {
		// Codes 17 and 81 both give WDChaineU. Any other code gives null, so callers must handle a
		// missing class.
		switch (type) {
		case 17:
		case 81:
			return WDChaineU.class;
		case 24:
			return WDDate.class;
		case 27:
			return WDDuree.class;
		default:
			return null;
		}
	}

	/**
	 * Nouvelle valeur du type donne, creee par l'allocateur quand il y en a un.
	 */
	public static WDObjet creerObjet(int type, IWDAllocateur allocateur) {
		// When an allocator is given, its class is used and the type number is not consulted.
		Class classe = allocateur != null ? allocateur.getClasseWD() : getClasse(type);
		if (classe == null) {
			WDErreurManager.declencherErreur("Tipo " + type + " não suportado.");
		}
		try {
			// The class needs an accessible no-argument constructor; otherwise the reflective call
			// fails and an error is raised.
			return (WDObjet) classe.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e) {
			WDErreurManager.declencherErreur("Não foi possível criar um " + classe.getSimpleName() + ".");
			return null;
		}
	}
}
