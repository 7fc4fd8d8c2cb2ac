/*
 * Builds view models on request. create checks the class name against keys and hands unknown
 * classes to baseFactory unchanged. For known classes it copies Bundle extras into a map, wraps
 * that map in a new SavedStateHandle, and lets module build the instance from the class name and
 * that handle.
 */
package viewmodel;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m1_2;
import collect.ImmutableKeySet;
import modules.ComponentBuilder;

/**
 * Makes the view models named in keys through the component, with a SavedStateHandle holding the
 * extras; any other class goes to the base factory.
 */
public final class ViewModelFactory implements m1_2 {
    public final ImmutableKeySet keys;
    public final m1_2 baseFactory;
    public final ComponentBuilder module;

    public ViewModelFactory(ImmutableKeySet keys, m1_2 baseFactory, ComponentBuilder module) {
        this.keys = keys;
        this.baseFactory = baseFactory;
        this.module = module;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, Object extras) {
        if (!keys.contains(modelClass.getName())) {
            return baseFactory.create(modelClass, extras);
        }
        // Extras that are not a Bundle, including null, leave the map empty, so the handle starts
        // with no values.
        Map<String, Object> defaults = new HashMap<>();
        if (extras instanceof Bundle) {
            for (String key : ((Bundle) extras).keySet()) {
                defaults.put(key, ((Bundle) extras).get(key));
            }
        }
        // cast throws ClassCastException if module returns an object that is not of modelClass.
        return modelClass.cast(module.create(modelClass.getName(), new SavedStateHandle(defaults)));
    }
}
