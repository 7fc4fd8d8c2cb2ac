/*
 * An empty abstract base; every member comes from its subclasses.
 */
package media.ui;

public abstract class LoadingState {
}
