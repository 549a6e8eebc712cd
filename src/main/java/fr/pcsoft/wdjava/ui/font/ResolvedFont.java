/*
 * Models an immutable font made of a face name, FontSpec style flags and an integer pixel size,
 * with the Android Typeface built once in the constructor. createTypeface maps some face-name
 * prefixes to system family names, with ResourceHelper as a fallback. If neither gives a typeface,
 * the platform default for the bold/italic style is used. The font is applied to a Paint, a
 * TextView or a RemoteViews item. withStyle and withSize get variants through FontFactory's cache
 * instead of building them directly.
 */
package fr.pcsoft.wdjava.ui.font;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.charset.DeviceUtils;
import fr.pcsoft.wdjava.core.charset.StringHelper;
import fr.pcsoft.wdjava.core.ressources.ResourceHelper;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.utils.ScreenMetrics;

/**
 * Cette classe représente une font immutable et complètement définie avec son style.<br>
 *
 * @see FontSpec
 */
public class ResolvedFont implements FontSpec {
    /**
     * Name table read by index: as prefixes and family names in createTypeface, and as view setter
     * names in applyToRemoteViews.
     */
    private final static String[] strings = new String[]{decodeString(toMaskedChars("")), decodeString(toMaskedChars("")), decodeString(toMaskedChars("")), decodeString(toMaskedChars("")), decodeString(toMaskedChars("")), decodeString(toMaskedChars("")), decodeString(toMaskedChars("")), decodeString(toMaskedChars("")), decodeString(toMaskedChars("")), decodeString(toMaskedChars("")), decodeString(toMaskedChars("")), decodeString(toMaskedChars("")), decodeString(toMaskedChars("")), decodeString(toMaskedChars("")), decodeString(toMaskedChars(""))};
    /**
     * Shared default font, built on the first call of getEmptyFont.
     */
    private static ResolvedFont emptyFont = null;

    private String faceName;
    /**
     * Not null after construction: when no face name applies, the default typeface for the
     * bold/italic style is used, which applyToPaint relies on.
     */
    public Typeface typeface;
    /**
     * FontSpec flag bits: bold 1, italic 2, underline 4, strike 8.
     */
    private int styleFlags;
    /**
     * Size in pixels, truncated from the double given to the public constructor.
     */
    private int size;

    public ResolvedFont(String faceName, double size, boolean bold, boolean italic, boolean underline, boolean strikeThrough) {
        // For example, bold and underline give 1 | 4 = 5, and a size of 25.9 is stored as 25.
        this(faceName, (bold ? BOLD_FLAG : 0) | (italic ? ITALIC_FLAG : 0) | (underline ? UNDERLINE_FLAG : 0) | (strikeThrough ? STRIKE_FLAG : 0), (int) size);
    }

    private ResolvedFont(String pFaceName, int styleFlags, int pSize) {
        this.faceName = pFaceName;
        this.styleFlags = styleFlags;
        this.size = pSize;
        // Only bold and italic have a Typeface style; underline and strike are applied later as
        // paint flags.
        int nAndroidStyle = Typeface.NORMAL;
        if (isBold()) {
            nAndroidStyle |= Typeface.BOLD;
        }
        if (isItalic()) {
            nAndroidStyle |= Typeface.ITALIC;
        }
        // A named face goes through createTypeface first. An empty name, or one it cannot resolve,
        // falls back to the platform default for the style.
        if (!StringHelper.isEmpty(this.faceName)) {
            typeface = createTypeface(this.faceName, nAndroidStyle);
        }
        if (typeface == null) {
            typeface = Typeface.defaultFromStyle(nAndroidStyle);
        }
    }

