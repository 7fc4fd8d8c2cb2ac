package semantics;

import java.util.List;

/** The semantics actions a node can offer. */
public final class SemanticsActionKeys {
    private SemanticsActionKeys() {
    }

    public static final SemanticsKey<LabeledAction<Object>> SetText = new SemanticsKey<>("SetText");
    public static final SemanticsKey<List<Object>> CustomActions = new SemanticsKey<>("CustomActions");
}
