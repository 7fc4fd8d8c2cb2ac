package injection;

import viewmodel.FactoryEntryPoint;

/**
 * An activity's component: the app's root component and the component retained for its view models.
 */
public final class EntryPointImpl implements FactoryEntryPoint {
    public final Object rootComponent;
    public final Object retainedComponent;

    public EntryPointImpl(Object rootComponent, Object retainedComponent) {
        this.rootComponent = rootComponent;
        this.retainedComponent = retainedComponent;
    }
}
