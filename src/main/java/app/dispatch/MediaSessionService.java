/*
 * Service whose onBind returns null, so binding to it yields no binder.
 */
package app.dispatch;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The media session service. */
public class MediaSessionService extends Service
{
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
