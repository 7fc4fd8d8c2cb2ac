// Stand-in for the analytics library's sessions registrar: builds its components from what the container holds.
package com.google.firebase.sessions;

import android.content.Context;

import androidx.appcompat.widget.h4_2;

import com.google.firebase.FirebaseComponent;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    /**
     * Each builder here takes only the Context from the container; the library's session
     * components also need the app, installations and other components.
     */
    public static FirebaseComponent a(h4_2 container) {
        return new FirebaseComponent("sessions", container.get(Context.class));
    }

    public static FirebaseComponent b(h4_2 container) {
        return new FirebaseComponent("session-generator", container.get(Context.class));
    }

    public static FirebaseComponent c(h4_2 container) {
        return new FirebaseComponent("session-publisher", container.get(Context.class));
    }

    public static FirebaseComponent d(h4_2 container) {
        return new FirebaseComponent("session-lifecycle", container.get(Context.class));
    }

    public static FirebaseComponent e(h4_2 container) {
        return new FirebaseComponent("session-settings", container.get(Context.class));
    }

    public static FirebaseComponent f(h4_2 container) {
        return new FirebaseComponent("session-datastore", container.get(Context.class));
    }
}
