package fr.pcsoft.wdjava.ui.svg;

/**
 * Peinture d'un element (couleur ou reference), liberee avec lui.
 */
interface Disposable {

	/**
	 * Couleur 0 : le noir.
	 */
	ColorValue EMPTY = new ColorValue(0);

	/**
	 * A paint that holds nothing, so dispose has nothing to do.
	 */
	Disposable TRANSPARENT = new Disposable() {
		@Override
		public void dispose() {
		}
	};

	void dispose();
}
