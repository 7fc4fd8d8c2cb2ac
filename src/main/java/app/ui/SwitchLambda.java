package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import media.ui.SpanEntry;

/** Shared one-argument function object; index selects what invoke does with the captured value. */
public final class SwitchLambda extends Lambda implements Function1 {
    public final int index;
    public final Object captured;

    public SwitchLambda(int index, Object captured) {
        super(1);
        this.index = index;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object input) {
        switch (index) {
            case 28:
                // Picks the span entries of the captured span object.
                return ((SpanEntry) input).span == captured;
            default:
                throw new IllegalStateException("No function for index " + index);
        }
    }
}
