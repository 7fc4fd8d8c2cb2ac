/*
 * When invoked, returns the extras of the owner activity's current intent. receiver and kind are
 * stored but invoke reads neither, and an owner that is not an Activity fails the cast.
 */
package producer;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 14 gives the activity's default creation extras: its intent's extras.
 */
public final class ExtrasProducer extends Lambda implements Function0 {
    public final Object receiver;
    public final int kind;
    public final Object owner;

    public ExtrasProducer(Object receiver, int kind, Object owner) {
        // Arity 0 matches Function0.
        super(0);
        this.receiver = receiver;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ((Activity) owner).getIntent().getExtras();
    }
}
