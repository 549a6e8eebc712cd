package fr.pcsoft.wdjava.ui.svg;

import android.graphics.RectF;

/**
 * Document SVG lu, et son element racine. Ce runtime ne dessine pas les documents : leur version, leur feuille
 * de style et leur texte ne sont pas gardes.
 */
public final class SvgDocument extends SvgElement implements ElementValue {

	private SvgStyledElement root;

	/**
	 * Ajoute l'element au groupe parent, ou en fait la racine quand le parent est le document.
	 */
	void addElement(SvgElement parent, SvgStyledElement element) throws SvgException {
		// Any other parent, the document included, makes the element the root and replaces any
		// earlier root.
		if (parent instanceof SvgGroup) {
			((SvgGroup) parent).addChild(element);
		}
		else {
			root = element;
			// The root points to the document, so Shape.getElementValue reaches it by climbing
			// parents.
			element.parent = this;
		}
	}

	/**
	 * Zone affichee par le document ; null si sa racine n'en donne pas.
	 */
	RectF getViewBox() {
		return root instanceof ViewBoxShape ? ((ViewBoxShape) root).getViewBox() : null;
	}

	void setStyleSheet(String styleSheet) {
	}

	void setTextContent(String textContent) {
	}

	@Override
	public SvgElement getElement() {
		return root;
	}

	@Override
	public void setVersion(String version) {
	}
}
