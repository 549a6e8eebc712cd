/*
 * Holds a set of stroke, fill, dash and text-related paint settings, together with a bit mask that
 * records which of them were explicitly assigned. Each setter stores its value and ORs one or more
 * FLAG_ bits into flags, and hasFlag lets callers test whether a setting was given. getDefault
 * lazily builds one shared instance whose flags are all set and whose fields carry base values.
 * isSelf identifies that instance, so release never disposes its shared objects. clone gives the
 * copy its own array and list fields, so a derived state can be changed without touching its
 * source.
 */
package fr.pcsoft.wdjava.ui.svg;

import java.util.LinkedList;
import java.util.List;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.dessin.style.LineCap;
import fr.pcsoft.wdjava.ui.dessin.style.LineJoin;

/**
 * @hide
 */
final class StrokeState implements Cloneable {

	public final static int DEFAULT_LIMIT = 400;
	public final static int MAX_LIMIT = 700;

	public final static int NO_VALUE = -1;

	public final static int STYLE_SOLID = 1;

	/**
	 * Each constant is a single bit and no two share a bit. Setters OR them into flags, so hasFlag
	 * can tell the settings apart.
	 */
	static final long FLAG_BORDER = 4L;
	static final long FLAG_PAINT = 0x00000020L;
	static final long FLAG_CAP = 0x00000008L;
	static final long FLAG_JOIN = 0x00004000L;
	static final long FLAG_MITER = 0x00000080L;
	static final long FLAG_DASH = 0x00000002L;
	static final long FLAG_DASH_OFFSET = 0x00008000L;
	static final long FLAG_SHADER = 0x00000100L;
	static final long FLAG_STROKE_PATH = 0x00001000L;
	static final long FLAG_DASH_PATTERN = 0x00002000L;
	static final long FLAG_FILL_PAINT = 0x00000001L;
	static final long FLAG_PATH = 0x00080000L;
	static final long FLAG_TRANSFORM = 0x00100000L;
	static final long FLAG_WIDTH = 0x00000800L;
	static final long FLAG_SHOW = 0x00020000L;
	static final long FLAG_HEIGHT = 0x00000010L;
	static final long FLAG_X = 0x00000040L;
	static final long FLAG_VISIBLE = 0x00040000L;
	static final long FLAG_EXTRA = 0x00000200L;
	static final long FLAG_GRADIENT = 0x00010000L;
	static final long FLAG_ALPHA = 0x00000400L;

	Length dashPattern;
	Length dashArray[];
	Disposable fillPaint;
	int limit;

	private static final String ERROR_MESSAGE = decodeString(toChars(""));
	public static final String LABEL = decodeString(toChars(""));

	float scale;
	Disposable pathJoin;
	Length shader;
	List<String> dashList;
	float opacity;
	int fillRule;
	float alpha;
	Length fillColor;
	int dashOffset;

	LineCap lineJoin;

	boolean showBorder;

	/**
	 * Starts at zero, so a fresh state reports no setting as assigned until a setter runs.
	 */
	long flags = 0L;

	float miterLimit;

	float strokeWidth;
	boolean visible;

	LineJoin lineCap;

	Disposable strokePaint;

	Disposable borderStyle;

	private static StrokeState instance = null;

	/**
	 * Builds the instance on the first call only and returns that same object afterwards, so a
	 * change made through one caller is seen by every other caller.
	 */
	static final StrokeState getDefault() {
		if (null == StrokeState.instance) {
			final StrokeState model = new StrokeState();
			// -1L sets all 64 bits, so hasFlag is true for every mask on the default; for example,
			// hasFlag(FLAG_MITER) gives -1 & 0x80 = 0x80, which is non-zero.
			model.flags = -1L;
			model.fillPaint = ColorValue.EMPTY;
			model.strokeWidth = 1.0f;
			model.borderStyle = null;
			model.opacity = 1.0f;
			model.fillColor = new Length(1.0f);
			model.lineJoin = LineCap.BUTT;
			model.lineCap = LineJoin.MITER;
			model.miterLimit = 4.0f;
			model.dashArray = null;
			model.shader = new Length(0.0f);
			model.alpha = 1.0f;
			model.strokePaint = ColorValue.EMPTY;
			model.dashList = null;
			// dashPattern defaults to 12 in pt units, and limit matches DEFAULT_LIMIT.
			model.dashPattern = new Length(12.0f, LengthUnit.pt);
			model.limit = 400;
			model.dashOffset = 0;
			model.fillRule = 0;
			model.showBorder = true;
			model.visible = true;
			model.pathJoin = ColorValue.EMPTY;
			model.scale = 1.0f;
			StrokeState.instance = model;
		}
		return StrokeState.instance;
	}

	/**
	 * XORs each char in place with a mask chosen by index mod 5, then interns the result; it is
	 * used to build the two string constants above.
	 */
	private static String decodeString(final char[] input) {
		final int j = input.length;
		for (int i = 0; j > i; i++) {
			int mask = 0;
			switch (i % 5) {
			case 0:
				mask = 18;
				break;
			case 1:
				mask = 114;
				break;
			case 2:
				mask = 112;
				break;
			case 3:
				mask = 81;
				break;
			default:
				mask = 68;
				break;
			}
			input[i] = (char) (mask ^ input[i]);
		}
		return new String(input).intern();
	}

	private static char[] toChars(final String toto) {
		final char gibrish[] = toto.toCharArray();
		if (2 > gibrish.length) {
			gibrish[0] ^= 68;
		}
		return gibrish;
	}

