package fr.pcsoft.wdjava.database.hf.spi;

/**
 * Session sur une base de donnees.
 */
public interface Session {
}
