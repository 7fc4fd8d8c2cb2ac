package crash;

import stacktrace.TrimmingStrategy;

/**
 * Kind 1: keeps the first and last frames of a trace longer than maxFrames, dropping the middle.
 * The first half gets the odd frame.
 */
public final class MiddleOutTrimmer implements TrimmingStrategy {
    public final int maxFrames;
    public final int kind;

    public MiddleOutTrimmer(int maxFrames, int kind) {
        this.maxFrames = maxFrames;
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= maxFrames) {
            return elements;
        }
        int tail = maxFrames / 2;
        int head = maxFrames - tail;
        StackTraceElement[] trimmed = new StackTraceElement[maxFrames];
        System.arraycopy(elements, 0, trimmed, 0, head);
        System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
