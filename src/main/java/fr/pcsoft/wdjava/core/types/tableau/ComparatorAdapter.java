/*
 * Adapts an IWDComparaison to a raw Comparator by casting both arguments to WDObjet; any other
 * element type makes compare throw ClassCastException.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.IWDComparaison;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Comparator;

/**
 * Comparateur qui applique une comparaison fournie par le code.
 */
class ComparatorAdapter implements Comparator {

	private final IWDComparaison comparaison;

	ComparatorAdapter(IWDComparaison comparaison) {
		this.comparaison = comparaison;
	}

	@Override
	public int compare(Object a, Object b) {
		return comparaison.compare((WDObjet) a, (WDObjet) b);
	}
}
