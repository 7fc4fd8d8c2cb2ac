/*
 * Builds an Offset from x and y as given, with no packing or checking.
 */
package functions

import geometry.Offset

fun offsetOf(x: Float, y: Float): Offset = Offset(x, y)
