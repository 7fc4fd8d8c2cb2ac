/*
 * Gives activities a view model store, a reflective default factory and a coroutine scope, and
 * exposes the store and the factory through ViewModelHost. Init listeners are run in onCreate
 * before the platform's own onCreate. onDestroy cancels the scope each time, but it clears the
 * store only when the activity is not being destroyed for a configuration change.
 */
package component;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import activity.ViewModelHost;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.m1_2;
import compat.InitListener;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * An activity with a view model store, a default view model factory, a lifecycle scope and listeners
 * that run when it gets its context.
 */
public class ComponentActivity extends Activity implements ViewModelHost {
    /**
     * A supervisor job keeps one failing child from cancelling its siblings, and the immediate
     * main dispatcher runs work started on the main thread without first posting it.
     */
    public final CoroutineScope lifecycleScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final List<InitListener> initListeners = new ArrayList<>();

    public final void addInitListener(InitListener listener) {
        initListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Listeners run before super.onCreate and only here, so a listener added after creation
        // never runs.
        for (InitListener listener : initListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    /** Makes view models through their (SavedStateHandle) or no-argument constructor. */
    public m1_2 getDefaultFactory() {
        // Returns a new factory on each call; the extras argument is ignored.
        return new m1_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, Object extras) {
                try {
                    try {
                        // Tries a constructor taking SavedStateHandle first and passes it a fresh,
                        // empty handle; only when no such constructor exists does it fall back to
                        // the no-argument one.
                        return modelClass.getConstructor(SavedStateHandle.class).newInstance(new SavedStateHandle());
                    } catch (NoSuchMethodException e) {
                        return modelClass.getConstructor().newInstance();
                    }
                } catch (ReflectiveOperationException e) {
                    // Any other reflective failure, such as a missing no-argument constructor or a
                    // constructor that throws, comes out as a RuntimeException.
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
        };
    }

    @Override
    public final Object store() {
        return viewModelStore;
    }

    @Override
    public final Object factory() {
        return getDefaultFactory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scope is cancelled on every destroy, including a configuration change, so coroutines
        // don't outlive this instance.
        CoroutineScopeKt.cancel(lifecycleScope, null);
        // View models outlive a configuration change; only a final destroy clears them.
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
