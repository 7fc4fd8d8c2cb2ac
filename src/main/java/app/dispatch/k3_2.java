package app.dispatch;

/** A command sent to the session: D runs it on the session's player for the controller that sent it. */
public interface k3_2
{
    void D(v3_2 player, w1_2 controllerInfo);
}
