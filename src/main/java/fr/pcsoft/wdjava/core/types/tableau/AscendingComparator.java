/*
 * Orders WDObjet values using opEgal and opSup. It returns 0 when the two are equal, and otherwise
 * 1 or -1 depending on which value is greater and whether the order is ascending.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Comparator;

/**
 * Comparateur de valeurs simples, en ordre croissant ou décroissant.
 */
class AscendingComparator implements Comparator {
    private boolean ascending = true;

    public AscendingComparator(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public int compare(final Object a,final Object b) {
        // Starts at 1, so the result stays 1 when the first value is greater in ascending order,
        // or smaller in descending order.
        int retour = 1;
        final WDObjet valeurA = (WDObjet) a;
        final WDObjet valeurB = (WDObjet) b;
        if (valeurA.opEgal(valeurB)) {
            retour = 0;
        } else if (valeurA.opSup(valeurB)) {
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
