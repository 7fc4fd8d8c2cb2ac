package decoder;

// The result of checking whether a decoder can be reused; callers only pass it on.
public final class ReuseEvaluation {
}
