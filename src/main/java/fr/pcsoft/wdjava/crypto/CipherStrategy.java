/*
 * Contract shared by the strategies: byte-array encrypt/decrypt and file-to-file
 * encryptFile/decryptFile, each free to throw any Exception.
 */
package fr.pcsoft.wdjava.crypto;

import java.io.File;

abstract class CipherStrategy {
	public abstract void encryptFile( File source, File target ) throws Exception;
	public abstract byte[] encrypt(byte[] clearData) throws Exception;
	
	public abstract void decryptFile(File source, File target) throws Exception;
	public abstract byte[] decrypt(byte[] messageCrypted) throws Exception;
}
