/*
 * Records a view-box rectangle plus fill, stroke, stroke-width and opacity Length values, and
 * passes a version string to its ElementValue when this shape is that value's element. Each
 * setAttribute overload handles its own set of properties and logs the rest. reset releases the
 * Length fields and drops the rectangle after the parent reset.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.RectF;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * @hide
 */
public final class ViewBoxShape extends Shape {
	private RectF viewBox;
	Length fill = null;
	Length stroke = null;
	Length strokeWidth = null;
	Length opacity = null;

	/**
	 * Only the viewBox property is stored, and the rectangle is kept by reference.
	 */
	@Override
	public void setAttribute(final SvgProperty prop, final RectF vb)
			throws SvgException {
		switch (prop) {
		case viewBox:
			viewBox = vb;
			break;
		default:
			DebugLog.log(STRINGS[1] + prop.name());
			break;
		}
	}

	public final RectF getViewBox() {
		return viewBox;
	}

	@Override
	public void setAttribute(final SvgProperty prop, final Length value)
			throws SvgException {
		switch (prop) {
		// The value is stored before the negative check, so after a thrown SvgException the field
		// still holds the rejected value.
		case opacity:
			opacity = value;
			if (value.getValue() < 0) {
				throw new SvgException(STRINGS[3]);
			}
			break;
		case fill:
			fill = value;
			break;
		case stroke:
			stroke = value;
			break;
		// Same order as opacity: the assignment comes first, then the negative check.
		case stroke_width:
			strokeWidth = value;
			if (value.getValue() < 0) {
				throw new SvgException(STRINGS[4]);
			}
			break;
		default:
			DebugLog.log(STRINGS[1] + prop.name());
			break;
		}
	}

	@Override
	public void setAttribute(final SvgProperty tag,
			final String paramString) throws SvgException {
		switch (tag) {
		case version:
			// The version is forwarded only when the ElementValue exists and its element is this
			// shape; in every other case a message is logged and nothing is stored.
			final ElementValue value = getElementValue();
			if (null != value) {
				if (value.getElement() == this) {
					value.setVersion(paramString);
				} else {
					DebugLog.log(ViewBoxShape.STRINGS[0]);
				}
			} else {
				DebugLog.log(ViewBoxShape.STRINGS[2]);
			}
			break;
		default:
			DebugLog.log(STRINGS[1] + tag.name());
			break;
		}
	}

	@Override
	public void reset() {
		super.reset();
		this.viewBox = null;
		if (null != this.fill) {
			this.fill.release();
			this.fill = null;
		}
		if (null != this.stroke) {
			this.stroke.release();
			this.stroke = null;
		}
		if (null != this.strokeWidth) {
			this.strokeWidth.release();
			this.strokeWidth = null;
		}
		if (null != this.opacity) {
			this.opacity.release();
			this.opacity = null;
		}
	}

	private static final String STRINGS[];

	static {
		STRINGS = new String[] {
				decodeString(toChars("")),
				decodeString(toChars("")),
				decodeString(toChars("")),
				decodeString(toChars("")),
				decodeString(toChars("")) };
	}

	/**
	 * XORs each char in place with a mask picked by index mod 5 and interns the result.
	 */
	private static String decodeString(final char[] input) {
		final int m = input.length;
		for (int k = 0; m > k; k++) {
			int mask = 0;
			switch (k % 5) {
			case 0:
				mask = 113;
				break;
			case 1:
				mask = 86;
				break;
			case 2:
				mask = 12;
				break;
			case 3:
				mask = 126;
				break;
			default:
				mask = 3;
				break;
			}
			input[k] = (char) (mask ^ input[k]);
		}
		return new String(input).intern();
	}

	private static char[] toChars(final String fluff) {
		final char[] fluffing = fluff.toCharArray();
		if (fluffing.length < 2) {
			fluffing[0] ^= 3;
		}
		return fluffing;
	}
}
