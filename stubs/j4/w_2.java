// Stand-in for the media library's analytics period queue (obfuscated j4.w_2): queued, playing, reading and current periods and their timelines.
package j4;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class w_2
{
    /** Timeline of each tracked period. */
    public final HashMap a = new HashMap();
    public List b = Collections.emptyList();
    public o4.x_2 d;
    public o4.x_2 e;
    public o4.x_2 f;

    /** The queue's entry for the player's current period, or null. */
    public static o4.x_2 b(b4.a1_2 player, List queue, o4.x_2 playing, HashMap timelines)
    {
        Object uid = player.m0();
        for (Object period : queue)
        {
            if (((o4.x_2) period).a.equals(uid))
            {
                return (o4.x_2) period;
            }
        }
        return null;
    }

    /** Records the timeline for every tracked period. */
    public final void d(Object timeline)
    {
        a.clear();
        for (Object period : b)
        {
            a.put(period, timeline);
        }
        for (o4.x_2 period : new o4.x_2[] {d, e, f})
        {
            if (period != null)
            {
                a.put(period, timeline);
            }
        }
    }
}
