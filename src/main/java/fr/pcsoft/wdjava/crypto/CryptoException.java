/*
 * An encryption or decryption error carrying a message, and optionally a detail, through
 * CodedException.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.exceptions.CodedException;

/**
 * Erreur de chiffrement ou de dechiffrement.
 */
public class CryptoException extends CodedException {

	public CryptoException(String message) {
		super(message);
	}

	public CryptoException(String message, String detail) {
		super(message, detail);
	}
}
