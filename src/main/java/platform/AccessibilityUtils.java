package platform;

import java.util.List;

public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /** The observation of node id in observations, or null. */
    public static ScrollObservation findScrollObservation(int id, List<ScrollObservation> observations) {
        for (ScrollObservation observation : observations) {
            if (observation.id == id) {
                return observation;
            }
        }
        return null;
    }
}
