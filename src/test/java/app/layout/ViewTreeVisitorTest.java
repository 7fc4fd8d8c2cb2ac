/*
 * Builds a small view tree under Robolectric and checks that the visitor's views sequence yields
 * the root first, then walks each child's whole subtree before moving on to its next sibling.
 */
package app.layout;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.Arrays;
import kotlin.sequences.SequencesKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTreeVisitorTest {
    @Test
    public void yieldsTheRootThenItsDescendantsDepthFirst() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        LinearLayout group = new LinearLayout(context);
        View child = new View(context);
        View view = new View(context);
        group.addView(child);
        root.addView(group);
        root.addView(view);

        // The expected order puts child, which is nested inside group, before view, the root's
        // second child; a breadth-first walk would reverse those two.
        assertEquals(Arrays.asList(root, group, child, view), SequencesKt.toList(new ViewTreeVisitor(root).views()));
    }
}
