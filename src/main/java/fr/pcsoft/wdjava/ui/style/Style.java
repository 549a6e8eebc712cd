package fr.pcsoft.wdjava.ui.style;

import java.util.Arrays;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.FontSpec;
import fr.pcsoft.wdjava.ui.font.MutableFont;

/**
 * Style d'un element dessine. Proprietes : 1 le cadre (Border), 2 la couleur du texte (Couleur),
 * 3 la couleur de fond (Couleur), 4 la police (FontSpec). Ce que le style ne definit pas vient de son parent.
 */
public abstract class Style {

	/**
	 * Indexed by property number 1 to 4, as listed above; setPropriete takes any index below 5.
	 */
	private final Object[] proprietes = new Object[5];

	protected Style(Border cadre, FontSpec police, Couleur couleur, Couleur couleurFond) {
		proprietes[1] = cadre;
		proprietes[2] = couleur;
		proprietes[3] = couleurFond;
		proprietes[4] = police;
	}

	/**
	 * Style dont viennent les proprietes que ce style ne definit pas ; null s'il n'y en a pas.
	 */
	public abstract Style getParent();

	/**
	 * Propriete du style. Avec heritage : celle du premier parent qui la definit si ce style ne la definit pas,
	 * et une police partielle est completee par les parents.
	 */
	public Object getPropriete(int propriete, boolean heritage) {
		// An index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
		Object valeur = proprietes[propriete];
		if (!heritage) {
			return valeur;
		}
		// Only null goes to the parent; any value set here stops the lookup, even when it equals
		// the parent's.
		if (valeur == null) {
			Style parent = getParent();
			return parent != null ? parent.getPropriete(propriete, true) : null;
		}
		// A partial font is completed against this style, so its unset parts come from the
		// parents.
		return valeur instanceof MutableFont ? ((MutableFont) valeur).resolve(this) : valeur;
	}

	public void setPropriete(int propriete, Object valeur) {
		proprietes[propriete] = valeur;
	}

	/**
	 * Libere les proprietes du style.
	 */
	public void release() {
		// Afterwards every property reads null, or whatever the parent gives with heritage.
		Arrays.fill(proprietes, null);
	}
}
