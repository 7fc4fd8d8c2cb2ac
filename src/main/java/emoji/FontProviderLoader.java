package emoji;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/** Reads the emoji font from a font provider, on the executor when one is set, and reports the result. */
public final class FontProviderLoader {

	public final Object lock = new Object();
	public Executor executor;
	private final Context context;
	private final String authority;

	public FontProviderLoader(Context context, String authority) {
		this.context = context;
		this.authority = authority;
	}

	public void load(r1.h_2 callback) {
		Executor runner;
		// Read once under lock, so changing executor during a load affects only later loads.
		synchronized (lock) {
			runner = executor;
		}
		Runnable task = () -> {
			gc.t_2 result;
			try (InputStream in = context.getContentResolver().openInputStream(Uri.parse("content://" + authority))) {
				result = new gc.t_2(ByteBuffer.wrap(in.readAllBytes()));
			} catch (Throwable throwable) {
				callback.x(throwable);
				return;
			}
			callback.y(result);
		};
		if (runner == null) {
			task.run();
		} else {
			runner.execute(task);
		}
	}
}
