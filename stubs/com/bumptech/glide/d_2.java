// Stand-in for the injection library's entry-point accessor and other helpers (obfuscated d_2).
package com.bumptech.glide;

import components.ComponentProvider;

public final class d_2 {
    /** The entry point of the given type from a component holder's component. */
    public static Object J(Class entryPoint, Object holder) {
        return entryPoint.cast(((ComponentProvider) holder).component());
    }
}
