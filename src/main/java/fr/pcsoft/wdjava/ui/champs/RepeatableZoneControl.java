package fr.pcsoft.wdjava.ui.champs;

/**
 * Champ qui peut etre repete dans une zone.
 */
public interface RepeatableZoneControl {
}
