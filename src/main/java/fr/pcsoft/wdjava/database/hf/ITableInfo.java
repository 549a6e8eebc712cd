package fr.pcsoft.wdjava.database.hf;

/**
 * Fichier de donnees, tel que le voient les references de valeurs.
 */
public interface ITableInfo {
}
