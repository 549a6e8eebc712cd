package fr.pcsoft.wdjava.ui.champs;

/**
 * Champ d'une fenetre.
 */
public interface IChamp {
}
