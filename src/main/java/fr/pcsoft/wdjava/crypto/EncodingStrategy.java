package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.charset.StringHelper;

import java.io.File;

class EncodingStrategy extends CipherStrategy {

	@Override
	public void encryptFile(File source, File target) throws Exception {
		// ce n'est pas une méthode de cryptage
	}

	@Override
	public byte[] encrypt(byte[] clearData) throws Exception {
		return StringHelper.encode(clearData);
	}

	@Override
	public void decryptFile(File source, File target) throws Exception {
		// ce n'est pas une méthode de cryptage
	}

	@Override
	public byte[] decrypt(byte[] messageCrypted) throws Exception {
		return StringHelper.decode(messageCrypted);
	}

}
