package defaults;

import color.SelectionColorsDefaults;

import kotlin.jvm.functions.Function0;

/**
 * Default values of the composition-local keys.
 */
public final class LocalFactories {
    public static final Function0<Object> selectionColors =
            () -> SelectionColorsDefaults.DefaultSelectionColors;

    /**
     * Theme colors have no default: reading them outside a theme is an error.
     */
    public static final Function0<Object> colors = () -> {
        throw new IllegalStateException("No colors provided");
    };

    private LocalFactories() {
    }
}
