package app.dispatch;

// A call made on a remote session.
public interface RemoteCall {
    void run(RemoteSession session, int i) throws android.os.RemoteException;
}
