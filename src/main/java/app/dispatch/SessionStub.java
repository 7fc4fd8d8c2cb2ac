package app.dispatch;

/**
 * The session's end of the controller connection.
 */
public final class SessionStub {
    // The version of the session interface this stub speaks.
    public static final int version = 1;
    public final SessionOwner owner;

    public SessionStub(SessionOwner owner) {
        this.owner = owner;
    }
}
