// Stand-in for the analytics library's two-value holder (obfuscated l4_2).
package com.google.android.gms.internal.measurement;

public class l4_2
{
    public final Object E;
    public final Object F;

    public l4_2(Object E, Object F)
    {
        this.E = E;
        this.F = F;
    }

    // Gradient color stops: E the colors (int[]), F the offsets (float[]).
    public l4_2(java.util.List<Integer> colors, java.util.List<Float> offsets)
    {
        this(new int[colors.size()], new float[offsets.size()]);
        for (int i = 0; i < colors.size(); i++)
        {
            ((int[]) E)[i] = colors.get(i);
            ((float[]) F)[i] = offsets.get(i);
        }
    }

    // Two stops, at the start and the end.
    public l4_2(int startColor, int endColor)
    {
        this(new int[] {startColor, endColor}, new float[] {0f, 1f});
    }

    // Three stops, at the start, the middle and the end.
    public l4_2(int startColor, int centerColor, int endColor)
    {
        this(new int[] {startColor, centerColor, endColor}, new float[] {0f, 0.5f, 1f});
    }
}
