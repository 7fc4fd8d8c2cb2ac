/*
 * Keeps a list of item strings and a current index, and loads the player only through setCurrent
 * when that index moves; play, pause, prepare, stop and seeks within an item go straight to the
 * player. Device volume and playback speed are only stored in fields here and are not passed to
 * the player. While the list is empty the index stays 0 and no item is loaded.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the player through a playlist of media item URIs. The player holds one item at a time:
 * the playlist's current one.
 */
public final class MediaController {
    /**
     * seekBack clamps at zero: from position 3000 it asks for max(-2000, 0) = 0. seekForward has
     * no upper cap here, so from 10000 it asks for 25000.
     */
    public static final long SEEK_BACK_INCREMENT_MS = 5000L;
    public static final long SEEK_FORWARD_INCREMENT_MS = 15000L;
    // Up to this position, seekToPrevious goes to the previous item rather than the item's start.
    public static final long MAX_SEEK_TO_PREVIOUS_POSITION_MS = 3000L;

    public final b4.h_2 player;
    public final List<String> mediaItems = new ArrayList<>();
    public int currentIndex;
    public int deviceVolume;
    public float playbackSpeed = 1.0F;

    public MediaController(b4.h_2 player) {
        this.player = player;
    }

    // Appends the items; into an empty playlist the first one is loaded.
    public void addMediaItems(List list) {
        // Checked before adding, so only the first batch into an empty list loads item 0; later
        // batches leave the current item playing, and an empty batch changes nothing.
        boolean wasEmpty = mediaItems.isEmpty();
        for (Object item : list) {
            mediaItems.add((String) item);
        }
        if (wasEmpty && !mediaItems.isEmpty()) {
            setCurrent(0);
        }
    }

    public void clearMediaItems() {
        mediaItems.clear();
        // Resets the index so a later addMediaItems starts again at item 0, then stops the player
        // and clears its item.
        currentIndex = 0;
        player.stop();
        player.setMediaItem(null);
    }

    public void play() {
        player.play();
    }

    public void pause() {
        player.pause();
    }

    public void prepare() {
        player.prepare();
    }

    public void stop() {
        player.stop();
    }

    public void seekToDefaultPosition() {
        player.q0(0L);
    }

    public void seekBack() {
        player.q0(Math.max(player.getCurrentPosition() - SEEK_BACK_INCREMENT_MS, 0L));
    }

    public void seekForward() {
        player.q0(player.getCurrentPosition() + SEEK_FORWARD_INCREMENT_MS);
    }

    public void seekToPrevious() {
        // Example: at index 2 and position 2500 this goes to item 1; at position 4000, or at index
        // 0, it returns to the start of the current item.
        if (currentIndex > 0 && player.getCurrentPosition() <= MAX_SEEK_TO_PREVIOUS_POSITION_MS) {
            seekToPreviousMediaItem();
        } else {
            seekToDefaultPosition();
        }
    }

    public void seekToNext() {
        seekToNextMediaItem();
    }

    public void seekToPreviousMediaItem() {
        if (currentIndex > 0) {
            setCurrent(currentIndex - 1);
        }
    }

    public void seekToNextMediaItem() {
        // On the last item this does nothing; there is no wrap to the start.
        if (currentIndex + 1 < mediaItems.size()) {
            setCurrent(currentIndex + 1);
        }
    }

    public void increaseDeviceVolume() {
        deviceVolume++;
    }

    public void setPlaybackSpeed(float speed) {
        playbackSpeed = speed;
    }

    /**
     * The index must lie inside the list, or get throws IndexOutOfBoundsException; each caller
     * checks the bounds first.
     */
    private void setCurrent(int index) {
        currentIndex = index;
        player.setMediaItem(mediaItems.get(index));
    }
}
