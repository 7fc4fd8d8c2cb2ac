package app.dispatch;

/** Session stub constants. */
public final class m3_2
{
    public static int j;
}
