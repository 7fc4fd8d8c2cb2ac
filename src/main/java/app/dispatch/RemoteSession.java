package app.dispatch;

// The remote side of a media session, which receives deliveries.
public interface RemoteSession {
    void deliver(Object target, int i, android.os.Bundle bundle, long value) throws android.os.RemoteException;
}
