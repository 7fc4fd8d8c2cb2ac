// Stand-in for the analytics library's two-value holder (obfuscated i5_2): an analytics provider and the reported-choice map.
package com.google.android.gms.internal.measurement;

public class i5_2
{
    public final Object E;
    public final Object F;

    public i5_2(Object E, Object F)
    {
        this.E = E;
        this.F = F;
    }
}
