package platform;

import semantics.SemanticsTreeNode;

/** A semantics node of the current tree. */
public final class NodeEntry {
    public final SemanticsTreeNode node;

    public NodeEntry(SemanticsTreeNode node) {
        this.node = node;
    }
}
