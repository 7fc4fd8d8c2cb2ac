/*
 * Drives the numbered IndexedLambda instances with hand-built inputs: restoring span styles,
 * annotated text and offsets from saved lists, updating layout nodes, and checking semantics. It
 * then resolves fonts through FontResolver and converts locales with LocaleUtils, comparing
 * toString output, node flags or the exact objects returned.
 */
package app.ui.dispatch;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.os.LocaleList;
import app.locale.LocaleUtils;
import app.typeface.FontResolver;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import text.AnnotationType;

@RunWith(RobolectricTestRunner.class)
public class TextValuesTest {
    /**
     * Kotlin boxes an unsigned long through the static box-impl method, so calling it by
     * reflection gives the boxed form a saved color takes.
     */
    private static Object color(long value) throws Exception {
        return kotlin.ULong.class.getDeclaredMethod("box-impl", long.class).invoke(null, value);
    }

    @Test
    public void restoresSavedTextValues() throws Exception {
        // The 14 entries follow the field order of the expected toString; unit values are saved as
        // a value and type pair.
        List<Object> saved = new ArrayList<>(asList(color(5), asList(16f, 1), 700, null, null, null, null,
                asList(0.5f, 2), false, null, asList("en-US"), color(9), 1, null));
        assertEquals("SpanStyle(color=Color(value=5), fontSize=TextUnit(value=16.0, type=1), "
                + "fontWeight=FontWeight(weight=700), fontStyle=null, fontSynthesis=null, fontFeatureSettings=null, "
                + "letterSpacing=TextUnit(value=0.5, type=2), baselineShift=null, textGeometricTransform=null, "
                + "localeList=LocaleList(locales=[Locale(platformLocale=en_US)]), background=Color(value=9), "
                + "textDecoration=TextDecoration(mask=1), shadow=null)", IndexedLambda.INSTANCE_28.invoke(saved).toString());
        // With a Boolean in place of the color, restoring fails with a NullPointerException
        // instead of skipping the field.
        saved.set(0, false);
        assertThrows(NullPointerException.class, () -> IndexedLambda.INSTANCE_28.invoke(saved));

        List<Object> range = asList(AnnotationType.String, "note", 1, 3, "tag");
        // An empty span style list restores as null, and the range, saved as type, item, start,
        // end and tag, comes back whole.
        assertEquals("AnnotatedText(text=abc, spanStyles=null, paragraphStyles=null, "
                + "annotations=[AnnotationRange(item=note, start=1, end=3, tag=tag)])",
                IndexedLambda.INSTANCE_17.invoke(asList("abc", asList(), null, asList(range))).toString());
        // false restores as Offset.Unspecified, and a two-float list restores as an offset with x
        // first.
        assertEquals(geometry.Offset.Unspecified, IndexedLambda.INSTANCE_25.invoke(false));
        assertEquals(new geometry.Offset(3f, 4.5f), IndexedLambda.INSTANCE_25.invoke(asList(3f, 4.5f)));
        assertThrows(ClassCastException.class, () -> IndexedLambda.INSTANCE_6.invoke("x"));
    }

    @Test
    public void layoutNodeCallsAndSemanticsTests() {
        androidx.compose.ui.node.a_2 node = new androidx.compose.ui.node.a_2();
        IndexedLambda.INSTANCE_0.invoke(node);
        // Before attached is set, the call requests no measure; after it is set, the same call
        // does.
        assertFalse(node.measureRequested);
        node.attached = true;
        IndexedLambda.INSTANCE_0.invoke(node);
        assertTrue(node.measureRequested);

        assertEquals(false, IndexedLambda.INSTANCE_8.invoke(node));
        node.semantics = new semantics.SemanticsConfiguration();
        node.semantics.isMergingSemanticsOfDescendants = true;
        assertEquals(false, IndexedLambda.INSTANCE_10.invoke(node));
        // Setting targetKey, even to a null value, turns the result true, so the key's presence is
        // what matters.
        node.semantics.set(semantics.SemanticsKeys.targetKey, null);
        assertEquals(true, IndexedLambda.INSTANCE_10.invoke(node));
    }

    @Test
    public void fontResolverAndLocales() {
        List<v1.s_2> requests = new ArrayList<>();
        v1.o_2 bolder = new v1.o_2() {
            @Override
            public v1.n_2 c(v1.n_2 weight) {
                return new v1.n_2(weight.a + 300);
            }
        };
        // requests.add always returns true for an ArrayList, so the lambda records each request,
        // then answers monospace for style 0 and serif otherwise.
        v1.h_2 resolver = new v1.h_2(bolder, request -> requests.add(request) && request.getStyle() == 0
                ? new v1.t_2(Typeface.MONOSPACE) : new v1.a_2(Typeface.SERIF));
        y1.c_2 paragraph = new y1.c_2(resolver);
        paragraph.j = "e";
        FontResolver resolve = new FontResolver(1, paragraph);
        v1.g_2 family = new v1.g_2("f");
        assertSame(Typeface.MONOSPACE, resolve.invoke(family, new v1.n_2(400), new v1.l_2(0), new v1.m_2(3)));
        // The recorded weight is 700 because bolder adds 300 to the requested 400.
        assertEquals(new v1.s_2(family, new v1.n_2(700), 0, 3, null), requests.get(0));
        assertSame("e", paragraph.j);
        assertSame(Typeface.SERIF, resolve.invoke(family, new v1.n_2(400), new v1.l_2(1), new v1.m_2(0)));
        // The style 1 request replaces paragraph.j with an object whose previous field keeps the
        // old value e.
        assertSame("e", ((android.support.v4.media.session.t_2) paragraph.j).previous);

        e0.q_2 composer = new e0.q_2(true);
        new FontResolver(0, new z0.f_2("c")).invoke(1f, 2f, composer, 128);
        new FontResolver(0, new z0.f_2("c")).invoke(1f, 2f, composer, 129);
        // The two calls differ only in their last argument, 128 then 129, and together must skip
        // one group and emit c once.
        assertEquals(1, composer.skippedGroups);
        assertEquals(asList("c"), composer.emitted);

        x1.d_2 locales = new x1.d_2(asList(new x1.c_2(new x1.a_2(Locale.FRANCE)), new x1.c_2(new x1.a_2(Locale.US))));
        // Locale order is kept, France before the US, both in the converted list and on the paint.
        assertEquals(new LocaleList(Locale.FRANCE, Locale.US), LocaleUtils.INSTANCE.toLocaleList(locales));
        y1.d_2 paint = new y1.d_2();
        LocaleUtils.INSTANCE.applyLocales(paint, locales);
        assertEquals(new LocaleList(Locale.FRANCE, Locale.US), paint.getTextLocales());
    }
}
