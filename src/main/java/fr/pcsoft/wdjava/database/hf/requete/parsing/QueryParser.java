package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Analyseur du SQL d'une requete.
 */
public class QueryParser {
}
