package media.ui;

import checks.Checks;
import core.UnitValue;
import functions.UnaryFunction;
import lambdas.BaseLambda;
import text.LayoutResult;

/**
 * Shared callback that discards the layout result. Any input other than a LayoutResult fails the
 * cast.
 */
public final class NoOpSeekCallback extends BaseLambda implements UnaryFunction {
   public static final NoOpSeekCallback INSTANCE = new NoOpSeekCallback();

   public NoOpSeekCallback() {
      super(1);
   }

   @Override
   public final Object invoke(Object input) {
      Checks.checkNotNullParameter("it", (LayoutResult)input);
      return UnitValue.INSTANCE;
   }
}
