package fr.pcsoft.wdjava.core.poo;

/**
 * Instance d'une classe du projet.
 */
public interface IWDObjetPOO {
}
