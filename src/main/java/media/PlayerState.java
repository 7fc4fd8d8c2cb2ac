package media;

/**
 * What the player is playing: the timeline, the period index, the position in milliseconds and,
 * while an ad plays, the ad's group and index in it.
 */
public final class PlayerState {
    private final MediaTimeline timeline;
    private final int currentPeriodIndex;
    private final long currentPositionMs;
    private final boolean playingAd;
    private final int currentAdGroupIndex;
    private final int currentAdIndexInAdGroup;

    public PlayerState(MediaTimeline timeline, int currentPeriodIndex, long currentPositionMs, boolean playingAd, int currentAdGroupIndex, int currentAdIndexInAdGroup) {
        this.timeline = timeline;
        this.currentPeriodIndex = currentPeriodIndex;
        this.currentPositionMs = currentPositionMs;
        this.playingAd = playingAd;
        this.currentAdGroupIndex = currentAdGroupIndex;
        this.currentAdIndexInAdGroup = currentAdIndexInAdGroup;
    }

    public MediaTimeline getTimeline() {
        return timeline;
    }

    public int getCurrentPeriodIndex() {
        return currentPeriodIndex;
    }

    public long getCurrentPosition() {
        return currentPositionMs;
    }

    public boolean isPlayingAd() {
        return playingAd;
    }

    public int getCurrentAdGroupIndex() {
        return currentAdGroupIndex;
    }

    public int getCurrentAdIndexInAdGroup() {
        return currentAdIndexInAdGroup;
    }
}
