package textinput;

import android.view.View;

/** Shows and hides the clear-text icon of a text field. */
public class ClearIconDelegate {
    private final View icon;

    public ClearIconDelegate(View icon) {
        this.icon = icon;
    }

    /** Fades the icon in (show) or out; a hidden icon ends INVISIBLE. */
    public void animateIcon(boolean show) {
        icon.animate().cancel();
        if (show) {
            icon.setVisibility(View.VISIBLE);
            icon.animate().alpha(1f);
        } else {
            icon.animate().alpha(0f).withEndAction(() -> icon.setVisibility(View.INVISIBLE));
        }
    }
}
