// Stand-in for the media library's renderer input-format event (obfuscated j4.u_2); kind 0 is video, 1 audio.
package j4;

public class u_2
{
    public final b_2 a;
    public final b4.t_2 b;
    public final i4.h_2 c;
    public final int d;

    public u_2(b_2 eventTime, b4.t_2 format, i4.h_2 evaluation, int kind)
    {
        a = eventTime;
        b = format;
        c = evaluation;
        d = kind;
    }
}
