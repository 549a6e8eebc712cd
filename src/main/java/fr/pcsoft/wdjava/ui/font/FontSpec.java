/*
 * Read-only view of a font shared by MutableFont and ResolvedFont; the flag constants are bit
 * values that ResolvedFont combines into its style flags.
 */
package fr.pcsoft.wdjava.ui.font;

public interface FontSpec {
    int NONE_FLAG = 0;
    int BOLD_FLAG = 1;
    int ITALIC_FLAG = 2;
    int UNDERLINE_FLAG = 4;
    int STRIKE_FLAG = 8;

    boolean isMutable();

    boolean isItalic();

    boolean isBold();

    boolean isUnderline();

    boolean isStrikeThrough();

    String getFaceName();

    double getSize();
}
