// Stand-in for the material library's text input layout; G (obfuscated) is the frame holding the input field.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final FrameLayout G;

    public TextInputLayout(Context context) {
        super(context);
        G = new FrameLayout(context);
        addView(G);
    }
}
