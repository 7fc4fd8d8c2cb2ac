// Stand-in for the lifecycle library's shared callback object (obfuscated a1_2): a is the kind it was made for.
package androidx.lifecycle

class a1_2(@JvmField val a: Int)
