/*
 * An abstract base declaring nothing; subclasses hold all content.
 */
package media.ui;

public abstract class RemoteContent {
}
