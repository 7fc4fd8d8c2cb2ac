package activity;

/**
 * What an activity offers its view models: the store that keeps them and the factory that makes them.
 */
public interface ViewModelHost {
    Object store();

    Object factory();
}
