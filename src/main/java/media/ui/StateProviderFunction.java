/*
 * Zero-argument function that asks the provider on each call. Index 0 returns provider.factory(),
 * and any other index, such as 1 or -3, returns provider.store(). Nothing is cached.
 */
package media.ui;

import activity.ViewModelHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateProviderFunction extends Lambda implements Function0 {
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
