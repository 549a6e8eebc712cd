package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Interface permettant de lire la valeur d'une propriété ou d'un champ nommé
 * d'un élément d'un tableau.<br>
 *
 */
interface ValueExtractor {
    /***
     * Extraction de la valeur d'un champ ou d'une propriété.
     * @param source Objet source où doit être récupérée la valeur.
     * @return Objet résultat ou null.
     */
    WDObjet extract(WDObjet source);
}
