package semantics;

/** The scroll position of a node along one axis, with its largest value. */
public final class ScrollRange {
    public final float value;
    public final float maxValue;

    public ScrollRange(float value, float maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
