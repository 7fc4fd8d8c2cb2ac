package functions;

import kotlin.jvm.functions.Function0;

public interface NullaryFunction extends Function0 {
}
