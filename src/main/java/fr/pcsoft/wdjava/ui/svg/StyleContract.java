package fr.pcsoft.wdjava.ui.svg;

/**
 * @hide
 */
interface StyleContract extends Element2 {
}
