/*
 * Coded exception for interface errors, built from a single message string.
 */
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.exceptions.CodedException;

/**
 * Erreur de l'interface.
 */
public class UIException extends CodedException {

	public UIException(String message) {
		super(message);
	}
}
