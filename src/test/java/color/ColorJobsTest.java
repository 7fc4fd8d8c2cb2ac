/*
 * Tests the roles ComplexColor takes depending on how it is built: colors and gradients inflated
 * from XML, an identity-keyed map, values keyed by increasing position, a FLAC frame search, load
 * events dispatched to listeners on their own handlers, a request callback, and stack-trace
 * trimming. SelectionColors defaults and their composition locals are checked alongside. Each test
 * builds its own instances, so no state passes between them.
 */
package color;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.dispatch.RequestInfo;
import app.dispatch.RequestQueue;

import base.SearchResult;

import com.sailor.today.international.maritime.R;

import extract.Input;
import extract.StreamMetadata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParserException;

import source.ListenerHandler;
import source.LoadData;
import source.LoadEvent;
import source.PeriodId;
import source.SourceListener;
import source.SpanValue;

import stacktrace.TrimmingStrategy;

@RunWith(RobolectricTestRunner.class)
public class ColorJobsTest {
    @Test
    public void complexColorsFromXml() throws Exception {
        Resources r = RuntimeEnvironment.getApplication().getResources();
        ComplexColor selector = ComplexColor.createFromXml(r, R.color.test_selector, null);
        assertTrue(selector.isStateful());
        assertEquals(0xFF0000FF, selector.count);
        int[] pressed = {android.R.attr.state_pressed};
        // Entering the pressed state switches the color from 0xFF0000FF to 0xFFFF0000 and reports
        // a change; the same state again reports none.
        assertTrue(selector.onStateChanged(pressed));
        assertEquals(0xFFFF0000, selector.count);
        assertFalse(selector.onStateChanged(pressed));

        ComplexColor gradient = ComplexColor.createFromXml(r, R.color.test_gradient, null);
        // A gradient resource yields a LinearGradient in primary and does not react to the pressed
        // state.
        assertTrue(gradient.primary instanceof LinearGradient);
        assertFalse(gradient.isStateful());
        assertFalse(gradient.onStateChanged(pressed));
    }

    @Test
    public void badComplexColorsThrow() {
        Resources r = RuntimeEnvironment.getApplication().getResources();
        for (int id : new int[] {R.color.test_gradient_no_radius, R.color.test_gradient_bad_item,
                R.xml.test_bad_color}) {
            // Each of these resources must be rejected with XmlPullParserException instead of
            // inflating.
            assertThrows(XmlPullParserException.class, () -> ComplexColor.createFromXml(r, id, null));
        }
    }

    @Test
    public void identityMapWithEqualHashesAndGrowth() {
        // Two distinct keys with the same identity hash make find scan the run of equal hashes.
        Map<Integer, Object> seen = new HashMap<>();
        Object first = null;
        Object second = null;
        while (second == null) {
            Object key = new Object();
            // HashMap.put returns the key already stored under the same identity hash, so the loop
            // stops at the first collision, with the older object in first and the newer in
            // second.
            first = seen.put(System.identityHashCode(key), key);
            if (first != null) {
                second = key;
            }
        }
        Object third = new Object();
        ComplexColor map = new ComplexColor(2);
        map.put(first, "a");
        map.put(second, "b");
        map.put(third, "c");
        // Putting second again replaces its value rather than adding an entry, so the count stays
        // at 3.
        map.put(second, "b2");
        assertEquals(3, map.count);
        // Three entries exceed the 2 given to the constructor, and the key array is expected to
        // double to 4.
        assertEquals(4, ((Object[]) map.primary).length);
        assertEquals("a", map.getValue(first));
        assertEquals("b2", map.getValue(second));
        assertEquals("c", map.getValue(third));
        assertTrue(map.find(new Object()) < 0);
        assertTrue(map.hasEntries());
        map.clear();
        assertTrue(map.isEmpty());
        assertEquals(null, map.getValue(first));
    }

