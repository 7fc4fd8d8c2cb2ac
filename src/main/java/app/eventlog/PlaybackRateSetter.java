/*
 * Holds a target and a rate; as a session task it sets the owning player's playback speed, and as
 * a listener event it casts the listener to EventListener.
 */
package app.eventlog;

import app.dispatch.ResultCallback;
import app.dispatch.SessionStub;
import app.dispatch.SessionTask;

public final class PlaybackRateSetter implements util.ListenerEvent, SessionTask {
    public final Object target;
    public final float rate;

    public PlaybackRateSetter(float rate, Object target) {
        this.target = target;
        this.rate = rate;
    }

    @Override
    public final void accept(ResultCallback callback) {
        ((SessionStub) this.target).owner.player.setPlaybackSpeed(this.rate);
    }

    @Override
    public final void invoke(Object listener) {
        ((EventListener) listener).getClass();
    }
}
