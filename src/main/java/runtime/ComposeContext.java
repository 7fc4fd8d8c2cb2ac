package runtime;

import java.util.ArrayList;
import java.util.List;

/** The composer handed to content calls; it keeps every call emitted into it, in order. */
public final class ComposeContext {
    public final List<Object[]> emitted = new ArrayList<>();

    public void emit(Object... arguments) {
        emitted.add(arguments);
    }
}
