/*
 * Tracks which media periods are playing, reading and current, and keeps a map from each one to
 * the timeline that still contains it. findMatchingPeriod picks the queued period that matches the
 * player's position and ad state. updateTimelines rebuilds the map after a timeline change and
 * falls back to each period's previously stored timeline.
 */
package app.eventlog;

import media.PlayerState;
import media.TimelinePeriod;
import media.MediaTimeline;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class TrackSelectionHelper {
    public source.PeriodId currentPeriod;
    public source.PeriodId playingPeriod;
    public source.PeriodId readingPeriod;
    public final TimelinePeriod period;
    public ImmutableList periodQueue;
    /**
     * Replaced whole by updateTimelines, and read during the rebuild as the fallback for periods
     * the new timeline lacks.
     */
    public ImmutableMap periodTimelines;

    public TrackSelectionHelper(TimelinePeriod period) {
        this.period = period;
        this.periodQueue = ImmutableList.of();
        this.periodTimelines = ImmutableMap.of();
    }

    public static source.PeriodId findMatchingPeriod(PlayerState player, ImmutableList queue, source.PeriodId fallback, TimelinePeriod period) {
        MediaTimeline timeline = player.getTimeline();
        int periodIndex = player.getCurrentPeriodIndex();
        // An empty timeline gives a null uid, which no period id equals, so nothing can match.
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(periodIndex);
        int nextAdGroupIndex = -1;
        if (!player.isPlayingAd() && !timeline.isEmpty()) {
            // This is the position in the period in microseconds: at 2000 ms, with the period
            // starting 500000 us into the window, 1500000 us is queried.
            nextAdGroupIndex = timeline.getPeriod(periodIndex, period).getAdGroupIndexAfterPositionUs(util.TimeUtil.msToUs(player.getCurrentPosition()) - period.getPositionInWindowUs());
        }
        // The first matching entry in queue order wins.
        for (int index = 0; index < queue.size(); index++) {
            source.PeriodId candidate = (source.PeriodId) queue.get(index);
            if (isMatchingPeriod(candidate, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return candidate;
            }
        }
        // The fallback is tried only when the queue is empty.
        if (queue.isEmpty() && fallback != null && isMatchingPeriod(fallback, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return fallback;
        }
        return null;
    }

    public static boolean isMatchingPeriod(source.PeriodId periodId, Object periodUid, boolean playingAd, int adGroupIndex, int adIndexInGroup, int nextAdGroupIndex) {
        boolean sameUid = periodId.periodUid.equals(periodUid);
        boolean matches = false;
        if (!sameUid) {
            return false;
        }
        int periodAdGroupIndex = periodId.adGroupIndex;
        // During an ad, the ad group and index must both match; otherwise the id must be a content
        // period with group -1 and the same next ad group.
        if (playingAd && periodAdGroupIndex == adGroupIndex && periodId.adIndexInGroup == adIndexInGroup || !playingAd && periodAdGroupIndex == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex) {
            matches = true;
        }
        return matches;
    }

    public final void addTimeline(ImmutableMap.Builder builder, source.PeriodId periodId, MediaTimeline timeline) {
        if (periodId == null) {
            return;
        }
        // A period missing from the new timeline keeps the timeline stored for it by the last
        // update, or is left out if none was stored.
        if (timeline.getIndexOfPeriod(periodId.periodUid) == -1) {
            timeline = (MediaTimeline) this.periodTimelines.get(periodId);
            if (timeline == null) {
                return;
            }
        }
        builder.put(periodId, timeline);
    }

    public final void updateTimelines(MediaTimeline timeline) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        if (this.periodQueue.isEmpty()) {
            addTimeline(builder, this.playingPeriod, timeline);
            // These equality checks stop a period that fills several roles from being added more
            // than once.
            if (!Objects.equal(this.readingPeriod, this.playingPeriod)) {
                addTimeline(builder, this.readingPeriod, timeline);
            }
            if (!Objects.equal(this.currentPeriod, this.playingPeriod) && !Objects.equal(this.currentPeriod, this.readingPeriod)) {
                addTimeline(builder, this.currentPeriod, timeline);
            }
        } else {
            for (int i = 0; i < this.periodQueue.size(); i++) {
                addTimeline(builder, (source.PeriodId) this.periodQueue.get(i), timeline);
            }
            // The current period may lie outside the queue, so it is added separately.
            if (!this.periodQueue.contains(this.currentPeriod)) {
                addTimeline(builder, this.currentPeriod, timeline);
            }
        }
        this.periodTimelines = builder.buildKeepingLast();
    }
}
