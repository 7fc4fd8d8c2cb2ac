package source;

import java.util.Objects;

/**
 * Identifies a media period: its period uid and, for an ad, the ad group and index in the group;
 * for content, the index of the next ad group (-1 for none). Used as a map key.
 */
public final class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInGroup;
    public final int nextAdGroupIndex;

    public PeriodId(Object periodUid, int adGroupIndex, int adIndexInGroup, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInGroup = adIndexInGroup;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PeriodId)) return false;
        PeriodId that = (PeriodId) other;
        return periodUid.equals(that.periodUid) && adGroupIndex == that.adGroupIndex
                && adIndexInGroup == that.adIndexInGroup && nextAdGroupIndex == that.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex, adIndexInGroup, nextAdGroupIndex);
    }
}
