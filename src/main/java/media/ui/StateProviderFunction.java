package media.ui;

import activity.ViewModelHost;
import functions.NullaryFunction;
import lambdas.BaseLambda;

/**
 * Index 0 returns the host's factory, and any other index returns its store.
 */
public final class StateProviderFunction extends BaseLambda implements NullaryFunction {
   public final int index;
   public final ViewModelHost provider;

   public StateProviderFunction(ViewModelHost provider, int index) {
      super(0);
      this.index = index;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0:
         return this.provider.factory();
      default:
         return this.provider.store();
      }
   }
}