    @Test
    public void spansByKey() {
        List<Object> released = new ArrayList<>();
        ComplexColor spans = new ComplexColor(released::add);
        SpanValue at0 = new SpanValue();
        SpanValue at100 = new SpanValue();
        SpanValue at250 = new SpanValue();
        SpanValue replacement = new SpanValue();
        spans.appendSpan(0, at0);
        spans.appendSpan(100, at100);
        spans.appendSpan(250, at250);
        // A lookup returns the value of the nearest key at or below the query: 120 falls between
        // 100 and 250, 300 lies past the last key, and 50 falls between 0 and 100.
        assertSame(at100, spans.valueFor(120));
        assertSame(at250, spans.valueFor(300));
        assertSame(at0, spans.valueFor(50));
        // Appending at the last entry's key replaces that entry and hands the old value to the
        // release callback.
        spans.appendSpan(250, replacement);
        assertEquals(Arrays.asList(at250), released);
        assertSame(replacement, spans.getEndValue());
        // Keys must not decrease, so appending at 10 after 250 is rejected.
        assertThrows(IllegalArgumentException.class, () -> spans.appendSpan(10, new SpanValue()));
        spans.clear();
        // clear releases the remaining values in key order, after the at250 value released
        // earlier.
        assertEquals(Arrays.asList(at250, at0, at100, replacement), released);
        assertTrue(spans.isEmpty());
    }

    private static byte[] flacHeader(int frameNumber) {
        byte[] header = {(byte) 0xFF, (byte) 0xF8, (byte) 0xC9, 0x18, (byte) frameNumber, 0};
        // The last header byte is a CRC-8 over the first five bytes, computed one bit per pass
        // with polynomial 0x07, starting from 0 and masked to eight bits.
        int crc = 0;
        for (int i = 0; i < 5; i++) {
            crc ^= header[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = ((crc << 1) ^ ((crc & 0x80) != 0 ? 0x07 : 0)) & 0xFF;
            }
        }
        header[5] = (byte) crc;
        return header;
    }

    @Test
    public void flacSeekFindsTheRightFrame() throws IOException {
        // A false sync code at 2, frame 0 at 10 and frame 1 at 46, 4096 samples each.
        byte[] stream = new byte[82];
        stream[2] = (byte) 0xFF;
        stream[3] = (byte) 0xF8;
        System.arraycopy(flacHeader(0), 0, stream, 10, 6);
        System.arraycopy(flacHeader(1), 0, stream, 46, 6);
        StreamMetadata metadata = new StreamMetadata(4096, 6, 44100, 2, 16, 8192);
        SearchResult found = new ComplexColor(metadata, 0xFFF8).searchForTimestamp(new Input(stream, 0), 100);
        // Sample 100 lies inside frame 0, which covers samples 0 to 4095, so the frame at byte 10
        // matches with type 0.
        assertEquals(0, found.type);
        assertEquals(10, found.position);
        SearchResult early = new ComplexColor(metadata, 0xFFF8).searchForTimestamp(new Input(stream, 0), 5000);
        // Target 5000 lies past frame 0, so the search reports frame 1, which starts at sample
        // 4096, before the target, with type -2.
        assertEquals(-2, early.type);
        assertEquals(4096, early.timestamp);
        assertEquals(46, early.position);
        SearchResult late = new ComplexColor(metadata, 0xFFF8).searchForTimestamp(new Input(stream, 46), 100);
        // Starting at byte 46 skips frame 0; the first frame seen begins at sample 4096, after
        // target 100, and the expected type is -1.
        assertEquals(-1, late.type);
        assertEquals(4096, late.timestamp);
        assertEquals(46, late.position);
    }

    private static SourceListener recorder(List<String> heard) {
        return new SourceListener() {
            public void onLoadStarted(int w, PeriodId p, LoadEvent e, LoadData d) { heard.add("started " + w); }
            public void onLoadCompleted(int w, PeriodId p, LoadEvent e, LoadData d) { heard.add("completed"); }
            public void onLoadCanceled(int w, PeriodId p, LoadEvent e, LoadData d) { heard.add("canceled"); }
            public void onLoadError(int w, PeriodId p, LoadEvent e, LoadData d, IOException error, boolean c) {
                heard.add("error " + d.mediaStartTimeMs + " " + d.mediaEndTimeMs + " " + error.getMessage());
            }
            public void onLoadData(int w, PeriodId p, LoadData d) { heard.add("data " + p.periodUid); }
        };
    }

