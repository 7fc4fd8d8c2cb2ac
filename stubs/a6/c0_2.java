// Stand-in for the media library's media controller (obfuscated a6.c0_2): what it was built with.
package a6;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public class c0_2
{
    public final Context a;
    public final app.dispatch.MediaSessionToken b;
    public final Bundle c;
    public final q1_2 d;
    public final Looper e;
    public final d0_2 f;
    public final a_2 g;

    public c0_2(Context context, app.dispatch.MediaSessionToken token, Bundle connectionHints, q1_2 listener, Looper looper, d0_2 future, a_2 bitmapLoader)
    {
        a = context;
        b = token;
        c = connectionHints;
        d = listener;
        e = looper;
        f = future;
        g = bitmapLoader;
    }
}
