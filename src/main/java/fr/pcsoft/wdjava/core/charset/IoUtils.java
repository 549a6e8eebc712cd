package fr.pcsoft.wdjava.core.charset;

import java.io.Closeable;
import java.io.IOException;

/**
 * Entrees et sorties.
 */
public class IoUtils {

	/**
	 * Ferme le flux en ignorant une erreur de fermeture.
	 */
	public static void closeQuietly(Closeable flux) {
		// A null stream is ignored, so a finally block can close unconditionally.
		if (flux != null) {
			try {
				flux.close();
			}
			catch (IOException e) {
				// rien a faire d'un flux qui ne se ferme pas
			}
		}
	}
}
