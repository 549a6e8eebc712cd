package fr.pcsoft.wdjava.core;

/**
 * Constantes communes au traitement des jeux de caracteres et des masques.
 */
public interface CharsetInfo {

	/**
	 * Marque qui protege une partie d'un masque pendant sa mise en forme.
	 */
	String MASK_MARKER = "\u0001";
}
