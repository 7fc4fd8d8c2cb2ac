/*
 * Runs one of many unrelated deferred jobs, chosen by an integer kind, with a target object that
 * the chosen branch casts to the type it needs. The largest branch, kind 7, compares the current
 * semantics nodes with snapshots from the previous pass and sends accessibility and
 * content-capture events for each difference. It then records new snapshots and a new root for the
 * next pass. The other branches do short jobs on their target: they clear pending state, replay a
 * hover exit, settle a side sheet, recreate an activity, unbind a service, release video surfaces
 * or count down an aggregate task. Any kind that no branch tests falls through to the final
 * branch, which treats the target as a Worker.
 */
package app.dispatch2

import actions.TaskAction
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.q0_2
import androidx.lifecycle.s_2
import app.dispatch.ErrorHandler
import app.dispatch.LockOwner
import app.dispatch.ScheduledTask
import app.dispatch.ServiceClient
import app.ui.CallbackAction
import app.ui.dispatch.LayoutHelper
import background.Worker
import capture.ContentCaptureHelper
import collection.CompactSet
import collection.CompactSetIterator
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import compat.ActivityRecreator
import compat.RecreationCallbacks
import events.EventQueue
import execution.SerialExecutor
import futures.AggregateTask
import jobs.JobRunner
import lookup.ConfigLookup
import platform.AccessibilityUtils
import platform.ComposeHostView
import platform.ScrollObservation
import platform.SemanticsAccessibilityBridge
import platform.SemanticsNodeSnapshot
import posting.TaskPoster
import screens.Page
import screens.ViewVisibility
import semantics.LabeledAction
import semantics.NodeRole
import semantics.ScrollRange
import semantics.SemanticsActionKeys
import semantics.SemanticsKey
import semantics.SemanticsProps
import semantics.SemanticsTreeNode
import sheet.SettleTracker
import text.SelectionRange
import text.StyledText
import textinput.ClearIconDelegate
import textinput.DropdownIconDelegate
import texts.TextJoin
import video.SurfaceHolderState
import work.Registration
import work.ResultTask

