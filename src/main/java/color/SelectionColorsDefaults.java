/*
 * SelectionColorsDefaults provides a composition-local key for selection colors and a default pair
 * in which the background is the handle color at 0.4 alpha.
 */
package color;

import defaults.LocalFactories;

import graphics.ColorOps;

import runtime.LocalKey;

import support.Helpers;

public abstract class SelectionColorsDefaults {
    public static final LocalKey LocalSelectionColor = Helpers.localOf(LocalFactories.selectionColors);
    public static final SelectionColors DefaultSelectionColors;

    static {
        long handleColor = androidx.compose.ui.graphics.a_2.c(4282550004L);
        // The background is derived from the handle color, so the two defaults always share the
        // same hue.
        DefaultSelectionColors = new SelectionColors(
                handleColor,
                ColorOps.withAlpha(handleColor, 0.4f)
        );
    }
}
