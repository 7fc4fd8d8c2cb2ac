package emoji;

import android.text.Spannable;

/** The text emoji spans are set on. */
public final class SpannableWrapper {

	public final Spannable text;

	public SpannableWrapper(Spannable text) {
		this.text = text;
	}

	public void setSpan(Object span, int start, int end, int flags) {
		text.setSpan(span, start, end, flags);
	}
}
