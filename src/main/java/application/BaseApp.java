package application;

import android.app.Application;

import components.ComponentProvider;
import config.RemoteConfig;

/**
 * The app-level root component: the activities' components are built from it.
 */
public abstract class BaseApp extends Application implements ComponentProvider {
    @Override
    public void onCreate() {
        super.onCreate();
        RemoteConfig.INSTANCE.init(this);
    }

    @Override
    public final Object component() {
        return this;
    }
}
