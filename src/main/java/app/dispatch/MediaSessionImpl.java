package app.dispatch;

import android.view.KeyEvent;

/** A media session: its player, token, legacy stub and notification controller. */
public class MediaSessionImpl
{
    public final MediaSessionLegacyStub legacyStub = new MediaSessionLegacyStub(this);
    public final PlayerWrapper player;
    public final MediaSessionToken token;
    public gb.c_2 callback;
    private final ConnectedController mediaNotificationController;
    public volatile boolean released;

    public MediaSessionImpl(PlayerWrapper player, MediaSessionToken token, ConnectedController mediaNotificationController)
    {
        this.player = player;
        this.token = token;
        this.mediaNotificationController = mediaNotificationController;
    }

    /** Whether the session is released. */
    public final boolean isReleased()
    {
        return released;
    }

    /** Whether the controller is the media notification's. */
    public final boolean isMediaNotificationController(ConnectedController controllerInfo)
    {
        return controllerInfo == mediaNotificationController;
    }

    /** Applies a media key to the player; false for keys it does not handle. */
    public final boolean handleMediaKey(KeyEvent keyEvent, boolean doubleTap)
    {
        switch (keyEvent.getKeyCode())
        {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                player.playWhenReady = !player.playWhenReady;
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                player.playWhenReady = true;
                return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                player.playWhenReady = false;
                return true;
            default:
                return false;
        }
    }
}
