package app.dispatch;

/**
 * The session's end of the controller connection.
 */
public final class SessionStub {
    public final SessionOwner owner;

    public SessionStub(SessionOwner owner) {
        this.owner = owner;
    }
}
