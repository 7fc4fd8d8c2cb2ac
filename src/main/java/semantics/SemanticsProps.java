/*
 * Declares the semantics keys that nodes and the bridge share. SemanticsKey does not override
 * equals, so each constant is the only key that matches its property: code must use these
 * instances, since a new key with the same name never matches.
 */
package semantics;

import java.util.List;
import text.SelectionRange;
import text.StyledText;

/** The semantics properties a node can carry. */
public final class SemanticsProps {
    /**
     * Only static keys live here, so there are no instances.
     */
    private SemanticsProps() {
    }

    public static final SemanticsKey<List<String>> ContentDescription = new SemanticsKey<>("ContentDescription");
    public static final SemanticsKey<String> StateDescription = new SemanticsKey<>("StateDescription");
    /**
     * The name differs from the field name, and toString, used in the missing-key message, prints
     * "ProgressBarRangeInfo".
     */
    public static final SemanticsKey<Object> ProgressRange = new SemanticsKey<>("ProgressBarRangeInfo");
    public static final SemanticsKey<String> PaneTitle = new SemanticsKey<>("PaneTitle");
    public static final SemanticsKey<Boolean> Focused = new SemanticsKey<>("Focused");
    public static final SemanticsKey<ScrollRange> HorizontalScroll = new SemanticsKey<>("HorizontalScrollAxisRange");
    public static final SemanticsKey<ScrollRange> VerticalScroll = new SemanticsKey<>("VerticalScrollAxisRange");
    public static final SemanticsKey<NodeRole> Role = new SemanticsKey<>("Role");
    /**
     * A list of styled texts; the bridge joins them with newlines for content capture.
     */
    public static final SemanticsKey<List<StyledText>> Text = new SemanticsKey<>("Text");
    /**
     * editableTextOf reads this key.
     */
    public static final SemanticsKey<StyledText> EditableText = new SemanticsKey<>("EditableText");
    public static final SemanticsKey<SelectionRange> TextSelectionRange = new SemanticsKey<>("TextSelectionRange");
    public static final SemanticsKey<Boolean> Selected = new SemanticsKey<>("Selected");
    public static final SemanticsKey<Object> ToggleableState = new SemanticsKey<>("ToggleableState");
    public static final SemanticsKey<Boolean> Password = new SemanticsKey<>("Password");
}
