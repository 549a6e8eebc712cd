package fr.pcsoft.wdjava.ui.dessin.image;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.ui.UIException;

/**
 * Enregistre une image dans un fichier.
 */
public class EcritureImage {

	private final Bitmap image;

	public EcritureImage(Bitmap image) {
		this.image = image;
	}

	/**
	 * Ecrit l'image au chemin donne, en PNG si le format le dit, sinon en JPEG de la qualite donnee (0 a 100).
	 *
	 * @param options sans effet sur ces deux formats.
	 */
	public void enregistrer(String chemin, int qualite, int options, String format) throws UIException {
		// Any format other than "PNG", case ignored, is written as JPEG.
		Bitmap.CompressFormat f = "PNG".equalsIgnoreCase(format) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
		try (OutputStream sortie = new FileOutputStream(chemin)) {
			// A false result from compress is reported like an I/O error. Try-with-resources
			// closes the stream in both cases.
			if (!image.compress(f, qualite, sortie)) {
				throw new UIException("Não foi possível gravar a imagem " + chemin);
			}
		}
		catch (IOException e) {
			throw new UIException("Não foi possível gravar a imagem " + chemin + ": " + e.getMessage());
		}
	}
}
