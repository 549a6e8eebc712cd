/*
 * Turns an SVG stream into an SvgDocument tree by acting as the SAX content handler. parse() sets
 * up a namespace-aware reader. startElement maps each handled element to a node class, attaches it
 * under currentNode and parses its attributes, and endElement moves containers back up to their
 * parent. Attribute values go through a family of small parsers (paint, lengths, transforms, path
 * data, fonts, dash arrays) that all borrow one StringScanner through obtainScanner and clear it
 * in a finally block so it can be handed out again. Character data is either buffered for
 * STYLE_TAG and TEXT_TAG elements and stored on the document, or merged into TextElement children
 * whose whitespace is trimmed when a text element ends. Elements mapped to case 18 put the handler
 * into a skip mode that counts nesting depth, and strict mode stops the SAX run once the document
 * has a view box.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.io.Closeable;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.DefaultHandler2;

import fr.pcsoft.wdjava.core.PathHelper;
import fr.pcsoft.wdjava.core.charset.IoUtils;
import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.dessin.style.LineCap;
import fr.pcsoft.wdjava.ui.dessin.style.LineJoin;

/**
 * SAX handler that builds an SVG document tree.
 */
public class SvgParser extends DefaultHandler2 {

	/**
	 * Sentinel meaning no integer was read: compared against StringScanner.readInt results, and
	 * used as the not-yet-seen font style and as the weight passed to setFont.
	 */
	private static final int UNSET_INT = Integer.MIN_VALUE;
	/**
	 * Each constant is built at class load by running decode over the result of toChars.
	 * SVG_NAMESPACE is compared with attribute URIs in parseAttributes, while SVG_TAG is the
	 * element namespace accepted by startElement and endElement.
	 */
	private static final String SVG_NAMESPACE = decode(toChars(""));
	private static final String STYLE_TAG = decode(toChars(""));
	private static final String TEXT_TAG = decode(toChars(""));
	private static final String AUTO_KEYWORD = decode(toChars(""));
	private static final String TRANSPARENT_KEYWORD = decode(toChars(""));
	private static final String URL_PREFIX = decode(toChars(""));
	private static final String NONE_KEYWORD = decode(toChars(""));
	private static final String RGB_PREFIX = decode(toChars(""));
	private static final String SVG_TAG = decode(toChars(""));

