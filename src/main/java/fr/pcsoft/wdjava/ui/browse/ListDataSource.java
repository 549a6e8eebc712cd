package fr.pcsoft.wdjava.ui.browse;

/**
 * Source des elements d'un champ liste.
 */
public interface ListDataSource {
}
