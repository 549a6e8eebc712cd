/*
 * Stores width, height, rx, ry and r of a transformable shape as Length values from setAttribute
 * and releases each of them on reset. A negative rx is refused with SvgException; properties
 * outside these five are only logged.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * @hide
 */
final class StrokeShape extends MatrixShape {
	private static final String[] STRINGS;

	/**
	 * Uses the same XOR scheme as the other shape classes, but with its own five-entry mask cycle;
	 * here it is used only to build STRINGS.
	 */
	private static String decodeString(final char[] fluffy) {
		final int m = fluffy.length;
		for (int k = 0; m > k; k++) {
			int mask = 0;
			switch (k % 5) {
			case 0:
				mask = 84;
				break;
			case 1:
				mask = 76;
				break;
			case 2:
				mask = 38;
				break;
			case 3:
				mask = 45;
				break;
			default:
				mask = 108;
				break;
			}
			fluffy[k] = (char) (mask ^ fluffy[k]);
		}
		return new String(fluffy).intern();
	}

	private static char[] toChars(final String fluff) {
		final char[] fluffing = fluff.toCharArray();
		if (2 > fluffing.length) {
			fluffing[0] ^= 'l';
		}
		return fluffing;
	}

	public Length width = null;
	public Length height = null;
	public Length x = null;
	public Length y = null;
	public Length radius = null;

	@Override
	public void setAttribute(final SvgProperty propertyEnum, final Length value)
			throws SvgException {
		switch (propertyEnum) {
		case width:
			width = value;
			break;
		case height:
			height = value;
			break;
		case rx:
			// The check runs before the assignment, so a rejected rx leaves the previous x in
			// place.
			if (value.getValue() < 0) {
				throw new SvgException(STRINGS[0]);
			}
			x = value;
			break;
		case ry:
			y = value;
			break;
		case r:
			radius = value;
			break;
		default:
			DebugLog.log(STRINGS[1] + propertyEnum.name());
			break;
		}
	}

	@Override
	public void reset() {
		super.reset();
		if (null != width) {
			width.release();
			width = null;
		}
		if (null != height) {
			height.release();
			height = null;
		}
		if (null != x) {
			x.release();
			x = null;
		}
		if (null != y) {
			y.release();
			y = null;
		}
		if (null != radius) {
			radius.release();
			radius = null;
		}
	}

	static {
		// STRINGS is filled during class initialisation, so it is set before setAttribute can read
		// it even though this block comes last in the source.
		STRINGS = new String[] {
				decodeString(toChars("")),
				decodeString(toChars("")) };
	}
}
