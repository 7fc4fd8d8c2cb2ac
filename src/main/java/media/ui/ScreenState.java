/*
 * An empty abstract base; its subclasses define every state.
 */
package media.ui;

public abstract class ScreenState {
}
