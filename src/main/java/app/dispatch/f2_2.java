package app.dispatch;

import android.view.KeyEvent;

/** A media session: its player, token, legacy stub and notification controller. */
public class f2_2
{
    public final s2_2 h = new s2_2(this);
    public final v3_2 s;
    public final f4_2 j;
    public gb.c_2 v;
    private final v1_2 mediaNotificationController;
    public volatile boolean released;

    public f2_2(v3_2 player, f4_2 token, v1_2 mediaNotificationController)
    {
        s = player;
        j = token;
        this.mediaNotificationController = mediaNotificationController;
    }

    /** Whether the session is released. */
    public final boolean i()
    {
        return released;
    }

    /** Whether the controller is the media notification's. */
    public final boolean h(v1_2 controllerInfo)
    {
        return controllerInfo == mediaNotificationController;
    }

    /** Applies a media key to the player; false for keys it does not handle. */
    public final boolean a(KeyEvent keyEvent, boolean doubleTap)
    {
        switch (keyEvent.getKeyCode())
        {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                s.playWhenReady = !s.playWhenReady;
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                s.playWhenReady = true;
                return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                s.playWhenReady = false;
                return true;
            default:
                return false;
        }
    }
}
