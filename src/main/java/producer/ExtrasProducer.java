package producer;

import android.app.Activity;

import functions.NullaryFunction;
import lambdas.BaseLambda;

/**
 * Kind 14 gives the activity's default creation extras: its intent's extras.
 */
public final class ExtrasProducer extends BaseLambda implements NullaryFunction {
    public final Object receiver;
    public final int kind;
    public final Object owner;

    public ExtrasProducer(Object receiver, int kind, Object owner) {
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
