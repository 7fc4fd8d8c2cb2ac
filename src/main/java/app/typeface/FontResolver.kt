package app.typeface

import android.graphics.Typeface
import kotlin.jvm.internal.Lambda

/**
 * Four-argument callback. [kind] 0 emits the owner's content through the
 * given composer; any other value resolves a platform [Typeface] for the
 * owner's paragraph and records the result on it.
 */
class FontResolver(
    val kind: Int,
    val owner: Any?,
) : Lambda<Any?>(4),
    Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            (p1 as Number).toFloat()
            (p2 as Number).toFloat()
            val composer = p3 as e0.k_2
            val flags = (p4 as Number).toInt()
            // Skip when nothing changed and the composer allows skipping.
            if ((flags and 0x281) == 128 && (composer as e0.q_2).z()) {
                composer.K()
            } else {
                ce.i_2.f(
                    (owner as z0.f_2).f,
                    null,
                    composer,
                    0, 2,
                )
            }
            Unit
        }
        else -> {
            // Each of the four arguments must have its exact type, or the cast throws.
            val family = p1 as v1.g_2
            val weight = p2 as v1.n_2
            val style = (p3 as v1.l_2).a
            val synthesis = (p4 as v1.m_2).a
            val paragraph = owner as y1.c_2
            val resolver = paragraph.e as v1.h_2
            val interceptor = resolver.b
            // Family, weight, style and synthesis each pass through the interceptor before
            // resolution.
            val result = resolver.a(
                v1.s_2(
                    interceptor.d(family),
                    interceptor.c(weight),
                    interceptor.b(style),
                    interceptor.a(synthesis),
                    null,
                )
            )
            if (result !is v1.t_2) {
                // Results that may still change are kept on the paragraph.
                val tracker = android.support.v4.media.session.t_2(result, paragraph.j)
                // The new tracker wraps the previous value of paragraph.j, so trackers chain onto
                // one another.
                paragraph.j = tracker
                tracker.G as Typeface
            } else {
                // t_2 results hold their Typeface directly, and the paragraph is not touched.
                result.D as Typeface
            }
        }
    }
}
