package fr.pcsoft.wdjava.core;

/**
 * Gestionnaire associe a une valeur.
 */
public interface WDHandler {
}
