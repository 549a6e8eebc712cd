/*
 * Coded exception for file access errors, built from a message alone or a message plus detail.
 */
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.exceptions.CodedException;

/**
 * Erreur d'acces a un fichier.
 */
public class FileException extends CodedException {

	public FileException(String message) {
		super(message);
	}

	public FileException(String message, String detail) {
		super(message, detail);
	}
}
