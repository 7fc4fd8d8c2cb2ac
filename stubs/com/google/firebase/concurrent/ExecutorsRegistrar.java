// Stand-in for the analytics library's executors registrar: the shared executors, each made on first use.
package com.google.firebase.concurrent;

import components.LazyValue;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    // Background work.
    public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(4));
    // Short, light tasks.
    public static final LazyValue b = new LazyValue(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    // Work that may block.
    public static final LazyValue c = new LazyValue(() -> Executors.newScheduledThreadPool(8));

    private ExecutorsRegistrar() {
    }
}
