/*
 * Keeps one process-wide instance that init creates and get returns, and load asks the configured
 * loader for metadata. The outcome lands asynchronously in the volatile metadata or failure field.
 */
package emoji;

/** The app-wide emoji support: configured once, then loads its metadata on request. */
public final class EmojiManager {

	private static volatile EmojiManager instance;

	private final LoaderConfig config;
	public volatile gc.t_2 metadata;
	public volatile Throwable failure;

	private EmojiManager(LoaderConfig config) {
		this.config = config;
	}

	/**
	 * Only the first call's config is kept; later calls return the same instance and ignore their
	 * argument.
	 */
	public static synchronized EmojiManager init(LoaderConfig config) {
		if (instance == null) {
			instance = new EmojiManager(config);
		}
		return instance;
	}

	public static boolean isConfigured() {
		return instance != null;
	}

	/**
	 * Throws until init has been called at least once.
	 */
	public static EmojiManager get() {
		EmojiManager manager = instance;
		if (manager == null) {
			throw new IllegalStateException("EmojiManager is not configured");
		}
		return manager;
	}

	public void load() {
		// The callback's x stores a throwable in failure and y stores its result in metadata;
		// neither clears the other, so after repeated loads both can be set.
		config.loader.load(new r1.h_2() {
			@Override
			public void x(Throwable throwable) {
				failure = throwable;
			}

			@Override
			public void y(gc.t_2 result) {
				metadata = result;
			}
		});
	}
}
