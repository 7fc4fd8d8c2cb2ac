package disposal;

// Hands a final value to its callback.
public interface Disposable {
    void setValue(app.dispatch.ValueCallback valueCallback, int errorCode) throws android.os.RemoteException;
}