    @Test
    public void loadEventsReachEveryListenerOnItsHandler() {
        List<String> onMain = new ArrayList<>();
        List<String> onThread = new CopyOnWriteArrayList<>();
        HandlerThread thread = new HandlerThread("loads");
        thread.start();
        CopyOnWriteArrayList<ListenerHandler> listeners = new CopyOnWriteArrayList<>();
        listeners.add(new ListenerHandler(new Handler(Looper.getMainLooper()), recorder(onMain)));
        listeners.add(new ListenerHandler(new Handler(thread.getLooper()), recorder(onThread)));
        // The window index 3 and the period uid given here are what each listener receives with
        // its events.
        ComplexColor events = new ComplexColor(listeners, 3, new PeriodId("period", -1, -1, -1));
        LoadEvent event = new LoadEvent();
        LoadData data = new LoadData(1, -1, null, 0, null, 0, 0);
        events.notifyLoadStarted(event, data);
        events.notifyLoadCompleted(event, data);
        events.notifyLoadCanceled(event, data);
        // The times 5000 and 9000 reach the listeners as 5 and 9, so they are divided by 1000 on
        // the way.
        events.reportLoadError(event, null, 5000, 9000, new IOException("x"), false);
        events.dispatchLoadData(data);
        // The second listener's handler runs on its own thread, so its looper is idled before
        // checking that both lists got all five events in order.
        shadowOf(thread.getLooper()).idle();
        List<String> expected = Arrays.asList("started 3", "completed", "canceled", "error 5 9 x", "data period");
        assertEquals(expected, onMain);
        assertEquals(expected, onThread);
        thread.quit();

        List<Object> results = new ArrayList<>();
        ComplexColor request = new ComplexColor(2, (info, result) -> results.add(result),
                new RequestQueue(new RequestInfo(new Handler(Looper.getMainLooper()))));
        request.onSuccess(Arrays.asList("a", "b", "c"));
        // Only the first two of the three results are passed on, matching the 2 given to the
        // constructor.
        assertEquals(Arrays.asList(Arrays.asList("a", "b")), results);
    }

    @Test
    public void selectionColors() {
        SelectionColors defaults = SelectionColorsDefaults.DefaultSelectionColors;
        // Colors are packed into the upper 32 bits of a long: 0xFF4286F4 for handles, and the same
        // hue with alpha 0x66 for backgrounds.
        assertEquals(0xFF4286F4L << 32, defaults.selectionHandleColor);
        assertEquals(0x664286F4L << 32, defaults.selectionBackgroundColor);
        SelectionColors same = new SelectionColors(defaults.selectionHandleColor, defaults.selectionBackgroundColor);
        assertEquals(defaults, same);
        assertEquals(defaults.hashCode(), same.hashCode());
        assertNotEquals(defaults, new SelectionColors(defaults.selectionHandleColor, 0));
        // Each channel is its byte over 255: 0x42 is 66, giving 0.25882354, and alpha 0x66 is 102,
        // giving 0.4.
        assertEquals("SelectionColors(selectionHandleColor=Color(0.25882354, 0.5254902, 0.95686275, 1.0, sRGB IEC61966-2.1),"
                + " selectionBackgroundColor=Color(0.25882354, 0.5254902, 0.95686275, 0.4, sRGB IEC61966-2.1))", defaults.toString());
        assertSame(defaults, SelectionColorsDefaults.LocalSelectionColor.defaultFactory.invoke());
        // Unlike LocalSelectionColor, the LocalColors default factory throws instead of returning
        // a value.
        assertThrows(IllegalStateException.class, () -> ThemeColors.LocalColors.defaultFactory.invoke());
    }

    @Test
    public void traceTrimming() {
        StackTraceElement[] frames = new StackTraceElement[2000];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = new StackTraceElement("C", "m" + i, "F", i);
        }
        StackTraceElement[] shortTrace = Arrays.copyOf(frames, 1024);
        TrimmingStrategy fails = e -> { throw new AssertionError(); };
        // A trace of 1024 frames comes back as the same array without any strategy being called,
        // since fails would throw.
        assertSame(shortTrace, new ComplexColor(new TrimmingStrategy[] {fails}).trim(shortTrace));
        // The first strategy's 1000 frames are short enough, so its result is used and the failing
        // second strategy is never reached.
        StackTraceElement[] trimmed = new ComplexColor(new TrimmingStrategy[] {e -> Arrays.copyOf(e, 1000), fails}).trim(frames);
        assertEquals(1000, trimmed.length);
        trimmed = new ComplexColor(new TrimmingStrategy[] {e -> Arrays.copyOf(e, 1500)}).trim(frames);
        // When no strategy gets under 1024, the result keeps the first 512 and last 512 frames of
        // the strategy's 1500-frame output.
        assertEquals(1024, trimmed.length);
        assertSame(frames[511], trimmed[511]);
        assertSame(frames[1499], trimmed[1023]);
        assertArrayEquals(Arrays.copyOfRange(frames, 1500 - 512, 1500), Arrays.copyOfRange(trimmed, 512, 1024));
    }
}
