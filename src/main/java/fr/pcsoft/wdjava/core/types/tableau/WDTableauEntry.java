package fr.pcsoft.wdjava.core.types.tableau;

/**
 * Source d'une copie de tableau.
 */
public interface WDTableauEntry {
}
