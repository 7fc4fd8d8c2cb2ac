package emoji;

/** Called for each emoji range found in text; returns false to stop processing. */
public interface TextProcessor {

	Object getSource();

	boolean process(CharSequence charSequence, int start, int end, EmojiMetadata metadata);
}
