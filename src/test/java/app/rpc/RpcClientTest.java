/*
 * Calls RpcClient helpers directly with hand-built inputs: error codes, encoder registration,
 * migration running, cached resolution, and removing an entry from a shared linked set. The
 * removal check first seeds the global e0.d2_2.v state, then reads back what removeEntry left
 * there.
 */
package app.rpc;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.IOException;
import java.util.*;
import kotlin.coroutines.*;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RpcClientTest {
    private final RpcClient client = new RpcClient();

    @Test
    public void callsAndFormats() {
        q9.h_2 done = new q9.h_2();
        done.k(new android.os.Bundle());
        assertSame(done.g(), client.h(done));
        q9.h_2 task = new q9.h_2();
        Exception cause = new Exception();
        task.l(cause);
        IOException error = assertThrows(IOException.class, () -> client.h(task));
        assertEquals("SERVICE_NOT_AVAILABLE", error.getMessage());
        assertSame(cause, error.getCause());
        assertEquals(6, client.mapCode(7));
        assertEquals(3, client.mapCode(0));
        // The value written is 2^32 + 5, and the expected 5 equals its low 32 bits.
        com.google.android.gms.internal.measurement.c8_2.K.value = 0x1_0000_0005L;
        assertEquals(5, client.b());

        wb.d_2 registry = new wb.d_2();
        client.registerEncoders(registry);
        // Registration must add 12 encoders and map h8.o_2 to the existing h8.g_2.a instance.
        assertEquals(12, registry.encoders.size());
        assertSame(h8.g_2.a, registry.encoders.get(h8.o_2.class));

        b4.t_2 format = new b4.t_2();
        assertNull(client.k(null, format));
        format.R = "drm";
        assertEquals(1, client.e(format));
        assertEquals(6001, ((l4.w_2) client.k(null, format)).a.a);
    }

    @Test
    public void runMigrationsRunsEveryCleanupAndThrowsTheFirstFailure() {
        List<String> log = new ArrayList<>();
        List<i3.e_2> migrations = new ArrayList<>();
        // Names beginning with bad make the cleanup throw, so the first and last migrations fail
        // while the middle one succeeds.
        for (String name : asList("bad1", "ok", "bad2")) {
            migrations.add(new i3.e_2() {
                public Object a(Object data, Continuation c) { return true; }
                public Object b(Object data, Continuation c) { return data + name; }
                public Object c(Continuation c) {
                    log.add(name);
                    if (name.startsWith("bad")) throw new IllegalStateException(name);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
        i3.z_2 store = new i3.z_2("");
        Exception failure = assertThrows(IllegalStateException.class, () -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (s, c) -> RpcClient.runMigrations(client, migrations, store, c)));
        // A failure does not stop later cleanups: bad1 is the thrown error, bad2 is attached as
        // suppressed, and the log shows all three ran in list order.
        assertEquals("bad1", failure.getMessage());
        assertEquals("bad2", failure.getSuppressed()[0].getMessage());
        assertEquals(asList("bad1", "ok", "bad2"), log);
        // Each migration appends its name to the data, starting from the empty store, so the
        // result lists the names in the order they ran.
        assertEquals("bad1okbad2", store.data);
    }

    @Test
    public void resolveCachedAndRemoveEntry() {
        q1.z_2 style = new q1.z_2(14f, 20f);
        v1.f_2 fonts = new v1.f_2() {};
        y.b_2 made = RpcClient.resolveCached(null, c2.j_2.Ltr, style, () -> 2f, fonts);
        // An equal but newly built style with the same 2f supplier returns the cached result, so
        // styles are compared by value.
        assertSame(made, RpcClient.resolveCached(null, c2.j_2.Ltr, new q1.z_2(14f, 20f), () -> 2f, fonts));
        // A supplier returning 3f forces a new result, while passing made back with 2f returns
        // made itself.
        y.b_2 other = RpcClient.resolveCached(made, c2.j_2.Ltr, style, () -> 3f, fonts);
        assertNotSame(made, other);
        assertSame(made, RpcClient.resolveCached(made, c2.j_2.Ltr, style, () -> 2f, fonts));

        Object end = RpcClient.END_MARKER;
        h.r0_2 first = new h.r0_2(), middle = new h.r0_2(), last = new h.r0_2();
        // END_MARKER stands in for the missing neighbour at each end of the three-entry chain.
        j0.b_2 links = j0.b_2.F.c(first, new k0.a_2(end, middle)).c(middle, new k0.a_2(first, last))
                .c(last, new k0.a_2(middle, end));
        e0.d2_2 state = e0.d2_2.v;
        state.k(state.getValue(), new k0.b_2(first, last, links));
        RpcClient.removeEntry(middle);
        k0.b_2 set = (k0.b_2) state.getValue();
        // Removing middle leaves two entries, with first and last now linked directly to each
        // other.
        assertEquals(2, set.F.E);
        assertSame(last, ((k0.a_2) set.F.get(first)).b);
        assertSame(first, ((k0.a_2) set.F.get(last)).a);
        // A second removal of middle leaves the very same set object in state.
        RpcClient.removeEntry(middle);
        assertSame(set, state.getValue());
    }
}
