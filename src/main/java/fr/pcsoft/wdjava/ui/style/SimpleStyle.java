/*
 * Lets a style take a fixed parent: subclasses override getStyleParent, and the final getParent
 * only forwards to it, so without an override the style inherits nothing.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.Couleur;
import fr.pcsoft.wdjava.ui.font.FontSpec;

/**
 * Style dont le parent est fixe.
 */
public class SimpleStyle extends Style {

	public SimpleStyle() {
		// With all four properties null, every inherited lookup goes to the parent.
		this(null, null, null, null);
	}

	public SimpleStyle(Border cadre, FontSpec police, Couleur couleur, Couleur couleurFond) {
		super(cadre, police, couleur, couleurFond);
	}

	/**
	 * Style parent : aucun.
	 */
	public Style getStyleParent() {
		return null;
	}

	@Override
	public final Style getParent() {
		return getStyleParent();
	}
}
