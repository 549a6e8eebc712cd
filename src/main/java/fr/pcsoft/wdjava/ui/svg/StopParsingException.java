package fr.pcsoft.wdjava.ui.svg;

import org.xml.sax.SAXException;

/**
 * Arrete la lecture d'un document : ce qui a ete lu suffit.
 */
class StopParsingException extends SAXException {
}
