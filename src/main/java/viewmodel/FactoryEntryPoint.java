package viewmodel;

/**
 * The activity component's entry point for the view model factory.
 */
public interface FactoryEntryPoint {
}
