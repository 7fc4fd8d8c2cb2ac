// Stand-in for the material library's side sheet behavior; i, h and s are its obfuscated drag helper, state and state setter.
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior {
    public static final int STATE_SETTLING = 2;
    public static final int STATE_HIDDEN = 5;

    public final View sheet;
    /** The drag helper moving the sheet. */
    public SheetDragHelper i;
    /** The sheet's state. */
    public int h;

    public SideSheetBehavior(View sheet) {
        this.sheet = sheet;
    }

    /** Sets the state; a hidden sheet is INVISIBLE, any other VISIBLE. */
    public void s(int state) {
        h = state;
        sheet.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
    }
}
