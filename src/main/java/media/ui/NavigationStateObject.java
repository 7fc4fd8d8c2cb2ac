/*
 * Holds one shared ScreenState constant, Ready, which has no fields.
 */
package media.ui;

public final class NavigationStateObject extends ScreenState {
    public static final NavigationStateObject Ready = new NavigationStateObject();
}
