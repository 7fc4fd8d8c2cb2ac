/*
 * Robolectric tests that pin down what DispatchAdapter does for each int kind: decoding session
 * types from bundles with defaults, driving a media controller, mapping values and failing on bad
 * input. They also cover period matching in TrackSelectionHelper and listener callbacks. decode
 * and roundTrip are shared by several tests: roundTrip writes a value with kind 0's apply and
 * reads it back through the value class's CREATOR, so equality after a round trip shows that
 * writing and reading agree.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat$Token;

import app.eventlog.*;
import com.google.common.collect.ImmutableList;
import media.*;
import source.PeriodId;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionPlumbingTest {
    /**
     * Kinds 20 to 27 are the session decoders used below; each adapter is built fresh for one
     * call.
     */
    private static Object decode(int kind, Bundle bundle) {
        return new DispatchAdapter(kind).fromBundle(bundle);
    }

    /**
     * The CREATOR is found by reflection on the runtime class, so each round-tripped class needs a
     * public static CREATOR field that is a common.BundleableProvider.
     */
    private static Object roundTrip(Object value) throws Exception {
        return ((common.BundleableProvider) value.getClass().getField("CREATOR").get(null)).fromBundle((Bundle) new DispatchAdapter(0).apply(value));
    }

    @Test
    public void decodesWithDefaultsAndReadsBackWhatItWrites() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putFloat(PlaybackState.KEY_VOLUME, 0.5F);
        bundle.putInt(PlaybackState.KEY_REPEAT_MODE, 2);
        // Only volume and repeat mode are set; the asserts show that the absent playback state and
        // change reason both default to 1.
        PlaybackState state = (PlaybackState) decode(20, bundle);
        assertEquals(0.5F, state.volume, 0F);
        assertEquals(2, state.repeatMode);
        assertEquals(1, state.playbackState);
        assertEquals(1, state.playWhenReadyChangeReason);
        assertEquals(state, roundTrip(state));
        Bundle inProcess = new Bundle();
        // A bundle holding only the in-process binder yields the very instance inside the
        // PlaybackStateHolder, not a copy, as assertSame checks.
        inProcess.putBinder(PlaybackState.KEY_IN_PROCESS_BINDER, new PlaybackStateHolder(state));
        assertSame(state, decode(20, inProcess));

        Bundle command = new SessionCommand(Bundle.EMPTY, "like").toBundle();
        // Three bundles go in, two of them equal custom commands, and two entries come out, so
        // duplicates are merged on decode.
        ArrayList<Bundle> commands = new ArrayList<>(Arrays.asList(command, command, new SessionCommand(3).toBundle()));
        Bundle commandsBundle = new Bundle();
        commandsBundle.putParcelableArrayList(SessionCommands.KEY_COMMANDS, commands);
        SessionCommands decoded = (SessionCommands) decode(23, commandsBundle);
        assertEquals(2, decoded.commands.size());
        // An empty bundle decodes to the shared EMPTY instance rather than a new object.
        assertSame(SessionCommands.EMPTY, decode(23, new Bundle()));
        // With no keys, the duration falls back to -9223372036854775807 and the error result code
        // falls back to -1.
        assertEquals(-9223372036854775807L, ((SessionState) decode(24, new Bundle())).durationMs);
        assertEquals(-1, ((SessionError) decode(25, new Bundle())).resultCode);

        ControllerInfo controller = new ControllerInfo(10, 1, 2, 3, "app", "", null, null, Bundle.EMPTY);
        SessionToken token = new SessionToken(new MediaSessionCompat$Token("inner", null, null), 10, 0, null, "app", Bundle.EMPTY);
        // Each of these values must come back equal after the kind 0 write and the CREATOR read,
        // so a new field has to be both written and read.
        for (Object value : Arrays.asList(new RatingState(true, false), new SessionCommand(3), decoded, new SessionState(SessionState.DEFAULT_POSITION_INFO, true, 1L, 2L, 3L, 4, 5L, 6L, 7L, 8L),
                new SessionError(0, 99L, Bundle.EMPTY), controller, token)) {
            assertEquals(value, roundTrip(value));
        }
    }

    @Test
    public void rejectsBundlesMissingRequiredKeys() {
        // Starting from a bundle that ControllerInfo wrote itself and removing only the uid key
        // isolates that one required key and its exact message.
        Bundle bundle = new ControllerInfo(10, 1, 0, 0, "app", "", null, null, Bundle.EMPTY).toBundle();
        bundle.remove(ControllerInfo.KEY_UID);
        try {
            decode(27, bundle);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("uid should be set.", e.getMessage());
        }
        Bundle token = new SessionToken(null, 1, 0, null, "", Bundle.EMPTY).toBundle();
        // Kind 26 rejects a token bundle built with a null first argument, and kind 22 throws
        // NullPointerException on an empty bundle instead of filling defaults.
        assertThrows(IllegalArgumentException.class, () -> decode(26, token));
        assertThrows(NullPointerException.class, () -> decode(22, new Bundle()));
    }

    @Test
    public void controllerCommandsDriveThePlayer() {
        b4.h_2 player = new b4.h_2();
        MediaController controller = new MediaController(player);
        // Kind 0's run loads both paths and makes the first the current item.
        new DispatchAdapter(0).run(controller, null, Arrays.asList("a.mp3", "b.mp3"));
        assertEquals("a.mp3", player.getMediaItem());
        // After kinds 6 and 1 the player is playing, and kind 4 stops it.
        new DispatchAdapter(6).invokeVoid(controller);
        new DispatchAdapter(1).invokeVoid(controller);
        assertTrue(player.isPlaying());
        new DispatchAdapter(4).invokeVoid(controller);
        assertFalse(player.isPlaying());
        // Kind 9 leaves the position at 15000 ms, and kind 8 then brings it to 10000, 5000 ms
        // back.
        new DispatchAdapter(9).invokeVoid(controller);
        assertEquals(15000L, player.getCurrentPosition());
        new DispatchAdapter(8).invokeVoid(controller);
        assertEquals(10000L, player.getCurrentPosition());
        // Kind 13 moves to the second item and kind 10 returns to the first.
        new DispatchAdapter(13).invokeVoid(controller);
        assertEquals("b.mp3", player.getMediaItem());
        new DispatchAdapter(10).invokeVoid(controller);
        assertEquals("a.mp3", player.getMediaItem());
        new DispatchAdapter(2).invokeVoid(controller);
        assertEquals(1, controller.deviceVolume);
        // The setter reaches the controller through SessionStub and SessionOwner; accept gets
        // null, so the speed comes from the constructor's 1.5.
        new PlaybackRateSetter(1.5F, new SessionStub(new SessionOwner(controller))).accept(null);
        assertEquals(1.5F, controller.playbackSpeed, 0F);
        // Kind 15 clears the current item and leaves the player in STATE_IDLE.
        new DispatchAdapter(15).invokeVoid(controller);
        assertNull(player.getMediaItem());
        assertEquals(b4.h_2.STATE_IDLE, player.getPlaybackState());
    }

    @Test
    public void mappersAndErrorPaths() throws Exception {
        util.TimeSource time = new util.TimeSource() {
        };
        // Kind 1 wraps the source in an EventCollector that keeps that same instance.
        assertSame(time, ((analytics.EventCollector) new DispatchAdapter(1).apply(time)).timeSource);
        timing.TimedEntry entry = new timing.TimedEntry(-9223372036854775807L, 7L);
        // From one entry, kind 2 reads the first constructor value, kind 3 the second and kind 5
        // gives 0, while kind 4 rejects the entry with ClassCastException.
        assertEquals(-9223372036854775807L, new DispatchAdapter(2).apply(entry));
        assertEquals(7L, new DispatchAdapter(3).apply(entry));
        assertEquals(0L, new DispatchAdapter(5).apply(entry));
        assertThrows(ClassCastException.class, () -> new DispatchAdapter(4).apply(entry));
        Bundle values = new Bundle();
        values.putBundle("inner", new Bundle());
        // Kind 9 copies deeply: the nested Bundle in the copy is a different object.
        common.StateSnapshot copy = (common.StateSnapshot) new DispatchAdapter(9).apply(new common.StateSnapshot(values));
        assertNotSame(values.getBundle("inner"), copy.values.getBundle("inner"));

        // With kind 0, fail and queue throw IllegalStateException and checkType rejects a String,
        // while setValue passes 42 to the callback.
        assertThrows(IllegalStateException.class, () -> new DispatchAdapter(0).fail(new ErrorInfo(null, "boom")));
        assertThrows(IllegalStateException.class, () -> new DispatchAdapter(0).queue(new RequestInfo(null), null, 1));
        assertThrows(ClassCastException.class, () -> new DispatchAdapter(0).checkType("x"));
        int[] got = new int[1];
        new DispatchAdapter(0).setValue(value -> got[0] = value, 42);
        assertEquals(42, got[0]);

        List<Object> delivered = new ArrayList<>();
        // The callback keeps target, index and value, so the list shows that run passes its
        // argument 3 as the index and the stored 5L as the value.
        new DroppedEventLogger(5L, new ErrorInfo("target", "m"), new PlaybackSnapshot(new Bundle())).run((target, i, bundle, value) -> delivered.addAll(Arrays.asList(target, i, value)), 3);
        assertEquals(Arrays.asList("target", 3, 5L), delivered);
    }

    @Test
    public void followsPlayedPeriods() {
        MediaTimeline timeline = new MediaTimeline(new TimelinePeriod().set("p0", 500000L, new long[]{1000000L, 3000000L}));
        PlayerState player = new PlayerState(timeline, 0, 2000L, false, -1, -1);
        // All ids share period "p0"; content and other differ only in their last argument, while
        // ad sets the two middle ones instead.
        PeriodId content = new PeriodId("p0", -1, -1, 1);
        PeriodId other = new PeriodId("p0", -1, -1, 0);
        PeriodId ad = new PeriodId("p0", 1, 0, -1);
        // The id from the list that matches the player is returned, here content. A list with no
        // match gives null, and an empty list returns the passed id as is.
        assertSame(content, TrackSelectionHelper.findMatchingPeriod(player, ImmutableList.of(other, content), other, new TimelinePeriod()));
        assertNull(TrackSelectionHelper.findMatchingPeriod(player, ImmutableList.of(other), content, new TimelinePeriod()));
        assertSame(content, TrackSelectionHelper.findMatchingPeriod(player, ImmutableList.of(), content, new TimelinePeriod()));
        // A match needs the uid and the index fields to agree; changing only the uid to "p1"
        // fails.
        assertTrue(TrackSelectionHelper.isMatchingPeriod(ad, "p0", true, 1, 0, -1));
        assertFalse(TrackSelectionHelper.isMatchingPeriod(ad, "p1", true, 1, 0, -1));

        TrackSelectionHelper helper = new TrackSelectionHelper(new TimelinePeriod());
        PeriodId gone = new PeriodId("old", -1, -1, -1);
        // gone exists only in the old timeline. After both updates it keeps that timeline while
        // content maps to the newer one, leaving two entries.
        helper.playingPeriod = gone;
        helper.readingPeriod = content;
        helper.currentPeriod = content;
        MediaTimeline oldTimeline = new MediaTimeline(new TimelinePeriod().set("old", 0L, new long[0]));
        helper.updateTimelines(oldTimeline);
        helper.updateTimelines(timeline);
        assertEquals(2, helper.periodTimelines.size());
        assertSame(oldTimeline, helper.periodTimelines.get(gone));
        assertSame(timeline, helper.periodTimelines.get(content));
    }

    @Test
    public void listenerEventsReachTheListener() {
        MetricsListener listener = new MetricsListener();
        // A LoadData whose first argument is 4 makes the listener record 4 as errorDataType.
        new TrackerStateSetter(null, null, new source.LoadData(4, 0, null, 0, null, 0L, 0L), null, false).invoke(listener);
        assertEquals(4, listener.errorDataType);
        new ConsumerAdapterM(null, 2).invoke(listener);
        new PlaybackRateSetter(1F, null).invoke(listener);
        // A null listener gives NullPointerException, and a plain EventListener gives
        // ClassCastException, so these setters need a MetricsListener.
        assertThrows(NullPointerException.class, () -> new ConsumerAdapterQ(null, 1, 2L).invoke(null));
        assertThrows(ClassCastException.class, () -> new TrackerStateSetter(null, null, null, null, false).invoke(new app.eventlog.EventListener() {
        }));
    }
}
