/*
 * Orders arrays by the element each one holds at a fixed index, comparing those elements with
 * opEgal and opSup, in ascending or descending order as chosen at construction.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import java.util.Comparator;

/**
 * Comparateur de tableaux selon la valeur de l'élément situé à un indice donné,
 * en ordre croissant ou décroissant.
 */
class IndexedComparator implements Comparator {

    private boolean ascending = true;
    private int index = 0;

    public IndexedComparator(int index,boolean ascending) {
        this.index = index;
        this.ascending = ascending;
    }

    @Override
    public int compare(final Object a,final Object b) {
        // Defaults to 1. For example, with ascending set to true, the result becomes -1 when a's
        // element at index is smaller and stays 1 when it is greater.
        int retour = 1;
        final WDTableauBase tableauA = (WDTableauBase) a;
        final WDTableauBase tableauB = (WDTableauBase) b;
        if (tableauA.get(index).opEgal(tableauB.get(index))) {
            retour = 0;
        } else if (tableauA.get(index).opSup(tableauB.get(index))) {
            if (!ascending) {
                retour = -1;
            }
        } else {
            if (ascending) {
                retour = -1;
            }
        }
        return retour;
    }
}
