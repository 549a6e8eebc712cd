/*
 * Extends Session with begin, commit and rollback, opening a CursorResult, and close, all
 * reporting failures as StorageException.
 */
package fr.pcsoft.wdjava.database.hf.spi;

import fr.pcsoft.wdjava.core.erreur.WDException;

public interface SessionHandler extends Session {
	void begin() throws StorageException;

	void commit() throws StorageException;

	void rollback() throws StorageException;

	CursorResult openResult() throws StorageException, WDException;

	void close() throws StorageException;
}
