// Stand-in for the media library's player (obfuscated b4.h_2): one media item, its state and a position that moves on with the main looper's clock.
package b4;

import android.os.SystemClock;

public class h_2 {
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;
    /** The duration of a stream whose length is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private String mediaItem;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long seekPosition;
    // The position at anchorTime; while playing, the clock's time since then is added to it.
    private long anchorPosition;
    private long anchorTime;

    public void setMediaItem(String uri) {
        mediaItem = uri;
        q0(0);
    }

    public String getMediaItem() {
        return mediaItem;
    }

    public void prepare() {
        anchor();
        playbackState = STATE_READY;
    }

    public void play() {
        anchor();
        playWhenReady = true;
    }

    public void pause() {
        anchor();
        playWhenReady = false;
    }

    public void stop() {
        pause();
        playbackState = STATE_IDLE;
    }

    /** Seeks to position (ms). */
    public void q0(long position) {
        anchorPosition = position;
        anchorTime = SystemClock.uptimeMillis();
        seekPosition = position;
    }

    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public long getCurrentPosition() {
        return isPlaying() ? anchorPosition + SystemClock.uptimeMillis() - anchorTime : anchorPosition;
    }

    /** The position of the last seek. */
    public long getSeekPosition() {
        return seekPosition;
    }

    public long getDuration() {
        return TIME_UNSET;
    }

    private void anchor() {
        anchorPosition = getCurrentPosition();
        anchorTime = SystemClock.uptimeMillis();
    }
}
