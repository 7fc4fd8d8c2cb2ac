/*
 * Turns a fully qualified view model class name into a new instance built with the given
 * SavedStateHandle. Each call creates a fresh instance and does not cache it. The two components
 * passed in are stored in public fields.
 */
package modules;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.alvadex.simplemediaplayer.common.ui.SimpleMediaViewModel;
import com.alvadex.simplemediaplayer.common.ui.ui.MainViewModel;

/**
 * Builds the view model component: the app's view models, each with the saved state it needs.
 */
public final class ComponentBuilder {
    public final Object rootComponent;
    public final Object retainedComponent;

    public ComponentBuilder(Object rootComponent, Object retainedComponent) {
        this.rootComponent = rootComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Names must match exactly, since switching on a null String throws NullPointerException.
     */
    public ViewModel create(String className, SavedStateHandle savedStateHandle) {
        switch (className) {
            case "com.alvadex.simplemediaplayer.common.ui.ui.MainViewModel":
                return new MainViewModel(savedStateHandle);
            case "com.alvadex.simplemediaplayer.common.ui.SimpleMediaViewModel":
                return new SimpleMediaViewModel(savedStateHandle);
            // Any other name, including that of a moved or renamed class, throws, because matching
            // is on exact strings.
            default:
                throw new IllegalArgumentException("No view model " + className);
        }
    }
}
