package app.dispatch;

/** A command sent to the session, run on the session's player for the controller that sent it. */
public interface PlayerCommand
{
    void run(PlayerWrapper player, CommandSender controllerInfo);
}
