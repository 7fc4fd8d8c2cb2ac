// Stand-in for the analytics library's A/B testing registrar: builds its components from what the container holds.
package com.google.firebase.abt.component;

import android.content.Context;

import androidx.appcompat.widget.h4_2;

import com.google.firebase.FirebaseComponent;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static FirebaseComponent a(h4_2 container) {
        return new FirebaseComponent("abt", container.get(Context.class));
    }
}
