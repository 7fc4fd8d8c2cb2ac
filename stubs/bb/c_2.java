// Stand-in for the analytics connector (obfuscated bb.c_2): logs an event.
package bb;

import android.os.Bundle;

public interface c_2 extends b_2
{
    void a(String origin, String name, Bundle params);
}
