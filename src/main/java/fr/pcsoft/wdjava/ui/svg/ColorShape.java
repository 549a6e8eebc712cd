/*
 * Holds the fill, stroke, gradient-stop and shadow colours of a transformable shape as Length
 * values set through setAttribute. On reset it first clears the parent state and then releases
 * each colour. Properties it does not handle are logged and otherwise ignored.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * @hide
 */
final class ColorShape extends MatrixShape {

	private static final String LOG_PREFIX = decodeString(toChars(""));
	public Length fillColor = null;
	public Length strokeColor = null;
	public Length gradientColor = null;
	public Length shadowColor = null;

	/**
	 * Each supported property stores the given Length in its field; any other property only writes
	 * a log line of the prefix plus the enum constant name and leaves state unchanged.
	 */
	@Override
	public void setAttribute(final SvgProperty prop, final Length value)
			throws SvgException {
		switch (prop) {
		case stop_color:
			gradientColor = value;
			break;
		case flood_color:
			shadowColor = value;
			break;
		case fill:
			fillColor = value;
			break;
		case stroke:
			strokeColor = value;
			break;
		default:
			DebugLog.log(LOG_PREFIX + prop.name());
			break;
		}
	}

	@Override
	public void reset() {
		super.reset();
		if (null != fillColor) {
			fillColor.release();
			fillColor = null;
		}
		if (null != strokeColor) {
			strokeColor.release();
			strokeColor = null;
		}
		if (null != gradientColor) {
			gradientColor.release();
			gradientColor = null;
		}
		if (null != shadowColor) {
			shadowColor.release();
			shadowColor = null;
		}
	}

	/**
	 * Rebuilds a string by XOR-ing each char in place with a mask that cycles every five positions
	 * (index mod 5), then interns the result.
	 */
	private static String decodeString(final char[] input) {
		final int m = input.length;
		for (int k = 0; m > k; k++) {
			int mask = 0;
			switch (k % 5) {
			case 0:
				mask = 30;
				break;
			case 1:
				mask = 52;
				break;
			case 2:
				mask = 70;
				break;
			case 3:
				mask = 46;
				break;
			default:
				mask = 2;
				break;
			}
			input[k] = (char) (mask ^ input[k]);
		}
		return new String(input).intern();
	}

	private static char[] toChars(final String fluff) {
		final char[] fluffing = fluff.toCharArray();
		if (fluffing.length < 2) {
			fluffing[0] ^= 2;
		}
		return fluffing;
	}
}