    /**
     * Matches the lower-cased face name by prefix against table entries to pick a system family
     * name, some only from given SDK levels. The second test runs after the first and can replace
     * its choice. If no family is picked, or Typeface.create returns null, the original face name
     * is looked up through ResourceHelper. That result is returned as is, and the constructor
     * handles a null.
     */
    public final static Typeface createTypeface(String faceName, int pAndroidStyle) {
        String name = null;
        String c = faceName.toLowerCase();
        if (c.startsWith(strings[8])) {
            if (c.startsWith(strings[11])) {
                name = strings[0];
            } else {
                if (c.startsWith(strings[4])) {
                    name = strings[3];
                } else {
                    name = strings[6];
                }
            }
        }
        if (c.startsWith(strings[2])) {
            int nVersion = DeviceUtils.getSdkVersion();
            // Below the required SDK level, name keeps what the first test set, or stays null, so
            // the lookup can end at ResourceHelper.
            if (nVersion >= AndroidVersion.ICE_CREAM_SANDWICH.getNumero()) {
                if (c.startsWith(strings[12])) {
                    if (nVersion >= AndroidVersion.JELLY_BEAN.getNumero()) {
                        name = strings[7];
                    }
                } else {
                    if (c.startsWith(strings[1])) {
                        if (nVersion >= AndroidVersion.JELLY_BEAN.getNumero()) {
                            name = strings[9];
                        }
                    } else {
                        if (c.startsWith(strings[5])) {
                            if (nVersion >= AndroidVersion.JELLY_BEAN_MR1.getNumero()) {
                                name = strings[10];
                            }
                        } else {
                            name = strings[6];
                        }
                    }
                }
            }
        }
        Typeface typeface = null;
        if (!StringHelper.isEmpty(name)) {
            typeface = Typeface.create(name, pAndroidStyle);
            if (typeface != null) {
                return typeface;
            }
        }
        typeface = ResourceHelper.getTypeface(faceName);
        return typeface;
    }

    /**
     * Lazily built default with no face name, no style flags and size 10. It gives the size for a
     * zero in FontFactory.toPixels and ends the ancestor walk in MutableFont.resolve.
     */
    public static ResolvedFont getEmptyFont() {
        if (emptyFont == null) {
            emptyFont = new ResolvedFont("", Typeface.NORMAL, 10);
        }
        return emptyFont;
    }

    /**
     * Décoder une chaîne masquée dans le bytecode.<br>
     */
    private static String decodeString(char[] pChars) {
        for (int i = 0, sz = pChars.length; sz > i; i++) {
            char nDecrypted = 0;
            switch (i % 5) {
                case 0:
                    nDecrypted = (char) (pChars[i] ^ 0x6C);
                    break;
                case 1:
                    nDecrypted = (char) (pChars[i] ^ 0x42);
                    break;
                case 2:
                    nDecrypted = (char) (pChars[i] ^ 0x6E);
                    break;
                case 3:
                    nDecrypted = (char) (pChars[i] ^ 0x02);
                    break;
                default:
                    nDecrypted = (char) (pChars[i] ^ 0x2A);
                    break;
            }
            pChars[i] = nDecrypted;
        }
        return new String(pChars).intern();
    }

    /**
     * Convertir une chaîne masquée en caractères ; un caractère seul est d'abord démasqué par 0x2A.<br>
     */
    private static char[] toMaskedChars(String pClearChars) {
        char[] tChars = pClearChars.toCharArray();
        if (tChars.length < 2) {
            tChars[0] = (char) (tChars[0] ^ 0x2A);
        }
        return tChars;
    }

    /**
     * Applies this font to the paint, which keeps these settings afterwards, and rounds the width
     * up; for example, 41.2 becomes 42. A null paint is replaced by a new one.
     */
    public final int measureWidth(String pText, Paint pPaint) {
        if (pPaint == null) {
            pPaint = new Paint();
        }
        applyToPaint(pPaint);
        return (int) Math.ceil(pPaint.measureText(pText));
    }

    public final int measureWidth(String pText, View pRefView) {
        return measureWidth(pText, new Paint());
    }

    /**
     * Returns this when the flags match. Otherwise it takes the same name and pixel size with the
     * new flags from the FontFactory cache, passing false because the size is already in pixels.
     */
    public ResolvedFont withStyle(int pStyle) {
        return pStyle != styleFlags ? FontFactory.createFont(faceName, size, (pStyle & BOLD_FLAG) > 0, (pStyle & ITALIC_FLAG) > 0, (pStyle & UNDERLINE_FLAG) > 0, (pStyle & STRIKE_FLAG) > 0, false) : this;
    }

