package fr.pcsoft.wdjava.database.hf.spi;

/**
 * Resultat parcouru d'une session.
 */
public interface CursorResult {
}
