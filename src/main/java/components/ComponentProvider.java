/*
 * Supplies a component object on request; the interface fixes nothing about its type or lifetime.
 */
package components;

public interface ComponentProvider {
    Object component();
}
