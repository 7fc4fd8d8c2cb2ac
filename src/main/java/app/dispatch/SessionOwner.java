package app.dispatch;

/**
 * The session a stub serves, with the controller of its player.
 */
public final class SessionOwner {
    public final MediaController player;

    public SessionOwner(MediaController player) {
        this.player = player;
    }
}
