package fr.pcsoft.wdjava.database.hf;

/**
 * Rubrique d'un fichier, telle que la voient les references de valeurs.
 */
public interface IColumnInfo {
}
