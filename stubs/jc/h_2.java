// Stand-in for the remote-config personalization (obfuscated jc.h_2): its analytics provider and reported choices.
package jc;

import com.google.android.gms.internal.measurement.i5_2;

public class h_2
{
    public final i5_2 a;

    public h_2(i5_2 state)
    {
        a = state;
    }
}
