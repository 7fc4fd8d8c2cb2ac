// Stand-in for the lifecycle library's process lifecycle owner (obfuscated q0_2): activity counters and the registry its events go to.
package androidx.lifecycle;

public class q0_2 {
    /** Started activities. */
    public int D;
    /** Resumed activities. */
    public int E;
    /** Whether ON_PAUSE has been sent since the last resume. */
    public boolean F = true;
    /** Whether ON_STOP has been sent since the last start. */
    public boolean G = true;
    /** The registry the process lifecycle events go to. */
    public final c0_2 I = new c0_2();
}
