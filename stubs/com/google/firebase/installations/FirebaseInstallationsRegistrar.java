// Stand-in for the analytics library's installations registrar: builds its components from what the container holds.
package com.google.firebase.installations;

import android.content.Context;

import androidx.appcompat.widget.h4_2;

import com.google.firebase.FirebaseComponent;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static FirebaseComponent a(h4_2 container) {
        return new FirebaseComponent("installations", container.get(Context.class));
    }
}
