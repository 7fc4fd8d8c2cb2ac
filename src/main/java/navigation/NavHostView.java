/*
 * Reads the navGraph resource and turns each depth-2 element into a NavDestination keyed by its
 * android:id. It then creates the NavController over that map and stores it under the tag that
 * Lookups.GET_NAV_CONTROLLER reads. Finally it navigates to the first element in document order.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sailor.today.international.maritime.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The nav host: reads its graph (navGraph), carries the NavController in its tag and shows the first
 * destination.
 */
public final class NavHostView extends FrameLayout {
    public final NavController navController;

    public NavHostView(Context context, AttributeSet attrs) throws Exception {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NavHostView);
        // Gives 0 when navGraph is unset, and getXml(0) then throws, so the attribute is required.
        int graphId = array.getResourceId(R.styleable.NavHostView_navGraph, 0);
        array.recycle();
        Map<Integer, NavDestination> graph = new LinkedHashMap<>();
        XmlResourceParser parser = getResources().getXml(graphId);
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // Depth 2 selects direct children of the root; deeper tags are skipped.
            if (event == XmlPullParser.START_TAG && parser.getDepth() == 2) {
                int id = parser.getAttributeResourceValue(ANDROID, "id", 0);
                int label = parser.getAttributeResourceValue(ANDROID, "label", 0);
                // Only a tag named fragment becomes a fragment destination, and any other tag's
                // name is a saved-state key. A missing label makes getText(0) throw, and a
                // repeated id replaces the earlier destination but keeps its first position.
                graph.put(id, new NavDestination(id, parser.getName().equals("fragment"), parser.getAttributeValue(ANDROID, "name"), getResources().getText(label)));
            }
        }
        parser.close();
        // The context must be an Activity, and getId() makes fragments replace this view's
        // content.
        navController = new NavController((Activity) context, getId(), graph);
        setTag(R.id.nav_controller_view_tag, navController);
        // An empty graph makes next() throw NoSuchElementException.
        navController.navigate(graph.keySet().iterator().next());
    }

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
}
