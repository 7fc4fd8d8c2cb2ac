/*
 * Base activity that builds its component manager on first use and supplies a view-model factory.
 * component() creates the ComponentManager once under componentLock and returns its get() result
 * on every call. getDefaultFactory wraps the superclass factory in a ViewModelFactory, together
 * with a fixed set of two view-model class names and a ComponentBuilder made from the entry
 * point's root and retained components.
 */
package media.ui;


import androidx.lifecycle.m1_2;

import java.util.Objects;

import collect.ImmutableKeySet;
import compat.CompatActivity;
import compat.InitListener;
import components.ComponentProvider;
import injection.EntryPointImpl;
import managers.ComponentManager;
import modules.ComponentBuilder;
import viewmodel.FactoryEntryPoint;
import viewmodel.ViewModelFactory;

public abstract class HiltComponentActivity extends CompatActivity implements ComponentProvider {
   /**
    * volatile, so a thread that sees a non-null manager outside the lock also sees it fully built.
    */
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltComponentActivity() {
      this.addInitListener(new InitListener(this, 1));
   }

   // Creates the component manager lazily, guarded by double-checked locking.
   @Override
   public final Object component() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }
      return this.componentManager.get();
   }

   @Override
   public final m1_2 getDefaultFactory() {
      m1_2 factory = super.getDefaultFactory();
       EntryPointImpl entryPoint = (EntryPointImpl) com.bumptech.glide.d_2.J(FactoryEntryPoint.class, this);
       entryPoint.getClass();
       ImmutableKeySet keys = ImmutableKeySet.of(2, "com.alvadex.simplemediaplayer.common.ui.ui.MainViewModel", "com.alvadex.simplemediaplayer.common.ui.SimpleMediaViewModel");
      ComponentBuilder module = new ComponentBuilder(entryPoint.rootComponent, entryPoint.retainedComponent);
      // requireNonNull throws if the superclass returns no factory.
      return new ViewModelFactory(keys, Objects.requireNonNull(factory), module);
   }
}
