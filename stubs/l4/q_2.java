// Stand-in for the media library's DRM session event listener (obfuscated l4.q_2).
package l4;

public interface q_2
{
    /** A DRM session manager error for the period. */
    void v(int windowIndex, o4.x_2 periodId, Exception exception);
}
