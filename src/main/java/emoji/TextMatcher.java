/*
 * Processor that stops at the first range whose text equals the stored string. getSource returns
 * the matcher itself.
 */
package emoji;

import android.text.TextUtils;

// Marks the metadata with flag 4 when the processed range equals the stored text.
public final class TextMatcher implements TextProcessor {

	public String text;
	public final int type;

	public TextMatcher(String string, int types) {
		this.type = types;
		text = string;
	}

	@Override
	public final Object getSource() {
		return this;
	}

	@Override
	public final boolean process(CharSequence cs, int start, int end, EmojiMetadata b) {
		if (TextUtils.equals(cs.subSequence(start, end), text)) {
			// The low two bits are kept and 4 is set, so flags 3 becomes 7 and flags 8 becomes 4.
			// Returning false stops further processing.
			b.flags = b.flags & 3 | 4;
			return false;
		}
		return true;
	}

	@Override
	public final String toString() {
		switch (type) {
		// Only type 4 prints the text in angle brackets.
		case 4: return "<" + text + ">";
		}
		return super.toString();
	}
}
