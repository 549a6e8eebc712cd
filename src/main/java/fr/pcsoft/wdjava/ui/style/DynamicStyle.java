package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.FontSpec;

/**
 * Style dont le parent depend de l'element en cours de dessin.
 */
public abstract class DynamicStyle extends Style {

	public DynamicStyle(Border cadre, FontSpec police, Couleur couleur, Couleur couleurFond) {
		super(cadre, police, couleur, couleurFond);
	}

	/**
	 * Style qui s'applique a l'element en cours de dessin.
	 */
	public abstract Style getCurrentStyle();

	/**
	 * Le style courant, quand c'est un autre style que celui-ci.
	 */
	@Override
	public final Style getParent() {
		// Compared by identity: a current style that is this one gives null, so getPropriete does
		// not recurse on itself.
		Style courant = getCurrentStyle();
		return courant != this ? courant : null;
	}
}
