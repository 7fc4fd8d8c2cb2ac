// Stand-in for the media library's player interface (obfuscated b4.a1_2): its timeline and current period.
package b4;

public interface a1_2
{
    /** The current timeline. */
    Object n0();

    /** The uid of the period being played. */
    Object m0();
}
