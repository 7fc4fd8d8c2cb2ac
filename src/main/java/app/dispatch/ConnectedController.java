package app.dispatch;

/** A connected controller: its remote user info. */
public class ConnectedController
{
    public final y3.y_2 remoteUserInfo;

    public ConnectedController(y3.y_2 remoteInfo)
    {
        remoteUserInfo = remoteInfo;
    }
}
