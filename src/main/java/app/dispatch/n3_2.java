package app.dispatch;

/** Forwards a controller's request to the player. */
public final class n3_2
{
    public static void D(v3_2 player, w1_2 request)
    {
        request.a(player);
    }
}
