package platform;

import java.util.List;
import semantics.ScrollRange;

/**
 * Watches the scroll ranges of node id; it is valid while allScopes (the bridge's current
 * observations) holds it. oldXValue and oldYValue are the positions last reported.
 */
public final class ScrollObservation {
    public final int id;
    private final List<ScrollObservation> allScopes;
    public ScrollRange horizontalRange;
    public ScrollRange verticalRange;
    public float oldXValue;
    public float oldYValue;

    public ScrollObservation(int id, List<ScrollObservation> allScopes) {
        this.id = id;
        this.allScopes = allScopes;
    }

    public boolean isValid() {
        return allScopes.contains(this);
    }
}
