/*
 * One-argument function that only checks that its argument is a non-null LayoutResult and then
 * returns Unit. INSTANCE is the shared copy.
 */
package media.ui;

import checks.Checks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import text.LayoutResult;

public final class NoOpSeekCallback extends Lambda implements Function1 {
   public static final NoOpSeekCallback INSTANCE = new NoOpSeekCallback();

   public NoOpSeekCallback() {
      super(1);
   }

   @Override
   public final Object invoke(Object input) {
      // Input of any other type fails the cast.
      Checks.checkNotNullParameter("it", (LayoutResult)input);
      return Unit.INSTANCE;
   }
}
