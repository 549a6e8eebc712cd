/*
 * Checked IOException subtype whose three constructors pass nothing, a message, or a message and
 * cause straight to IOException.
 */
package fr.pcsoft.wdjava.database.hf.spi;

import java.io.IOException;

public class StorageException extends IOException {

	public StorageException() {
		super();
	}

	public StorageException( String s ) {
		super( s );
	}

	public StorageException( String message, Throwable cause ) {
		super( message, cause );
	}
}
