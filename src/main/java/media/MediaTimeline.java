package media;

/**
 * The periods that can be played, in order.
 */
public final class MediaTimeline {
    private final TimelinePeriod[] periods;

    public MediaTimeline(TimelinePeriod... periods) {
        this.periods = periods;
    }

    public boolean isEmpty() {
        return periods.length == 0;
    }

    public Object getUidOfPeriod(int index) {
        return periods[index].uid;
    }

    // The index of the period with this uid, or -1.
    public int getIndexOfPeriod(Object uid) {
        for (int index = 0; index < periods.length; index++) {
            if (periods[index].uid.equals(uid)) {
                return index;
            }
        }
        return -1;
    }

    // Copies the period at index into period and returns it.
    public TimelinePeriod getPeriod(int index, TimelinePeriod period) {
        TimelinePeriod source = periods[index];
        return period.set(source.uid, source.positionInWindowUs, source.adGroupTimesUs);
    }
}
