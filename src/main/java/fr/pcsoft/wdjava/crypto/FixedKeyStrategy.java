/*
 * Encrypts and decrypts with one symmetric key made from a string of at most 16 characters, using
 * the decoded transformation name both as the key algorithm and as the Cipher.getInstance
 * argument. Each method builds a fresh key and Cipher on every call, so an instance holds only the
 * key string. Byte-array methods pass the ciphertext through StringHelper.encode and decode, while
 * the file methods copy raw cipher bytes, so outputs of the two pairs are not interchangeable.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.PathHelper;
import fr.pcsoft.wdjava.core.charset.StringHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

class FixedKeyStrategy extends CipherStrategy {
	private final String key;
	private static final String transformation = unscramble( toCharArray(""));

	/**
	 * Example: a 20-character key keeps its first 16 characters; shorter keys are kept unpadded.
	 */
	FixedKeyStrategy(String key) {
		if (key.length() > 16){
			key = key.substring(0, 16);
		}
		this.key = key;
	}
	
	// démasque une chaîne par XOR avec une clé tournante de 5 valeurs
	private static String unscramble( char[] ch ){
		final int l = ch.length;
		for (int i=0; l>i; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 3;
				break;
			case 1:
				mask = 124;
				break;
			case 2:
				mask = 20;
				break;
			case 3:
				mask = 109;
				break;
			default:
				mask = 125;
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
			res[0]^=125;
		}
		return res;
	}

	@Override
	public void encryptFile(File source, File target) throws Exception {
	
		SecretKeySpec skeySpec = new SecretKeySpec(PathHelper.getBytes(key), transformation);
		Cipher cipher = Cipher.getInstance(transformation); 
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

		FileInputStream in = null;
		CipherOutputStream out = null;
		try {
			in = new FileInputStream(source);
			// CipherOutputStream encrypts as bytes are written and emits the final block only on
			// close, so out must be closed for a complete file.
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
	
		SecretKeySpec skeySpec = new SecretKeySpec(PathHelper.getBytes(key), transformation);
		Cipher cipher = Cipher.getInstance(transformation); 
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

		byte[] cryptByte = cipher.doFinal(clearData); 
		// The ciphertext is encoded here and decrypt decodes it before deciphering, so the two
		// calls must be paired.
		return StringHelper.encode(cryptByte);
	}

	@Override
	public void decryptFile(File source, File target) throws Exception {
		
		SecretKeySpec skeySpec = new SecretKeySpec(PathHelper.getBytes(key), transformation);		
		Cipher cipher = Cipher.getInstance(transformation); 
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);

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
	
		SecretKeySpec skeySpec = new SecretKeySpec(PathHelper.getBytes(key), transformation);
		messageCrypted = StringHelper.decode(messageCrypted);
		Cipher cipher = Cipher.getInstance(transformation);
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		
		return cipher.doFinal(messageCrypted);
	}

}
