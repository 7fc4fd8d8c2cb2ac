/*
 * Turns changes in a host view's semantics tree into accessibility events, and into
 * content-capture notices when a session is set. onSemanticsChange sets semanticsCheckPending and
 * posts one reusable checker, so later changes post nothing until that flag is reset. The
 * structure walks read the live tree through currentSemanticsNodes and compare each node with its
 * snapshot in previousSemanticsNodes. Every event is built by createEvent and goes out through
 * sendEvent, which drops it while accessibility is off. Scroll observations re-register themselves
 * through the view's snapshotObserver for as long as scrollObservations holds them.
 */
package platform;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.contentcapture.ContentCaptureSession;
import androidx.core.view.contentcapture.ContentCaptureSessionCompat;
import app.dispatch2.DispatchRunnable;
import app.ui.CallbackAction;
import collection.CompactSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import lookup.ConfigLookup;
import semantics.LayoutNode;
import semantics.SemanticsConfiguration;
import semantics.SemanticsProps;
import semantics.SemanticsTreeNode;
import text.StyledText;
import texts.TextJoin;

/**
 * Reports the semantics tree of a ComposeHostView to accessibility services (and to content capture
 * when a session is set). Each check compares the tree with the snapshots of the previous one
 * (DispatchRunnable kind 7).
 */
public class SemanticsAccessibilityBridge {
    /** The longest text an event carries. */
    private static final int MAX_TEXT_LENGTH = 100000;

    /**
     * The host: its semanticsOwner supplies the tree, its snapshotObserver watches scroll reads,
     * and its post schedules checks.
     */
    public final ComposeHostView view;
    /**
     * Built in the constructor from an empty node map, so no child passes the containsKey test and
     * this first snapshot's childIds start out empty.
     */
    public SemanticsNodeSnapshot previousRoot;
    /**
     * Snapshots by node id; the structure walks skip any child that has no entry here.
     */
    public final Map<Integer, SemanticsNodeSnapshot> previousSemanticsNodes = new HashMap<>();
    /**
     * The list that ScrollObservation.isValid searches; removing an observation stops both its
     * re-observation and its scroll events.
     */
    public final List<ScrollObservation> scrollObservations = new ArrayList<>();
    public final CompactSet<Integer> paneDisplayed = new CompactSet<>(0);
    /**
     * Null means content capture is off; its E field is cast to a ContentCaptureSession when
     * structure changes are reported.
     */
    public ContentCaptureSessionCompat contentCapture;
    /**
     * Keeps repeated changes from posting more than one check at a time.
     */
    public boolean semanticsCheckPending;
    /** A text-traversal event waiting for the selection change of node pendingTextTraversalNode. */
    public AccessibilityEvent pendingTextTraversal;
    /**
     * Read only while pendingTextTraversal is non-null.
     */
    public int pendingTextTraversalNode;
    /** Observes a scroll observation again, sending its scroll event, while it is valid. */
    public final Consumer<ScrollObservation> scrollObserver = this::observeScroll;
    /**
     * One instance, reused by every post.
     */
    private final Runnable semanticsChangeChecker = new DispatchRunnable(7, this);

    public SemanticsAccessibilityBridge(ComposeHostView view) {
        this.view = view;
        previousRoot = new SemanticsNodeSnapshot(view.semanticsOwner.rootNode(), new HashMap<>());
    }

    /** Posts one check of the semantics tree after a change, unless one is pending. */
    public void onSemanticsChange() {
        // The flag is set before posting, so calls arriving before it is reset post nothing more.
        if (!semanticsCheckPending) {
            semanticsCheckPending = true;
            view.post(semanticsChangeChecker);
        }
    }

    public boolean isAccessibilityEnabled() {
        AccessibilityManager manager =
                (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // A missing manager counts as accessibility being off.
        return manager != null && manager.isEnabled();
    }

    public boolean isContentCaptureEnabled() {
        return contentCapture != null;
    }

    /** Every node of the tree by id, in pre-order. */
    public Map<Integer, NodeEntry> currentSemanticsNodes() {
        // Insertion order gives pre-order. The map is rebuilt from the root on each call, because
        // children() creates new nodes every time it is called.
        Map<Integer, NodeEntry> nodes = new LinkedHashMap<>();
        addNodes(view.semanticsOwner.rootNode(), nodes);
        return nodes;
    }

    private static void addNodes(SemanticsTreeNode node, Map<Integer, NodeEntry> nodes) {
        // Each node goes in before its children. A repeated id overwrites the earlier entry but
        // keeps that entry's place in the order.
        nodes.put(node.id, new NodeEntry(node));
        for (SemanticsTreeNode child : node.children()) {
            addNodes(child, nodes);
        }
    }

    /** The root node is the host view itself (View.NO_ID); other nodes keep their id. */
    public int toVirtualViewId(int id) {
        // Only the root's id changes. Any other id, for example 7, stays 7.
        return id == view.semanticsOwner.root.id ? View.NO_ID : id;
    }

    public AccessibilityEvent createEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setEnabled(true);
        event.setClassName("android.view.View");
        event.setPackageName(view.getContext().getPackageName());
        // The source pairs the host view with the virtual id, so a service can resolve the node
        // that sent the event.
        event.setSource(view, virtualViewId);
        return event;
    }

