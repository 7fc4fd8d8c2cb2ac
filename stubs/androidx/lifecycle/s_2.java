// Stand-in for the lifecycle library's lifecycle event (obfuscated s_2), with the events used here.
package androidx.lifecycle;

public enum s_2 {
    ON_PAUSE,
    ON_STOP
}
