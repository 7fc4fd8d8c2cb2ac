package app.dispatch;

/** A connected controller: its remote user info. */
public class v1_2
{
    public final y3.y_2 a;

    public v1_2(y3.y_2 remoteInfo)
    {
        a = remoteInfo;
    }
}