    /** Sends event through the host's parent while accessibility is on. */
    public boolean sendEvent(AccessibilityEvent event) {
        if (!isAccessibilityEnabled()) {
            return false;
        }
        ViewParent parent = view.getParent();
        // A detached host has no parent, so the event is not sent and false comes back; otherwise
        // the parent's answer is returned.
        return parent != null && parent.requestSendAccessibilityEvent(view, event);
    }

    public boolean sendEventForVirtualView(int virtualViewId, int eventType, int contentChangeType) {
        return sendEventForVirtualView(virtualViewId, eventType, contentChangeType, null);
    }

    public boolean sendEventForVirtualView(int virtualViewId, int eventType, int contentChangeType,
            List<String> contentDescription) {
        // Checked before the event is built, so nothing is obtained while accessibility is off;
        // sendEvent checks again.
        if (!isAccessibilityEnabled()) {
            return false;
        }
        AccessibilityEvent event = createEvent(virtualViewId, eventType);
        event.setContentChangeTypes(contentChangeType);
        if (contentDescription != null) {
            event.setContentDescription(TextJoin.join(contentDescription, ","));
        }
        return sendEvent(event);
    }

    public AccessibilityEvent createTextSelectionEvent(int virtualViewId, int fromIndex, int toIndex, int itemCount,
            CharSequence text) {
        AccessibilityEvent event = createEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED);
        event.setFromIndex(fromIndex);
        event.setToIndex(toIndex);
        event.setItemCount(itemCount);
        event.getText().add(text);
        return event;
    }

    /** Reports pane id as appeared (16), changed (8) or gone (32), with its title when known. */
    public void sendPaneChangeEvent(int id, int contentChangeType, String title) {
        // The root maps to View.NO_ID, so a pane on the root is reported against the host itself.
        AccessibilityEvent event = createEvent(toVirtualViewId(id), AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setContentChangeTypes(contentChangeType);
        if (title != null) {
            event.getText().add(title);
        }
        // The send result is ignored.
        sendEvent(event);
    }

    /** Sends the text-traversal event waiting for node nodeId's selection change, once. */
    public void onTextSelectionChanged(int nodeId) {
        if (pendingTextTraversal != null && pendingTextTraversalNode == nodeId) {
            AccessibilityEvent event = pendingTextTraversal;
            // Cleared before sending, so the event goes out at most once even when the send fails;
            // a different node id leaves it waiting.
            pendingTextTraversal = null;
            sendEvent(event);
        }
    }

    public void notifySubtreeChanged(LayoutNode layoutNode) {
        sendEventForVirtualView(toVirtualViewId(layoutNode.id), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
    }

    private void observeScroll(ScrollObservation scope) {
        if (scope.isValid()) {
            // observeReads stores scrollObserver as this scope's callback and runs the action at
            // once. notifyChanged removes a callback before calling it, so each change brings the
            // flow back here a single time to register again; an invalid scope is not registered,
            // and its observation ends.
            view.snapshotObserver.observeReads(scope, scrollObserver, new CallbackAction(scope, 10, this));
        }
    }

    /** Sends a scroll event when scope's node moved since its last report, and remembers the new positions. */
    public void sendScrollEvent(ScrollObservation scope) {
        if (!scope.isValid()) {
            return;
        }
        // A missing axis counts as no movement. Example: value 120 with oldXValue 100 gives deltaX
        // 20.
        float deltaX = scope.horizontalRange != null ? scope.horizontalRange.value - scope.oldXValue : 0f;
        float deltaY = scope.verticalRange != null ? scope.verticalRange.value - scope.oldYValue : 0f;
        // When neither axis moved, no event is sent, but the stored positions below are still
        // updated.
        if (deltaX != 0f || deltaY != 0f) {
            AccessibilityEvent event = createEvent(toVirtualViewId(scope.id), AccessibilityEvent.TYPE_VIEW_SCROLLED);
            if (scope.horizontalRange != null) {
                // The casts truncate toward zero; 120.7 is reported as 120.
                event.setScrollX((int) scope.horizontalRange.value);
                event.setMaxScrollX((int) scope.horizontalRange.maxValue);
            }
            if (scope.verticalRange != null) {
                event.setScrollY((int) scope.verticalRange.value);
                event.setMaxScrollY((int) scope.verticalRange.maxValue);
            }
            // Deltas are truncated too, so a move of 0.4 sends an event whose delta reads 0.
            event.setScrollDeltaX((int) deltaX);
            event.setScrollDeltaY((int) deltaY);
            sendEvent(event);
        }
        // Stored after the comparison, so the next call measures from this report; an axis without
        // a range keeps its old value.
        if (scope.horizontalRange != null) {
            scope.oldXValue = scope.horizontalRange.value;
        }
        if (scope.verticalRange != null) {
            scope.oldYValue = scope.verticalRange.value;
        }
    }

    /** Sends a subtree change for the highest nodes whose children differ from their snapshot. */
    public void sendAccessibilityStructureChanges(SemanticsTreeNode newNode, SemanticsNodeSnapshot oldNode) {
        // Rebuilt on every call, recursive calls included; it keeps only children that are present
        // in the live tree.
        Map<Integer, NodeEntry> current = currentSemanticsNodes();
        // Set equality ignores order: children 1 then 2 equal a snapshot holding 2 then 1, so a
        // reorder alone sends nothing.
        if (!childIds(newNode, current).equals(oldNode.childIds)) {
            notifySubtreeChanged(newNode.layoutNode);
            // A subtree change already covers the descendants, so the walk stops below this node.
            return;
        }
        for (SemanticsTreeNode child : newNode.children()) {
            SemanticsNodeSnapshot snapshot = previousSemanticsNodes.get(child.id);
            // A child without a snapshot is new, and a change to its parent has already been sent.
            if (snapshot != null) {
                sendAccessibilityStructureChanges(child, snapshot);
            }
        }
    }

    /** Tells content capture (API 29+) which children appeared or disappeared since the snapshots. */
    public void sendContentCaptureStructureChanges(SemanticsTreeNode newNode, SemanticsNodeSnapshot oldNode) {
        // ContentCaptureSession needs API 29, and every notice needs the host's autofill id.
        if (Build.VERSION.SDK_INT < 29 || contentCapture == null || view.getAutofillId() == null) {
            return;
        }
        ContentCaptureSession session = (ContentCaptureSession) contentCapture.E;
        Set<Integer> newIds = childIds(newNode, currentSemanticsNodes());
        for (SemanticsTreeNode child : newNode.children()) {
            // Present now but not in the snapshot means the child appeared.
            if (newIds.contains(child.id) && !oldNode.childIds.contains(child.id)) {
                ViewStructure structure = session.newVirtualViewStructure(view.getAutofillId(), child.id);
                List<?> texts = (List<?>) ConfigLookup.getOrNull(child.config, SemanticsProps.Text);
                if (texts != null) {
                    // The node's texts are joined with newlines into one text for its structure.
                    structure.setText(TextJoin.join(texts, "\n"));
                }
                session.notifyViewAppeared(structure);
            }
        }
        for (int oldId : oldNode.childIds) {
            if (!newIds.contains(oldId)) {
                // Each vanished id is reported in a separate call, widened from int to long.
                session.notifyViewsDisappeared(view.getAutofillId(), new long[] {oldId});
            }
        }
        for (SemanticsTreeNode child : newNode.children()) {
            SemanticsNodeSnapshot snapshot = previousSemanticsNodes.get(child.id);
            // Recursion goes only into children that are still present and have a snapshot.
            if (snapshot != null && newIds.contains(child.id)) {
                sendContentCaptureStructureChanges(child, snapshot);
            }
        }
    }

    private static Set<Integer> childIds(SemanticsTreeNode node, Map<Integer, NodeEntry> current) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (SemanticsTreeNode child : node.children()) {
            if (current.containsKey(child.id)) {
                ids.add(child.id);
            }
        }
        return ids;
    }

    public static StyledText editableTextOf(SemanticsConfiguration config) {
        return (StyledText) ConfigLookup.getOrNull(config, SemanticsProps.EditableText);
    }

    /** text cut to the longest length an event carries, without splitting a surrogate pair. */
    public static CharSequence trimText(CharSequence text) {
        if (text.length() <= MAX_TEXT_LENGTH) {
            return text;
        }
        int end = MAX_TEXT_LENGTH;
        // Reached only when the length is above the limit, so charAt(end) is in range. Example: a
        // length of 100001 with a pair split at 99999 and 100000 gives end 99999, dropping the
        // high half too. A text of exactly 100000 characters is returned whole.
        if (Character.isHighSurrogate(text.charAt(end - 1)) && Character.isLowSurrogate(text.charAt(end))) {
            end--;
        }
        return text.subSequence(0, end);
    }
}
