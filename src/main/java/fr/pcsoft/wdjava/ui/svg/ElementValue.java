package fr.pcsoft.wdjava.ui.svg;

/**
 * Document auquel appartient un element : son element racine et sa version.
 */
interface ElementValue {

	/**
	 * The root element; SvgDocument gives null until addElement sets one.
	 */
	SvgElement getElement();

	void setVersion(String version);
}
