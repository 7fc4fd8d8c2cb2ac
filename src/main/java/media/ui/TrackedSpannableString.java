/*
 * A SpannableString that also keeps its own list of SpanEntry records, appended on each setSpan
 * and filtered on each removeSpan.
 */
package media.ui;

import android.text.SpannableString;

import java.util.ArrayList;

import checks.Checks;
import collections.CollectionUtils;
import app.ui.SwitchLambda;

public final class TrackedSpannableString extends SpannableString {
    public final ArrayList spans;

    public TrackedSpannableString(CharSequence source) {
        super(source);
        this.spans = new ArrayList();
        Checks.checkNotNullParameter("source", source);
    }

    @Override
    public final void removeSpan(Object span) {
        super.removeSpan(span);
        // The span is removed from the string first, then from the list through the SwitchLambda
        // filter built from it.
        CollectionUtils.removeAll(this.spans, new SwitchLambda(28, span));
    }

    @Override
    public final void setSpan(Object span, int start, int end, int flags) {
        super.setSpan(span, start, end, flags);
        // Each call appends, so setting the same span twice leaves two entries.
        this.spans.add(new SpanEntry(span, start, end));
    }
}
