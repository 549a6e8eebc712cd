/*
 * Base for shapes that carry a transform Matrix, a name, a visibility switch and a FillRule parsed
 * from string attributes. Children are limited to PathNode instances. reset clears the transform,
 * rule and name on top of the parent reset.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * @hide
 */
abstract class MatrixShape extends Shape implements MatrixElement {

	public FillRule shape;

	public Matrix transform;

	public String name;

	public boolean visible = false;

	@Override
	public void setMatrix(final Matrix m) {
		transform = m;
	}

	/**
	 * Rejects any child that is not a PathNode, including null because instanceof is false for
	 * null, before the parent adds it.
	 */
	@Override
	public void addChild(final AbstractElement child) throws SvgException {
		if (!(child instanceof PathNode)) {
			throw new SvgException(STRINGS[5]);
		}
		super.addChild(child);
	}

	@Override
	public void setAttribute(final SvgProperty tag, final String value)
			throws SvgException {
		switch (tag) {
		case version:
			name = value;
			break;
		// Only two exact strings are accepted; anything else throws and leaves visible unchanged.
		case display_none:
			if (value.equals(STRINGS[1])) {
				visible = false;
			} else if (value.equals(STRINGS[0])) {
				visible = true;
			} else {
				throw new SvgException(STRINGS[4]);
			}
			break;
		case fill_rule:
			// valueOf needs the exact enum constant name, so an unknown value surfaces as
			// SvgException rather than IllegalArgumentException.
			try {
				shape = FillRule.valueOf(value);
			} catch (IllegalArgumentException e) {
				throw new SvgException(STRINGS[3]);
			}
			break;
		default:
			DebugLog.log(STRINGS[2] + tag.name());
			break;
		}
	}

	/**
	 * visible is not touched here, so it keeps its last value across a reset.
	 */
	@Override
	public void reset() {
		super.reset();
		transform = null;
		shape = null;
		name = null;
	}

	@Override
	public Matrix getMatrix() {
		return transform;
	}

	public final String getName() {
		return name;
	}

	private static final String STRINGS[];
	static {
		STRINGS = new String[] {
				decodeString(toChars("")),
				decodeString(toChars("")),
				decodeString(toChars("")),
				decodeString(toChars("")),
				decodeString(toChars("")),
				decodeString(toChars("")) };
	}

	private static String decodeString(final char[] input) {
		final int m = input.length;
		for (int k = 0; m > k; k++) {
			int mask = 0;
			switch (k % 5) {
			case 0:
				mask = 59;
				break;
			case 1:
				mask = 116;
				break;
			case 2:
				mask = 126;
				break;
			case 3:
				mask = 20;
				break;
			default:
				mask = 20;
				break;
			}
			input[k] = (char) (mask ^ input[k]);
		}
		return new String(input).intern();
	}

	private static char[] toChars(final String fluff) {
		final char[] fluffing = fluff.toCharArray();
		if (fluffing.length < 2) {
			fluffing[0] ^= 20;
		}
		return fluffing;
	}
}
