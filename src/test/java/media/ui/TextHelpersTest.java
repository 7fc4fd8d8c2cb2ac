/*
 * Robolectric tests for helpers behind a composable text call. They cover a restartable lambda
 * that re-emits its arguments with adjusted flags, and tap handling that maps a packed position to
 * a character offset through stored paragraph layouts. Also covered are a coroutine that saves
 * state on each tap until cancelled, and a span-tracking string with a link value type. Real
 * StaticLayouts with overridden offset lookup make the offsets predictable.
 */
package media.ui;

import static org.junit.Assert.*;

import android.text.*;
import android.text.style.URLSpan;
import androidx.compose.ui.input.pointer.PointerInputScope;
import font.*;
import geometry.Position;
import java.util.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.*;
import layout.TextLayoutInfo;
import modifier.UiModifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runtime.*;
import style.*;
import text.*;

@RunWith(RobolectricTestRunner.class)
public class TextHelpersTest {
    @Test
    public void lambdaRerunsTheTextCallWithUpdatedFlags() {
        // Keeps the object arguments so the emitted call can be compared element by element.
        Object[] a = {new StyledText("hi"), new UiModifier(), new FontFamilyValue(), new FontWeightValue(),
                new FontStyleValue(), new DecorationValue(), new AlignValue(), new TextConfig()};
        Function1 f = NoOpSeekCallback.INSTANCE;
        ComposeContext c = new ComposeContext();
        // minLines 4 gives 0b101 (force bit, a "different" slot), which becomes "same" (0b011);
        // flagsA 0b110 ("static") stays; flagsB passes as is.
        new PlayerContentLambda((StyledText) a[0], (UiModifier) a[1], 1L, 2L, (FontFamilyValue) a[2],
                (FontWeightValue) a[3], (FontStyleValue) a[4], 3L, (DecorationValue) a[5], (AlignValue) a[6], 4L, 5,
                true, 6, f, (TextConfig) a[7], f, 4, 0b110, 0b100).invoke(c, 0);
        assertArrayEquals(new Object[] {a[0], a[1], 1L, 2L, a[2], a[3], a[4], 3L, a[5], a[6], 4L, 5, true, 6, f,
                a[7], f, 0b011, 0b110, 0b100}, c.emitted.get(0));
        // f returns Unit for a layout result but rejects null with NullPointerException, and the
        // selection callback cannot take a plain string.
        assertSame(kotlin.Unit.INSTANCE, f.invoke(new LayoutResult(null)));
        assertThrows(ClassCastException.class, () -> NoOpSelectionCallback.INSTANCE.invoke("text"));
        assertThrows(NullPointerException.class, () -> f.invoke(null));
    }

    /** A real layout whose line offsets are line * 100 + x, as Robolectric measures no glyph widths. */
    private static Layout layout(String text) {
        return new StaticLayout(text, new TextPaint(), 1000, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false) {
            @Override
            public int getOffsetForHorizontal(int line, float x) {
                return line * 100 + (int) x;
            }
        };
    }

    /**
     * Packs x and y into one value, the form taps arrive in.
     */
    private static Position at(float x, float y) {
        return new Position(lambdas.ValueUtils.packOffset(x, y));
    }

    @Test
    public void tapsMapToOffsetsThroughTheStoredLayout() {
        Layout first = layout("ab");
        Layout second = layout("cd\nefgh");
        float top = first.getHeight();
        float height = top + second.getHeight();
        // The paragraphs stack: the first covers y 0 to top and offsets 0 to 2, the second covers
        // y top to height and offsets 3 to 10, with 4 and 6 as its horizontal insets.
        LayoutResult result = new LayoutResult(new ParagraphSet(new ArrayList<>(Arrays.asList(
                new ParagraphEntry(new ParagraphLayout(new TextLayoutInfo(first, 0, 0f, 0f)), 0, 2, 0f, top),
                new ParagraphEntry(new ParagraphLayout(new TextLayoutInfo(second, 0, 4f, 6f)), 3, 10, top, height))),
                height));
        List<Object> reported = new ArrayList<>();
        Function1 callback = reported::add;
        MutableValue holder = new MutableValue(null);
        // Kind 1 maps tap positions to offsets; kind 0 stores a layout result in holder.
        SelectionUpdateAction tap = new SelectionUpdateAction(holder, callback, 1);

        // With no layout stored yet, a tap reports nothing.
        tap.invoke(at(30f, 1f));
        assertTrue(reported.isEmpty());
        new SelectionUpdateAction(holder, callback, 0).invoke(result);
        assertSame(result, holder.getValue());
        assertSame(result, reported.remove(0));

        // The last line of the second paragraph moves x 30 left by 4 + 6.
        tap.invoke(at(30f, top + second.getLineTop(1) + 1));
        tap.invoke(at(30f, 10000f));
        tap.invoke(at(30f, -5f));
        assertEquals(Arrays.asList(123, 123, 30), reported);
    }

    @Test
    public void collectStateSavesOnEveryTapUntilCancelled() {
        PointerInputScope scope = new PointerInputScope();
        e0.z0_2 holder = new e0.z0_2();
        List<Object> saved = new ArrayList<>();
        // The unconfined dispatcher runs the coroutine on this thread, so each tap is handled
        // inside scope.tap.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (s, c) -> StateCollectJobKt.collectState(scope, holder, h -> saved.add(h) ? Unit.INSTANCE : null, c));
        scope.tap(1L);
        scope.tap(2L);
        // After cancel, the third tap is queued but never saved, leaving two saves.
        job.cancel(null);
        scope.tap(3L);
        assertEquals(Arrays.asList(holder, holder), saved);
    }

    @Test
    public void spansAndLinks() {
        TrackedSpannableString string = new TrackedSpannableString("hello");
        Object bold = new Object();
        Object italic = new Object();
        string.setSpan(bold, 0, 2, 0);
        string.setSpan(italic, 1, 3, 0);
        string.setSpan(bold, 2, 4, 0);
        string.removeSpan(bold);
        // Bold was set twice and removed once, and only italic remains.
        assertEquals(1, string.spans.size());
        assertArrayEquals(new Object[] {italic}, string.getSpans(0, 5, Object.class));

        assertEquals("http://a", ((URLSpan) new UrlSpanMapper().apply("http://a")).getURL());
        LinkInfo link = new LinkInfo("u", 1, 2);
        assertEquals(new LinkInfo("u", 1, 2), link);
        // For "u", 1 and 2: (117 * 31 + 1) * 31 + 2 = 112470.
        assertEquals(("u".hashCode() * 31 + 1) * 31 + 2, link.hashCode());
        assertEquals("LinkInfo(url=u, start=1, end=2)", link.toString());
    }
}
