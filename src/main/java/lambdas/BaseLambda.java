package lambdas;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the hand-written lambda classes; the arity is the number of parameters that invoke takes.
 */
public abstract class BaseLambda extends Lambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}
