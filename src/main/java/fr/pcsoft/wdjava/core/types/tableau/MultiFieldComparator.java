/*
 * Orders objects by a list of extracted values: the first extractor decides, and each next one is
 * used only on a tie. Null extractors are skipped, and croissant[i] gives each key's direction.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Comparator;

/**
 * Comparateur selon plusieurs membres des elements, chacun en ordre croissant ou decroissant.
 */
class MultiFieldComparator implements Comparator {

	private final ValueExtractor[] accesseurs;
	private final boolean[] croissant;

	MultiFieldComparator(ValueExtractor[] accesseurs, boolean[] croissant) {
		this.accesseurs = accesseurs;
		this.croissant = croissant;
	}

	@Override
	public int compare(Object a, Object b) {
		for (int i = 0; i < accesseurs.length; i++) {
			if (accesseurs[i] != null) {
				// croissant must be at least as long as accesseurs, index for index.
				int res = new AscendingComparator(croissant[i]).compare(accesseurs[i].extract((WDObjet) a), accesseurs[i].extract((WDObjet) b));
				if (res != 0) {
					return res;
				}
			}
		}
		return 0;
	}
}
