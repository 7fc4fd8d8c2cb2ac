package app.dispatch;

import android.content.Context;
import android.content.ServiceConnection;
import events.EventQueue;

/** A client bound to a service through connection, with the requests queued for it. */
public class ServiceClient {
    public final Context context;
    public ServiceConnection connection;
    public final EventQueue queue = new EventQueue();

    public ServiceClient(Context context, ServiceConnection connection) {
        this.context = context;
        this.connection = connection;
    }
}
