package media;

/**
 * One period of a timeline: its uid, where it starts in its window and the times of its ad
 * groups, all in microseconds. Filled in place by MediaTimeline.getPeriod.
 */
public final class TimelinePeriod {
    public Object uid;
    public long positionInWindowUs;
    public long[] adGroupTimesUs = new long[0];

    public TimelinePeriod set(Object uid, long positionInWindowUs, long[] adGroupTimesUs) {
        this.uid = uid;
        this.positionInWindowUs = positionInWindowUs;
        this.adGroupTimesUs = adGroupTimesUs;
        return this;
    }

    public long getPositionInWindowUs() {
        return positionInWindowUs;
    }

    // The first ad group placed after positionUs, or -1 when none is.
    public int getAdGroupIndexAfterPositionUs(long positionUs) {
        for (int index = 0; index < adGroupTimesUs.length; index++) {
            if (adGroupTimesUs[index] > positionUs) {
                return index;
            }
        }
        return -1;
    }
}
