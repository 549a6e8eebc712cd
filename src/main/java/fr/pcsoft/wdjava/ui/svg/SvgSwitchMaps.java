/*
 * Maps each SvgProperty and ElementType, by ordinal, to a case number; any slot not set below
 * keeps the array default 0.
 */
package fr.pcsoft.wdjava.ui.svg;

/**
 * Numero du traitement de SvgParser pour chaque attribut et chaque element ; 0 : ignore.
 */
final class SvgSwitchMaps {

	/**
	 * Sized from values().length, so every constant has a slot and indexing by ordinal cannot go
	 * out of range.
	 */
	static final int[] propertyIndex = new int[SvgProperty.values().length];
	static final int[] elementIndex = new int[ElementType.values().length];

	static {
		propertyIndex[SvgProperty.fill.ordinal()] = 2;
		propertyIndex[SvgProperty.stroke.ordinal()] = 4;
		propertyIndex[SvgProperty.stroke_width.ordinal()] = 6;
		propertyIndex[SvgProperty.opacity.ordinal()] = 12;
		propertyIndex[SvgProperty.fontSize.ordinal()] = 16;
		propertyIndex[SvgProperty.display_none.ordinal()] = 20;
		propertyIndex[SvgProperty.stop_color.ordinal()] = 22;
		// flood_color and unknown are never set, so they stay 0.
		propertyIndex[SvgProperty.points.ordinal()] = 27;
		propertyIndex[SvgProperty.pathLength.ordinal()] = 30;
		propertyIndex[SvgProperty.fill_rule.ordinal()] = 31;
		propertyIndex[SvgProperty.version.ordinal()] = 32;
		propertyIndex[SvgProperty.width.ordinal()] = 37;
		propertyIndex[SvgProperty.height.ordinal()] = 38;
		propertyIndex[SvgProperty.rx.ordinal()] = 39;
		propertyIndex[SvgProperty.ry.ordinal()] = 40;
		propertyIndex[SvgProperty.r.ordinal()] = 41;
		propertyIndex[SvgProperty.viewBox.ordinal()] = 50;
		propertyIndex[SvgProperty.d.ordinal()] = 51;
		// text is the only element given a number; unknown stays 0.
		elementIndex[ElementType.text.ordinal()] = 17;
	}
}
