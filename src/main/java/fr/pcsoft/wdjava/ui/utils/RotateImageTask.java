package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.CallableTask;
import fr.pcsoft.wdjava.ui.UIException;
import fr.pcsoft.wdjava.ui.dessin.image.EcritureImage;

/**
 * Tâche qui applique une rotation à une image puis l'enregistre à son emplacement d'origine.
 */
final class RotateImageTask extends CallableTask<Void> {
	final String imagePath;
	final int rotationAngle;
	/**
	 * Constructeur de la classe
	 *
	 * @param chemin
	 *            le chemin de l'image.
	 * @param angle
	 *            l'angle de rotation.
	 */
	RotateImageTask(String chemin,
					int angle) {
		super();
		imagePath = chemin;
		rotationAngle = angle;
	}

	/**
	 * Ensemble de chaines de caractères de la classe
	 */
	private static final String strings[] = {
			xorDecode(toDecodeChars("")),
			xorDecode(toDecodeChars(""))};

	/**
	 * Permet de déchiffré une chaine de caractère.
	 *
	 * @param tabAsciiChar
	 *            le tableau contenant les caractères correspondant.
	 * @return La chaine déchiffré.
	 */
	private static String xorDecode(char[] tabAsciiChar) {
		char[] decode = tabAsciiChar;
		int i = 0;
		for (int max = decode.length; max > i; i++) {
			decode[i] ^= (char) (i % 5 == 0 ? 2 : i % 5 == 1 ? 51 : i % 5 == 2 ? 109 : i % 5 == 3 ? 117 : 120);
		}
		return new String(decode).intern();
	}

	/**
	 * Convertit une chaine en tableau de caractères (le premier caractère est modifié
	 * si la chaine a moins de 2 caractères).
	 *
	 * @param splitStr
	 *            La chaine à convertir.
	 * @return un char[]
	 */
	private static char[] toDecodeChars(String splitStr) {
		char[] tabAscii = splitStr.toCharArray();
		if (tabAscii.length < 2) {
			tabAscii[0] ^= (char) 120;
		}
		return tabAscii;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Void call() throws Exception {
		Bitmap b = BitmapFactory.decodeFile(imagePath);

		if (b!=null) {
			Bitmap o = GraphicUtils.rotateBitmap(b, rotationAngle, Integer.MIN_VALUE, Integer.MIN_VALUE, 1);

			if (o!=b) {
				try {
					EcritureImage escriptureImage = new EcritureImage(o);
					try {
						escriptureImage.enregistrer(imagePath, 100 ,0, strings[1]);
					} catch (UIException e) {
						DebugLog
								.logError(
										strings[0],
										e);
					}
				} catch (Throwable e) {
					if (b!=null) {
						b.recycle();
					}
					if (o!=null) {
						o.recycle();
					}
					throw e;
				}
			}
			if (b!=null) {
				b.recycle();
			}
			if (o!=null) {
				o.recycle();
			}
		}
		return null;
	}

}
