package semantics;

import java.util.ArrayList;
import java.util.List;

/** A node of the semantics tree: the semantics config of layoutNode, with outerNode the element carrying it. */
public class SemanticsTreeNode {
    public final Object outerNode;
    public final boolean mergingEnabled;
    public final LayoutNode layoutNode;
    public final SemanticsConfiguration config;
    public final int id;

    public SemanticsTreeNode(Object outerNode, boolean mergingEnabled, LayoutNode layoutNode, SemanticsConfiguration config) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.config = config;
        this.id = layoutNode.id;
    }

    public List<SemanticsTreeNode> children() {
        List<SemanticsTreeNode> children = new ArrayList<>();
        for (LayoutNode child : layoutNode.children) {
            children.add(new SemanticsTreeNode(child, mergingEnabled, child, child.config));
        }
        return children;
    }

    /**
     * config, taking in the merged configs of the children when merging is enabled and config merges
     * its descendants.
     */
    public SemanticsConfiguration mergedConfig() {
        SemanticsConfiguration merged = config;
        if (mergingEnabled && config.isMergingSemanticsOfDescendants) {
            for (SemanticsTreeNode child : children()) {
                merged = merged.mergedWith(child.mergedConfig());
            }
        }
        return merged;
    }
}
