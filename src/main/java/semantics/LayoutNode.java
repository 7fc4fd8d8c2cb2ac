package semantics;

import java.util.ArrayList;
import java.util.List;

/** A node of the layout tree with its semantics; a change replaces config with a new configuration. */
public class LayoutNode {
    public final int id;
    public SemanticsConfiguration config;
    public final List<LayoutNode> children = new ArrayList<>();

    public LayoutNode(int id, SemanticsConfiguration config) {
        this.id = id;
        this.config = config;
    }
}
