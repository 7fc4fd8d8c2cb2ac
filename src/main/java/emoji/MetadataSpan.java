package emoji;

/** Marks an emoji range with its metadata. */
public final class MetadataSpan {

	public final EmojiMetadata metadata;

	public MetadataSpan(EmojiMetadata metadata) {
		this.metadata = metadata;
	}
}
