package databinding;

import android.view.View;

/**
 * The main screen's views; variant tells which layout the binding holds.
 */
public final class ActivityBinding {
    public final View root;
    public final View navView;
    public final View progressView;
    public final int variant;

    public ActivityBinding(View root, View navView, View progressView, int variant) {
        this.root = root;
        this.navView = navView;
        this.progressView = progressView;
        this.variant = variant;
    }
}
