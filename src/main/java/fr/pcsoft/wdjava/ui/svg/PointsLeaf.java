/*
 * Final leaf type that adds nothing to PointsElement's handling of points.
 */
package fr.pcsoft.wdjava.ui.svg;

final class PointsLeaf extends PointsElement
{
}
