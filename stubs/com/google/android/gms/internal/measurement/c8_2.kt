// Stand-in for the analytics library's flag group (obfuscated c8_2): K is its Long flag.
package com.google.android.gms.internal.measurement

class c8_2 : d8_2 {
    /** A flag; a() answers its current value. */
    class Flag(@JvmField var value: Any) {
        fun a(): Any = value
    }

    companion object {
        @JvmField
        val K = Flag(0L)
    }
}
