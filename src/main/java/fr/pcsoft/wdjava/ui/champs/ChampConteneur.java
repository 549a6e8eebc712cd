package fr.pcsoft.wdjava.ui.champs;

/**
 * Element qui contient des champs.
 */
public interface ChampConteneur {
}
