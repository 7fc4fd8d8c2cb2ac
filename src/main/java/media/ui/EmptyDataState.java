/*
 * Provides one shared DataState instance, INSTANCE, which has no fields.
 */
package media.ui;

public final class EmptyDataState extends DataState {
    public static final EmptyDataState INSTANCE = new EmptyDataState();
}
