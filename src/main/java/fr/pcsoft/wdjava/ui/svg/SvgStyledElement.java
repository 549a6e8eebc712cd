package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Element SVG : son style et ses attributs. Un attribut que l'element ne gere pas est ignore, comme son
 * identifiant, que rien ne lit.
 */
abstract class SvgStyledElement extends AbstractElement {

	private StrokeState style;

	void setId(String id) {
	}

	StrokeState getStyle() {
		// Made on first use, so unstyled elements hold none; after reset a later call makes a
		// fresh one.
		if (style == null) {
			style = new StrokeState();
		}
		return style;
	}

	/**
	 * Each overload ignores the attribute unless a subclass overrides it.
	 */
	public void setAttribute(SvgProperty propriete, String valeur) throws SvgException {
	}

	public void setAttribute(SvgProperty propriete, float valeur) throws SvgException {
	}

	public void setAttribute(SvgProperty propriete, Length valeur) throws SvgException {
	}

	public void setAttribute(SvgProperty propriete, RectF valeur) throws SvgException {
	}

	public void setAttribute(SvgProperty propriete, Path valeur) throws SvgException {
	}

	public void reset() {
		if (style != null) {
			style.release();
			style = null;
		}
	}
}
