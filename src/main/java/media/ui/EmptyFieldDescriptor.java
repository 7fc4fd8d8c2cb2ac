/*
 * Provides one shared RemoteContent instance, INSTANCE, which carries no fields.
 */
package media.ui;

public final class EmptyFieldDescriptor extends RemoteContent {
   public static final EmptyFieldDescriptor INSTANCE = new EmptyFieldDescriptor();
}
