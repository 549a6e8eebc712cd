package fr.pcsoft.wdjava.ui;

/**
 * Element de l'interface.
 */
public interface UiComponent {
}
