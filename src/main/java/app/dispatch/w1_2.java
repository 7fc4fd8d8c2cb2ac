package app.dispatch;

/** A controller's request to run on the session's player. */
public interface w1_2
{
    void a(v3_2 player);
}
