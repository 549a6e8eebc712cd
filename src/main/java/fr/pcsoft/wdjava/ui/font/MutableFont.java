/*
 * Holds a partial font that a style sheet can set property by property, and turns it into a cached
 * ResolvedFont by walking up the style hierarchy. Each defined property is recorded in changeMask.
 * resolve fills every undefined property from the nearest ancestor style font that defines it. It
 * stops at the first immutable font or once all six properties are known. Resolution works on
 * local copies, so it never modifies this instance, which can be resolved again against other
 * styles.
 */
package fr.pcsoft.wdjava.ui.font;

import fr.pcsoft.wdjava.core.CryptoException;
import fr.pcsoft.wdjava.ui.style.Style;

/**
 * Une font qui peut être modifiée par une feuille de style.<br>
 *
 * @see FontSpec
 */
public class MutableFont implements FontSpec {
    /**
     * Index des bits de style dans styleBits.<br>
     */
    private final static int BOLD_INDEX = 0;
    private final static int ITALIC_INDEX = 1;
    private final static int UNDERLINE_INDEX = 2;
    private final static int STRIKE_INDEX = 3;

    /**
     * One bit per style at the indexes above; during resolve a bit is replaced by the ancestor's
     * value unless the matching changeMask bit is set.
     */
    private int styleBits = 0;
    /**
     * Size as given by the caller; resolve passes it to FontFactory as points.
     */
    private float size = 0;
    private String faceName = "";

    // Propriétés définies : 1 nom, 2 gras, 4 italique, 8 souligné, 16 barré, 32 taille ; 63 pour toutes.
    private int changeMask = 0;


    /**
     * All values are stored, but only the properties flagged in enabledMask count as defined. For
     * example, enabledMask 34 (2 + 32) keeps bold and size, and resolve takes the name, italic,
     * underline and strike from ancestors.
     */
    public MutableFont(String faceName, double size, boolean bold, boolean italic, boolean underline, boolean strike, int enabledMask) {
        this.faceName = faceName;
        this.size = (float) size;
        this.styleBits = CryptoException.setBit(this.styleBits, BOLD_INDEX, bold);
        this.styleBits = CryptoException.setBit(this.styleBits, ITALIC_INDEX, italic);
        this.styleBits = CryptoException.setBit(this.styleBits, UNDERLINE_INDEX, underline);
        this.styleBits = CryptoException.setBit(this.styleBits, STRIKE_INDEX, strike);
        this.changeMask = enabledMask;
    }

    /**
     * Starts from the parent of the given style, so style must not be null. When this font defines
     * everything (63), no ancestor is consulted and the size goes through the six-argument
     * createFont, which converts points to pixels.
     */
    public ResolvedFont resolve(Style style) {
        if (changeMask == 63) {
            return FontFactory.createFont(getFaceName(), getSize(), isBold(), isItalic(), isUnderline(), isStrikeThrough());
        }
        // Local copies: inherited properties are merged here, not into this font.
        String faceName = this.faceName;
        double size = this.size;
        int styleBits = this.styleBits;
        int changeMask = this.changeMask;
        Style currentStyle = style.getParent();
        while (true) {
            // Propriété 4 : la font du style ; sans style, la font par défaut.
            FontSpec parentFont = currentStyle != null ? (FontSpec) currentStyle.getPropriete(4, false) : ResolvedFont.getEmptyFont();
            // A style without a font property is skipped, and the search goes on with its parent.
            if (parentFont != null) {
                // An immutable font ends the search. With nothing defined locally, the ancestor
                // font is returned as is; otherwise each undefined property is copied from it.
                // Past the root the default font is used, which is immutable, so the loop ends
                // here at the latest.
                if (!parentFont.isMutable()) {
                    if (changeMask == 0) {
                        return (ResolvedFont) parentFont;
                    }
                    // resolvedSize tells createFont whether the size is still in points (this
                    // font's own size) or already in pixels (taken from the resolved ancestor).
                    // Example: an own size of 10 becomes round(184 * 10 / 72) = 26 pixels, while
                    // an inherited size of 26 is passed unchanged.
                    boolean resolvedSize = true;
                    if (!CryptoException.hasFlag(changeMask, 1)) faceName = parentFont.getFaceName();
                    if (!CryptoException.hasFlag(changeMask, 32)) {
                        size = parentFont.getSize();
                        resolvedSize = false;
                    }
                    if (!CryptoException.hasFlag(changeMask, 2)) {
                        styleBits = CryptoException.setBit(styleBits, BOLD_INDEX, parentFont.isBold());
                    }
                    if (!CryptoException.hasFlag(changeMask, 4)) {
                        styleBits = CryptoException.setBit(styleBits, ITALIC_INDEX, parentFont.isItalic());
                    }
                    if (!CryptoException.hasFlag(changeMask, 16)) {
                        styleBits = CryptoException.setBit(styleBits, STRIKE_INDEX, parentFont.isStrikeThrough());
                    }
                    if (!CryptoException.hasFlag(changeMask, 8)) {
                        styleBits = CryptoException.setBit(styleBits, UNDERLINE_INDEX, parentFont.isUnderline());
                    }
                    return FontFactory.createFont(faceName, size, CryptoException.isBitSet(styleBits, BOLD_INDEX), CryptoException.isBitSet(styleBits, ITALIC_INDEX), CryptoException.isBitSet(styleBits, UNDERLINE_INDEX), CryptoException.isBitSet(styleBits, STRIKE_INDEX), resolvedSize);
                }
                // isMutable() returning true is taken to mean a MutableFont. A property is taken
                // only when the ancestor defines it and this font does not yet have it. Taking it
                // sets its mask bit, so nearer styles win over farther ones.
                MutableFont parentMutable = (MutableFont) parentFont;
                if (!CryptoException.hasFlag(changeMask, 1) && parentMutable.hasFaceNameChanged()) {
                    faceName = parentMutable.getFaceName();
                    changeMask += 1;
                }
                if (!CryptoException.hasFlag(changeMask, 32) && parentMutable.hasSizeChanged()) {
                    size = parentMutable.getSize();
                    changeMask += 32;
                }
                if (!CryptoException.hasFlag(changeMask, 2) && parentMutable.hasBoldChanged()) {
                    styleBits = CryptoException.setBit(styleBits, BOLD_INDEX, parentMutable.isBold());
                    changeMask += 2;
                }
                if (!CryptoException.hasFlag(changeMask, 4) && parentMutable.hasItalicChanged()) {
                    styleBits = CryptoException.setBit(styleBits, ITALIC_INDEX, parentMutable.isItalic());
                    changeMask += 4;
                }
                if (!CryptoException.hasFlag(changeMask, 8) && parentMutable.hasUnderlineChanged()) {
                    styleBits = CryptoException.setBit(styleBits, UNDERLINE_INDEX, parentMutable.isUnderline());
                    changeMask += 8;
                }
                if (!CryptoException.hasFlag(changeMask, 16) && parentMutable.hasStrikeChanged()) {
                    styleBits = CryptoException.setBit(styleBits, STRIKE_INDEX, parentMutable.isStrikeThrough());
                    changeMask += 16;
                }
                // With all six bits set, no higher ancestor can change anything. The size came
                // from this font or a mutable ancestor, both in points, hence true.
                if (changeMask == 63) {
                    return FontFactory.createFont(faceName, size, CryptoException.isBitSet(styleBits, BOLD_INDEX), CryptoException.isBitSet(styleBits, ITALIC_INDEX), CryptoException.isBitSet(styleBits, UNDERLINE_INDEX), CryptoException.isBitSet(styleBits, STRIKE_INDEX), true);
                }
            }
            // Not reached with a null style, because a null style takes the immutable default font
            // above, which returns.
            currentStyle = currentStyle.getParent();
        }
    }

