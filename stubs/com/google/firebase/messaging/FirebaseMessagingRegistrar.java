// Stand-in for the analytics library's messaging registrar: builds its components from what the container holds.
package com.google.firebase.messaging;

import android.content.Context;

import androidx.appcompat.widget.h4_2;

import com.google.firebase.FirebaseComponent;

public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static FirebaseComponent a(h4_2 container) {
        return new FirebaseComponent("messaging", container.get(Context.class));
    }
}
