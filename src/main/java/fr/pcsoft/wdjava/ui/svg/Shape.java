package fr.pcsoft.wdjava.ui.svg;

/**
 * Forme SVG qui contient d'autres noeuds.
 */
class Shape extends SvgGroup implements Element2, Cloneable {

	/**
	 * Document de la forme ; null si elle n'est pas dans un document.
	 */
	ElementValue getElementValue() {
		SvgElement e = this;
		// Climbs to the root; only a tree rooted in an ElementValue, such as SvgDocument, gives a
		// result.
		while (e.getParent() != null) {
			e = e.getParent();
		}
		return e instanceof ElementValue ? (ElementValue) e : null;
	}

	@Override
	public ElementValue getResult() {
		return getElementValue();
	}

	/**
	 * Ce runtime ne dessine pas les documents SVG : rien a appliquer.
	 */
	@Override
	public void apply(RenderContext context) throws SvgException {
	}

	@Override
	public Element2 copy() {
		try {
			return (Element2) clone();
		}
		catch (CloneNotSupportedException e) {
			// Shape is Cloneable, so this is not reached; clone is shallow and shares the children
			// list.
			throw new IllegalStateException(e);
		}
	}
}
