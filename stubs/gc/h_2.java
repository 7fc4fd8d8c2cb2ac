// Stand-in for the messaging library's intent service (obfuscated gc.h_2): handles one intent at a time.
package gc;

import android.content.Intent;

public abstract class h_2
{
    /** Handles the intent. */
    public abstract void b(Intent intent);
}
