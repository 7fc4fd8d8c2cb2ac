package extract;

import base.SearchResult;

import java.io.IOException;

/**
 * Finds where in an input a target timestamp lies.
 */
public interface TimestampSeeker {
    SearchResult searchForTimestamp(Input input, long targetTimestamp) throws IOException;

    void onSeekFinished();
}
