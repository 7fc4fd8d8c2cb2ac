/*
 * Holds an item's title and artist as an immutable value that goes into a Bundle through toBundle
 * and comes back through CREATOR, with the same two keys on both sides.
 */
package common;

import android.os.Bundle;

import java.util.Objects;

/**
 * Title and artist of an item or playlist, null when not known.
 */
public final class MediaMetadata implements Bundleable {
    public static final MediaMetadata EMPTY = new MediaMetadata(null, null);
    /**
     * getString yields null for an absent key, so an empty bundle reads back as EMPTY.
     */
    public static final BundleableProvider CREATOR = bundle -> new MediaMetadata(bundle.getString("title"), bundle.getString("artist"));
    public final String title;
    public final String artist;

    public MediaMetadata(String title, String artist) {
        this.title = title;
        this.artist = artist;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("artist", artist);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals lets two null titles, or two null artists, match.
        return obj instanceof MediaMetadata && Objects.equals(title, ((MediaMetadata) obj).title) && Objects.equals(artist, ((MediaMetadata) obj).artist);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, artist);
    }
}
