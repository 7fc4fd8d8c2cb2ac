/*
 * Bundles many small callback implementations in one class, so the companion can expose several
 * distinct instances, along with static helpers that keep their own state. removeEntry edits a
 * linked map held in a shared state flow and retries while state.k returns false. runMigrations
 * collects cleanups while the migrations run through the store, then runs all of them.
 * resolveCached keeps a one-slot cache in the static field y.b_2.h. The instance methods keep no
 * state of their own and mostly return constants or pass values through.
 */
package app.rpc

import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.lifecycle.a1_2
import b4.t_2
import c2.j_2
import ce.i_2
import cf.g0_2
import com.google.android.gms.internal.measurement.a8
import com.google.android.gms.internal.measurement.c8_2
import e0.d2_2
import f1.m_2
import h.r0_2
import i3.z_2
import app.eventlog.PlayerId
import java.io.IOException
import l.b0_2
import l4.l_2
import l4.p_2
import l4.r_2
import l4.s_2
import l4.w_2
import l7.d0_2
import m9.r3_2
import m9.v_2
import me.x_2
import oc.v0_2
import s6.o_2

/**
 * Shared stateless implementations of several framework callbacks, together
 * with a few static helpers.
 */
class RpcClient() : b0_2,
    v3.b_2,
    yb.a_2,
    g0_2,
    m_2,
    td.g_2,
    s_2,
    m9.g_2,
    r3_2,
    v0_2,
    q9.a_2,
    v7.a_2 {

    /**
     * The owner argument is ignored, so this builds the same object as the primary constructor.
     */
    constructor(owner: l1.u_2?) : this() {
        // Touches the shared instance so that it is initialized.
        f1.l_2.a.javaClass
    }

    override fun a() {}

    override fun b(): Any? {
        v_2.a
        (a8.E.get() as c8_2).javaClass
        // The value from c8_2.K.a() is cast to Long and narrowed to Int, so a value outside the
        // Int range keeps only its low 32 bits.
        return (c8_2.K.a() as Long).toInt()
    }

    override fun c(menu: l.o_2?, allMenusAreClosing: Boolean) {}

    override fun d(looper: Looper?, id: PlayerId?) {}

    /**
     * Returns 1 when the format's R is set and 0 otherwise; k applies the same test on R before it
     * builds a result.
     */
    override fun e(format: t_2): Int = if (format.R != null) 1 else 0

    override fun f() {}

    override fun g(key: String?, defaultValue: String?): String? = null

    /**
     * The task's value is returned as a Bundle only when task.i() is true; otherwise the code logs
     * at debug level when that level is enabled, then throws an IOException with task.f() as its
     * cause.
     */
    override fun h(task: q9.h_2): Any? {
        if (task.i()) {
            return task.g() as Bundle?
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            Log.d("Rpc", "Error making request: " + task.f())
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.f())
    }

    override fun i(owner: p_2?, format: t_2?): r_2 = r_2.n

    override fun j(menu: l.o_2?): Boolean = false

    override fun k(owner: p_2?, format: t_2): l4.m_2? {
        if (format.R == null) {
            return null
        }
        return w_2(l_2(l4.g0_2(), 6001))
    }

    /**
     * Registers the shared encoders for their request and response types.
     */
    fun registerEncoders(encoders: vb.a_2) {
        // The cast fails for any other vb.a_2 implementation; each of the six shared encoder
        // objects is registered under two classes.
        val registry = encoders as wb.d_2
        h8.c_2.a.let {
            registry.a(h8.p_2::class.java, it)
            registry.a(h8.j_2::class.java, it)
        }
        h8.f_2.a.let {
            registry.a(h8.t_2::class.java, it)
            registry.a(h8.m_2::class.java, it)
        }
        h8.d_2.a.let {
            registry.a(h8.r_2::class.java, it)
            registry.a(h8.k_2::class.java, it)
        }
        h8.b_2.a.let {
            registry.a(h8.a_2::class.java, it)
            registry.a(h8.i_2::class.java, it)
        }
        h8.e_2.a.let {
            registry.a(h8.s_2::class.java, it)
            registry.a(h8.l_2::class.java, it)
        }
        h8.g_2.a.let {
            registry.a(h8.w_2::class.java, it)
            registry.a(h8.o_2::class.java, it)
        }
    }

    override fun o(resource: d0_2?, options: j7.m_2?): d0_2? = resource

    /**
     * Maps 7 to 6 and every other code, including 0 and negative values, to 3; for example
     * mapCode(5) is 3.
     */
    fun mapCode(code: Int): Int = if (code == 7) 6 else 3

    companion object {
        @JvmField
        var cachedInstance: o_2? = null

        /**
         * Each field holds its own RpcClient, so identity checks, such as the END_MARKER
         * comparisons in removeEntry, can tell them apart even though they behave alike.
         */
        @JvmField
        val INSTANCE = RpcClient()

        @JvmField
        val DEFAULT = RpcClient()

        @JvmField
        val LIFECYCLE_HOLDER = a1_2(6)

        @JvmField
        val NO_OP = RpcClient()

        /** Marks a missing neighbour in the links updated by [removeEntry]. */
        @JvmField
        val END_MARKER = RpcClient()

        @JvmField
        val EMPTY = RpcClient()

        @JvmField
        val NONE = RpcClient()

        @JvmField
        val IDENTITY = RpcClient()

        @JvmField
        val PASSTHROUGH = RpcClient()

        @JvmField
        val DISABLED = RpcClient()

        /**
         * The UNSET values hold -1.0f and the ZERO values hold 0.0f; each is built once and
         * shared.
         */
        @JvmField
        val UNSET_PAIR = q0.f_2(-1.0f, -1.0f)

        @JvmField
        val ZERO_PAIR = q0.f_2(0.0f, 0.0f)

        @JvmField
        val UNSET_SINGLE = q0.e_2(-1.0f)

        @JvmField
        val ZERO_SINGLE = q0.e_2(0.0f)

        @JvmField
        val UNSET_VALUE = q0.d_2(-1.0f)

        @JvmField
        val ZERO_VALUE = q0.d_2(0.0f)

        @JvmField
        val STUB = RpcClient()

        @JvmField
        val SHARED = RpcClient()

        @JvmField
        val FALLBACK = RpcClient()

        @JvmField
        val PLACEHOLDER = RpcClient()

        /**
         * Removes [entry] from the linked set held in the shared state flow,
         * relinking its neighbours, and retries until the update succeeds.
         */
        @JvmStatic
        fun removeEntry(entry: r0_2?) {
            var current: Any?
            var updated: k0.b_2
            do {
                // Each pass rereads the flow, so a retry works on the value written since the
                // previous attempt.
                val state = d2_2.v
                current = state.value as h0.g_2?
                updated = current as k0.b_2
                var map = updated.F
                // When entry is not a key, updated stays identical to current and the loop ends
                // without writing.
                val links = map.get(entry) as k0.a_2?
                if (links != null) {
                    // A null entry is looked up with hash 0.
                    val hash = entry?.hashCode() ?: 0
                    val root = map.D
                    val newRoot = root.v(hash, entry, 0)
                    // When root.v returns the same node, the map object is kept; a null result
                    // switches to j0.b_2.F, and any other result builds a map with count map.E -
                    // 1.
                    if (root !== newRoot) {
                        map = if (newRoot == null) j0.b_2.F else j0.b_2(newRoot, map.E - 1)
                    }
                    // In the links, a holds the previous neighbour and b holds the next; for A,
                    // entry, B, the links of A now point forward to B and those of B point back to
                    // A.
                    val previous = links.a
                    val next = links.b
                    if (previous !== END_MARKER) {
                        // The !! requires every linked neighbour to still be a key in the map.
                        val previousLinks = map.get(previous)!! as k0.a_2
                        map = map.c(previous, k0.a_2(previousLinks.a, next))
                    }
                    if (next !== END_MARKER) {
                        val nextLinks = map.get(next)!! as k0.a_2
                        map = map.c(next, k0.a_2(previous, nextLinks.b))
                    }
                    // Removing the head makes next the first entry, and removing the tail makes
                    // previous the last; when entry is the only element, both become END_MARKER.
                    val first = if (previous === END_MARKER) next else updated.D
                    val last = if (next === END_MARKER) previous else updated.E
                    updated = k0.b_2(first, last, map)
                }
                // Identity means nothing changed, so nothing needs writing.
                if (current === updated) {
                    return
                }
                if (current == null) {
                    current = i_2.m
                }
            } while (!state.k(current, updated))
        }

        /**
         * Applies [migrations] through [store], then runs every collected
         * cleanup. Failures of the cleanups are combined and rethrown at the end.
         */
        @JvmStatic
        suspend fun runMigrations(self: RpcClient, migrations: List<*>, store: z_2) {
            // Cleanups are run only after store.a returns, so if store.a throws, none of them run.
            val cleanups = ArrayList<suspend () -> Unit>()
            store.a(i3.g_2(migrations, cleanups, null))
            var failure: Throwable? = null
            for (cleanup in cleanups) {
                try {
                    cleanup()
                } catch (e: Throwable) {
                    // Every cleanup runs even after one fails; for failures X then Y, X is thrown
                    // with Y attached as suppressed.
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        /**
         * Returns [previous] or the last created value when they match the
         * given arguments, otherwise creates and caches a new one.
         */
        @JvmStatic
        fun resolveCached(
            previous: y.b_2?,
            layoutDirection: j_2,
            style: q1.z_2,
            density: c2.b_2,
            fontFamilyResolver: v1.f_2,
        ): y.b_2 {
            // A match needs the same layoutDirection and fontFamilyResolver objects, an equal
            // style and an equal density.m(), so a different density object with the same m()
            // still matches.
            if (previous != null && layoutDirection === previous.a && style == previous.b &&
                density.m() == previous.c.m() && fontFamilyResolver === previous.d
            ) {
                return previous
            }
            // The last created value is checked next, from a single static slot shared by all
            // callers.
            val last = y.b_2.h
            if (last != null && layoutDirection === last.a && style == last.b &&
                density.m() == last.c.m() && fontFamilyResolver === last.d
            ) {
                return last
            }
            val created = y.b_2(layoutDirection, x_2.a0(style, layoutDirection), density, fontFamilyResolver)
            // Every miss overwrites the slot, so alternating between two argument sets recreates
            // the value each time unless the caller passes previous.
            y.b_2.h = created
            return created
        }
    }
}