    public final void applyToPaint(Paint pPaint) {
        pPaint.setTypeface(typeface);
        // FontSpec bold 1 and italic 2 equal Typeface.BOLD and Typeface.ITALIC, so the masks mix.
        // Only styles the typeface lacks are synthesized. For example, italic wanted on a plain
        // typeface gives unresolved 2, so the text is skewed by -0.25.
        int android = typeface.getStyle(), style = (isBold() ? BOLD_FLAG : 0) | (isItalic() ? ITALIC_FLAG : 0), unresolved = style & ~android;
        pPaint.setFakeBoldText((unresolved & Typeface.BOLD) != 0);
        pPaint.setTextSkewX((unresolved & Typeface.ITALIC) != 0 ? -0.25f : 0);
        pPaint.setUnderlineText(isUnderline());
        pPaint.setStrikeThruText(isStrikeThrough());
        // Pixel size scaled by ScreenMetrics.density; applyToTextView gets the same scaling
        // through dip units.
        pPaint.setTextSize((float) getSize() * ScreenMetrics.density);
    }

    /**
     * Appliquer la font à un UI RemoteViews.<br>
     *
     * @param views
     * @param pViewId
     */
    public final void applyToRemoteViews(RemoteViews views, int pViewId) {
        // RemoteViews calls view setters by name. The size goes as a float, and only the strike
        // and underline paint flags go as an int.
        views.setFloat(pViewId, strings[14], (float) getSize());
        // Flags barré et souligné.
        int nFlags = 0;
        if (isStrikeThrough()) {
            nFlags |= Paint.STRIKE_THRU_TEXT_FLAG;
        }
        if (isUnderline()) {
            nFlags |= Paint.UNDERLINE_TEXT_FLAG;
        }
        views.setInt(pViewId, strings[13], nFlags);
    }

    /**
     * Appliquer la font à une vue.<br>
     *
     * @param pTextView
     */
    public final void applyToTextView(TextView pTextView) {
        // Appliquer le typeface et son style.
        pTextView.setTypeface(getTypeface(), (isBold() ? Typeface.BOLD : Typeface.NORMAL) | (isItalic() ? Typeface.ITALIC : Typeface.NORMAL));
        // Appliquer le point size.
        pTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) getSize());
        // The view's other paint flags are kept: only the strike and underline bits are switched,
        // and setPaintFlags is skipped when nothing changes.
        int nPaintFlags = pTextView.getPaintFlags(), nNewPaintFlags = nPaintFlags;
        if (isStrikeThrough()) {
            nNewPaintFlags |= Paint.STRIKE_THRU_TEXT_FLAG;
        } else {
            nNewPaintFlags &= ~Paint.STRIKE_THRU_TEXT_FLAG;
        }
        if (isUnderline()) {
            nNewPaintFlags |= Paint.UNDERLINE_TEXT_FLAG;
        } else {
            nNewPaintFlags &= ~Paint.UNDERLINE_TEXT_FLAG;
        }
        // Appliquer le paint flags
        if (nPaintFlags != nNewPaintFlags) {
            pTextView.setPaintFlags(nNewPaintFlags);
        }
    }

    @Override
    public final boolean isItalic() {
        return (styleFlags & ITALIC_FLAG) == ITALIC_FLAG;
    }

    @Override
    public final boolean isBold() {
        return (styleFlags & BOLD_FLAG) == BOLD_FLAG;
    }

    public ResolvedFont withSize(int pSize) {

        // pSize is in points and goes through toPixels at FontFactory's fixed dpi of 184. For
        // example, 12 gives round(184 * 12 / 72) = 31 pixels, 0 gives the default font size, and a
        // negative size gives its absolute value. The font is returned unchanged when the result
        // matches.
        if ((pSize = FontFactory.toPixels((double) pSize)) != size) {
            return FontFactory.createFont(faceName, pSize, isBold(), isItalic(), isUnderline(), isStrikeThrough(), false);
        }
        return this;
    }

    @Override
    public final boolean isUnderline() {
        return (styleFlags & UNDERLINE_FLAG) == UNDERLINE_FLAG;
    }

    @Override
    public final boolean isStrikeThrough() {
        return (styleFlags & STRIKE_FLAG) == STRIKE_FLAG;
    }

    @Override
    public final boolean isMutable() {
        return false;
    }

    @Override
    public final String getFaceName() {
        return faceName;
    }

    @Override
    public final double getSize() {
        return size;
    }

    /**
     * The FontSpec flag bits, the value withStyle compares against.
     */
    public final int getStyleFlags() {
        return styleFlags;
    }

    public final Typeface getTypeface() {
        return typeface;
    }
}
