/*
 * Holds a video's pixel size as an immutable pair that toBundle writes and CREATOR reads back.
 */
package common;

import android.os.Bundle;

/**
 * The video's width and height in pixels, 0 when unknown.
 */
public final class VideoSize implements Bundleable {
    public static final VideoSize DEFAULT = new VideoSize(0, 0);
    public static final BundleableProvider CREATOR = bundle -> new VideoSize(bundle.getInt("width"), bundle.getInt("height"));
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("width", width);
        bundle.putInt("height", height);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof VideoSize && width == ((VideoSize) obj).width && height == ((VideoSize) obj).height;
    }

    @Override
    public int hashCode() {
        // A 1920 by 1080 video hashes to 1920*31+1080 = 60600.
        return width * 31 + height;
    }
}
