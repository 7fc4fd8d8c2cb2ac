// Stand-in for the material library's click listener (obfuscated l_2); kind 4 takes the activity back.
package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            ((Activity) target).finish();
        }
    }
}
