/*
 * Holds two shared ScreenState constants, Idle and Refreshing, each with no fields.
 */
package media.ui;

public final class ContentStateObjects extends ScreenState {
    public static final ContentStateObjects Idle = new ContentStateObjects();
    public static final ContentStateObjects Refreshing = new ContentStateObjects();
}
