// Stand-in for the messaging library's executors (obfuscated kb.z_2).
package kb;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class z_2
{
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
