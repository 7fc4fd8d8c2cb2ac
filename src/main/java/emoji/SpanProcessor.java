/*
 * Attaches a MetadataSpan over each processed range, creating the SpannableWrapper lazily on the
 * first span. getSource returns that wrapper, which stays null if nothing was processed and none
 * was passed in.
 */
package emoji;

import android.text.Spannable;
import android.text.SpannableString;

import com.google.android.gms.internal.measurement.n0_2;

public final class SpanProcessor implements TextProcessor {
	public SpannableWrapper spannable;
	public final n0_2 metadata;

	public SpanProcessor(SpannableWrapper spannable, n0_2 metadata) {
		this.spannable = spannable;
		this.metadata = metadata;
	}

	@Override
	public final Object getSource() {
		return spannable;
	}

	@Override
	public final boolean process(CharSequence charSequence, int start, int end, EmojiMetadata b) {
		if ((b.flags & 4) > 0) {
			// flag 4 set: no span is added
			return true;
		}

		if (spannable == null) {
			// Spannable input is wrapped as is, while other text is first copied into a new
			// SpannableString.
			if (charSequence instanceof Spannable) {
				spannable = new SpannableWrapper((Spannable) charSequence);
			} else {
				spannable = new SpannableWrapper(new SpannableString(charSequence));
			}
		}

		metadata.getClass();
		spannable.setSpan(new MetadataSpan(b), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Always returns true, so processing continues past each range.
		return true;
	}
}
