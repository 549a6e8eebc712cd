package fr.pcsoft.wdjava.ui.svg;

/**
 * Element qui connait le groupe qui le contient.
 */
interface OwnerListener {

	/**
	 * Called by SvgGroup.addChild right after the child is added and given its parent.
	 */
	void setOwner(SvgGroup groupe);

	SvgGroup getOwner();
}
