/*
 * Encrypts and decrypts with a key derived from a password by a SecretKeyFactory whose algorithm
 * name is decoded at class load, using the fixed salt and 19 iterations. Each method repeats the
 * derivation: a PBEKeySpec from the password characters, generateSecret, then a Cipher named after
 * the derived key's own algorithm, initialised with a PBEParameterSpec carrying the same salt and
 * count. Byte-array results pass through StringHelper.encode and decode, while the file methods
 * stream raw cipher bytes.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.charset.StringHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

class PasswordStrategy extends CipherStrategy {
	private final String password;
	/**
	 * Must equal the count used at encryption time; changing it makes earlier output
	 * undecryptable.
	 */
	private static final int ITERATION_COUNT = 19;
	private static final String keyFactoryAlgorithm = unscramble( toCharArray( ""));

	/**
	 * Shared by every instance and by both directions; like the count, it must not change between
	 * encryption and decryption.
	 */
	private static final byte[] salt = {  };

	PasswordStrategy(String password) {
		this.password = password;
	}
	
	// démasque une chaîne par XOR avec une clé tournante de 5 valeurs
	private static String unscramble( char[] ch ){
		final int l = ch.length;
		for (int i=0; l>i; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 101;
				break;
			case 1:
				mask = 25;
				break;
			case 2:
				mask = 20;
				break;
			case 3:
				mask = 124;
				break;
			default:
				mask = 7;
				break;
			}
			ch[i] = (char) (ch[i] ^ mask);
		}	
		return new String(ch).intern();
	}

	// les chaînes de moins de 2 caractères ont leur premier caractère masqué en plus
	private static char[] toCharArray(String s){
		char[] res =s.toCharArray(); 
		if( res.length<2 ){
			res[0]^=7;
		}
		return res;
	}
	
	@Override
	public void encryptFile(File source, File target) throws Exception {
		PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, ITERATION_COUNT);
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(keyFactoryAlgorithm);
		SecretKey key = keyFactory.generateSecret(keySpec);

		PBEParameterSpec paramSpec = new PBEParameterSpec(salt, ITERATION_COUNT);
		// The cipher is named after the derived key's algorithm so the two always match.
		Cipher cipher = Cipher.getInstance(key.getAlgorithm());
		// Salt and count are passed again as parameters; decryption must pass the same ones.
		cipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);


		FileInputStream in = null;
		CipherOutputStream out = null;
		try {
			in = new FileInputStream(source);
			// Encryption happens as bytes are written; the last block is written only when out is
			// closed in finally.
			out = new CipherOutputStream(new FileOutputStream(target), cipher);
			byte[] buff = new byte[1024];
			int read;
			while ((read = in.read(buff)) >= 0) {
				out.write(buff, 0, read);
			}
		  } catch (IOException e) {
			  throw e;
		  } finally {
			if( in != null ){
				try {
					in.close();
				} catch (IOException e) {
					throw e;
				}
			}
			if( out != null ){
				try {
					out.close();
				} catch (IOException e) {
					throw e;
				}
			}
		}
	}

	@Override
	public byte[] encrypt(byte[] clearData) throws Exception {
		PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, ITERATION_COUNT);
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(keyFactoryAlgorithm);
		SecretKey key = keyFactory.generateSecret(keySpec);

		PBEParameterSpec paramSpec = new PBEParameterSpec(salt, ITERATION_COUNT);
		Cipher cipher = Cipher.getInstance(key.getAlgorithm());
		cipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);

		byte[] cryptByte = cipher.doFinal(clearData);
		// Encoded so that decrypt, which decodes first, can reverse it.
		return StringHelper.encode(cryptByte);
	}

	@Override
	public void decryptFile(File source, File target) throws Exception {
		PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, ITERATION_COUNT);
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(keyFactoryAlgorithm);
		SecretKey key = keyFactory.generateSecret(keySpec);

		PBEParameterSpec paramSpec = new PBEParameterSpec(salt, ITERATION_COUNT);
		Cipher cipher = Cipher.getInstance(key.getAlgorithm());
		cipher.init(Cipher.DECRYPT_MODE, key, paramSpec);

		CipherInputStream in = null;
		FileOutputStream out = null;
		try {
			in = new CipherInputStream(new FileInputStream(source), cipher);
			out = new FileOutputStream(target);
			byte[] buff = new byte[1024];
			int read;
			while ((read = in.read(buff)) >= 0) {
				out.write(buff, 0, read);
			}
		  } catch (IOException e) {
			  throw e;
		  } finally {
			if( in != null ){
				try {
					in.close();
				} catch (IOException e) {
					throw e;
				}
			}
			if( out != null ){
				try {
					out.close();
				} catch (IOException e) {
					throw e;
				}
			}
		}
	}

	@Override
	public byte[] decrypt(byte[] messageCrypted) throws Exception {
		PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, ITERATION_COUNT);
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(keyFactoryAlgorithm);
		SecretKey key = keyFactory.generateSecret(keySpec);
		// Undoes the StringHelper.encode applied by encrypt before the cipher sees the data.
		messageCrypted = StringHelper.decode(messageCrypted);
		
		PBEParameterSpec paramSpec = new PBEParameterSpec(salt, ITERATION_COUNT);
		Cipher cipher = Cipher.getInstance(key.getAlgorithm());
		cipher.init(Cipher.DECRYPT_MODE, key, paramSpec);

		return cipher.doFinal(messageCrypted);
	}
}
