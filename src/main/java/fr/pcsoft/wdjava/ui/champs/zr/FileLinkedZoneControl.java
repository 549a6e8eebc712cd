package fr.pcsoft.wdjava.ui.champs.zr;

/**
 * Zone repetee reliee a un fichier.
 */
public interface FileLinkedZoneControl {
}
