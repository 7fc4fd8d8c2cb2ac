package emoji;

/** A node of the emoji lookup tree; its metadata is the emoji that ends here. */
public final class Node {

	public final EmojiMetadata metadata;

	public Node(EmojiMetadata metadata) {
		this.metadata = metadata;
	}
}
