package textinput;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

/** Keeps the dropdown icon of a text field checked while its popup shows. */
public class DropdownIconDelegate {
    public final AutoCompleteTextView autoComplete;
    private final Checkable icon;
    public boolean popupWasShowing;

    public DropdownIconDelegate(AutoCompleteTextView autoComplete, Checkable icon) {
        this.autoComplete = autoComplete;
        this.icon = icon;
    }

    public void setIconChecked(boolean checked) {
        icon.setChecked(checked);
    }
}
