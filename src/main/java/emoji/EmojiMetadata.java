package emoji;

/** One emoji: its metadata item, code points and processing flags. */
public final class EmojiMetadata {

	private final n3.c_2 item;
	private final int[] codepoints;
	public int flags;

	public EmojiMetadata(n3.c_2 item, int[] codepoints) {
		this.item = item;
		this.codepoints = codepoints;
	}

	public n3.c_2 getItem() {
		return item;
	}

	public int getCodepoint(int index) {
		return codepoints[index];
	}
}