	/**
	 * Disposes or releases the owned Disposable and Length fields and drops the references to the
	 * rest. It does nothing on the shared default, so that instance's objects stay usable by every
	 * other state. flags is left as it is.
	 */
	public void release() {
		if (!isSelf()) {
			if (null != fillPaint) {
				fillPaint.dispose();
				fillPaint = null;
			}
			if (null != borderStyle) {
				borderStyle.dispose();
				borderStyle = null;
			}
			if (null != fillColor) {
				fillColor.release();
				fillColor = null;
			}
			lineJoin = null;
			lineCap = null;
			dashArray = null;
			shader = null;
			if (null != dashList) {
				dashList.clear();
				dashList = null;
			}
			if (null != dashPattern) {
				dashPattern.release();
				dashPattern = null;
			}
			if (null != pathJoin) {
				pathJoin.dispose();
				pathJoin = null;
			}
		}
	}

	public final void setOpacity(final float alpha) {
		this.alpha = alpha;
		flags |= FLAG_ALPHA;
	}

	public final void setTextAnchor(final int rule) {
		fillRule = rule;
		flags |= FLAG_GRADIENT;
	}

	public final void setLineJoin(final LineJoin lineCapStyle) {
		this.lineCap = lineCapStyle;
		flags |= FLAG_X;
	}

	public final void setLineCap(final LineCap lineJoinStyle) {
		this.lineJoin = lineJoinStyle;
		flags |= FLAG_PAINT;
	}

	public final void setDashOffset(final Length shader) {
		this.shader = shader;
		flags |= FLAG_EXTRA;
	}

	public final void setStopColor(final Disposable c) {
		pathJoin = c;
		flags |= FLAG_PATH;
	}

	public final void setFontFamily(final List<String> list) {
		dashList = list;
		flags |= FLAG_STROKE_PATH;
	}

	/**
	 * Sets four settings at once, along with their four bits: 0x1000 | 0x2000 | 0x4000 | 0x8000 =
	 * 0xF000.
	 */
	public final void setFont(final List<String> list,
			final int dashOffset, final Length linePattern, final int limit) {
		dashList = list;
		this.dashOffset = dashOffset;
		this.limit = limit;
		dashPattern = linePattern;
		flags |= FLAG_STROKE_PATH | FLAG_DASH_PATTERN | FLAG_JOIN | FLAG_DASH_OFFSET;
	}

	public final void setVisible(boolean visible) {
		this.visible = visible;
		flags |= FLAG_VISIBLE;
	}

	public final void setDashArray(final Length[] array) {
		dashArray = array;
		flags |= FLAG_SHADER;
	}

	/**
	 * True when any bit of the given mask is set, so a combined mask such as FLAG_JOIN |
	 * FLAG_MITER asks whether at least one of them was assigned.
	 */
	public final boolean hasFlag(final long flag) {
		return 0 != (flags & flag);
	}

	public final void setFillOpacity(final float w) {
		strokeWidth = w;
		flags |= FLAG_DASH;
	}

	public final void setFontStyle(final int offset) {
		dashOffset = offset;
		flags |= FLAG_DASH_OFFSET;
	}

	public final void setFontSize(final Length linePattern) {
		dashPattern = linePattern;
		flags |= FLAG_DASH_PATTERN;
	}

	public final void setStroke(final Disposable c) {
		borderStyle = c;
		flags |= FLAG_BORDER;
	}

	public final void setDisplay(final boolean visible) {
		showBorder = visible;
		flags |= FLAG_SHOW;
	}

	/**
	 * Puts four fields back to the values getDefault uses, without clearing their flag bits.
	 */
	public final void resetDefaults() {
		showBorder = true;
		alpha = 1f;
		pathJoin = ColorValue.EMPTY;
		scale = 1f;
	}

	public final void setStrokeOpacity(final float opacity) {
		this.opacity = opacity;
		flags |= FLAG_CAP;
	}

	public final void setFontWeight(final int limit) {
		this.limit = limit;
		flags |= FLAG_JOIN;
	}

	public final void setStrokeWidth(final Length fillColor) {
		this.fillColor = fillColor;
		flags |= FLAG_HEIGHT;
	}

	public final void setFill(final Disposable c) {
		fillPaint = c;
		flags |= FLAG_FILL_PAINT;
	}

	/**
	 * super.clone copies fields shallowly, so the Length and Disposable objects stay shared with
	 * the source; only dashArray and dashList get their own copies.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		StrokeState closisse = null;
		try {
			closisse = (StrokeState) super.clone();
			if (null != dashArray) {
				closisse.dashArray = dashArray.clone();
			}
			if (null != dashList) {
				closisse.dashList = new LinkedList<String>(dashList);
			}
		} catch (final CloneNotSupportedException ex) {
			// The fallback is a blank state with flags 0 and null or zero fields, not a copy of
			// this one.
			DebugLog.logError(StrokeState.ERROR_MESSAGE, ex);
			closisse = new StrokeState();
		}
		return closisse;
	}

	public final void setMiterLimit(final float miterLimit) {
		this.miterLimit = miterLimit;
		flags |= FLAG_MITER;
	}

	public final void setColor(final Disposable c) {
		strokePaint = c;
		flags |= FLAG_WIDTH;
	}

	/**
	 * Identity test against the shared default; release uses it to skip that instance.
	 */
	public final boolean isSelf() {
		return this == instance;
	}

	public final void setStopOpacity(final float scale) {
		this.scale = scale;
		flags |= FLAG_TRANSFORM;
	}
}
