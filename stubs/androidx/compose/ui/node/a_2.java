// Stand-in for the UI toolkit's layout node (obfuscated a_2): records measure, layout and draw requests, holds its semantics.
package androidx.compose.ui.node;

import semantics.SemanticsConfiguration;

public class a_2 {
    public boolean attached;
    public boolean measureRequested;
    public boolean layoutRequested;
    public boolean lookaheadMeasureRequested;
    public boolean lookaheadLayoutRequested;
    public boolean drawInvalidated;
    public SemanticsConfiguration semantics;
    public final NodeChain Y = new NodeChain();

    /** Whether the node is attached to an owner. */
    public boolean u() {
        return attached;
    }

    /** Requests a new measure pass. */
    public void C(boolean forceRequest) {
        measureRequested = true;
    }

    /** Requests a new layout pass. */
    public void A(boolean forceRequest) {
        layoutRequested = true;
    }

    /** Requests a new lookahead measure pass; the mask marks defaulted arguments. */
    public static void B(a_2 node, boolean forceRequest, int defaultsMask) {
        node.lookaheadMeasureRequested = true;
    }

    /** Requests a new lookahead layout pass; the mask marks defaulted arguments. */
    public static void D(a_2 node, boolean forceRequest, int defaultsMask) {
        node.lookaheadLayoutRequested = true;
    }

    /** Invalidates the node's drawing. */
    public void s() {
        drawInvalidated = true;
    }

    /** The node's collapsed semantics, or null when it has none. */
    public SemanticsConfiguration h() {
        return semantics;
    }

    /** The node's modifier chain: the kinds of modifier node it holds, as bit flags. */
    public static final class NodeChain {
        public int kindSet;

        /** Whether the chain holds a node of any of the given kinds. */
        public boolean d(int kinds) {
            return (kindSet & kinds) != 0;
        }
    }
}
