package config;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Fetches the remote config through RemoteConfig, but only when the last fetch is older than the
 * interval asked for.
 */
public final class FetchHandler {
    private final time.Clock clock;
    // Clock time of the last fetch; null before the first.
    private Long lastFetchTimeMs;

    public FetchHandler(time.Clock clock) {
        this.clock = clock;
    }

    /**
     * Within intervalMs of the last fetch, hands back task, the result at hand. Otherwise fetches
     * and gives a task holding the outcome. The remote side takes no custom headers, so headers
     * are not sent.
     */
    public synchronized tasks.PendingTask fetchIfNeeded(long intervalMs, tasks.PendingTask task, Map headers) {
        long now = clock.getTime();
        if (lastFetchTimeMs != null && now - lastFetchTimeMs < intervalMs) {
            return task;
        }
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> RemoteConfig.INSTANCE.fetch(continuation));
        } catch (Exception e) {
            return tasks.PendingTask.forException(e);
        }
        lastFetchTimeMs = now;
        return tasks.PendingTask.forResult(Boolean.TRUE);
    }
}