/**
 * kind picks the branch and target is cast to whatever that branch expects, so a mismatched pair
 * fails with ClassCastException when run() executes, not when the object is built.
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {

    /**
     * Kinds are tested one after another. Each matching branch returns, so exactly one job runs
     * per call.
     */
    override fun run() {


        // The held runnable is cleared only after it returns. A second dispatch then finds null
        // and does nothing, while a runnable that throws is left in place.
        if (kind == 1) {
            val self = target as PendingRunnableHolder
            val action = self.runnable
            if (action != null) {
                action.run()
                self.runnable = null
                return
            }
            return
        }

        // The order matters. Layout runs first, then the structure changes, then the per-node
        // property diff, then pane removal and appearance. Only after all of these are the stored
        // snapshots replaced, because every earlier step reads the old ones.
        if (kind == 7) {

            val self = this.target as SemanticsAccessibilityBridge
            // Runs before any of the semantics reads below, so they all see the results of the
            // same layout pass.
            LayoutHelper.measureAndLayout(self.view)
            val accessibilityEnabled = self.isAccessibilityEnabled()
            val hostView = self.view
            if (accessibilityEnabled) {
                // previousRoot is still the root recorded by the last pass here; it is replaced
                // only at the end of this branch.
                self.sendAccessibilityStructureChanges(
                    hostView.semanticsOwner.rootNode(),
                    self.previousRoot
                )
            }
            if (self.isContentCaptureEnabled()) {
                self.sendContentCaptureStructureChanges(
                    hostView.semanticsOwner.rootNode(),
                    self.previousRoot
                )
            }

            val newSemanticsNodes = self.currentSemanticsNodes()
            // The old observations are copied and the live list emptied. Every scroll entry below
            // re-adds either its existing observation or a new one, so observations for nodes that
            // no longer carry a scroll property are dropped.
            val scrollObservations = self.scrollObservations
            val previousScrollObservations = ArrayList(scrollObservations)
            scrollObservations.clear()

            // Only ids present in both the new map and the old snapshots are diffed. Newly added
            // nodes are skipped here, and removed nodes matter only to the pane pass below.
            val newIter = newSemanticsNodes.keys.iterator()
            val oldNodes = self.previousSemanticsNodes
            while (newIter.hasNext()) {
                val n = newIter.next()
                val oldNode = oldNodes[n] ?: continue

                // The id was taken from this same map's keys, so the lookup finds an entry.
                val newNode = newSemanticsNodes[n]?.node!!
                val newConfig = newNode.config
                val newEntries = newConfig.iterator()
                // Set by branches that have no dedicated event. After the entry loop, a true value
                // produces a single undefined content-change event for the node.
                var propertyChanged = false
                val unmergedConfig = oldNode.config
                // Walks the node's own, unmerged config. Each entry is compared against the old
                // snapshot's config for the same key.
                while (newEntries.hasNext()) {
                    val entry = newEntries.next() as Map.Entry<*, *>
                    // A scroll entry always puts an observation back into the list, before the
                    // equality check, so an unchanged scroll node keeps its observation.
                    // addedScroll is true only when a new observation is created. That forces the
                    // entry past the equality check so the scroll branch below fills in its
                    // ranges.
                    var addedScroll = false
                    if (entry.key == SemanticsProps.HorizontalScroll
                        || entry.key == SemanticsProps.VerticalScroll
                    ) {
                        var addedNode = AccessibilityUtils.findScrollObservation(n, previousScrollObservations)
                        if (addedNode == null) {
                            addedNode = ScrollObservation(n, scrollObservations)
                            addedScroll = true
                        }
                        scrollObservations.add(addedNode)
                    }
                    // A key missing from the old config compares against null, so a newly added
                    // property with a non-null value is never skipped.
                    if (!addedScroll
                        && entry.value == ConfigLookup.getOrNull(
                            unmergedConfig,
                            entry.key as SemanticsKey<*>
                        )
                    ) {
                        continue
                    }
                    val key = entry.key as SemanticsKey<*>
                    val nodeId = newNode.id
                    // Only the first element of each text list is compared. A text change goes
                    // only to content capture and does not set propertyChanged.
                    if (key == SemanticsProps.Text) {
                        val oldTexts = ConfigLookup.getOrNull(unmergedConfig, SemanticsProps.Text) as List<*>?
                        val oldText = if (oldTexts != null) oldTexts.firstOrNull() as StyledText? else null
                        val newTexts = ConfigLookup.getOrNull(newConfig, SemanticsProps.Text) as List<*>?
                        val newText = if (newTexts != null) newTexts.firstOrNull() as StyledText? else null

                        if (oldText != newText) {
                            val text = newText.toString()
                            val session = self.contentCapture
                            if (session != null) {
                                val sdk = Build.VERSION.SDK_INT
                                if (sdk >= Build.VERSION_CODES.Q) {
                                    // The content-capture session must map the node id to a
                                    // capture id, otherwise this throws IllegalStateException.
                                    val contentCaptureId = session.I(nodeId)
                                        ?: throw IllegalStateException("Invalid content capture ID".toString())
                                    if (sdk >= Build.VERSION_CODES.Q) {
                                        ContentCaptureHelper.notifyTextChanged(
                                            session.E as ContentCaptureSession,
                                            contentCaptureId,
                                            text
                                        )
                                    }
                                }
                            }
                        }
                    } else if (key == SemanticsProps.PaneTitle) {
                        val paneTitle = entry.value as String
                        // A title change is reported only if the old config already had PaneTitle.
                        // A newly appearing pane is announced once, in the pane pass below, as
                        // CONTENT_CHANGE_TYPE_PANE_APPEARED.
                        if (unmergedConfig.contains(SemanticsProps.PaneTitle)) {
                            self.sendPaneChangeEvent(
                                n, AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_TITLE,
                                paneTitle
                            )
                        }
                    } else if (key == SemanticsProps.StateDescription
                        || key == SemanticsProps.ToggleableState
                        || key == SemanticsProps.ProgressRange
                    ) {
                        // One event is sent with the state description change type, then one
                        // with the undefined one.
                        self.sendEventForVirtualView(self.toVirtualViewId(n), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, AccessibilityEvent.CONTENT_CHANGE_TYPE_STATE_DESCRIPTION)
                        self.sendEventForVirtualView(self.toVirtualViewId(n), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED)
                    } else if (key == SemanticsProps.Selected) {
                        // If the merged Role has value 4, selecting the node sends
                        // TYPE_VIEW_SELECTED and deselecting it sends a plain content change.
                        // Nodes with any other role, or with no role, get the same two events as
                        // the state branch above.
                        val role = ConfigLookup.getOrNull(newNode.mergedConfig(), SemanticsProps.Role) as NodeRole?
                        if (role != null && role.value == 4) {
                            if (ConfigLookup.getOrNull(newNode.mergedConfig(), SemanticsProps.Selected) == true) {
                                val stateEvent = self.createEvent(self.toVirtualViewId(n), AccessibilityEvent.TYPE_VIEW_SELECTED)

                                // The description and text for the event are read from a node
                                // rebuilt out of newNode's outer node, layout node and unmerged
                                // config, not from newNode's own merged config.
                                val unmergedNode = SemanticsTreeNode(
                                    newNode.outerNode,
                                    true,
                                    newNode.layoutNode,
                                    newConfig
                                )

                                val descriptions = ConfigLookup.getOrNull(
                                    unmergedNode.mergedConfig(),
                                    SemanticsProps.ContentDescription
                                ) as List<*>?
                                val joinedDescriptions = if (descriptions != null) TextJoin.join(descriptions, ",") else null

                                val texts = ConfigLookup.getOrNull(
                                    unmergedNode.mergedConfig(),
                                    SemanticsProps.Text
                                ) as List<*>?
                                val joinedTexts = if (texts != null) TextJoin.join(texts, ",") else null
                                // When a property is absent, its joined value is null and that
                                // event field is left as createEvent set it.
                                if (joinedDescriptions != null) {
                                    stateEvent.contentDescription = joinedDescriptions
                                }
                                if (joinedTexts != null) {
                                    stateEvent.text.add(joinedTexts)
                                }

                                self.sendEvent(stateEvent)
                            } else {
                                self.sendEventForVirtualView(self.toVirtualViewId(n), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED)
                            }
                        } else {
                            self.sendEventForVirtualView(self.toVirtualViewId(n), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, AccessibilityEvent.CONTENT_CHANGE_TYPE_STATE_DESCRIPTION)
                            self.sendEventForVirtualView(self.toVirtualViewId(n), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED)
                        }
                    } else if (key == SemanticsProps.ContentDescription) {
                        // The new description list is passed along with the content-change event.
                        self.sendEventForVirtualView(
                            self.toVirtualViewId(n),
                            AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                            AccessibilityEvent.CONTENT_CHANGE_TYPE_CONTENT_DESCRIPTION,
                            entry.value as List<String>
                        )
                    } else if (key == SemanticsProps.EditableText) {
                        // Only nodes that accept SetText get a full text-changed event with
                        // indices.
                        if (newConfig.contains(SemanticsActionKeys.SetText)) {

                            // An absent text counts as empty. Going from none to "hi" therefore
                            // gives prefix 0, suffix 0, 0 removed and 2 added.
                            val oldText: CharSequence =
                                SemanticsAccessibilityBridge.editableTextOf(unmergedConfig) ?: ""

                            val newState: CharSequence =
                                SemanticsAccessibilityBridge.editableTextOf(newConfig) ?: ""

                            // The indices below are computed on the untrimmed text, while only the
                            // trimmed text is put into the event.
                            val trimmedText = SemanticsAccessibilityBridge.trimText(newState)

                            // Example: old "abc" and new "abxc" give a common prefix of 2 and a
                            // common suffix of 1, so removedLength = 3 - 1 - 2 = 0 characters are
                            // removed and addedLength = 4 - 1 - 2 = 1 character is added at index 2.
                            val oldLength = oldText.length
                            val newLength = newState.length

                            val minOfLength = if (oldLength > newLength) newLength else oldLength

                            // Length of the common prefix, then of the common suffix.
                            var prefixLength = 0
                            while (prefixLength < minOfLength && oldText[prefixLength] == newState[prefixLength]) {
                                prefixLength++
                            }

                            var suffixLength = 0
                            // The suffix scan stops at minOfLength - prefixLength so prefix and
                            // suffix never overlap. For "aa" to "aaa" the prefix is 2 and the suffix is 0,
                            // giving 0 removed and 1 added.
                            while (suffixLength < minOfLength - prefixLength && oldText[oldLength - 1 - suffixLength] == newState[newLength - 1 - suffixLength]) {
                                suffixLength++
                            }
                            // A second example: "hello" to "help" gives prefix 3 and suffix 0,
                            // because 'o' and 'p' differ, so 5 - 0 - 3 = 2 characters are removed
                            // and 4 - 0 - 3 = 1 is added.
                            val removedLength = oldLength - suffixLength - prefixLength

                            val addedLength = newLength - suffixLength - prefixLength

                            val oldSemanticsNode = oldNode.node

                            // isPassword holds when an editable node gains Password, and
                            // isShowingTextAgain holds when it loses Password. In either case no
                            // character diff is sent; a selection event from 0 to 0 over the full
                            // new length is sent instead.
                            val isPassword =
                                oldSemanticsNode.config.contains(SemanticsActionKeys.SetText)
                                        && !oldSemanticsNode.mergedConfig().contains(SemanticsProps.Password)
                                        && newNode.mergedConfig().contains(SemanticsProps.Password)
                            val isShowingTextAgain =
                                oldSemanticsNode.config.contains(SemanticsActionKeys.SetText)
                                        && oldSemanticsNode.mergedConfig().contains(SemanticsProps.Password)
                                        && !newNode.mergedConfig().contains(SemanticsProps.Password)

                            val event: AccessibilityEvent
                            if (!isPassword && !isShowingTextAgain) {
                                event = self.createEvent(
                                    self.toVirtualViewId(n),
                                    AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED
                                )
                                event.fromIndex = prefixLength
                                event.removedCount = removedLength
                                event.addedCount = addedLength
                                event.beforeText = oldText
                                event.text.add(trimmedText)
                            } else {
                                event = self.createTextSelectionEvent(
                                    self.toVirtualViewId(n),
                                    0,
                                    0,
                                    newLength,
                                    trimmedText
                                )
                            }

                            // Set on both event types before either is sent.
                            event.className = "android.widget.EditText"
                            self.sendEvent(event)

                            // The same event object is sent a second time, now carrying the
                            // current selection. Its start is the upper 32 bits of the packed
                            // range and its end comes from SelectionRange.end.
                            if (isPassword || isShowingTextAgain) {
                                val packedSelection = (newConfig.get(SemanticsProps.TextSelectionRange) as SelectionRange).packedValue
                                event.fromIndex = (packedSelection shr 32).toInt()
                                event.toIndex = SelectionRange.end(packedSelection)
                                self.sendEvent(event)
                            }
                        } else {
                            // Without SetText, the change is reported as a text content change.
                            self.sendEventForVirtualView(self.toVirtualViewId(n), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, AccessibilityEvent.CONTENT_CHANGE_TYPE_TEXT)
                        }
                    } else if (key == SemanticsProps.TextSelectionRange) {
                        // Defaults to empty when there is no editable text, so the item count sent
                        // is then 0.
                        var text = ""
                        val editable = SemanticsAccessibilityBridge.editableTextOf(newConfig)
                        if (editable != null) {
                            val value = editable.text
                            if (value != null) {
                                text = value
                            }
                        }
                        // The selection event carries the untrimmed length as its item count and
                        // the trimmed text. onTextSelectionChanged is called only after this event
                        // is sent.
                        val range = newConfig.get(SemanticsProps.TextSelectionRange) as SelectionRange
                        val virtualId = self.toVirtualViewId(n)
                        val packed = range.packedValue
                        self.sendEvent(
                            self.createTextSelectionEvent(
                                virtualId,
                                (packed shr 32).toInt(),
                                SelectionRange.end(packed),
                                text.length,
                                SemanticsAccessibilityBridge.trimText(text)
                            )
                        )
                        self.onTextSelectionChanged(nodeId)
                    } else if (key == SemanticsProps.HorizontalScroll || key == SemanticsProps.VerticalScroll) {
                        self.notifySubtreeChanged(newNode.layoutNode)
                        // The observation is certain to exist, because the scroll check at the top
                        // of this entry loop added it for this same key.
                        val scope = AccessibilityUtils.findScrollObservation(n, scrollObservations)!!
                        // Both axes are refreshed from the new config. An axis the node no longer
                        // has becomes null.
                        scope.horizontalRange =
                            ConfigLookup.getOrNull(newConfig, SemanticsProps.HorizontalScroll) as ScrollRange?
                        scope.verticalRange =
                            ConfigLookup.getOrNull(newConfig, SemanticsProps.VerticalScroll) as ScrollRange?
                        if (scope.isValid()) {
                            val snapshotObserver = self.view.snapshotObserver
                            val callback = CallbackAction(scope, 10, self)
                            snapshotObserver.observeReads(scope, self.scrollObserver, callback)
                        }
                    } else if (key == SemanticsProps.Focused) {
                        // TYPE_VIEW_FOCUSED is sent only on gaining focus. The content-change
                        // event is sent on both gain and loss.
                        val focused = entry.value as Boolean
                        if (focused) {
                            self.sendEvent(self.createEvent(self.toVirtualViewId(nodeId), AccessibilityEvent.TYPE_VIEW_FOCUSED))
                        }
                        self.sendEventForVirtualView(self.toVirtualViewId(nodeId), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED)
                    } else if (key == SemanticsActionKeys.CustomActions) {
                        val newActions = newConfig.get(SemanticsActionKeys.CustomActions) as List<*>
                        val oldActions =
                            ConfigLookup.getOrNull(unmergedConfig, SemanticsActionKeys.CustomActions) as List<*>?

                        if (oldActions != null) {
                            // A non-empty action list never gets past these checks.
                            val newLabels = LinkedHashSet<Any?>()
                            if (newActions.size > 0) {
                                ErrorHandler.fail(newActions[0])
                                throw NullPointerException()
                            }
                            val oldLabels = LinkedHashSet<Any?>()
                            if (oldActions.size > 0) {
                                ErrorHandler.fail(oldActions[0])
                                throw NullPointerException()
                            }
                            propertyChanged =
                                !(newLabels.containsAll(oldLabels) && oldLabels.containsAll(newLabels))
                        } else if (!newActions.isEmpty()) {
                            propertyChanged = true
                        }
                    } else if (entry.value is LabeledAction<*>) {
                        val newValue = entry.value as LabeledAction<*>
                        val oldValue = ConfigLookup.getOrNull(unmergedConfig, key)

                        val same = if (newValue !== oldValue) {
                            if (oldValue is LabeledAction<*>) {
                                if (newValue.label == oldValue.label) {
                                    val oldAction = oldValue.action
                                    val newAction = newValue.action
                                    (newAction != null || oldAction == null) && (newAction == null || oldAction != null)
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        } else {
                            true
                        }
                        if (!same) propertyChanged = true
                    } else {
                        // Any other key whose value differs only marks the node as changed.
                        propertyChanged = true
                    }
                }

                if (!propertyChanged) {
                    // A property that disappeared from the new node also counts as a change.
                    val changedProperties = unmergedConfig.iterator()
                    while (changedProperties.hasNext()) {
                        val entry = changedProperties.next() as Map.Entry<*, *>
                        // The removal check uses the new node's merged config, while the loop
                        // above walked its unmerged config.
                        if (!newNode.mergedConfig().contains(entry.key as SemanticsKey<*>)) {
                            propertyChanged = true
                            break
                        }
                    }
                }
                // At most one undefined content change is sent per node, however many generic
                // properties differ.
                if (propertyChanged) {
                    self.sendEventForVirtualView(self.toVirtualViewId(n), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED)
                }
            }

            // Removed ids are collected first and taken out of paneDisplayed after the loop, so
            // the set is not changed while it is being iterated.
            val removedPanes = CompactSet<Int>(0)
            val paneDisplayed = self.paneDisplayed
            val paneIterator = CompactSetIterator(paneDisplayed)
            while (paneIterator.hasNext()) {
                val id = paneIterator.next()
                // A tracked pane stays only while its node still exists and its merged config
                // still contains PaneTitle.
                val node = self.currentSemanticsNodes()[id]?.node
                if (node != null && node.mergedConfig().contains(SemanticsProps.PaneTitle)) {
                    continue
                }
                removedPanes.add(id)
                // oldNodes still holds the previous pass's snapshots here, because they are
                // cleared only after this loop.
                val snapshot = oldNodes[id]
                val snapshotConfig = snapshot?.config
                val paneTitle =
                    if (snapshot != null && snapshotConfig != null)
                        ConfigLookup.getOrNull(snapshotConfig, SemanticsProps.PaneTitle) as String?
                    else null
                // The pane is reported as gone. The title comes from the old snapshot and is null
                // when there was none.
                self.sendPaneChangeEvent(id, AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_DISAPPEARED, paneTitle)
            }
            val removedCount = removedPanes.count
            for (index in 0 until removedCount) {
                paneDisplayed.remove(removedPanes.array[index] as Int)
            }

            // Must come after the diff and pane passes, which both read the old snapshots. Every
            // current node is snapshotted again for the next pass.
            oldNodes.clear()
            for (entry in self.currentSemanticsNodes().entries) {
                val semanticsConfiguration = entry.value.node.mergedConfig()
                val paneTitleKey = SemanticsProps.PaneTitle
                // paneDisplayed.add is true only for a pane not yet tracked, so the appearance
                // event is sent once per pane.
                if (semanticsConfiguration.contains(paneTitleKey) && paneDisplayed.add(entry.key)) {
                    self.sendPaneChangeEvent(
                        entry.key,
                        AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_APPEARED,
                        entry.value.node.config.get(paneTitleKey) as String
                    )
                }
                oldNodes[entry.key] = SemanticsNodeSnapshot(entry.value.node, self.currentSemanticsNodes())
            }

            // The new root becomes the baseline for the next structure diff. Clearing
            // semanticsCheckPending marks this pass as done.
            self.previousRoot = SemanticsNodeSnapshot(
                hostView.semanticsOwner.rootNode(),
                self.currentSemanticsNodes()
            )
            self.semanticsCheckPending = false
            return
        }


        if (kind == 13) {
            ErrorHandler.fail(this.target)
            throw NullPointerException()
        }


        // Completes the task with a null result.
        if (kind == 15) {
            (this.target as ResultTask).setResult(null)
            return
        }

        // Marks every listed view INVISIBLE, which hides it but keeps its space in layout.
        if (kind == 10) {
            val views = this.target as ArrayList<View>
            ViewVisibility.setVisibility(View.INVISIBLE, views)
            return
        }

        // Replays a deferred hover exit. The pending flag is cleared first. The stored event must
        // still exist and must be an ACTION_HOVER_EXIT, otherwise this throws before the event is
        // handled.
        if (kind == 5) {

            val self = this.target as ComposeHostView

            self.hoverExitPending = false

            val event = self.lastMotionEvent!!
            if (event.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {

                throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString())

            }

            self.handleMotionEvent(event)
            return
        }

        if (kind == 25) {

            val self = this.target as SettleTracker

            self.pending = false
            val behavior = self.behavior

            val viewDragHelper = behavior.i
            val hasSettleAnimation = viewDragHelper != null && viewDragHelper.isSettling()

            // With a settle animation still running, the tracker settles to the target state
            // again. Otherwise the state is applied only while the sheet is settling.
            if (hasSettleAnimation) {
                self.settleTo(self.targetState)
            } else {
                if (behavior.h == SideSheetBehavior.STATE_SETTLING) {
                    behavior.s(self.targetState)
                }
            }
            return
        }

        if (kind == 28) {

            val self = this.target as TextInputLayout
            self.G.requestLayout()
            return
        }

        // Blocks until the target's lock is free, then returns.
        if (kind == 20) {

            this.syncOnLock()
            return
        }

        // Counts down the aggregate task under its lock.
        if (kind == 16) {
            this.decrementCounter()
            return
        }

        // The removed flag makes this run only once per registration. The optional listener is
        // told of the key before the registration leaves its owner's list.
        if (kind == 14) {

            val task = this.target as Registration

            if (!task.removed) {
                task.listener?.onRemoved(task.key)
                task.owner.registrations.remove(task)
                task.removed = true
            }
            return
        }

        if (kind == 23) {
            (this.target as CarouselLayoutManager).l0()
            return
        }

        // Restores the pending bundle into the owner's state controller, then drops it so the same
        // bundle is not restored twice.
        if (kind == 11) {
            val self = this.target as Page

            val state = self.viewOwner
            val bundle = self.pendingState

            with(state.stateController) {
                restore(bundle)
            }
            self.pendingState = null
            return
        }

        // Does nothing for an activity that is finishing. From API 28 it calls plain recreate().
        // Below that it tries the reflective relaunch when the needed hooks exist. recreate() is
        // also the fallback whenever that attempt reports false or throws.
        if (kind == 8) {
            val activity = this.target as Activity

            if (!activity.isFinishing) {
                val sdk = Build.VERSION.SDK_INT
                var regenerated = false

                if (sdk >= Build.VERSION_CODES.P) {
                    activity.recreate()
                    regenerated = true
                } else {
                    // preQ is true only on API 26 and 27. Only on those levels is the relaunch
                    // method invoked; other levels below 28 call recreate() inside the reflective
                    // block.
                    val preQ = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1
                    val relaunchMethod = ActivityRecreator.requestRelaunchMethod

                    // Before API 28 the recreation goes through the reflective hooks; recreate() is the fallback.
                    if (!(preQ && relaunchMethod == null
                                || ActivityRecreator.performStopLegacyMethod == null
                                && ActivityRecreator.performStopMethod == null)
                    ) {
                        regenerated = try {
                            // The main-thread field is read only when a token exists. If either
                            // value is null, the result is false and the fallback recreate() runs.
                            val token = ActivityRecreator.tokenField.get(activity)
                            val activityThread =
                                if (token != null) ActivityRecreator.mainThreadField.get(activity) else null

                            if (token == null || activityThread == null) {
                                false
                            } else {
                                val application: Application = activity.application
                                val cb = RecreationCallbacks(activity)
                                // The lifecycle callbacks are registered before the relaunch. The
                                // task built from the application and callbacks is posted in
                                // finally, so it is posted even when the relaunch throws.
                                application.registerActivityLifecycleCallbacks(cb)
                                val mainHandler = ActivityRecreator.mainHandler
                                mainHandler.post(android.support.v4.media.g_2(cb, token, 2))

                                try {
                                    if (preQ) {
                                        relaunchMethod!!.invoke(
                                            activityThread,
                                            token,
                                            null,
                                            null,
                                            0,
                                            false,
                                            null,
                                            null,
                                            false,
                                            false
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    mainHandler.post(android.support.v4.media.g_2(application, cb, 3))
                                }
                                // Reached only after the relaunch or recreate() returned without
                                // throwing.
                                true
                            }
                        } catch (_: Throwable) {
                            false
                        }
                    }
                }

                if (!regenerated) {
                    activity.recreate()
                }
            }
            return
        }

        if (kind == 9) {

            val view = this.target as View
            // The soft keyboard is requested with no flags.
            val manager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // The result of showSoftInput is ignored, and the service comes from the view's own
            // context.
            manager.showSoftInput(view, 0)
            return
        }

        if (kind == 0) {
            val self = this.target as HostActivity
            self.invalidateOptionsMenu()
            return
        }

        if (kind == 4) {
            // Hands the runner to the shared static runJob rather than calling a method on the
            // instance.
            val self = this.target as JobRunner
            JobRunner.runJob(self)
            return
        }

        if (kind == 21) {
            val self = this.target as ScheduledTask
            self.execute()
            return
        }

        // Unbinds only when a connection is held and then clears it, so a repeated run never
        // unbinds twice. Queued items are dropped in every case.
        if (kind == 19) {
            val self = this.target as ServiceClient
            val connection = self.connection
            if (connection != null) {
                self.context.unbindService(connection)
                self.connection = null
            }
            self.queue.items.clear()
            return
        }

        if (kind == 26) {
            val self = this.target as ClearIconDelegate
            self.animateIcon(true)
            return
        }

        // The icon's checked state follows whether the popup is showing now, and that same value
        // is stored for later comparison.
        if (kind == 27) {
            val self = this.target as DropdownIconDelegate
            val appeared = self.autoComplete.isPopupShowing
            self.setIconChecked(appeared)
            self.popupWasShowing = appeared
            return
        }

        if (kind == 2) {
            val self = this.target as CallbackHost
            CallbackHost.runCallbacks(self)
            return
        }

        if (kind == 6) {
            val self = this.target as EventQueue
            self.drain()
            return
        }

        // Players are detached from the surface before anything is released, and only when a
        // Surface exists. The texture is released before the surface. Both fields are then nulled,
        // so a second run does nothing.
        if (kind == 18) {
            val self = this.target as SurfaceHolderState
            val displayedSurface: Surface? = self.surface
            if (displayedSurface != null) {

                val callbacks = self.listeners

                for (callback in callbacks) {
                    callback.player.setSurface(null)
                }
            }

            val decodeSurface: SurfaceTexture? = self.surfaceTexture

            decodeSurface?.release()

            displayedSurface?.release()

            self.surfaceTexture = null
            self.surface = null
            return
        }

        // The poster's executor must be a SerialExecutor, otherwise the cast throws before
        // anything is posted.
        if (kind == 22) {
            val self = this.target as TaskPoster
            val action = TaskAction(29, self)
            (self.executor as SerialExecutor).post(action)
            return
        }

        // ON_PAUSE is dispatched first and sets F, so when E and D are both zero a single run
        // sends ON_PAUSE and then ON_STOP. ON_STOP is sent only if F was already set or set just
        // now.
        if (kind == 12) {
            val self = this.target as q0_2

            if (self.E == 0) {
                self.F = true
                self.I.f(s_2.ON_PAUSE)
            }
            if (self.D == 0 && self.F) {
                self.I.f(s_2.ON_STOP)
                self.G = true
            }
            return
        }

        // Every kind not tested above ends here, so its target must be a Worker.
        val worker = this.target as Worker
        worker.setActive(false)
    }

    /**
     * Cancelled tasks are ignored. Otherwise a count of 3 becomes 2 with nothing else, 1 becomes 0
     * and completes the task, and 0 becomes -1 and fails it with IllegalStateException. Any later
     * decrement below zero fails it again.
     */
    private fun decrementCounter() {
        val self = this.target as AggregateTask
        synchronized(self.lock) {
            if (!self.cancelled) {
                self.remaining--
                val counter = self.remaining
                if (counter <= 0) {
                    when {
                        counter < 0 -> self.fail(IllegalStateException())
                        else -> self.complete()
                    }
                }
            }
        }
    }

    /**
     * The empty block only acquires and releases the monitor. The call returns once no other
     * thread holds the lock, and under the Java memory model it sees whatever the last holder
     * wrote before releasing it.
     */
    private fun syncOnLock() {
        val self = this.target as LockOwner
        synchronized(self.lock) {

        }
    }
}
