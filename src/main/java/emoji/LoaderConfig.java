package emoji;

/** Emoji configuration: the loader that reads the emoji metadata. */
public final class LoaderConfig {

	public final FontProviderLoader loader;

	public LoaderConfig(FontProviderLoader loader) {
		this.loader = loader;
	}
}
