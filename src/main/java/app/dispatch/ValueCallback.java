package app.dispatch;

// Receives an int result.
public interface ValueCallback {
    void onResult(int value) throws android.os.RemoteException;
}
