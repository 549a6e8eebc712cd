/*
 * Exception carrying an integer code with its message; the code stays 0 unless the constructor
 * taking a String and an int is used.
 */
package fr.pcsoft.wdjava.core.exceptions;

/**
 * Exception portant un code d'erreur.
 */
public class CodedException extends AppException {

	private int code = 0;

	public CodedException() {
		super("");
	}

	public CodedException(String libelle, int code) {
		super(libelle);
		this.code = code;
	}

	public CodedException(String libelle, String detail) {
		super(libelle, detail);
	}

	public CodedException(String libelle) {
		super(libelle);
	}

	public final int getCode() {
		return code;
	}

}