	/**
	 * Message and keyword table that the parser refers to only by index. Each entry goes through
	 * the same decode step as the named constants.
	 */
	private static final String[] STRINGS = {
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars(""))
	};
	/**
	 * Root of the tree being built; created in startDocument, returned by parse, and also returned
	 * after a StopParsingException.
	 */
	private SvgDocument document = null;
	/**
	 * Container that newly started elements are attached to; moved down into each started SvgGroup
	 * and back to its parent when a container element ends.
	 */
	private SvgElement currentNode = null;
	/**
	 * Scanner handed out by obtainScanner; it is replaced rather than reused while it still holds
	 * input, so nested parser calls never share a scanner that is mid-scan.
	 */
	private StringScanner scanner = null;
	/**
	 * True between the start and end of a STYLE_TAG or TEXT_TAG element, routing characters() into
	 * textBuffer.
	 */
	private boolean insideText = false;
	/**
	 * Local name of the tag that set insideText; endElement uses it to decide whether the buffer
	 * becomes the style sheet or the text content.
	 */
	private String currentTag = null;
	private StringBuilder textBuffer = null;
	/**
	 * While set, start and end events only adjust skipDepth and character data is dropped;
	 * skipDepth counts the open elements of the skipped subtree, the skipped element itself
	 * included.
	 */
	private boolean skipping = false;
	private int skipDepth = 0;
	/**
	 * Set from bit 0 of parse's parsingSource argument; when true, endElement stops the run as
	 * soon as the document reports a view box.
	 */
	private boolean strictMode = false;

	SvgParser() {
	}

	/**
	 * Overwrites each character in place with its XOR against a value chosen by the character's
	 * position modulo 5, then interns the result so equal constants share one String instance.
	 */
	private static String decode(char[] chars) {
		char c;
		char[] tmp = chars;
		int len = chars.length;
		for (int i = 0; len > i; i++) {
			switch (i % 5) {
			case 0:
				c = 58;
				break;
			case 2:
				c = 111;
				break;
			case 3:
				c = 20;
				break;
			case 1:
				c = 72;
				break;
			default:
				c = 67;
				break;
			}
			chars[i] = (char) (c ^ tmp[i]);
		}

		return new String(chars).intern();
	}

	/**
	 * Returns the literal's characters; a one-character literal also has its character XORed with
	 * 'C' before decode sees it.
	 */
	private static char[] toChars(String value) {
		char[] chars = value.toCharArray();
		if (chars.length < 2) {
			chars[0] = (char) ('C' ^ chars[0]);
		}
		return chars;
	}

	/**
	 * Appends an elliptical arc to the path as cubic Bézier segments.
	 */
	private static void addArc(float x1, float y1, float rx, float ry, float angle, boolean largeArcFlag,
			boolean sweepFlag, float x, float y, Path path) {
		// Nothing is drawn when the arc starts and ends at the same point, and a zero radius
		// degrades to a straight line, so the center computation below never divides by a zero
		// radius.
		if (x1 != x || y1 != y) {
			if (rx != 0 && ry != 0) {
				rx = Math.abs(rx);
				ry = Math.abs(ry);

				// The rotation is reduced modulo 360 before conversion; its cosine and sine rotate
				// the chord into the ellipse's own axes here and rotate the center back out below.
				float rotateRadians = (float) Math.toRadians(angle % 360.0);
				double cosA = Math.cos(rotateRadians);
				double sinA = Math.sin(rotateRadians);

				// Half the chord from end to start, expressed in the ellipse frame; the center is
				// solved in this frame.
				double dx2 = (x1 - x) / 2.0;
				double dy2 = (y1 - y) / 2.0;
				double x1Prime = cosA * dx2 + sinA * dy2;
				double y1Prime = -sinA * dx2 + cosA * dy2;

				double rxSq = rx * rx;
				double rySq = ry * ry;
				double x1PrimeSq = x1Prime * x1Prime;
				double y1PrimeSq = y1Prime * y1Prime;

				// A value above 1 means the radii are too small to reach the endpoint. Example: rx
				// = ry = 1 from (0,0) to (4,0) gives x1Prime = -2, radiiCheck = 4, so both radii
				// are scaled by 2 and the arc becomes a half circle.
				double radiiCheck = x1PrimeSq / rxSq + y1PrimeSq / rySq;

				if (radiiCheck > 1) {
					rx *= (float) Math.sqrt(radiiCheck);
					ry *= (float) Math.sqrt(radiiCheck);
					rxSq = rx * rx;
					rySq = ry * ry;
				}

				// Squared scale of the center's offset from the chord midpoint. Rounding can push
				// it slightly below zero after the radii are enlarged, hence the clamp to 0 on the
				// next line. In the example above sq is 0, so the center is the midpoint (2,0).
				double sq = (rxSq * rySq - rxSq * y1PrimeSq - rySq * x1PrimeSq) / (rxSq * y1PrimeSq + rySq * x1PrimeSq);
				// The two flags choose between the two possible centers: equal flags take the
				// negative root.
				double coef = ((largeArcFlag == sweepFlag ? -1 : 1) * Math.sqrt(sq < 0 ? 0 : sq));
				double cxPrime = coef * ((rx * y1Prime) / ry);
				double cyPrime = coef * -((ry * x1Prime) / rx);

				double sx2 = (x1 + x) / 2.0;
				double sy2 = (y1 + y) / 2.0;
				double cx = sx2 + (cosA * cxPrime - sinA * cyPrime);
				double cy = sy2 + (sinA * cxPrime + cosA * cyPrime);

				// u and v point from the center to the start and end points in unit-circle terms;
				// start is the angle of u, and delta is the angle from u to v with its sign taken
				// from their cross product.
				double ux = (x1Prime - cxPrime) / rx;
				double uy = (y1Prime - cyPrime) / ry;
				double vx = (-x1Prime - cxPrime) / rx;
				double vy = (-y1Prime - cyPrime) / ry;
				double n = Math.sqrt((ux * ux + uy * uy) * (vx * vx + vy * vy));

				double p = ux * vx + uy * vy;
				double start = Math.toDegrees((uy < 0 ? -1.0 : 1.0) * Math.acos(ux / Math.sqrt((ux * ux + uy * uy))));
				double delta = Math.toDegrees((ux * vy - uy * vx < 0 ? -1.0 : 1.0) * Math.acos(p / n));

				// acos gives a delta in [-180, 180]; adding or removing a full turn makes the sign
				// of delta agree with the sweep flag.
				if (!sweepFlag && delta > 0) {
					delta -= 360.0;
				} else if (sweepFlag && delta < 0) {
					delta += 360.0;
				}

				// Cubics are built on the unit circle and then mapped onto the ellipse by
				// postScale, postRotate and postTranslate, applied to points in that order.
				float[] cubicCoordinates = arcToCubics(start % 360.0, delta % 360.0);

				Matrix ctransform = new Matrix();
				ctransform.postScale(rx, ry);
				ctransform.postRotate(angle);
				// recenter
				ctransform.postTranslate((float) cx, (float) cy);
				ctransform.mapPoints(cubicCoordinates);
				// correct last point
				cubicCoordinates[cubicCoordinates.length - 2] = x;
				cubicCoordinates[cubicCoordinates.length - 1] = y;

				try {
					// Each cubic takes six floats (two control points and an end point); its start
					// is the path's current point.
					for (int i = 0; i < cubicCoordinates.length; i += 6) {
						path.cubicTo(cubicCoordinates[i], cubicCoordinates[i + 1], cubicCoordinates[i + 2], cubicCoordinates[i + 3],
								cubicCoordinates[i + 4], cubicCoordinates[i + 5]);
					}
				} catch (NumberFormatException localNumberFormatException) {
					throw localNumberFormatException;
				}

			} else {
				path.lineTo(x, y);
			}
		}
	}

	/**
	 * Parses SVG path data into a Path.
	 */
	private final Path parsePathData(String data) throws SvgException {
		// An empty Path is returned for empty data. When a number is missing, the segments built
		// so far are returned after a log message instead of an exception.
		Path path = new Path();
		try {
			if (StringHelper.isEmpty(data)) {
				return path;
			}

			// Tracking state: the subpath start used by Z, the current point, and the last control
			// point that S and T reflect.
			float lastMoveToX = 0f;
			float lastMoveToY = 0f;
			float lastX = 0f;
			float lastY = 0f;
			float lastControlPointX = 0f;
			float lastControlPointY = 0f;

			StringScanner scan = this.obtainScanner(data);
			try {
				// Path data must open with a moveto (M or m); any other first character raises an
				// SvgException.
				int cmd = scan.nextChar();
				if (cmd != 77 && cmd != 109) {
					throw new SvgException(STRINGS[0]);
				}
				// Each pass draws one segment for cmd. cmd changes only when the next token is a
				// letter, so bare numbers repeat the previous command.
				parsing: while (true) {
					scan.skipWhitespace();
					float x;
					float y;
					switch (cmd) {
					case 65: // 'A'
					case 97: // 'a'
						// Arc arguments are read in order: rx, ry, rotation, the large-arc and
						// sweep flags, then the end point.
						float rx = scan.readFloat();
						scan.skipSeparator();
						float ry = scan.readFloat();
						scan.skipSeparator();
						float angle = scan.readFloat();
						scan.skipSeparator();
						boolean largeArcFlag = scan.readFlag() != 0;
						scan.skipSeparator();
						boolean sweepFlag = scan.readFlag() != 0;
						scan.skipSeparator();
						x = scan.readFloat();
						scan.skipSeparator();
						y = scan.readFloat();
						// A NaN final coordinate means the argument list ran out, and the partial
						// path is returned; negative radii end parsing the same way.
						if (Float.isNaN(y) || rx < 0.0F || ry < 0.0F) {
							DebugLog.log(STRINGS[2]);
							return path;
						}
						if (cmd == 97) { // 'a'
							x += lastX;
							y += lastY;
						}
						addArc(lastX, lastY, rx, ry, angle, largeArcFlag, sweepFlag, x, y, path);
						// Arcs and lines set the control point to their own endpoint, so a
						// following S or T reflects to the current point itself.
						lastControlPointX = x;
						lastControlPointY = y;
						break;
					default:
						// An unrecognised command letter stops the loop, and the path so far is
						// returned after the scanner is cleared.
						DebugLog.log(STRINGS[1]);
						break parsing;
					case 67: // 'C'
					case 99: // 'c'
					case 83: // 'S'
					case 115: // 's'
						boolean smoothCurve;
						if (cmd != 83 && cmd != 115) {
							smoothCurve = false;
						} else {
							smoothCurve = true;
						}
						float firstControlPointX;
						float controlPointY;
						// Smooth curves reflect the previous second control point through the
						// current point. With current point (10,10) and last control point (6,8),
						// the first control point becomes (14,12).
						if (smoothCurve) {
							firstControlPointX = 2.0F * lastX - lastControlPointX;
							controlPointY = 2.0F * lastY - lastControlPointY;
						} else {
							firstControlPointX = scan.readFloat();
							scan.skipSeparator();
							controlPointY = scan.readFloat();
							scan.skipSeparator();
						}
						lastControlPointX = scan.readFloat();
						scan.skipSeparator();
						lastControlPointY = scan.readFloat();
						scan.skipSeparator();
						x = scan.readFloat();
						scan.skipSeparator();
						y = scan.readFloat();
						if (Float.isNaN(y)) {
							DebugLog.log(STRINGS[2]);
							return path;
						}
						// Relative forms offset every coordinate that was read by the current
						// point; the reflected control point is already absolute, so it is offset
						// only when it was read.
						if (cmd == 99 || cmd == 115) { // 'c' || 's'
							x += lastX;
							y += lastY;
							if (!smoothCurve) {
								firstControlPointX += lastX;
								controlPointY += lastY;
							}
							lastControlPointX += lastX;
							lastControlPointY += lastY;
						}
						path.cubicTo(firstControlPointX, controlPointY, lastControlPointX, lastControlPointY, x, y);
						break;
					case 76: // 'L'
					case 108: // 'l'
						x = scan.readFloat();
						scan.skipSeparator();
						y = scan.readFloat();
						if (Float.isNaN(y)) {
							DebugLog.log(STRINGS[2]);
							return path;
						}
						if (cmd == 108) { // 'l'
							x += lastX;
							y += lastY;
						}
						path.lineTo(x, y);
						lastControlPointX = x;
						lastControlPointY = y;
						break;
					case 72: // 'H'
					case 104: // 'h'
						// Horizontal and vertical lines take the other coordinate from the current
						// point and update only one axis of the stored control point.
						x = scan.readFloat();
						if (Float.isNaN(x)) {
							DebugLog.log(STRINGS[2]);
							return path;
						}
						y = lastY;
						if (cmd == 104) { // 'h'
							x += lastX;
						}
						path.lineTo(x, y);
						lastControlPointX = x;
						break;
					case 77: // 'M'
					case 109: // 'm'
						x = scan.readFloat();
						scan.skipSeparator();
						y = scan.readFloat();
						if (Float.isNaN(y)) {
							DebugLog.log(STRINGS[2]);
							return path;
						}
						// A relative moveto that starts an empty path is taken as absolute,
						// because there is no current point yet.
						if (cmd == 109 && !path.isEmpty()) { // 'm'
							x += lastX;
							y += lastY;
						}
						path.moveTo(x, y);
						// Further coordinate pairs after a moveto are implicit linetos.
						cmd = cmd == 109 ? 108 : 76; // l : L
						lastMoveToX = x;
						lastMoveToY = y;
						lastControlPointX = x;
						lastControlPointY = y;
						break;
					case 81: // 'Q'
					case 84: // 'T'
					case 113: // 'q'
					case 116: // 't'
						boolean smoothQuadraticBezier;
						if (cmd != 84 && cmd != 116) {
							smoothQuadraticBezier = false;
						} else {
							smoothQuadraticBezier = true;
						}
						if (smoothQuadraticBezier) {
							// For T, the stored quadratic control point is reflected and kept in
							// lastControlPoint, so a chain of T commands keeps reflecting.
							lastControlPointX = 2.0F * lastX - lastControlPointX;
							lastControlPointY = 2.0F * lastY - lastControlPointY;
						} else {
							lastControlPointX = scan.readFloat();
							scan.skipSeparator();
							lastControlPointY = scan.readFloat();
							scan.skipSeparator();
						}
						x = scan.readFloat();
						scan.skipSeparator();
						y = scan.readFloat();
						if (Float.isNaN(y)) {
							DebugLog.log(STRINGS[2]);
							return path;
						}
						if (cmd == 113 || cmd == 116) { // 'q' || 't'
							x += lastX;
							y += lastY;
							if (!smoothQuadraticBezier) {
								lastControlPointX += lastX;
								lastControlPointY += lastY;
							}
						}
						// The quadratic control point stays in lastControlPoint so that a
						// following T can reflect it.
						path.quadTo(lastControlPointX, lastControlPointY, x, y);
						break;
					case 86: // 'V'
					case 118: // 'v'
						y = scan.readFloat();
						if (Float.isNaN(y)) {
							DebugLog.log(STRINGS[2]);
							return path;
						}
						x = lastX;
						if (cmd == 118) { // 'v'
							y += lastY;
						}
						path.lineTo(x, y);
						lastControlPointY = y;
						break;
					case 90: // 'Z'
					case 122: // 'z'
						// Closing moves the current point back to the subpath start, which is
						// where the next relative command measures from.
						path.close();
						x = lastMoveToX;
						y = lastMoveToY;
						lastControlPointX = lastMoveToX;
						lastControlPointY = lastMoveToY;
						break;
					}

					// At end of input the path is returned directly; otherwise lastX and lastY
					// take this segment's end point before the next pass.
					scan.skipWhitespace();
					if (scan.atEnd()) {
						return path;
					}
					if (scan.isNextLetter()) {
						cmd = scan.nextChar();
					}

					lastX = x;
					lastY = y;
				}
			} finally {
				// Releases the shared scanner for reuse, including on early return or exception.
				scan.clear();
			}
			return path;
		} catch (SvgException err) {
			throw err;
		}
	}

	private static float[] arcToCubics(double inputAngleStart, double arcSweep) {
		// Splits the sweep into pieces of at most 90 degrees and approximates each piece with one
		// cubic on the unit circle. Example: a 180 degree sweep gives 2 segments of 90 degrees and
		// controlLength = 4/3 * sin 45 / (1 + cos 45), about 0.5523, filling 12 floats.
		double angleStart = Math.toRadians(inputAngleStart);
		int numSegments = (int) Math.ceil(Math.abs(arcSweep) / 90.0);

		float angleIncrement = (float) (Math.toRadians(arcSweep) / numSegments);

		// The length of each control point vector is given by the following formula.
		double controlLength = 4.0 / 3.0 * Math.sin(angleIncrement / 2.0) / (1.0 + Math.cos(angleIncrement / 2.0));

		float[] coords = new float[numSegments * 6];
		int pos = 0;

		for (int i = 0; i < numSegments; i++) {
			double angle = angleStart + i * angleIncrement;
			// Calculate the control vector at this angle
			double dxi = Math.cos(angle);
			double dyi = Math.sin(angle);
			// First control point
			coords[pos++] = (float) (dxi - controlLength * dyi);
			coords[pos++] = (float) (dyi + controlLength * dxi);

			// Second control point
			double angle2 = angle + angleIncrement;
			double dxf = Math.cos(angle2);
			double dyf = Math.sin(angle2);
			coords[pos++] = (float) (dxf + controlLength * dyf);
			coords[pos++] = (float) (dyf - controlLength * dxf);

			// Endpoint of bezier
			coords[pos++] = (float) dxf;
			coords[pos++] = (float) dyf;
		}
		return coords;
	}

	private final void trimText(SvgElement elt, boolean first, boolean last) {
		// Recurses through groups and tells each child whether it is first or last in its parent,
		// so whitespace at those edges can be dropped entirely.
		if (elt instanceof SvgGroup) {
			SvgGroup container = (SvgGroup) elt;
			int childCount = container.getChildCount();
			int pos = 0;
			for (AbstractElement element : container.getChildren()) {
				this.trimText(element, pos == 0, pos >= childCount - 1);
				++pos;
			}
		} else if (elt instanceof TextElement) {
			TextElement tElem = (TextElement) elt;
			String text = tElem.getText();
			try {
				if (StringHelper.isEmpty(text)) {
					return;
				}

				// Whitespace here means any char at or below U+0020. Example for a middle child "
				// foo  ": start becomes 2, end shrinks from 5 to 3, then one space is restored on
				// each side, giving " foo ".
				int start = 0;
				int length = text.length();
				char[] newText = text.toCharArray();

				// Skip leading whitespace.
				while (start < length) {
					try {
						if (newText[start] <= '\u0020') {
							++start;
						} else {
							break;
						}
					} catch (NumberFormatException localNumberFormatException) {
						throw localNumberFormatException;
					}
				}

				// Skip trailing whitespace.
				int end = length - start;
				label154: while (end > 0) {
					try {
						if (newText[start + end - 1] <= '\u0020') {
							--end;
							continue;
						}
					} catch (NumberFormatException localNumberFormatException) {
						throw localNumberFormatException;
					}
					break label154;
				}

				// A single space is kept on a side only if whitespace was removed there and the
				// element is not at that edge of its parent.
				if (end != 0) {
					if (start > 0 && !first) {
						newText[--start] = ' ';
						++end;
					}

					try {
						if (start + end < text.length() && !last) {
							newText[start + end] = ' ';
							++end;
						}
					} catch (NumberFormatException localNumberFormatException) {
						throw localNumberFormatException;
					}
				} else if (!first && !last) {
					newText[0] = ' ';
					start = 0;
					end = 1;
				}
				tElem.setText(new String(newText, start, end));
			} catch (NumberFormatException localNumberFormatException) {
				throw localNumberFormatException;
			}
		}
	}

	private static final <T> T castNode(Class<T> toCast, SvgElement element) throws SvgException {
		// Casting through here turns an attribute on the wrong kind of node into an SvgException
		// that names the node's class, instead of a ClassCastException.
		if (toCast.isInstance(element)) {
			return (T) element;
		}
		throw new SvgException(StringHelper.format(STRINGS[32], new String[] { element.getClass().getName() }));
	}

	private final void parseAttributes(AbstractElement elem, Attributes attributes) throws SvgException {
		// The style attribute is applied after all other attributes.
		String styleAttribute = null;

		// Attributes are dispatched through SvgSwitchMaps.propertyIndex, which maps each
		// SvgProperty ordinal to the case numbers below; cases 2 to 23 are the style properties
		// that applyStyleProperty also handles.
		int length = attributes.getLength();
		for (int i = 0; i < length; ++i) {
			String attr = attributes.getLocalName(i);
			SvgProperty attribute = SvgProperty.getAttributeByName(attr);
			String val = attributes.getValue(i).trim();
			try {
				switch (SvgSwitchMaps.propertyIndex[attribute.ordinal()]) {
				case 1:
					castNode(SvgStyledElement.class, elem).setId(val);
					continue;
				case 24:
					// Deferred so that its declarations are applied last and overwrite values set
					// by separate attributes on the same element.
					styleAttribute = val;
					continue;
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
				case 13:
				case 14:
				case 15:
				case 16:
				case 17:
				case 18:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
					this.applyStyleProperty(castNode(SvgStyledElement.class, elem).getStyle(), attribute, val);
					continue;
				case 25:
					// Cases 25 and 26 both parse a transform list into the node's matrix.
					castNode(MatrixElement.class, elem).setMatrix(this.parseTransform(val));
					continue;
				case 26:
					castNode(MatrixElement.class, elem).setMatrix(this.parseTransform(val));
					continue;
				case 27:
					this.parsePoints(castNode(SvgStyledElement.class, elem), val);
					continue;
				case 28:
					// Stored only when the attribute's namespace URI equals SVG_NAMESPACE;
					// otherwise it is dropped.
					if (SVG_NAMESPACE.equals(attributes.getURI(i))) {
						castNode(SvgStyledElement.class, elem).setAttribute(attribute, val);
					}
					continue;
				case 29:
					castNode(SvgStyledElement.class, elem).setAttribute(attribute, this.parsePercent(val));
					continue;
				case 30:
					castNode(SvgStyledElement.class, elem).setAttribute(attribute, this.parseFloat(val));
					continue;
				case 31:
				case 32:
					castNode(SvgStyledElement.class, elem).setAttribute(attribute, val);
					continue;
				case 33:
				case 34:
				case 35:
				case 36:
					// On group nodes these four properties take a list of lengths, each passed to
					// setAttribute in turn; on other nodes they take a single length.
					if (elem instanceof SvgGroup) {
						this.parseLengthList(attribute, castNode(SvgStyledElement.class, elem), val);
						continue;
					}
					castNode(SvgStyledElement.class, elem).setAttribute(attribute, this.parseLength(val));
					continue;
				case 37:
				case 38:
				case 39:
				case 40:
				case 41:
				case 42:
				case 43:
				case 44:
				case 45:
				case 46:
				case 47:
				case 48:
				case 49:
					castNode(SvgStyledElement.class, elem).setAttribute(attribute, this.parseLength(val));
					continue;
				case 50:
					castNode(SvgStyledElement.class, elem).setAttribute(attribute, this.parseRect(val));
					continue;
				case 51:
					castNode(SvgStyledElement.class, elem).setAttribute(attribute, this.parsePathData(val));
					continue;
				case 52:
					castNode(SvgStyledElement.class, elem).setAttribute(attribute, val);
					continue;
				case 53:
				case 54:
					// These two properties are only logged; their values are not stored.
					DebugLog.log(STRINGS[31] + attr + STRINGS[30]);
					break;
				default:
					break;
				}
			} catch (SvgException err) {
				throw err;
			}
		}
		if (styleAttribute != null) {
			this.parseStyleAttribute(castNode(SvgStyledElement.class, elem).getStyle(), styleAttribute);
		}

	}

	private final void parseLengthList(SvgProperty attribute, SvgStyledElement svgElement, String attrVal) throws SvgException {
		try {
			// An empty value is an error; otherwise each length is passed to setAttribute in
			// order, and a token that is not a length throws.
			if (StringHelper.isEmpty(attrVal)) {
				throw new SvgException(STRINGS[96]);
			}
			StringScanner scan = this.obtainScanner(attrVal);
			try {
				scan.skipWhitespace();
				while (!scan.atEnd()) {
					Length length = scan.readLength();
					if (length == null) {
						throw new SvgException(STRINGS[95]);
					}
					svgElement.setAttribute(attribute, length);
					scan.skipSeparator();
				}
			} finally {
				scan.clear();
			}
		} catch (SvgException err) {
			throw err;
		}
	}

	private final LineJoin parseLineJoin(String value) throws SvgException {
		try {
			// Three keywords are accepted; STRINGS[18] is also the rounded keyword in
			// parseStrokeCap.
			if (STRINGS[19].equals(value)) {
				return LineJoin.MITER;
			}
			if (STRINGS[18].equals(value)) {
				return LineJoin.ROUND;
			}
			if (STRINGS[20].equals(value)) {
				return LineJoin.BEVEL;
			}
			throw new SvgException(STRINGS[17] + value);
		} catch (SvgException err) {
			throw err;
		}
	}

	private final LineCap parseStrokeCap(String strVal) throws SvgException {
		try {
			if (STRINGS[92].equals(strVal)) {
				return LineCap.BUTT;
			}
			if (STRINGS[18].equals(strVal)) {
				return LineCap.ROUNDED;
			}
			if (STRINGS[91].equals(strVal)) {
				return LineCap.SQUARE;
			}
			throw new SvgException(STRINGS[90] + strVal);
		} catch (SvgException err) {
			throw err;
		}
	}

	private final boolean parseVisibility(String strVal) throws SvgException {
		try {
			// One keyword means visible and two others mean hidden; any other value is an error.
			if (STRINGS[11].equals(strVal)) {
				return true;
			}
			if (STRINGS[12].equals(strVal) || STRINGS[10].equals(strVal)) {
				return false;
			}
			throw new SvgException(STRINGS[9] + strVal);
		} catch (SvgException err) {
			throw err;
		}
	}

	private final Disposable parsePaint(String strVal) throws SvgException {
		// Reference form: the text between URL_PREFIX and the first ')' becomes the element
		// reference, and whatever follows is parsed recursively as the fallback paint.
		if (strVal.startsWith(URL_PREFIX)) {
			try {
				int closeParen = strVal.indexOf(41);
				if (closeParen == -1) {
					throw new SvgException("");
				}
				String ref = strVal.substring(URL_PREFIX.length(), closeParen).trim();
				String fallbackStr = strVal.substring(1 + closeParen);
				Disposable fallback = null;
				if (fallbackStr.length() > 0) {
					fallback = this.parsePaint(fallbackStr);
				}
				return new ElementRef(ref, fallback);
			} catch (NumberFormatException localNumberFormatException) {
				throw localNumberFormatException;
			}
		}
		try {
			// NONE_KEYWORD gives null, meaning no paint.
			if (strVal.equals(NONE_KEYWORD)) {
				return null;
			}
			if (strVal.equals(TRANSPARENT_KEYWORD)) {
				return Disposable.TRANSPARENT;
			}
		} catch (NumberFormatException localNumberFormatException1) {
			throw localNumberFormatException1;
		}
		// Hex form: exactly 6 or 3 hex digits after '#'; other lengths or invalid digits reach the
		// SvgException below.
		if (strVal.charAt(0) == 35) {
			String hexStr = strVal;
			try {
				hexStr = hexStr.substring(1);
			} catch (NumberFormatException localNumberFormatException2) {
			}
			try {
				int length = hexStr.length();
				if (length == 6) {
					int val = Integer.parseInt(hexStr, 16);
					return ColorValue.of(val);
				}
				if (length == 3) {
					int val = Integer.parseInt(hexStr, 16);
					// Each hex digit is doubled: #abc becomes #aabbcc.
					int expanded = (val & 3840) << 12 | (val & 3840) << 8 | (val & 240) << 8 | (val & 240) << 4 | (val & 15) << 4;
					// The masks 0xF00, 0xF0 and 0xF pick the digits. For 0xabc, expanded holds
					// 0xaa0000 | 0xbb00 | 0xc0, and OR-ing in val & 15 adds the final 0xc, giving
					// 0xaabbcc.
					int color = val & 15 | expanded;
					return ColorValue.of(color);
				}
			} catch (NumberFormatException localNumberFormatException3) {
			}
			throw new SvgException(STRINGS[14] + hexStr);
		}
		if (strVal.toLowerCase().startsWith(RGB_PREFIX)) {
			// Prefix matched case-insensitively. Percentages are clamped to 0-100 and scaled to
			// 0-255, and plain integers are clamped to 0-255. Example: 255, 50% and 0 give 255,
			// 127 and 0, packed as 0xFF7F00.
			StringScanner scan = this.obtainScanner(strVal.substring(RGB_PREFIX.length()));
			try {
				int colorVal = 0;
				scan.skipWhitespace();
				// i counts down so the first component lands in bits 16-23; every component after
				// the first must be preceded by a separator.
				for (int i = 2; i >= 0; --i) {
					if (i < 2) {
						try {
							if (!scan.skipSeparator()) {
								throw new SvgException(STRINGS[16]);
							}
						} catch (NumberFormatException localNumberFormatException) {
							throw localNumberFormatException;
						}
					}
					int intVal = scan.readInt();
					if (intVal == UNSET_INT) {
						throw new SvgException(STRINGS[13]);
					}
					if (scan.consumeChar('%')) {
						intVal = Math.max(0, Math.min(100, intVal));
						intVal = intVal * 255 / 100;
					} else {
						intVal = Math.max(0, Math.min(255, intVal));
					}
					colorVal |= intVal << i * 8;
				}
				scan.skipWhitespace();
				// The component list must end with ')'.
				if (!scan.consumeChar(')')) {
					throw new SvgException(STRINGS[13]);
				}
				ColorValue color = ColorValue.of(colorVal);
				return color;
			} catch (NumberFormatException localNumberFormatException4) {
				throw localNumberFormatException4;
			} finally {
				scan.clear();
			}

		}
		// Last resort: a system color name; no match is an error.
		SystemColor color = SystemColor.getSystemColorByName(strVal);
		if (color != null) {
			try {
				return ColorValue.of(color.getColor());
			} catch (NumberFormatException localNumberFormatException5) {
				throw localNumberFormatException5;
			}
		}
		throw new SvgException(STRINGS[15]);
	}

	private final int parseTextAnchor(String value) throws SvgException {
		try {
			// Maps three keywords to 0, 1 and 2; anything else throws.
			if (value.equals(STRINGS[28])) {
				return 0;
			}
			if (value.equals(STRINGS[26])) {
				return 1;
			}
			if (value.equals(STRINGS[29])) {
				return 2;
			}
			throw new SvgException(STRINGS[27] + value);
		} catch (SvgException err) {
			throw err;
		}
	}

	private final void parseStyleAttribute(StrokeState curStyleSet, String attributeValue) throws SvgException {
		// replaceAll treats STRINGS[75] as a regular expression; its matches are deleted before
		// scanning.
		attributeValue = attributeValue.replaceAll(STRINGS[75], "");

		StringScanner scan = this.obtainScanner(attributeValue);
		try {
			do {
				// Each pass reads one name:value declaration. A missing ':' or value ends the
				// loop, and names SvgProperty does not know are ignored.
				String attr = scan.readUntil(':');
				try {
					scan.skipWhitespace();
					if (!scan.consumeChar(':')) {
						break;
					}
					scan.skipWhitespace();

					String val = scan.readUntil(';');
					if (val == null) {
						break;
					}
					scan.skipWhitespace();
					if (!scan.atEnd() && !scan.consumeChar(';')) {
						continue;
					}
					SvgProperty attribute = SvgProperty.getAttributeByName(attr);
					if (attribute != null) {
						this.applyStyleProperty(curStyleSet, attribute, val);
					}
					scan.skipWhitespace();
				} catch (SvgException err) {
					throw err;
				}
			} while (true);
		} finally {
			scan.clear();
		}

	}

	/**
	 * A new scanner is made while the current one still holds input, as when parseFontFamily calls
	 * parseFontSize and parseStringList mid-scan; the outer method keeps its own reference and
	 * clears it later.
	 */
	private final StringScanner obtainScanner(String data) {
		try {
			if (this.scanner == null || this.scanner.hasInput()) {
				this.scanner = new StringScanner(data);
			} else {
				this.scanner.setInput(data);
			}
			return this.scanner;
		} catch (NumberFormatException localNumberFormatException) {
			throw localNumberFormatException;
		}
	}

	private final void applyStyleProperty(StrokeState curStyleSet, SvgProperty attribute, String val) throws SvgException {
		// An empty value or AUTO_KEYWORD leaves the property as it was.
		if (StringHelper.isEmpty(val) || val.equals(AUTO_KEYWORD)) {
			return;
		}
		try {
			// Case numbers match those in parseAttributes; any other property is logged and not
			// applied.
			switch (SvgSwitchMaps.propertyIndex[attribute.ordinal()]) {
			case 2:
				curStyleSet.setFill(this.parsePaint(val));
				break;
			case 3:
				curStyleSet.setFillOpacity(this.parseFloat(val));
				break;
			case 4:
				curStyleSet.setStroke(this.parsePaint(val));
				break;
			case 5:
				curStyleSet.setStrokeOpacity(this.parseFloat(val));
				break;
			case 6:
				curStyleSet.setStrokeWidth(this.parseLength(val));
				break;
			case 7:
				curStyleSet.setLineCap(this.parseStrokeCap(val));
				break;
			case 8:
				curStyleSet.setLineJoin(this.parseLineJoin(val));
				break;
			case 9:
				curStyleSet.setMiterLimit(this.parseFloat(val));
				break;
			case 10:
				curStyleSet.setDashArray(this.parseDashArray(val));
				break;
			case 11:
				curStyleSet.setDashOffset(this.parseLength(val));
				break;
			case 12:
				curStyleSet.setOpacity(this.parseFloat(val));
				break;
			case 13:
				curStyleSet.setColor(val.equals(TRANSPARENT_KEYWORD) ? Disposable.TRANSPARENT : this.parsePaint(val));
				break;
			case 14:
				this.parseFontFamily(curStyleSet, val);
				break;
			case 15:
				curStyleSet.setFontFamily(this.parseStringList(val));
				break;
			case 16:
				curStyleSet.setFontSize(this.parseFontSize(val));
				break;
			case 17:
				curStyleSet.setFontStyle(this.parseFontStyle(val));
				break;
			case 18:
				curStyleSet.setFontWeight(this.parseFontWeight(val));
				break;
			case 19:
				curStyleSet.setTextAnchor(this.parseTextAnchor(val));
				break;
			case 20:
				curStyleSet.setDisplay(this.parseBooleanKeyword(val));
				break;
			case 21:
				curStyleSet.setVisible(this.parseVisibility(val));
				break;
			case 22:
				curStyleSet.setStopColor(val.equals(TRANSPARENT_KEYWORD) ? Disposable.TRANSPARENT : this.parsePaint(val));
				break;
			case 23:
				curStyleSet.setStopOpacity(this.parseFloat(val));
				break;
			default:
				DebugLog.log(STRINGS[93] + attribute.name() + STRINGS[94]);
			}
		} catch (SvgException err) {
			throw err;
		}
	}

	/**
	 * Parses the font shorthand: optional style and variant keywords, a size, an optional
	 * line height after '/', then the family list.
	 */
	private final void parseFontFamily(StrokeState styleSet, String text) throws SvgException {
		// Tests whether the whole value occurs inside STRINGS[36]; if it does, the font is left
		// unchanged.
		if (STRINGS[36].indexOf("" + text + "") != -1) {
			return;
		}
		StringScanner scan = this.obtainScanner(text);
		String variant = null;
		int fontStyle = UNSET_INT;
		try {
			while (true) {
				// Before the size, an item may be the STRINGS[25] keyword (skipped), one
				// font-style keyword, or the STRINGS[37] variant keyword; the first item matching
				// none of these is taken as the font size.
				String item = scan.readUntil('/');
				scan.skipWhitespace();
				if (item == null) {
					throw new SvgException(STRINGS[34] + text);
				}
				if (item.equals(STRINGS[25])) {
					continue;
				}
				if (fontStyle == UNSET_INT) {
					try {
						// A failed parse is expected here and only means the item is not a style
						// keyword.
						fontStyle = this.parseFontStyle(item);
					} catch (SvgException ignored) {
						// Not a font style keyword.
					}
					if (fontStyle != UNSET_INT) {
						continue;
					}
				}
				if (variant == null && item.equals(STRINGS[37])) {
					variant = item;
					continue;
				}
				Length fontSize = this.parseFontSize(item);
				// A line height after '/' is validated with parseLength but not stored.
				if (scan.consumeChar('/')) {
					scan.skipWhitespace();
					String lineHeight = scan.readUntil(' ');
					if (lineHeight == null) {
						throw new SvgException(STRINGS[35]);
					}
					this.parseLength(lineHeight);
					scan.skipWhitespace();
				}
				// Everything left becomes the family list; the weight is passed as UNSET_INT.
				styleSet.setFont(this.parseStringList(scan.consumeRest()), fontStyle, fontSize, UNSET_INT);
				return;
			}
		} finally {
			scan.clear();
		}
	}

	private final int parseFontStyle(String strVal) throws SvgException {
		try {
			// Returns 0 for STRINGS[25] and 2 for either STRINGS[24] or STRINGS[23].
			if (strVal.equals(STRINGS[25])) {
				return 0;
			}
			if (strVal.equals(STRINGS[24])) {
				return 2;
			}
			if (strVal.equals(STRINGS[23])) {
				return 2;
			}
			throw new SvgException(STRINGS[22] + strVal);
		} catch (SvgException err) {
			throw err;
		}
	}

	private final int parseFontWeight(String value) throws SvgException {
		try {
			// Four keywords map to 400, 700, 1 and -1. A number is accepted only as a multiple of
			// 100 from 100 to 900, so 450 or 1000 throw.
			if (value.equals(STRINGS[25])) {
				return 400;
			}
			if (value.equals(STRINGS[39])) {
				return 700;
			}
			if (value.equals(STRINGS[40])) {
				return 1;
			}
			if (value.equals(STRINGS[38])) {
				return -1;
			}

			int val = PathHelper.parseInteger(value);
			if (val >= 100 && val <= 900 && val % 100 == 0) {
				return val;
			}
			throw new SvgException(STRINGS[41] + value);
		} catch (SvgException err) {
			throw err;
		}
	}

	private final List<String> parseStringList(String text) throws SvgException {
		// Each item is a quoted string or, failing that, the text up to ','. The result is null
		// rather than empty when nothing is read.
		StringScanner scan = this.obtainScanner(text);
		List<String> result = null;

		try {
			while (!scan.atEnd()) {
				String item = scan.readQuoted();
				if (item == null) {
					item = scan.readUntil(',');
				}
				if (item == null) {
					break;
				}
				if (result == null) {
					result = new LinkedList<String>();
				}
				result.add(item);
				scan.skipSeparator();
			}
		} finally {
			scan.clear();
		}
		return result;
	}

	private final boolean parseBooleanKeyword(String strVal) throws SvgException {
		try {
			// Sixteen keywords give true and NONE_KEYWORD gives false; anything else throws.
			if (!strVal.equals(STRINGS[45])
					&& !strVal.equals(STRINGS[53])
					&& !strVal.equals(STRINGS[42])
					&& !strVal.equals(STRINGS[48])
					&& !strVal.equals(STRINGS[58])
					&& !strVal.equals(STRINGS[50])
					&& !strVal.equals(STRINGS[47])
					&& !strVal.equals(STRINGS[56])
					&& !strVal.equals(STRINGS[55])
					&& !strVal.equals(STRINGS[57])
					&& !strVal.equals(STRINGS[52])
					&& !strVal.equals(STRINGS[44])
					&& !strVal.equals(STRINGS[46])
					&& !strVal.equals(STRINGS[43])
					&& !strVal.equals(STRINGS[54])
					&& !strVal.equals(STRINGS[49])
					&& !strVal.equals(NONE_KEYWORD)) {
				throw new SvgException(STRINGS[51] + strVal);
			}
			return !strVal.equals(NONE_KEYWORD);
		} catch (SvgException err) {
			throw err;
		}
	}

	private final Length parseFontSize(String text) throws SvgException {
		try {
			// Seven keywords map to fixed point sizes from 0.694 to 20.7, and two map to
			// percentages (83.33 and 120); any other text must parse as a length.
			if (text.equals(STRINGS[85])) {
				return new Length(0.694F, LengthUnit.pt);
			}
			if (text.equals(STRINGS[87])) {
				return new Length(0.833F, LengthUnit.pt);
			}
			if (text.equals(STRINGS[89])) {
				return new Length(10.0F, LengthUnit.pt);
			}
			if (text.equals(STRINGS[86])) {
				return new Length(12.0F, LengthUnit.pt);
			}
			if (text.equals(STRINGS[84])) {
				return new Length(14.4F, LengthUnit.pt);
			}
			if (text.equals(STRINGS[80])) {
				return new Length(17.3F, LengthUnit.pt);
			}
			if (text.equals(STRINGS[82])) {
				return new Length(20.7F, LengthUnit.pt);
			}
			if (text.equals(STRINGS[83])) {
				return new Length(83.33F, LengthUnit.percent);
			}
			if (text.equals(STRINGS[88])) {
				return new Length(120.0F, LengthUnit.percent);
			}
			Length length = this.parseLength(text);
			if (length == null) {
				throw new SvgException(STRINGS[81] + text);
			}
			return length;
		} catch (SvgException err) {
			throw err;
		}
	}

	private final int parseInt(String value) throws SvgException {
		// Empty or non-numeric text becomes an SvgException with the STRINGS[3] prefix instead of
		// a NumberFormatException.
		if (StringHelper.isEmpty(value)) {
			throw new SvgException(STRINGS[3] + value);
		}
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException localNumberFormatException) {
			throw new SvgException(STRINGS[3] + value);
		}
	}

	private final Length[] parseDashArray(String data) throws SvgException {
		// Returns null for NONE_KEYWORD, an empty value, a first token that is not a length, or
		// entries summing to zero such as "0 0"; "5 0" sums to 5 and is kept. A negative or
		// unreadable entry throws.
		if (data.equals(NONE_KEYWORD)) {
			return null;
		}
		StringScanner scan = this.obtainScanner(data);
		try {
			scan.skipWhitespace();
			if (scan.atEnd()) {
				return null;
			}
			Length firstItem = scan.readLength();
			if (firstItem == null) {
				return null;
			}
			float firstValue = firstItem.getValue();
			if (firstValue < 0.0F) {
				throw new SvgException(STRINGS[4]);
			}
			List<Length> values = new LinkedList<Length>();
			values.add(firstItem);
			float sum = firstValue;
			while (!scan.atEnd()) {
				scan.skipSeparator();
				Length item = scan.readLength();
				if (item == null) {
					throw new SvgException(STRINGS[5] + data);
				}
				float itemValue = item.getValue();
				if (itemValue < 0.0F) {
					throw new SvgException(STRINGS[4]);
				}
				values.add(item);
				sum += itemValue;
			}
			if (sum == 0.0F) {
				return null;
			}
			return values.toArray(new Length[values.size()]);
		} finally {
			scan.clear();
		}
	}

	private final void parsePoints(SvgStyledElement elem, String data) throws SvgException {
		// Coordinates are appended to SvgProperty.points as alternating x and y values; a missing
		// x, or an x without its y, throws.
		StringScanner scan = this.obtainScanner(data);
		try {
			scan.skipWhitespace();

			while (!scan.atEnd()) {
				float x = scan.readFloat();
				if (Float.isNaN(x)) {
					throw new SvgException(STRINGS[7]);
				}
				scan.skipSeparator();

				float y = scan.readFloat();
				if (Float.isNaN(y)) {
					throw new SvgException(STRINGS[8]);
				}
				scan.skipSeparator();

				elem.setAttribute(SvgProperty.points, x);
				elem.setAttribute(SvgProperty.points, y);
			}
		} finally {
			scan.clear();
		}
	}

	private final RectF parseRect(String data) throws SvgException {
		// Reads x, y, width and height: "0 0 100 50" gives RectF(0, 0, 100, 50). A negative width
		// or height throws.
		StringScanner scan = this.obtainScanner(data);
		try {
			scan.skipWhitespace();
			float x1 = scan.readFloat();
			scan.skipSeparator();
			float y1 = scan.readFloat();
			scan.skipSeparator();
			float x2 = scan.readFloat();
			scan.skipSeparator();
			float y2 = scan.readFloat();
			if (Float.isNaN(x1) || Float.isNaN(y1) || Float.isNaN(x2) || Float.isNaN(y2)) {
				throw new SvgException(STRINGS[59]);
			}
			if (x2 < 0.0F || y2 < 0.0F) {
				throw new SvgException(STRINGS[60]);
			}
			return new RectF(x1, y1, x1 + x2, y1 + y2);
		} finally {
			scan.clear();
		}
	}

	private final Length parseLength(String text) throws SvgException {
		try {
			// Empty text and text that the scanner cannot read as a length both throw.
			if (StringHelper.isEmpty(text)) {
				throw new SvgException(STRINGS[79]);
			}
			StringScanner scan = this.obtainScanner(text);
			try {
				Length result = scan.readLength();
				if (result == null) {
					throw new SvgException(STRINGS[78] + text);
				}
				return result;
			} finally {
				scan.clear();
			}
		} catch (SvgException err) {
			throw err;
		}
	}

	private final float parsePercent(String value) throws SvgException {
		try {
			if (StringHelper.isEmpty(value)) {
				throw new SvgException(STRINGS[77]);
			}
		} catch (NumberFormatException localNumberFormatException) {
			throw localNumberFormatException;
		}
		// A trailing '%' divides the number by 100 before the clamp: "50%" gives 0.5, "150" gives
		// 100 and "-3" gives 0.
		int endPos = value.length();
		boolean isPercent;
		try {
			isPercent = value.charAt(endPos - 1) == '%';
		} catch (NumberFormatException localNumberFormatException1) {
			throw localNumberFormatException1;
		}
		if (isPercent) {
			value = value.substring(0, endPos - 1);
		}

		try {
			float val = Float.parseFloat(value);
			// Clamp value to [0,100]
			val = Math.max(Math.min(100, isPercent ? val / 100.0F : val), 0.0F);
			return val;
		} catch (NumberFormatException localNumberFormatException2) {
		}
		throw new SvgException(STRINGS[76]);
	}

	private final float parseFloat(String value) throws SvgException {
		try {
			// Empty and non-numeric text both throw SvgException; the NumberFormatException catch
			// falls through to the final throw.
			if (StringHelper.isEmpty(value)) {
				throw new SvgException(STRINGS[6] + value);
			}
			return Float.parseFloat(value);
		} catch (NumberFormatException localNumberFormatException) {
		} catch (SvgException err) {
			throw err;
		}
		throw new SvgException(STRINGS[6] + value);
	}

	private Matrix parseTransform(String data) throws SvgException {
		// Each listed transform is applied with a pre-operation, so for a list A B the result is
		// M*A*B and points are transformed by B first, then by A.
		Matrix matrix = new Matrix();
		float[] temp = new float[9];

		Matrix m = matrix;
		StringScanner scan = this.obtainScanner(data);
		try {
			scan.skipWhitespace();
			while (!scan.atEnd()) {
				String funcName = scan.readFunctionName();
				if (funcName == null) {
					throw new SvgException(STRINGS[67]);
				}
				// Six-number branch: the values fill the 3x3 matrix row by row as a c e / b d f /
				// 0 0 1, and a closing ')' is required.
				if (funcName.equals(STRINGS[68])) {
					scan.skipWhitespace();
					float a = scan.readFloat();
					scan.skipSeparator();
					float b = scan.readFloat();
					scan.skipSeparator();
					float c = scan.readFloat();
					scan.skipSeparator();
					float d = scan.readFloat();
					scan.skipSeparator();
					float e = scan.readFloat();
					scan.skipSeparator();
					float f = scan.readFloat();

					scan.skipWhitespace();
					if (Float.isNaN(f) || !scan.consumeChar(')')) {
						throw new SvgException(STRINGS[65]);
					}
					Matrix affine = new Matrix();
					temp[0] = a;
					temp[1] = c;
					temp[2] = e;
					temp[3] = b;
					temp[4] = d;
					temp[5] = f;
					temp[6] = 0;
					temp[7] = 0;
					temp[8] = 1;
					affine.setValues(temp);
					m.preConcat(affine);
				} else {
					// The preTranslate branch takes an optional second value that defaults to 0.
					if (funcName.equals(STRINGS[72])) {
						scan.skipWhitespace();
						float tx = scan.readFloat();
						float ty = scan.peekFloat();
						scan.skipWhitespace();
						if (Float.isNaN(tx) || !scan.consumeChar(')')) {
							throw new SvgException(STRINGS[74]);
						}
						ty = Float.isNaN(ty) ? 0 : ty;
						m.preTranslate(tx, ty);
					} else if (funcName.equals(STRINGS[61])) {
						scan.skipWhitespace();
						float sx = scan.readFloat();
						float sy = scan.peekFloat();
						scan.skipWhitespace();
						if (Float.isNaN(sx) || !scan.consumeChar(')')) {
							throw new SvgException(STRINGS[70]);
						}
						sy = Float.isNaN(sy) ? sx : sy;
						m.preScale(sx, sy);
					} else if (funcName.equals(STRINGS[66])) {
						scan.skipWhitespace();
						float ang = scan.readFloat();
						float cx = scan.peekFloat();
						float cy = scan.peekFloat();
						scan.skipWhitespace();
						if (Float.isNaN(ang) || !scan.consumeChar(')')) {
							throw new SvgException(STRINGS[73]);
						}
						if (Float.isNaN(cx)) {
							m.preRotate(ang);
						} else if (!Float.isNaN(cy)) {
							m.preRotate(ang, cx, cy);
						} else {
							throw new SvgException(STRINGS[73]);
						}
					} else if (funcName.equals(STRINGS[69])) {
						scan.skipWhitespace();
						float ang = scan.readFloat();
						scan.skipWhitespace();
						if (Float.isNaN(ang) || !scan.consumeChar(')')) {
							throw new SvgException(STRINGS[71]);
						}
						m.preSkew((float) Math.tan(Math.toRadians(ang)), 0.0F);
					} else if (funcName.equals(STRINGS[62])) {
						scan.skipWhitespace();
						float ang = scan.readFloat();
						scan.skipWhitespace();
						if (Float.isNaN(ang) || !scan.consumeChar(')')) {
							throw new SvgException(STRINGS[63]);
						}
						m.preSkew(0.0F, (float) Math.tan(Math.toRadians(ang)));
					} else {
						// Any other function name throws.
						if (funcName != null) {
							throw new SvgException(STRINGS[64]);
						}
					}
				}
				scan.skipWhitespace();
			}
		} finally {
			scan.clear();
		}
		return matrix;
	}

	/**
	 * Push the given SVG document through the parser.
	 *
	 * @param is The input stream containing a valid SVG document.
	 * @return the parsed SVG.
	 * @throws SvgException if there is an error while parsing
	 */
	public final SvgDocument parse(InputStream is, int parsingSource) throws SvgException {
		try {
			// Bit 0 of parsingSource turns on strict mode.
			this.strictMode = (parsingSource & 1) > 0;
			try {
				SAXParserFactory factory = SAXParserFactory.newInstance();
				factory.setNamespaceAware(true);
				XMLReader reader = factory.newSAXParser().getXMLReader();
				// External entities are not resolved; readers without these features are used as they are.
				try {
					reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
					reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (SAXException ignored) {
				}
				reader.setContentHandler(this);
				// Also installs this handler as the reader property named by STRINGS[97]; a reader
				// that rejects it fails through the generic catch below.
				reader.setProperty(STRINGS[97], this);
				InputSource source = new InputSource(is);
				reader.parse(source);
				SvgDocument localDocument = this.document;
				return localDocument;
			} catch (StopParsingException localStopParsingException) {
				if (this.document == null) {
					throw new SvgException(STRINGS[98]);
				}
			} catch (Exception ex) {
				// Any other failure, SAX and I/O errors included, is rethrown as an SvgException
				// carrying only the message.
				throw new SvgException(ex.getMessage());
			}
			return this.document;
		} finally {
			// The stream is closed whether parsing succeeds, stops early or fails.
			IoUtils.closeQuietly((Closeable) is);
		}
	}

	/**
	 * Reset the parser.
	 */
	public void reset() {
		// Clears what a previous parse left, so that startDocument's check for no existing
		// document holds on reuse; the skip and text flags are reset in startDocument.
		this.document = null;
		this.currentNode = null;
		this.scanner = null;
		this.currentTag = null;
		this.textBuffer = null;
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// Character data inside a skipped subtree is dropped.
		if (skipping) {
			return;
		}

		// Inside a STYLE_TAG or TEXT_TAG element, every chunk goes to textBuffer.
		if (insideText) {
			if (this.textBuffer == null) {
				this.textBuffer = new StringBuilder(length);
			}
			this.textBuffer.append(ch, start, length);
		} else if (currentNode instanceof SvgGroup) {
			SvgGroup container = (SvgGroup) currentNode;
			AbstractElement lastChild = container.getLastChild();
			// SAX may split one run of text across several calls; appending to a trailing
			// TextElement keeps it a single node.
			if (lastChild instanceof TextElement) {
				((TextElement) lastChild).appendText(new String(ch, start, length));
			} else {
				container.addChild(new TextElement(new String(ch, start, length)));
			}
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);
		// In skip mode each end tag closes one counted level; the skipped element's own end tag
		// brings the count to 0 and leaves skip mode.
		if (skipping) {
			skipDepth--;
			if (skipDepth <= 0) {
				skipping = false;
			}
			return;
		}

		// Only elements without a namespace or in the handled namespace are processed.
		if (!StringHelper.isEmpty(uri) && !uri.equals(SVG_TAG)) {
			return;
		}

		// startElement always creates textBuffer for these tags; currentTag decides whether its
		// content becomes the style sheet or the text content.
		if (insideText && this.textBuffer != null && (localName.equals(STYLE_TAG)
				|| localName.equals(TEXT_TAG))) {
			insideText = false;

			if (currentTag.equals(STYLE_TAG)) {
				document.setStyleSheet(textBuffer.toString());
			} else if (currentTag.equals(TEXT_TAG)) {
				document.setTextContent(textBuffer.toString());
			}

			textBuffer = null;
		} else {
			// Trimming runs when a text element ends, over currentNode, once all of its character
			// data has arrived.
			ElementType element = ElementType.getElementByName(localName);
			if (element == ElementType.text) {
				trimText(currentNode, false, false);
			}

			// Container types move currentNode back to the parent, undoing the descent made in
			// startElement.
			if (element.isContainer()) {
				currentNode = currentNode.getParent();
			}
			// In strict mode, parsing stops as soon as the document has a view box.
			if (strictMode) {
				if (document.getViewBox() != null) {
					// The exception leaves reader.parse and is caught in parse, which returns the
					// document.
					throw new StopParsingException();
				}
			}
		}
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		// Fails the debug assertion if this instance still holds a document from an earlier run
		// without reset().
		DebugLog.assertTrue(document == null, STRINGS[21]);

		// The document itself is the first container, so top-level elements attach to it.
		this.document = new SvgDocument();
		this.currentNode = this.document;
		this.insideText = false;
		this.currentTag = null;
		this.textBuffer = null;
		this.skipping = false;
		this.skipDepth = 0;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);

		if (this.skipping) {
			// Starts nested inside a skipped element raise the depth so the matching end tags
			// balance.
			++this.skipDepth;
			return;
		}

		// Elements in another namespace are ignored here and in endElement.
		if ((StringHelper.isEmpty(uri) || uri.equals(SVG_TAG))) {
			// STYLE_TAG and TEXT_TAG create no node; their character data is buffered until the
			// end tag.
			if (localName.equals(STYLE_TAG) || localName.equals(TEXT_TAG)) {
				this.insideText = true;
				this.currentTag = localName;
				this.textBuffer = new StringBuilder();
				return;
			}

			SvgStyledElement element = null;
			// SvgSwitchMaps.elementIndex maps each ElementType ordinal to the case numbers below;
			// types with no case create nothing.
			switch (SvgSwitchMaps.elementIndex[ElementType.getElementByName(localName).ordinal()]) {
			case 8:
				element = new SvgPolylineElement();
				break;
			case 9:
				element = new SvgPolygonElement();
				break;

			case 6:
				element = new StyleElement();
				break;
			case 16:
				element = new PathNode();
				break;

			case 10:
				element = new PointsElement();
				break;

			case 2:
			case 3:
				element = new MatrixHolder();
				break;
			case 12:
				element = new GroupNode();
				break;

			case 4:
				element = new SvgRectElement();
				break;

			case 18:
				// Logs the element name and skips it with its whole subtree; no node is created.
				DebugLog.log(STRINGS[33] + localName);
				this.skipping = true;
				this.skipDepth = 1;
				break;

			case 1:
				element = new ViewBoxShape();
				break;

			case 7:
				element = new SvgLineElement();
				break;

			case 15:
				element = new StrokeShape();
				break;

			case 11:
				element = new PointsLeaf();
				break;

			case 14:
				element = new ColorShape();
				break;

			case 5:
				element = new PathElement();
				break;

			case 13:
				element = new SvgMarkerElement();
				break;

			case 17:
				element = new SvgTextElement();
				break;
			default:
				break;
			}

			if (element != null) {
				// The node joins the tree under currentNode before its attributes are read.
				this.document.addElement(currentNode, element);

				this.parseAttributes(element, attributes);
				// Groups become currentNode only after their attributes are parsed, so their
				// children attach to them.
				if (element instanceof SvgGroup) {
					this.currentNode = (SvgGroup) element;
				}
			}
		}
	}
}
