package app.dispatch;

/** A controller that sends commands to the session. */
public interface CommandSender
{
}
