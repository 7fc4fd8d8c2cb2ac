package platform;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import semantics.SemanticsConfiguration;
import semantics.SemanticsTreeNode;

/** A node as it was in one pass: its unmerged config and the ids of its children that were in the tree. */
public final class SemanticsNodeSnapshot {
    public final SemanticsTreeNode node;
    public final SemanticsConfiguration config;
    public final Set<Integer> childIds = new LinkedHashSet<>();

    public SemanticsNodeSnapshot(SemanticsTreeNode node, Map<Integer, NodeEntry> currentNodes) {
        this.node = node;
        this.config = node.config;
        for (SemanticsTreeNode child : node.children()) {
            if (currentNodes.containsKey(child.id)) {
                childIds.add(child.id);
            }
        }
    }
}
