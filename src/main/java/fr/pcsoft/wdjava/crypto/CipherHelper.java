/*
 * Encrypts and decrypts byte arrays with a symmetric block cipher chosen by three integer codes:
 * key type, IV mode and padding mode. createCipher joins names taken from STRING_TABLE into an
 * "algorithm/mode/padding" transformation, and buildKey resizes the key to the length keyLength
 * gives for the key type. In prefix mode encrypt returns the IV followed by the ciphertext, which
 * is the layout decrypt reads back. Unknown codes and cipher errors surface as CryptoException
 * with a message from Messages.
 */
package fr.pcsoft.wdjava.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

public class CipherHelper {
	/**
	 * keyLength maps these codes to 8, 16 and 24 key bytes; the code values do not follow the
	 * sizes.
	 */
	public static final int KEY_TYPE_8 = 2;
	public static final int KEY_TYPE_16 = 1;
	public static final int KEY_TYPE_24 = 3;

	public static final int IV_MODE_PREFIX = 2;
	public static final int IV_MODE_NONE = 1;

	/**
	 * With PADDING_MODE_ZERO, encrypt itself pads the data with zero bytes to a whole number of
	 * blocks; decrypt does not remove them itself.
	 */
	public static final int PADDING_MODE_ZERO = 2;
	public static final int PADDING_MODE_PKCS = 1;

	/**
	 * Decoded once at class load; entries 0, 2 and 3 are algorithm names, 8 and 10 mode names, 12
	 * and 13 padding names, and the others are message keys for Messages.
	 */
	private static final String[] STRING_TABLE = {
			/* 0 */unscramble(toCharArray("")),
			/* 1 */unscramble(toCharArray("")),
			/* 2 */unscramble(toCharArray("")),
			/* 3 */unscramble(toCharArray("")),
			/* 4 */unscramble(toCharArray("")),
			/* 5 */unscramble(toCharArray("")),
			/* 6 */unscramble(toCharArray("")),
			/* 7 */unscramble(toCharArray("")),
			/* 8 */unscramble(toCharArray("")),
			/* 9 */unscramble(toCharArray("")),
			/* 10 */unscramble(toCharArray("")),
			/* 11 */unscramble(toCharArray("")),
			/* 12 */unscramble(toCharArray("")),
			/* 13 */unscramble(toCharArray("")) };

	// algorithme de cryptage
	private static final String algorithmName(int keyType) throws CryptoException {
		String algo;
		switch (keyType) {
		case KEY_TYPE_16:
			algo = STRING_TABLE[2];
			break;
		case KEY_TYPE_8:
			algo = STRING_TABLE[0];
			break;
		case KEY_TYPE_24:
			algo = STRING_TABLE[3];
			break;
		default:
			throw new CryptoException(Messages.getMessage(STRING_TABLE[1]));
		}
		return algo;
	}

	/**
	 * For example KEY_TYPE_16, IV_MODE_PREFIX and PADDING_MODE_PKCS give STRING_TABLE[2] + '/' +
	 * STRING_TABLE[8] + '/' + STRING_TABLE[12]; an unknown code throws before Cipher.getInstance
	 * is reached.
	 */
	private static final Cipher createCipher(int keyType, int ivMode,
			int paddingMode) throws CryptoException {
		try {
			StringBuilder cipherName = new StringBuilder();
			cipherName.append(algorithmName(keyType)).append('/');
			switch (ivMode) {
			case IV_MODE_NONE:
				cipherName.append(STRING_TABLE[10]);
				break;
			case IV_MODE_PREFIX:
				cipherName.append(STRING_TABLE[8]);
				break;
			default:
				throw new CryptoException(Messages.getMessage(STRING_TABLE[11]));
			}
			cipherName.append('/');
			switch (paddingMode) {
			case PADDING_MODE_ZERO:
				cipherName.append(STRING_TABLE[13]);
				break;
			case PADDING_MODE_PKCS:
				cipherName.append(STRING_TABLE[12]);
				break;
			default:
				throw new CryptoException(Messages.getMessage(STRING_TABLE[9]));
			}

			return Cipher.getInstance(cipherName.toString());
		} catch (NoSuchAlgorithmException e) {
			throw new CryptoException(Messages.getMessage(STRING_TABLE[1]), e.getMessage());
		} catch (NoSuchPaddingException e) {
			throw new CryptoException(Messages.getMessage(STRING_TABLE[9]), e.getMessage());
		}
	}

	private static final SecretKey buildKey(byte[] key, int keyType) throws CryptoException {
		int f = keyLength(keyType);
		int l = key.length;
		// Example: a 5-byte key for KEY_TYPE_8 keeps its 5 bytes plus 3 zeros, and a 20-byte key
		// for KEY_TYPE_16 keeps only its first 16; the caller's array is left unchanged.
		if (l != f) {
			// on remplit la clef avec des 0 si besoin
			byte[] k2 = new byte[f];
			System.arraycopy(key, 0, k2, 0, Math.min(f, l));
			key = k2;
		}

		return new SecretKeySpec(key, algorithmName(keyType));
	}

