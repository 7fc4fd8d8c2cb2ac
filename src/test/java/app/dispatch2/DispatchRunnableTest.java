/*
 * Robolectric tests for DispatchRunnable, whose int kind selects what run does to its target. The
 * kinds covered include accessibility events from semantics changes, countdowns, hiding views,
 * hover replay, one-shot removals, lifecycle events, service unbinding, activity and keyboard
 * actions, and several Material widget callbacks. The semantics tests share state: setUpTree
 * builds a two-node tree under a parent that captures events. Each check then swaps the child's
 * config and runs kind 7, so the assertions see only the events caused by that change. Other tests
 * build their targets inline and often dispatch twice to show that a second run does nothing more.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.s_2;
import app.dispatch.ServiceClient;
import futures.AggregateTask;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platform.ComposeHostView;
import platform.SemanticsAccessibilityBridge;
import semantics.LabeledAction;
import semantics.LayoutNode;
import semantics.NodeRole;
import semantics.SemanticsActionKeys;
import semantics.SemanticsConfiguration;
import semantics.SemanticsOwner;
import semantics.SemanticsProps;
import text.StyledText;
import work.Registration;
import work.Registry;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds every event the host asks its parent to send, in order; it is cleared after the
     * baseline check.
     */
    private final List<AccessibilityEvent> events = new ArrayList<>();
    private LayoutNode child;
    private SemanticsAccessibilityBridge bridge;

    /** A host whose root (id 1) holds one child (id 2) with config; the first check takes the snapshots. */
    private void setUpTree(SemanticsConfiguration config) {
        // Accessibility is switched on in the shadow manager before the bridge exists, so every
        // check runs with it enabled.
        shadowOf((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        LayoutNode root = new LayoutNode(1, new SemanticsConfiguration());
        child = new LayoutNode(2, config);
        root.children.add(child);
        ComposeHostView host = new ComposeHostView(context, new SemanticsOwner(root));
        // Overriding requestSendAccessibilityEvent captures the host's events here instead of
        // passing them up, and returns add's true as the send result.
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public boolean requestSendAccessibilityEvent(View view, AccessibilityEvent event) {
                return events.add(event);
            }
        };
        parent.addView(host);
        bridge = new SemanticsAccessibilityBridge(host);
        // Events from this baseline pass are discarded, so each test counts only what its own
        // check raises.
        check(config);
        events.clear();
    }

    private void check(SemanticsConfiguration config) {
        child.config = config;
        // The flag is raised before every run; the first test asserts that run leaves it false.
        bridge.semanticsCheckPending = true;
        new DispatchRunnable(7, bridge).run();
    }

    private List<AccessibilityEvent> eventsOfType(int type) {
        List<AccessibilityEvent> found = new ArrayList<>();
        for (AccessibilityEvent event : events) {
            if (event.getEventType() == type) {
                found.add(event);
            }
        }
        return found;
    }

    /**
     * Passing the same action object into both configs keeps the action unchanged between checks,
     * so only the text differs.
     */
    private static SemanticsConfiguration editable(String text, LabeledAction<Object> setText) {
        SemanticsConfiguration config = new SemanticsConfiguration();
        config.set(SemanticsProps.EditableText, new StyledText(text));
        config.set(SemanticsActionKeys.SetText, setText);
        return config;
    }

    @Test
    public void editedTextSendsOneTextChangedEventWithTheDiff() {
        LabeledAction<Object> setText = new LabeledAction<>(null, null);
        setUpTree(editable("abc", setText));

        // Inserting "x" at index 2 of "abc" gives one event: fromIndex 2, removed 0, added 1, with
        // "abc" as the before text.
        check(editable("abxc", setText));

        List<AccessibilityEvent> changed = eventsOfType(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        assertEquals(1, changed.size());
        AccessibilityEvent event = changed.get(0);
        assertEquals(2, event.getFromIndex());
        assertEquals(0, event.getRemovedCount());
        assertEquals(1, event.getAddedCount());
        assertEquals("abc", event.getBeforeText().toString());
        assertFalse(bridge.semanticsCheckPending);
    }

    @Test
    public void equalActionAfterAChangedPropertyStillReportsTheChange() {
        SemanticsConfiguration before = new SemanticsConfiguration();
        before.set(SemanticsProps.Role, new NodeRole(1));
        before.set(SemanticsActionKeys.SetText, new LabeledAction<>("set", null));
        setUpTree(before);
        SemanticsConfiguration after = new SemanticsConfiguration();
        after.set(SemanticsProps.Role, new NodeRole(2));
        // Only the role differs; the new SetText action is a separate but equal object, and one
        // content change still goes out, with type 0, CONTENT_CHANGE_TYPE_UNDEFINED.
        after.set(SemanticsActionKeys.SetText, new LabeledAction<>("set", null));

        check(after);

        List<AccessibilityEvent> changed = eventsOfType(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        assertEquals(1, changed.size());
        assertEquals(0, changed.get(0).getContentChangeTypes());
    }

    @Test
    public void paneIsAnnouncedOnceAndThenReportedGoneWithItsTitle() {
        setUpTree(new SemanticsConfiguration());
        SemanticsConfiguration pane = new SemanticsConfiguration();
        pane.set(SemanticsProps.PaneTitle, "Menu");

        // The pane appears, repeats unchanged, then goes. The repeat adds nothing, so there are
        // two window state events: 16, PANE_APPEARED, then 32, PANE_DISAPPEARED, which carries the
        // old title.
        check(pane);
        check(pane);
        check(new SemanticsConfiguration());

        List<AccessibilityEvent> paneEvents = eventsOfType(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        assertEquals(2, paneEvents.size());
        assertEquals(16, paneEvents.get(0).getContentChangeTypes());
        assertEquals(32, paneEvents.get(1).getContentChangeTypes());
        assertEquals("Menu", paneEvents.get(1).getText().get(0).toString());
    }

    @Test
    public void aggregateCountdownCompletesAtZeroFailsBelowAndIgnoresCancelled() {
        // With one remaining, the first kind 16 run completes with no failure. A second run
        // records an IllegalStateException, and a cancelled task keeps its count and stays
        // incomplete.
        AggregateTask task = new AggregateTask(1);
        new DispatchRunnable(16, task).run();
        assertTrue(task.completed);
        assertNull(task.failure);
        new DispatchRunnable(16, task).run();
        assertTrue(task.failure instanceof IllegalStateException);

        AggregateTask cancelled = new AggregateTask(1);
        cancelled.cancelled = true;
        new DispatchRunnable(16, cancelled).run();
        assertEquals(1, cancelled.remaining);
        assertFalse(cancelled.completed);
    }

    @Test
    public void viewsAreHiddenAndPendingHoverExitIsReplayed() {
        View first = new View(context);
        View second = new View(context);
        // Kind 10 makes every view in the list INVISIBLE.
        new DispatchRunnable(10, new ArrayList<>(Arrays.asList(first, second))).run();
        assertEquals(View.INVISIBLE, first.getVisibility());
        assertEquals(View.INVISIBLE, second.getVisibility());

        ComposeHostView host = new ComposeHostView(context, new SemanticsOwner(new LayoutNode(1, new SemanticsConfiguration())));
        host.setHovered(true);
        host.hoverExitPending = true;
        host.lastMotionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_EXIT, 0, 0, 0);
        // Kind 5 replays a pending ACTION_HOVER_EXIT, clearing the pending flag and the hovered
        // state; any other last action makes run throw IllegalStateException.
        new DispatchRunnable(5, host).run();
        assertFalse(host.hoverExitPending);
        assertFalse(host.isHovered());

        host.lastMotionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 0, 0, 0);
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(5, host).run());
    }

    @Test
    public void heldRunnableAndRegistrationRemovalRunOnce() {
        int[] runs = {0};
        PendingRunnableHolder holder = new PendingRunnableHolder(() -> runs[0]++);
        // The counter shows that kind 1 runs the held runnable only on the first dispatch.
        new DispatchRunnable(1, holder).run();
        new DispatchRunnable(1, holder).run();
        assertEquals(1, runs[0]);

        Registry owner = new Registry();
        List<Object> told = new ArrayList<>();
        Registration[] registration = new Registration[1];
        // The one-slot array lets the listener refer to its own registration, which does not exist
        // until the constructor returns.
        registration[0] = new Registration(owner, "key", key -> {
            // The listener hears of the removal while the registration is still listed.
            assertTrue(owner.registrations.contains(registration[0]));
            told.add(key);
        });
        owner.registrations.add(registration[0]);
        // Kind 14 tells the listener before unlisting the entry; the second dispatch tells no one
        // and leaves the list empty.
        new DispatchRunnable(14, registration[0]).run();
        new DispatchRunnable(14, registration[0]).run();
        assertEquals(Arrays.asList("key"), told);
        assertTrue(owner.registrations.isEmpty());
    }

    @Test
    public void processLifecyclePausesAndStopsAndServiceIsUnboundOnce() {
        q0_2 owner = new q0_2();
        owner.F = false;
        List<s_2> sent = new ArrayList<>();
        owner.I.observers.add(sent::add);
        // With F false, kind 12 sends ON_PAUSE then ON_STOP and sets G; with D at 1 and G false,
        // it sends only ON_PAUSE and G stays false.
        new DispatchRunnable(12, owner).run();
        assertEquals(Arrays.asList(s_2.ON_PAUSE, s_2.ON_STOP), sent);
        assertTrue(owner.G);

        q0_2 started = new q0_2();
        started.D = 1;
        started.G = false;
        started.I.observers.add(sent::add);
        sent.clear();
        new DispatchRunnable(12, started).run();
        assertEquals(Arrays.asList(s_2.ON_PAUSE), sent);
        assertFalse(started.G);

        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        ServiceClient client = new ServiceClient(context, connection);
        client.queue.items.add(() -> { });
        // The first kind 19 run unbinds, drops the connection and empties the queue. The second
        // finds no connection, so the shadow records exactly one unbind, of that same connection.
        new DispatchRunnable(19, client).run();
        new DispatchRunnable(19, client).run();
        assertNull(client.connection);
        assertTrue(client.queue.items.isEmpty());
        List<ServiceConnection> unbound = shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections();
        assertEquals(1, unbound.size());
        assertSame(connection, unbound.get(0));
    }

    public static class Host extends HostActivity {
        int menus;

        @Override
        public boolean onCreateOptionsMenu(android.view.Menu menu) {
            // The pre-increment counts every menu creation and always returns true.
            return ++menus > 0;
        }
    }

    private static void run(int kind, Object target) {
        new DispatchRunnable(kind, target).run();
    }

    @Test
    public void screenKinds() {
        var controller = org.robolectric.Robolectric.buildActivity(Host.class).setup();
        var host = controller.get();
        // Kinds 0 and 8 plus an idle looper bring menus to 2. Kind 8 replaces the activity, as the
        // new controller.get() shows, but leaves a finishing one in place.
        run(0, host);
        run(8, host);
        shadowOf(host.getMainLooper()).idle();
        assertEquals(2, host.menus);
        var recreated = controller.get();
        assertTrue(recreated != host);
        recreated.finish();
        run(8, recreated);
        shadowOf(host.getMainLooper()).idle();
        assertSame(recreated, controller.get());

        // Kind 9 leaves the soft keyboard shown for the view.
        run(9, new View(context));
        assertTrue(shadowOf(context.getSystemService(android.view.inputmethod.InputMethodManager.class)).isSoftInputVisible());

        var state = new android.os.Bundle();
        var page = new screens.Page(state);
        // Kind 11 passes the page's saved state to its view owner's state controller and clears
        // pendingState.
        run(11, page);
        assertSame(state, page.viewOwner.stateController.restoredState);
        assertNull(page.pendingState);

        var log = new ArrayList<>();
        var holder = new video.SurfaceHolderState();
        var surface = holder.surface = new Surface(holder.surfaceTexture = new android.graphics.SurfaceTexture(0));
        holder.listeners.add(new playback.PlayerListener(new android.media.MediaPlayer() {
            @Override
            public void setSurface(Surface detached) {
                log.add(detached);
            }
        }));
        // The first kind 18 run detaches once with null, releases the surface and drops the
        // texture; the second run logs nothing.
        run(18, holder);
        run(18, holder);
        assertEquals("[null]", log.toString());
        assertFalse(surface.isValid());
        assertNull(holder.surfaceTexture);
    }

    @Test
    public void taskKinds() throws Exception {
        int[] runs = {0};
        Runnable count = () -> runs[0]++;
        var host = new CallbackHost();
        host.callbacks.add(count);
        var queue = new events.EventQueue();
        queue.items.add(count);
        // Five targets each bump the counter once: host callback, job, queue item, scheduled task,
        // and a posted task on an inline serial executor, giving 5.
        run(2, host);
        run(4, new jobs.JobRunner(count));
        run(6, queue);
        run(21, new app.dispatch.ScheduledTask(count));
        run(22, new posting.TaskPoster(new execution.SerialExecutor(Runnable::run), count));
        assertEquals(5, runs[0]);

        // An Integer target under kind 13 ends in IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(13, 0));

        var result = new work.ResultTask();
        result.setResult(1);
        // Kind 15 leaves the result just set to 1 reading back as null.
        run(15, result);
        assertNull(result.getResult());

        var owner = new app.dispatch.LockOwner();
        // Kind 20 waits on owner.lock, which this thread holds, so the waiter is still alive after
        // the 200 ms join.
        var waiter = new Thread(new DispatchRunnable(20, owner));
        synchronized (owner.lock) {
            waiter.start();
            waiter.join(200);
            assertTrue(waiter.isAlive());
        }
        var worker = new background.Worker();
        run(99, worker);
        assertFalse(worker.isActive());
    }

    @Test
    public void materialKinds() {
        var carousel = new View(context);
        // Kind 23 requests a layout on the view the carousel layout manager holds.
        run(23, new com.google.android.material.carousel.CarouselLayoutManager(carousel));
        assertTrue(carousel.isLayoutRequested());

        var input = new com.google.android.material.textfield.TextInputLayout(context);
        // G is laid out first, so the layout request that kind 28 makes shows up afterwards.
        input.G.layout(0, 0, 1, 1);
        run(28, input);
        assertTrue(input.G.isLayoutRequested());

        var behavior = new com.google.android.material.sidesheet.SideSheetBehavior(new View(context));
        behavior.h = 2;
        var tracker = new sheet.SettleTracker(behavior);
        tracker.targetState = 5;
        // Kind 25 moves behavior.h from 2 to the tracker's targetState, 5.
        run(25, tracker);
        assertEquals(5, behavior.h);

        var icon = new View(context);
        icon.setVisibility(View.INVISIBLE);
        // Kind 26 makes the invisible icon VISIBLE.
        run(26, new textinput.ClearIconDelegate(icon));
        assertEquals(View.VISIBLE, icon.getVisibility());

        var checkbox = new android.widget.CheckBox(context);
        checkbox.setChecked(true);
        var dropdown = new textinput.DropdownIconDelegate(new android.widget.AutoCompleteTextView(context), checkbox);
        dropdown.popupWasShowing = true;
        // Kind 27 both unchecks the checkbox and clears popupWasShowing.
        run(27, dropdown);
        assertFalse(checkbox.isChecked() || dropdown.popupWasShowing);
    }
}
