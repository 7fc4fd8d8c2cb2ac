package lookup;

import android.view.View;

import com.sailor.today.international.maritime.R;

import kotlin.jvm.functions.Function1;

public final class Lookups {
    /** A view's parent when that is a view, else null. */
    public static final Function1<View, View> GET_PARENT = view -> view.getParent() instanceof View ? (View) view.getParent() : null;

    /** The NavController that a view carries, or null. */
    public static final Function1<View, Object> GET_NAV_CONTROLLER = view -> view.getTag(R.id.nav_controller_view_tag);
}
