// Stand-in for the tracing library (obfuscated v2.p_2): opens and closes trace sections.
package v2;

import android.os.Trace;

public final class p_2
{
    public static void a(String sectionName)
    {
        Trace.beginSection(sectionName);
    }

    public static void b()
    {
        Trace.endSection();
    }
}
