package fr.pcsoft.wdjava.ui.svg;

import org.xml.sax.SAXException;

/**
 * Erreur de lecture d'un document SVG.
 */
class SvgException extends SAXException {

	/**
	 * A SAXException, so it can be thrown out of a SAX handler and end the parse.
	 */
	SvgException(String message) {
		super(message);
	}
}
