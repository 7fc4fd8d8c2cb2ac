// Stand-in for a component the analytics library's registrars build: its name and what it was built from.
package com.google.firebase;

import java.util.Arrays;
import java.util.List;

public final class FirebaseComponent {
    public final String name;
    public final List<Object> dependencies;

    public FirebaseComponent(String name, Object... dependencies) {
        this.name = name;
        this.dependencies = Arrays.asList(dependencies);
    }
}
