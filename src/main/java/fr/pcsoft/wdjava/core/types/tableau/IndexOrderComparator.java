package fr.pcsoft.wdjava.core.types.tableau;

import java.util.Comparator;

/**
 * Comparateur de lignes selon plusieurs colonnes, dans l'ordre donne : un indice de colonne
 * positif trie en ordre croissant, negatif en ordre decroissant.
 */
class IndexOrderComparator implements Comparator {

	private final int[] colonnes;

	IndexOrderComparator(int[] colonnes) {
		this.colonnes = colonnes;
	}

	@Override
	public int compare(Object a, Object b) {
		for (int colonne : colonnes) {
			// Columns are tried in the given order, and the first one that differs decides. The
			// sign gives the direction and the absolute value gives the column. Rows that are
			// equal on every column give 0.
			int res = new IndexedComparator(Math.abs(colonne), colonne > 0).compare(a, b);
			if (res != 0) {
				return res;
			}
		}
		return 0;
	}
}
