// Stand-in for the analytics library's flag group supplier (a8): E supplies the c8_2 group.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object a8 {
    @JvmField
    val E: Supplier<d8_2> = Supplier { c8_2() }
}
