package fr.pcsoft.wdjava.ui.svg;

import java.util.ArrayList;
import java.util.List;

/**
 * Element SVG qui contient d'autres noeuds.
 */
class SvgGroup extends SvgStyledElement {

	private final List<AbstractElement> children = new ArrayList<AbstractElement>();

	/**
	 * Children keep insertion order; a child added twice appears twice, and its parent is the last
	 * group that added it.
	 */
	public void addChild(AbstractElement child) throws SvgException {
		children.add(child);
		child.parent = this;
		if (child instanceof OwnerListener) {
			((OwnerListener) child).setOwner(this);
		}
	}

	int getChildCount() {
		return children.size();
	}

	Iterable<AbstractElement> getChildren() {
		return children;
	}

	/**
	 * Dernier enfant ; null s'il n'y en a pas.
	 */
	AbstractElement getLastChild() {
		return children.isEmpty() ? null : children.get(children.size() - 1);
	}
}