	public static final byte[] encrypt(byte[] clearData, byte[] key,
			int keyType, int ivMode, int paddingMode) throws CryptoException {
		Cipher cipher = createCipher(keyType, ivMode, paddingMode);
		try {
			cipher.init(Cipher.ENCRYPT_MODE, buildKey(key, keyType));
			if (paddingMode == PADDING_MODE_ZERO) {
				// Sans padding, si la taille des données n'est pas un
				// multiple de la taille du bloc, on doit compléter avec des 0
				int blockSize = cipher.getBlockSize();
				int l = clearData.length;
				// Example: block size 8 and 13 bytes give ceil(13 / 8) = 2 blocks, so t = 16 and
				// three zero bytes are appended; an empty array or an exact multiple is left as
				// is.
				if (l % blockSize != 0) {
					int t = blockSize * (int) Math.ceil((double) l
							/ (double) blockSize);
					byte[] temp = new byte[t];
					System.arraycopy(clearData, 0, temp, 0, l);
					clearData = temp;
				}
			}
			byte[] cryptByte = cipher.doFinal(clearData);
			byte[] iv = cipher.getIV();
			if (iv != null && ivMode != IV_MODE_NONE) {
				// on place l'IV devant les données chiffrées
				byte[] result = new byte[cryptByte.length + iv.length];
				System.arraycopy(iv, 0, result, 0, iv.length);
				System.arraycopy(cryptByte, 0, result, iv.length,
						cryptByte.length);
				return result;
			} else {
				return cryptByte;
			}
		} catch (InvalidKeyException e) {
			throw new CryptoException(Messages.getMessage(STRING_TABLE[5]), e.getMessage());
		} catch (Exception e) {
			throw new CryptoException(Messages.getMessage(STRING_TABLE[7]), e.getMessage());
		}
	}

	private static final int keyLength(int keyType) throws CryptoException {
		int f;
		switch (keyType) {
		case KEY_TYPE_16:
			f = 16;
			break;
		case KEY_TYPE_8:
			f = 8;
			break;
		case KEY_TYPE_24:
			f = 24;
			break;
		default:
			throw new CryptoException(Messages.getMessage(STRING_TABLE[1]));
		}
		return f;
	}

	public static final byte[] decrypt(byte[] messageCrypted, byte[] key,
			int keyType, int ivMode, int paddingMode) throws CryptoException {
		Cipher aesInverse = createCipher(keyType, ivMode, paddingMode);
		try {
			byte[] buffer;
			if (ivMode != IV_MODE_NONE) {
				// l'IV se trouve au début du message
				int  f = aesInverse.getBlockSize();
				// The message must hold one block of IV plus at least one byte: with a block size
				// of 16, a 16-byte message throws.
				if( f >= messageCrypted.length) {
					throw new CryptoException(Messages.getMessage(STRING_TABLE[4]));
				}
				byte[] iv = new byte[f];
				buffer = new byte[messageCrypted.length - f];
				System.arraycopy(messageCrypted, 0, iv, 0, f);
				System.arraycopy(messageCrypted, f, buffer, 0, buffer.length);
				IvParameterSpec ivSpec = new IvParameterSpec(iv);
				aesInverse.init(Cipher.DECRYPT_MODE, buildKey(key, keyType),
						ivSpec);
			} else {
				buffer = messageCrypted;
				aesInverse.init(Cipher.DECRYPT_MODE, buildKey(key, keyType));
			}

			// Nothing here removes the zero bytes that encrypt appended in zero-padding mode.
			return aesInverse.doFinal(buffer);
		} catch (InvalidKeyException e) {
			throw new CryptoException(Messages.getMessage(STRING_TABLE[5]), e.getMessage());
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			throw new CryptoException(Messages.getMessage(STRING_TABLE[6]), e.getMessage());
		}
	}

	// démasque une chaîne par XOR avec une clé tournante de 5 valeurs
	private static String unscramble(char[] ch) {
		// Character i is XORed with the mask picked by i % 5, so position 7 uses the same mask as
		// position 2; applying the function twice restores the input.
		final int l = ch.length;
		for (int i = 0; l > i; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 114;
				break;
			case 1:
				mask = 74;
				break;
			case 2:
				mask = 33;
				break;
			case 3:
				mask = 86;
				break;
			default:
				mask = 14;
				break;
			}
			ch[i] = (char) (ch[i] ^ mask);
		}
		return new String(ch).intern();
	}

	// les chaînes de moins de 2 caractères ont leur premier caractère masqué en plus
	private static char[] toCharArray(String s) {
		char[] res = s.toCharArray();
		// A one-character string therefore gets two XORs on its only character: this one and
		// unscramble's position-0 mask.
		if (res.length < 2) {
			res[0] ^= 14;
		}
		return res;
	}
}
