package semantics;

/** Owns the semantics of the layout tree under root. */
public class SemanticsOwner {
    public final LayoutNode root;

    public SemanticsOwner(LayoutNode root) {
        this.root = root;
    }

    public SemanticsTreeNode rootNode() {
        return new SemanticsTreeNode(root, true, root, root.config);
    }
}
