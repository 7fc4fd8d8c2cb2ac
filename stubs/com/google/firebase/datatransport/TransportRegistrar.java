// Stand-in for the analytics library's event transport registrar: builds its components from what the container holds.
package com.google.firebase.datatransport;

import android.content.Context;

import androidx.appcompat.widget.h4_2;

import com.google.firebase.FirebaseComponent;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static FirebaseComponent a(h4_2 container) {
        return new FirebaseComponent("transport", container.get(Context.class));
    }
}
