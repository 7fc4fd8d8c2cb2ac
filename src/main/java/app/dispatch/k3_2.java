package app.dispatch;

/** A command sent to the session. */
public interface k3_2
{
}
