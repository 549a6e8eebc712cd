package fr.pcsoft.wdjava.database.hf;

/**
 * Element d'une liste liee a une source de donnees.
 */
public interface HFElement {
}
