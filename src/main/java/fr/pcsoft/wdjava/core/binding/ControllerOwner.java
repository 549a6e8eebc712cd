package fr.pcsoft.wdjava.core.binding;

/**
 * Proprietaire d'un controleur de fenetre.
 */
public interface ControllerOwner {
}
