package app.dispatch;

// Builds error reports; callers only pass it on.
public final class ErrorBuilder {
}
