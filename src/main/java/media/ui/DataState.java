/*
 * An empty abstract base with no members; subclasses supply all state.
 */
package media.ui;

public abstract class DataState {
}
