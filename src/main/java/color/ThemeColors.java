/*
 * ThemeColors exposes the composition-local key through which theme colors are provided.
 */
package color;

import defaults.LocalFactories;

import runtime.LocalKey;

import support.Helpers;

public abstract class ThemeColors {
    public static final LocalKey LocalColors = Helpers.localOf(LocalFactories.colors);
}
