// Stand-in for the span factory handed to the emoji span processor (obfuscated n0_2).
package com.google.android.gms.internal.measurement;

public class n0_2
{
}
