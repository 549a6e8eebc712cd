/*
 * Wraps an int colour as a Disposable that has nothing to free.
 */
package fr.pcsoft.wdjava.ui.svg;

/**
 * @hide
 */
final class ColorValue implements Disposable {

	ColorValue(final int c) {
		value = c;
	}

	int value = 0;

	/**
	 * Zero maps to the shared Disposable.EMPTY instead of a new object.
	 */
	public final static ColorValue of(final int parseColor) {
		return parseColor == 0 ? Disposable.EMPTY : new ColorValue(parseColor);
	}

	final int getValue() {
		return value;
	}

	@Override
	public void dispose() {
	}
}
