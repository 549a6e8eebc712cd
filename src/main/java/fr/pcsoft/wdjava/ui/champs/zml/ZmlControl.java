package fr.pcsoft.wdjava.ui.champs.zml;

/**
 * Zone multiligne.
 */
public interface ZmlControl {
}
