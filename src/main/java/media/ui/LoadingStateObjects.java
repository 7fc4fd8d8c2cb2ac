/*
 * Holds three shared LoadingState constants, Loading, Empty and Error, each a single instance
 * without fields.
 */
package media.ui;

public final class LoadingStateObjects extends LoadingState {
    public static final LoadingStateObjects Loading = new LoadingStateObjects();
    public static final LoadingStateObjects Empty = new LoadingStateObjects();
    public static final LoadingStateObjects Error = new LoadingStateObjects();
}
