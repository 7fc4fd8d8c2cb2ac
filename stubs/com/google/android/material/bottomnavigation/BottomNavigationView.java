// Stand-in for the material library's bottom navigation bar: a row of its menu's items (icon and title), one of them checked.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.sailor.today.international.maritime.R;

public class BottomNavigationView extends LinearLayout {
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationView);
        // A missing menu attribute gives resource id 0 here, so inflation throws, and an empty
        // menu fails at getItem(0); the library skips inflation when the attribute is absent.
        new MenuInflater(context).inflate(array.getResourceId(R.styleable.BottomNavigationView_menu, 0), menu);
        array.recycle();
        menu.setGroupCheckable(0, true, true);
        menu.getItem(0).setChecked(true);
        refresh();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedItemId() {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()) {
                return menu.getItem(i).getItemId();
            }
        }
        return 0;
    }

    /** Selects the item as a tap does: the listener decides whether it becomes the checked one. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null && (listener == null || listener.onNavigationItemSelected(item))) {
            item.setChecked(true);
        }
        refresh();
    }

    /** Shows the menu's items as they are now. */
    public void refresh() {
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(item.getTitle());
            view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            view.setSelected(item.isChecked());
            // Unchecked items are dimmed to 0.6 alpha here, while the library colors items through
            // its item color state lists.
            view.setAlpha(item.isChecked() ? 1f : 0.6f);
            view.setOnClickListener(v -> setSelectedItemId(item.getItemId()));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
