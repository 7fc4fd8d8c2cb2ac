/*
 * Robolectric tests for analytics and config plumbing. DispatchAdapter kinds build components from
 * a container filled through h4_2's put. DroppedEventLogger, built with different argument lists,
 * writes drop counts and upload times into an EventStore database and gates remote-config fetches
 * by age. LimitedFetcher bounds concurrent fetches with a coroutine semaphore, and FieldDescriptor
 * equality covers both name and properties.
 */
package app.eventlog;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.h4_2;
import app.descriptor.FieldDescriptor;
import app.dispatch.DispatchAdapter;
import com.google.firebase.FirebaseComponent;
import store.EventStore;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.sync.SemaphoreKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsPlumbingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void createsComponentsFromTheContainer() {
        Set<platform.LibraryVersion> versions = Collections.singleton(new platform.LibraryVersion("app", "1"));
        // Kind 0 builds the "abt" component with this context as its first dependency; kind 14
        // builds "sessions".
        h4_2 container = new h4_2().put(Context.class, context).put(platform.LibraryVersion.class, versions.iterator().next());
        FirebaseComponent abt = (FirebaseComponent) new DispatchAdapter(0).create(container);
        assertEquals(Arrays.asList("abt", context), Arrays.asList(abt.name, abt.dependencies.get(0)));
        assertEquals("sessions", ((FirebaseComponent) new DispatchAdapter(14).create(container)).name);
        assertTrue(new DispatchAdapter(2).create(container) instanceof ScheduledExecutorService);
        assertSame(executors.MainExecutor.INSTANCE, new DispatchAdapter(4).create(container));
        // Two kind 8 creates give separate publishers that share one registry and carry the
        // container's version as a one-element set.
        platform.UserAgentPublisher first = (platform.UserAgentPublisher) new DispatchAdapter(8).create(container);
        platform.UserAgentPublisher second = (platform.UserAgentPublisher) new DispatchAdapter(8).create(container);
        assertEquals(versions, first.versions);
        assertSame(first.registry, second.registry);
    }

    @Test
    public void countsDroppedEventsAndRecordsTheNextUpload() {
        EventStore store = new EventStore(context, null);
        logging.DropReason reason = new logging.DropReason(1);
        // Drops with the same source and reason add up on one row, 3 + 2 = 5 for reason 1, while
        // reason 2 gets its own row, two rows in all.
        store.inTransaction(new DroppedEventLogger(3L, "src", reason));
        store.inTransaction(new DroppedEventLogger(2L, "src", reason));
        store.inTransaction(new DroppedEventLogger(4L, "src", new logging.DropReason(2)));
        assertEquals(5L, count(store.getReadableDatabase(), "SELECT events_dropped_count FROM log_event_dropped WHERE reason = 1"));
        assertEquals(2L, count(store.getReadableDatabase(), "SELECT COUNT(*) FROM log_event_dropped"));

        transport.TransportTarget target = new transport.TransportTarget("backend", 0);
        // The value read back is the clock's 1000 plus the later call's 700, giving 1700, so the
        // second upload replaces the first.
        new DroppedEventLogger(500L, new upload.Uploader(() -> 1000L, store), target).execute();
        new DroppedEventLogger(700L, new upload.Uploader(() -> 1000L, store), target).execute();
        assertEquals(1700L, count(store.getReadableDatabase(), "SELECT next_request_ms FROM transport_contexts"));
        store.close();
    }

    private static long count(SQLiteDatabase database, String sql) {
        return android.database.DatabaseUtils.longForQuery(database, sql, null);
    }

    @Test
    public void fetchesRemoteConfigOnlyWhenOlderThanTheInterval() {
        long[] now = {1000L};
        // With a 1000 ms interval, the first call at 1000 returns a task holding TRUE. At 1900 the
        // cached task comes back as is, and at 2000 a new task replaces it.
        config.FetchHandler handler = new config.FetchHandler(() -> now[0]);
        tasks.PendingTask cached = tasks.PendingTask.forResult("cached");
        assertEquals(Boolean.TRUE, ((tasks.PendingTask) new DroppedEventLogger(handler, 1000L, new HashMap()).then(cached)).result);
        now[0] = 1900L;
        assertSame(cached, new DroppedEventLogger(handler, 1000L, new HashMap()).then(cached));
        now[0] = 2000L;
        assertNotSame(cached, new DroppedEventLogger(handler, 1000L, new HashMap()).then(cached));
    }

    @Test
    public void limitsConcurrentFetchesAndReturnsPermitOnFailure() throws Exception {
        AtomicInteger running = new AtomicInteger();
        AtomicInteger most = new AtomicInteger();
        kotlinx.coroutines.sync.Semaphore semaphore = SemaphoreKt.Semaphore(1, 0);
        throttle.LimitedFetcher limited = new throttle.LimitedFetcher(() -> {
            // The body records the highest number of callers inside at once; the 50 ms sleep makes
            // the two pool threads overlap unless the one-permit semaphore keeps them apart.
            most.accumulateAndGet(running.incrementAndGet(), Math::max);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            running.decrementAndGet();
            return new throttle.FetchResult("page");
        }, new config.FetchOptions(), semaphore, 1);
        ExecutorService pool = Executors.newFixedThreadPool(2);
        Callable<Object> fetch = () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> limited.fetch(continuation));
        for (Future<Object> result : pool.invokeAll(Arrays.asList(fetch, fetch))) {
            assertEquals("page", ((throttle.FetchResult) result.get()).getBody());
        }
        pool.shutdown();
        // most stays 1, so the two fetches never ran together.
        assertEquals(1, most.get());

        throttle.LimitedFetcher failing = new throttle.LimitedFetcher(() -> {
            throw new IllegalStateException("down");
        }, new config.FetchOptions(), semaphore, 1);
        // A throwing fetch passes its exception out and still gives back its permit, leaving one
        // available.
        assertThrows(IllegalStateException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> failing.fetch(continuation)));
        assertEquals(1, semaphore.getAvailablePermits());
    }

    @Test
    public void fieldDescriptorsCompareByNameAndProperties() {
        // Equal name and properties give equal descriptors and hashes, and adding one property
        // makes them differ.
        FieldDescriptor plain = FieldDescriptor.withoutProperties("id");
        assertEquals(plain, FieldDescriptor.builder("id").build());
        assertEquals(plain.hashCode(), FieldDescriptor.builder("id").build().hashCode());
        assertNotEquals(plain, FieldDescriptor.builder("id").withProperty("tag", 1).build());
    }
}
