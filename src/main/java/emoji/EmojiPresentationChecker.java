/*
 * Decides whether the emoji match held in current should be skipped. It checks, in order, a
 * boolean flag in the metadata item, a trailing U+FE0F, and an optional exception list.
 */
package emoji;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EmojiPresentationChecker {

	public final Node root;
	public final boolean checkExceptions;
	public final int[] exceptions;
	public int stateCode = 1;
	public Node current;
	public Node pending;
	public int offset;
	public int lastCodePoint;

	public final boolean shouldSkip() {
		n3.c_2 item = current.metadata.getItem();
		// boolean field at offset 6 of the metadata item
		int fieldOffset = item.a(6);
		if (fieldOffset != 0 && ((ByteBuffer) item.d).get(fieldOffset + item.a) != 0) {
			return true;
		}

		// U+FE0F, the emoji presentation selector, as the last code point always means skip.
		if (lastCodePoint == 0xFE0F) {
			return true;
		}

		// With checking off, the result is false. With it on and no list, the result is true.
		// Otherwise a first code point absent from the list means skip.
		if (!checkExceptions) {
			return false;
		}

		if (exceptions == null) {
			return true;
		}

		// exceptions is searched as a sorted array
		return Arrays.binarySearch(exceptions, current.metadata.getCodepoint(0)) < 0;
	}

	public EmojiPresentationChecker(Node root, boolean defaultEmoji, int[] exceptions) {
		this.root = root;
		this.current = root;
		this.checkExceptions = defaultEmoji;
		this.exceptions = exceptions;
	}
}