    @Override
    public final String getFaceName() {
        return faceName;
    }

    public final void setFaceName(String pFaceName) {
        faceName = pFaceName;
        // The guard lets += add the bit at most once, so it acts as setting the bit, and a mask
        // built this way stays within 63.
        if (!hasFaceNameChanged()) changeMask += 1;
    }

    @Override
    public final double getSize() {
        return size;
    }

    public final void setSize(float pSize) {
        this.size = pSize;
        // Bit 32 marks the size as defined; resolve treats the stored value as points.
        if (!hasSizeChanged()) changeMask += 32;
    }

    @Override
    public final boolean isItalic() {
        return CryptoException.isBitSet(styleBits, ITALIC_INDEX);
    }

    public final void setItalic(boolean pItalic) {
        styleBits = CryptoException.setBit(styleBits, ITALIC_INDEX, pItalic);
        if (!hasItalicChanged()) changeMask += 4;
    }

    @Override
    public final boolean isBold() {
        return CryptoException.isBitSet(styleBits, BOLD_INDEX);
    }

    public final void setBold(boolean pBold) {
        styleBits = CryptoException.setBit(styleBits, BOLD_INDEX, pBold);
        if (!hasBoldChanged()) changeMask += 2;
    }

    @Override
    public final boolean isUnderline() {
        return CryptoException.isBitSet(styleBits, UNDERLINE_INDEX);
    }

    public final void setUnderline(boolean pUnderline) {
        styleBits = CryptoException.setBit(styleBits, UNDERLINE_INDEX, pUnderline);
        if (!hasUnderlineChanged()) changeMask += 8;
    }

    @Override
    public final boolean isStrikeThrough() {
        return CryptoException.isBitSet(styleBits, STRIKE_INDEX);
    }

    public final void setStrikeThrough(boolean pStrikeThrough) {
        styleBits = CryptoException.setBit(styleBits, STRIKE_INDEX, pStrikeThrough);
        if (!hasStrikeChanged()) changeMask += 16;
    }

    @Override
    public boolean isMutable() {
        return true;
    }

    /**
     * These tests read changeMask. They report whether a property is defined here, by the
     * constructor mask or a setter, not whether its value differs from a default.
     */
    public final boolean hasSizeChanged() {
        return CryptoException.hasFlag(changeMask, 32);
    }

    public final boolean hasFaceNameChanged() {
        return CryptoException.hasFlag(changeMask, 1);
    }

    public final boolean hasStrikeChanged() {
        return CryptoException.hasFlag(changeMask, 16);
    }

    public final boolean hasBoldChanged() {
        return CryptoException.hasFlag(changeMask, 2);
    }

    public final boolean hasUnderlineChanged() {
        return CryptoException.hasFlag(changeMask, 8);
    }

    public final boolean hasItalicChanged() {
        return CryptoException.hasFlag(changeMask, 4);
    }
}
